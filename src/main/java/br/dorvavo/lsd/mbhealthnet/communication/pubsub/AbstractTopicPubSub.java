/*
 * Base for typed topic handlers that obtains the shared EntityManager and builds DDS readers and
 * writers through it. On every call, each create method makes a new publisher or subscriber and a
 * topic. It then attaches a writer, a plain reader or a content-filtered reader, using QoS helper
 * objects created once in the constructor. The name setters only store values here.
 */
package br.dorvavo.lsd.mbhealthnet.communication.pubsub;

import br.dorvavo.lsd.mbhealthnet.communication.exception.DataWriterNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.DomainParticipantNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.PublisherNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.SubscriberNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.TopicNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.filter.AppendExpression;
import br.dorvavo.lsd.mbhealthnet.communication.qos.DataReaderQoS;
import br.dorvavo.lsd.mbhealthnet.communication.qos.DataWriterQoS;
import br.dorvavo.lsd.mbhealthnet.communication.qos.PublisherQoS;
import br.dorvavo.lsd.mbhealthnet.communication.qos.SubscriberQoS;
import br.dorvavo.lsd.mbhealthnet.communication.qos.TopicQoS;

import com.toc.coredx.DDS.ContentFilteredTopic;
import com.toc.coredx.DDS.DataReader;
import com.toc.coredx.DDS.DataReaderListener;
import com.toc.coredx.DDS.DataWriter;
import com.toc.coredx.DDS.Publisher;
import com.toc.coredx.DDS.Subscriber;
import com.toc.coredx.DDS.Topic;
import com.toc.coredx.DDS.coredx;

public abstract class AbstractTopicPubSub<T> implements TopicPubSub<T>{
	
	/**
	 * Shared entity manager instance; it is protected, so subclasses reach it directly.
	 */
	protected EntityManager entMan;
	private String topicName;
	private String topicTypeName;
	private String contentFilterTopicName;
	
	private PublisherQoS pubQos;
	private SubscriberQoS subQos;
	private TopicQoS topicQos;
	private DataReaderQoS drQos;
	private DataWriterQoS dwQos;
		
	public String getTopicName() {
		return topicName;
	}

	public void setTopicName(String topicName) {
		this.topicName = topicName;
	}

	public String getTopicTypeName() {
		return topicTypeName;
	}

	public void setTopicTypeName(String topicTypeName) {
		this.topicTypeName = topicTypeName;
	}

	public String getContentFilterTopicName() {
		return contentFilterTopicName;
	}

	public void setContentFilterTopicName(String contentFilterTopicName) {
		this.contentFilterTopicName = contentFilterTopicName;
	}

	/**
	 * Throws if EntityManager.getInstance fails with DomainParticipantNotCreatedException, before
	 * any QoS helper is built.
	 */
	public AbstractTopicPubSub() throws DomainParticipantNotCreatedException
	{
		this.entMan = EntityManager.getInstance();
		this.pubQos = new PublisherQoS();
		this.subQos = new SubscriberQoS();
		this.topicQos = new TopicQoS();
		this.drQos = new DataReaderQoS();
		this.dwQos = new DataWriterQoS();
	}	
		
	/**
	 * The publisher and topic must exist before the writer binds them. The writer's QoS comes from
	 * dwQos.OnlyReliable applied to this publisher, and the last argument is 0.
	 */
	protected DataWriter createDataWriter(String topicName, String topicTypeName) throws PublisherNotCreatedException, TopicNotCreatedException, DataWriterNotCreatedException
	{
		Publisher pub = this.entMan.createPublisher(null, pubQos.publiserQosDefault(), 0);		
		Topic topic = this.entMan.createTopic(topicName, topicTypeName, topicQos.topicQosDefault(), null, 0);		
		return this.entMan.createDataWriter(pub, topic, null, dwQos.OnlyReliable(pub), 0);
	}

	/**
	 * Same sequence as createDataWriter on the subscribe side. The reader gets the listener and
	 * coredx.getDDS_ALL_STATUS() as its last argument, and a failure creating the reader itself is
	 * not reported through a checked exception.
	 */
	protected DataReader createDataReader(String topicName, String topicTypeName, DataReaderListener listener) throws SubscriberNotCreatedException, TopicNotCreatedException
	{
		Subscriber sub = this.entMan.createSubscriber(null, subQos.subscriberQosDefault(), 0);		
		Topic topic = this.entMan.createTopic(topicName, topicTypeName, topicQos.topicQosDefault(), null, 0);
		return this.entMan.createDataReader(sub, topic, listener, drQos.OnlyReliable(sub), coredx.getDDS_ALL_STATUS());
	}
	
	/**
	 * Wraps the base topic in a content-filtered topic named contentFilterTopicName. Each of the
	 * two expression getters reparses the text, one for the %n filter string and one for its
	 * values, for example "age=%0 " with [30].
	 */
	protected DataReader createCFTDataReader(String topicName, String topicTypeName, DataReaderListener listener, AppendExpression expression, String contentFilterTopicName) throws SubscriberNotCreatedException, TopicNotCreatedException
	{
		Subscriber sub = this.entMan.createSubscriber(null, subQos.subscriberQosDefault(), 0);
		Topic topic = this.entMan.createTopic(topicName, topicTypeName, topicQos.topicQosDefault(), null, 0);
		ContentFilteredTopic cft = this.entMan.createContentFilteredTopic(contentFilterTopicName, topic, expression.getDDSFilterExpression(), expression.getDDSFilterParameters());
		return this.entMan.createCFTDataReader(sub, cft, listener, drQos.OnlyReliable(sub), coredx.getDDS_ALL_STATUS());
	}
}
