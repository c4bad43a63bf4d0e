/*
 * Wraps one shared DDS domain participant in a lazily built singleton and creates the entities
 * that hang off it. The private constructor reads a license string from settings.properties and
 * hands it to loadDP, which sets the static factory and stores the new participant in dp. Topic,
 * publisher and subscriber creation then go through dp, and writer and reader creation go through
 * the publisher or subscriber passed in. Most create methods turn a null result into a typed
 * exception. The two reader methods return the library result as is, and registerTopic returns the
 * DDS return code.
 */
package br.dorvavo.lsd.mbhealthnet.communication.pubsub;

import br.dorvavo.lsd.mbhealthnet.communication.exception.DataWriterNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.DomainParticipantNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.PublisherNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.SubscriberNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.TopicNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.TopicNotRegisteredException;
import br.dorvavo.lsd.mbhealthnet.communication.qos.DomainParticipantQoS;
import br.dorvavo.lsd.mbhealthnet.communication.util.License;

import com.toc.coredx.DDS.ContentFilteredTopic;
import com.toc.coredx.DDS.DataReader;
import com.toc.coredx.DDS.DataReaderListener;
import com.toc.coredx.DDS.DataReaderQos;
import com.toc.coredx.DDS.DataWriter;
import com.toc.coredx.DDS.DataWriterListener;
import com.toc.coredx.DDS.DataWriterQos;
import com.toc.coredx.DDS.DomainParticipant;
import com.toc.coredx.DDS.DomainParticipantFactory;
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

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;
import java.util.Vector;

public class EntityManager implements DDSEntityManager {

    
    /**
     * Null until the first getInstance call succeeds, then reused for every later call.
     */
    private static EntityManager instance;

    /**
     * Static factory assigned in loadDP and read by createDomainParticipant, so a license must be
     * loaded before any participant is created.
     */
    private static DomainParticipantFactory dpf;

    /**
     * Participant shared by every topic, publisher, subscriber and type registration call; if
     * reading the license fails with an I/O error, the constructor still completes and this stays
     * null.
     */
    private DomainParticipant dp;

    /**
     * Builds a License from the four arguments and passes its string to loadDP; an IOException is
     * printed and swallowed, leaving the participant unchanged.
     */
    public void loadLicenseFromFile(String path, String userId, String os,
            String extension) throws DomainParticipantNotCreatedException {

        try {
            License license = new License(path, userId, os, extension);
            loadDP(license.getLicense());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads settings.properties from the working directory and wraps the value under the given key
     * in angle brackets. A missing file or a read error is printed and loadDP is not called. A
     * missing key still reaches loadDP, as the literal text "<null>".
     */
    public void loadLicenseFromProperties(String propertie) throws DomainParticipantNotCreatedException {

        Properties properties = new Properties();
        try {
            properties.load(new FileInputStream("settings.properties"));
            String license = "<" + properties.getProperty(propertie) + ">";
            loadDP(license);
            
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        
   
    }

    public void loadDP(String license) throws DomainParticipantNotCreatedException {

        DomainParticipantQoS qos = new DomainParticipantQoS();
        
        // The factory is fetched and given the license before any participant is created, because
        // createDomainParticipant reads dpf.
        dpf = DomainParticipantFactory.get_instance();
        dpf.set_license(license);
        
        // Domain 0, the default participant QoS from DomainParticipantQoS, no listener and a zero
        // status mask.
        dp = createDomainParticipant(0, qos.participantQosDefault(), null,
                0L);
        if (dp == null) {
            throw new DomainParticipantNotCreatedException(
                    "Cannot create the DomainParticipant (Is the license valid?).");
        }
        
    }

    /**
     * Creates the participant through the coredx_license key; a
     * DomainParticipantNotCreatedException propagates out of getInstance.
     */
    private EntityManager() throws DomainParticipantNotCreatedException {
        
        loadLicenseFromProperties("coredx_license");    
    }

    /**
     * If construction throws, instance stays null, so the next call tries again from scratch.
     */
    public static EntityManager getInstance() throws DomainParticipantNotCreatedException {
        
        if (instance == null) {
            instance = new EntityManager();
        }
        return instance;
    }

    /**
     * The local dp shadows the field, so calling this directly returns a new participant without
     * replacing the one the other methods use.
     */
    @Override
    public DomainParticipant createDomainParticipant(long domainId,
            DomainParticipantQos qos, DomainParticipantListener listener, long mask)
            throws DomainParticipantNotCreatedException {
        
        DomainParticipant dp = dpf.create_participant(domainId, qos, listener,
                mask);
        if (dp == null) {
            throw new DomainParticipantNotCreatedException(
                    "Cannot create the DomainParticipant (Is the license valid?).");
        }
        return dp;
    }
    

    /**
     * Creates the topic on the shared participant; under the DDS model the type name must already
     * be registered with that participant.
     */
    @Override
    public Topic createTopic(String topicName, String topicTypeName,
            TopicQos qos, TopicListener listener, long mask)
            throws TopicNotCreatedException {
        Topic topic = dp.create_topic(topicName, topicTypeName, qos, listener,
                mask);
        if (topic == null) {
            throw new TopicNotCreatedException("Cannot create the "
                    + topicName + " topic, type " + topicTypeName + ".");
        }
        return topic;
    }

    /**
     * Creates a filtered view of topic under a new name; filterParameters supply the values for
     * the parameter placeholders in filterExpression.
     */
    @Override
    public ContentFilteredTopic createContentFilteredTopic(String nameOfContentFilterTopic, Topic topic, 
    		String filterExpression, Vector<String> filterParameters) throws TopicNotCreatedException{
    	
    	
    	ContentFilteredTopic cft = dp.create_contentfilteredtopic(nameOfContentFilterTopic, 
    			topic, filterExpression, filterParameters);
    	
    	if (cft == null) {
            throw new TopicNotCreatedException("Cannot create the" + topic.get_name()
                    + "topic, type " + topic.get_type_name() + ", content filtered topic "
                    + nameOfContentFilterTopic);
        }
        return cft;
    }

    /**
     * Takes the listener before the QoS, while the participant call takes the QoS first, so the
     * arguments are reordered here.
     */
    @Override
    public Publisher createPublisher(PublisherListener listener, PublisherQos qos, long mask) throws PublisherNotCreatedException {
        Publisher pub = dp.create_publisher(qos, listener, mask);
        if (pub == null) {
            throw new PublisherNotCreatedException("Cannot create publisher.");
        }
        return pub;
    }
    

    /**
     * Returns the library's code instead of throwing, so callers must check it themselves.
     */
    @Override
    public ReturnCode_t deletePublisher(Publisher pub) {
        return dp.delete_publisher(pub);
    }

    @Override
    public Subscriber createSubscriber(SubscriberListener listener,
            SubscriberQos qos, long mask) throws SubscriberNotCreatedException {
        Subscriber sub = dp.create_subscriber(qos, listener, mask);
        if (sub == null) {
            throw new SubscriberNotCreatedException("Cannot create subscriber");
        }
        return sub;
    }

    @Override
    public ReturnCode_t deleteSubscriber(Subscriber sub) {
        return dp.delete_subscriber(sub);
    }

    /**
     * Built on the given publisher rather than on dp; a null writer becomes
     * DataWriterNotCreatedException naming the topic.
     */
    @Override
    public DataWriter createDataWriter(Publisher pub, Topic topic,
            DataWriterListener listener, DataWriterQos qos, long mask)
            throws DataWriterNotCreatedException {
        DataWriter dw = pub.create_datawriter(topic, qos, listener, mask);
        if (dw == null) {
            throw new DataWriterNotCreatedException(
                    "Cannot create the data writer for the " + topic.get_name()
                            + " topic.");
        }
        return dw;
    }

    /**
     * Unlike the writer, a null reader is returned to the caller unchanged.
     */
    @Override
    public DataReader createDataReader(Subscriber sub, Topic topic,
            DataReaderListener listener, DataReaderQos qos, long mask) {
        return sub.create_datareader(topic, qos, listener, mask);
    }

    /**
     * Same as createDataReader but bound to a content-filtered topic, so the reader only receives
     * samples that match its filter.
     */
    @Override
    public DataReader createCFTDataReader(Subscriber sub, ContentFilteredTopic cft, 
    		DataReaderListener listener, DataReaderQos qos, long mask) {
    	return sub.create_datareader(cft, qos, listener, mask);
    }
    
    @Override
    public ReturnCode_t registerTopic(TypeSupport ts) {
        // Registers the type described by ts with the shared participant, with no explicit type
        // name.
        ReturnCode_t retval = ts.register_type(dp, null);

        // A failure is only printed, as a TopicNotRegisteredException carrying the DDS code;
        // callers learn of it through the returned value.
        if (retval != ReturnCode_t.RETCODE_OK) {
            try {
                throw new TopicNotRegisteredException(
                        "Cannot register the topic type "
                                + ts.get_type_name() + ". DDS error: "
                                + retval + ".");
            } catch (TopicNotRegisteredException e) {
                e.printStackTrace();
            }
        }
        return retval;
    }





}
