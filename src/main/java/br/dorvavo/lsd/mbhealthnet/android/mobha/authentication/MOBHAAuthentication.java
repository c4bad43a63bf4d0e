/*
 * Publishes login and logout messages and subscribes listeners to login requests and to general
 * information, all through the inherited manager `man`. Construction calls man.inicialize() with
 * no arguments. The chat client instead passes a gateway address and port that it reads from a
 * stream.
 */
package br.dorvavo.lsd.mbhealthnet.android.mobha.authentication;

import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.GenericInformation;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.Login;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.LoginOut;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.LoginRequest;
import br.dorvavo.lsd.mbhealthnet.communication.exception.DomainParticipantNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.TopicNotRegisteredException;
import br.dorvavo.lsd.mbhealthnet.communication.pubsub.PubSubTopicListener;
import br.dorvavo.lsd.mbhealthnet.mobile.MobileClient;

/**
 * Client for the login topics, publishing and subscribing through the inherited manager `man`, which
 * the constructor connects to the gateway named in settings.properties.
 */
public class MOBHAAuthentication  extends MobileClient{
	
	/**
	 * man.inicialize() runs here, so every publish or subscribe call on an instance comes after
	 * it.
	 */
	public MOBHAAuthentication()
		throws DomainParticipantNotCreatedException	
	{
		super();
		man.inicialize();
	}
	
	public void publishLogIn(Login login) 
			throws 	TopicNotRegisteredException, 
					DomainParticipantNotCreatedException 
	{
		man.publish(login);
	}

	public void subscribeToLoginRequest(PubSubTopicListener pubSubTopicListener, br.dorvavo.lsd.mbhealthnet.communication.filter.Appendable equalsAppend) 
			throws 	TopicNotRegisteredException, 
					DomainParticipantNotCreatedException 
	{
		// equalsAppend.append() builds the filter string at call time. A null filter throws
		// NullPointerException before man.subscribe runs. A fresh LoginRequest is passed along
		// with the listener.
		man.subscribe(pubSubTopicListener, new LoginRequest(), equalsAppend.append());
	}
	
	public void publishLogInOut(LoginOut loginOut) 
			throws 	TopicNotRegisteredException, 
					DomainParticipantNotCreatedException 
	{
		man.publish(loginOut);
	}

	public void subscribeToGenericInformation(PubSubTopicListener pubSubTopicListener, br.dorvavo.lsd.mbhealthnet.communication.filter.Appendable expression) 
		throws TopicNotRegisteredException, DomainParticipantNotCreatedException
	{
		// Works like the login-request subscription, but with a fresh GenericInformation and the
		// string from expression.append().
		man.subscribe(pubSubTopicListener, new GenericInformation(), expression.append());
	}
}
