/*
 * String constants for publication and subscription kinds, and for suffixes appended to a topic
 * class name to find its generated DDS classes.
 */
package br.dorvavo.lsd.mbhealthnet.communication.pubsub;

public class PubSubTopicType {

    public static final String CLIENT_PUBLICATION = "client_publication";
    public static final String CLIENT_SUBSCRIPTION = "client_subscription";
    public static final String CLIENT_FILTER_SUBSCRIPTION = "filter_subscription";

    public static final String DATA_READER_SUFIX = "DataReader";
    public static final String DATA_WRITER_SUFIX = "DataWriter";
    public static final String TYPE_SUPPORT_SUFIX = "TypeSupport";
    /**
     * Appended by GenericDataReaderListener to the topic class name to load its sequence class.
     */
    public static final String DATA_SEQUENCE_SUFIX = "Seq";
    public static final String TOPIC_MESSAGE = "Topic";
    public static final String EXCEPTION_MESSAGE = "Exception";
	
}
