package br.dorvavo.lsd.mbhealth.client.monitoring;

import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.Chat;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ContextInformation;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ContextInformationSubscribe;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ContextInformationUnSubscribe;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.contextUserStatus;
import br.dorvavo.lsd.mbhealthnet.communication.exception.DomainParticipantNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.TopicNotRegisteredException;
import br.dorvavo.lsd.mbhealthnet.communication.filter.EqualsAppend;
import br.dorvavo.lsd.mbhealthnet.communication.pubsub.PubSubTopicListener;
import br.dorvavo.lsd.mbhealthnet.mobile.MobileClient;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Connects to the gateway and subscribes to user status, chats addressed to this user and context
 * answers requested by this user.
 */
public class MobileDDSConnection extends MobileClient implements IMobileDDSConnect{
	
	private static MobileDDSConnection instance;
	
	private String userName;
	
	private PubSubTopicListener topicListener;
	
	/**
	 * Connection must come first because every later subscription goes through it; a subscription
	 * failure aborts construction with an unchecked exception.
	 */
	private MobileDDSConnection(final InputStream settingProperties, final String userName)throws DomainParticipantNotCreatedException, IOException{

		this.userName = userName;
		
		connectToGateway(settingProperties);

		subscribeContextUserStatus();
		
		initializeChatSubscribe();
		
		initializeContextInformationSubscribe();
	}
	
	/**
	 * Gets the single instance of the client that will communicate
	 * with DDS if it is instantiated it returns its reference if not
	 * the singleton will configure the connection with the specified 
	 * name.
	 *
	 * @param settingProperties Archive with configuration such as address and port of the gateway
	 * @param userName the name of the user to whom the connection will be related
	 * @return single instance of MobileDDSConnection
	 * @throws DomainParticipantNotCreatedException the domain participant not created exception
	 * @throws IOException Signals that an I/O exception has occurred.
	 */
	public static MobileDDSConnection getInstance(final InputStream settingProperties, final String userName)throws DomainParticipantNotCreatedException, IOException{
		// Without synchronization, concurrent first calls can each build a connection. After the
		// first success, later arguments, including a different user name, are ignored.
		if(instance == null){
			instance = new MobileDDSConnection(settingProperties, userName);
		}
		
		return instance;
	}
	
	@Override
	public void registerSubTopicListener(PubSubTopicListener topicListener) {
		// Replaces any earlier listener; only the latest one receives topics.
		this.topicListener = topicListener;
	}
	
	@Override
	public void publishContextInformationsSubscribe(final  ContextInformationSubscribe... requestContextInformations)throws TopicNotRegisteredException, DomainParticipantNotCreatedException {
		
		// Publishing stops at the first exception, leaving earlier items already sent.
		for(final ContextInformationSubscribe subscribe : requestContextInformations){
			man.publish(subscribe);
		}
	}
	
	@Override
	public void publishContextInformationUnSubscribe(final ContextInformationUnSubscribe... unRequestContextInformation)throws TopicNotRegisteredException, DomainParticipantNotCreatedException {
		
		for(final ContextInformationUnSubscribe unSubscribe : unRequestContextInformation){
			man.publish(unSubscribe);
		}
	}
	
	@Override
	public void sendMessages(final Chat... chats)throws TopicNotRegisteredException, DomainParticipantNotCreatedException {
		
		for(final Chat chat : chats){
			man.publish(chat);
		}
	}
	
	private void subscribeContextUserStatus() {
		try {
			// Status topics carry no filter, so updates for every user reach the listener.
			man.subscribe(callbackTopic, new contextUserStatus());
		} catch (TopicNotRegisteredException e) {
			throw new IllegalStateException(e);
		} catch (DomainParticipantNotCreatedException e) {
			throw new IllegalStateException(e);
		}
	}
	
	private void initializeContextInformationSubscribe(){
		try{
			// Only context answers whose requestorUserName equals this user are delivered.
			final EqualsAppend expression = new EqualsAppend("requestorUserName", userName);
			man.subscribe(callbackTopic, new ContextInformation(), expression.append());
		} catch (TopicNotRegisteredException e) {
			throw new IllegalStateException(e);
		} catch (DomainParticipantNotCreatedException e) {
			throw new IllegalStateException(e);
		}
	}
	private void initializeChatSubscribe(){

		try{
			// Only chats whose toUserName equals this user are delivered; chats sent by this user
			// are not echoed back unless addressed to them.
			final EqualsAppend expression = new EqualsAppend("toUserName", userName);
	        man.subscribe(callbackTopic, new Chat(), expression.append());
        } catch (TopicNotRegisteredException e) {
        	throw new IllegalStateException(e);
		} catch (DomainParticipantNotCreatedException e) {
			throw new IllegalStateException(e);
		}
    }
	
	/**
	 * Declared last but initialized before the constructor body runs, so the subscriptions above
	 * receive a non-null callback.
	 */
	private PubSubTopicListener callbackTopic = new  PubSubTopicListener() {
		
		@Override
		public void processTopic(Object ddsTopic) {
			// A topic that arrives before registerSubTopicListener has been called is dropped.
			if(MobileDDSConnection.this.topicListener != null)
				MobileDDSConnection.this.topicListener.processTopic(ddsTopic);
		}
	};
	
	private void connectToGateway(final InputStream inStream)throws IOException{
		
		final Properties properties = new Properties();
		// The stream is read but not closed here; the caller keeps ownership of it.
		properties.load(inStream);
		
		final String gatewayAddress = properties.getProperty("gateway_address");
		final String gatewayPort = properties.getProperty("gateway_port");

		// Missing keys give null address or port, which are passed on unchecked.
		man.inicialize(gatewayAddress, gatewayPort);
	}
}
