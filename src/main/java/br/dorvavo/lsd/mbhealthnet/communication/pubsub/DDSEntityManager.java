/*
 * Interface over the DDS library's entity factory: domain participant, type registration, topics,
 * content-filtered topics, publishers, subscribers, writers and readers. Most creation methods
 * signal failure through the checked exceptions of the exception package, while the delete and
 * register methods return the library's ReturnCode_t. AbstractTopicPubSub calls these in order:
 * publisher or subscriber and topic first, then the writer or reader that binds them.
 */
package br.dorvavo.lsd.mbhealthnet.communication.pubsub;

import br.dorvavo.lsd.mbhealthnet.communication.exception.DataWriterNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.DomainParticipantNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.PublisherNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.SubscriberNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.TopicNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.TopicNotRegisteredException;

import com.toc.coredx.DDS.ContentFilteredTopic;
import com.toc.coredx.DDS.DataReader;
import com.toc.coredx.DDS.DataReaderListener;
import com.toc.coredx.DDS.DataReaderQos;
import com.toc.coredx.DDS.DataWriter;
import com.toc.coredx.DDS.DataWriterListener;
import com.toc.coredx.DDS.DataWriterQos;
import com.toc.coredx.DDS.DomainParticipant;
import com.toc.coredx.DDS.DomainParticipantListener;
import com.toc.coredx.DDS.DomainParticipantQos;
import com.toc.coredx.DDS.Publisher;
import com.toc.coredx.DDS.PublisherListener;
import com.toc.coredx.DDS.PublisherQos;
import com.toc.coredx.DDS.ReturnCode_t;
import com.toc.coredx.DDS.Subscriber;
import com.toc.coredx.DDS.SubscriberListener;
import com.toc.coredx.DDS.SubscriberQos;
import com.toc.coredx.DDS.Topic;
import com.toc.coredx.DDS.TopicListener;
import com.toc.coredx.DDS.TopicQos;
import com.toc.coredx.DDS.TypeSupport;

import java.util.Vector;

public interface DDSEntityManager {
	
	public DomainParticipant createDomainParticipant(long id, DomainParticipantQos qos, DomainParticipantListener listener, long data) throws DomainParticipantNotCreatedException;
	public ReturnCode_t registerTopic(TypeSupport typeSupport) throws TopicNotRegisteredException;
	public Topic createTopic(String name, String typeName, TopicQos topicQos, TopicListener topicListener, long data) throws TopicNotCreatedException;
	/**
	 * The filter expression refers to expressionParameters by index as %0, %1 and so on, which
	 * matches the output of AppendExpression.getDDSFilterExpression.
	 */
	public ContentFilteredTopic createContentFilteredTopic(java.lang.String name, Topic relatedTopic, java.lang.String filterExpression, Vector<java.lang.String> expressionParameters) throws TopicNotCreatedException;
	public Publisher createPublisher(PublisherListener publiserListener, PublisherQos pubQos, long data) throws PublisherNotCreatedException;
	public ReturnCode_t deletePublisher(Publisher pub);
	public Subscriber createSubscriber(SubscriberListener subscriberListener, SubscriberQos subQos, long data) throws SubscriberNotCreatedException;
	public ReturnCode_t deleteSubscriber(Subscriber sub);
	public DataWriter createDataWriter(Publisher publisher, Topic topic, DataWriterListener ddListener, DataWriterQos dwQos, long data) throws DataWriterNotCreatedException;
	/**
	 * Unlike the other creators, this method and createCFTDataReader declare no checked exception.
	 */
	public DataReader createDataReader(Subscriber subscriber, Topic topic, DataReaderListener ddListener, DataReaderQos drQos, long data);
	public DataReader createCFTDataReader(Subscriber subscriber, ContentFilteredTopic contentFilteredTopic, DataReaderListener ddListener, DataReaderQos drQos, long data);

}
