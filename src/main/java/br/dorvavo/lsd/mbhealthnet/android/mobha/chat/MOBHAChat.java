/*
 * Sends and receives chat messages for one user through the inherited manager `man`. The
 * constructor reads a gateway address and port from a properties stream and passes them to
 * man.inicialize. registerSubTopicListener subscribes with an equality filter that pairs
 * toUserName with the user name given at construction.
 */
package br.dorvavo.lsd.mbhealthnet.android.mobha.chat;

import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.Chat;
import br.dorvavo.lsd.mbhealthnet.communication.exception.DataWriterNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.DomainParticipantNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.InvalidTopicException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.PublisherNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.TopicNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.TopicNotRegisteredException;
import br.dorvavo.lsd.mbhealthnet.communication.filter.EqualsAppend;
import br.dorvavo.lsd.mbhealthnet.communication.pubsub.PubSubTopicListener;
import br.dorvavo.lsd.mbhealthnet.mobile.MobileClient;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class MOBHAChat extends MobileClient implements IMOBHAChat {
	 
	/**
	 * Set once by the constructor, before gateway setup, and later used as the value of the
	 * toUserName filter.
	 */
	private String userName = null;
	
	public MOBHAChat(String userName, InputStream settingProperties)
		throws DomainParticipantNotCreatedException, IOException
	{
		super();
		this.userName = userName;
		inicializeGateway(settingProperties);
	}

	@Override
	public void publishChat(Chat chat)
		throws 	TopicNotRegisteredException,
				PublisherNotCreatedException, 
				TopicNotCreatedException, 
				DataWriterNotCreatedException, 
				DomainParticipantNotCreatedException, 
				InvalidTopicException
	{
		man.publish(chat);
	}
	
	@Override
	public void registerSubTopicListener(PubSubTopicListener pubSubTopicListener)
		throws TopicNotRegisteredException, DomainParticipantNotCreatedException 
	{
		// only receive chat messages addressed to this user
		EqualsAppend expression = new EqualsAppend("toUserName",userName);
		man.subscribe(pubSubTopicListener, new Chat(), expression.append());
	}
	
	/**
	 * Properties.load leaves the stream open, so the caller owns it and closes it. A null stream
	 * or a read error aborts the constructor. A missing key yields null from getProperty. Both
	 * values stay strings, so gateway_port=5000 reaches man.inicialize as the text "5000".
	 */
	private void inicializeGateway(InputStream inStream) throws IOException {
		Properties properties = new Properties();
		properties.load(inStream);
		String gatewayAddress = properties.getProperty("gateway_address");
		String gatewayPort = properties.getProperty("gateway_port");
		
		man.inicialize(gatewayAddress, gatewayPort);
	}
}
