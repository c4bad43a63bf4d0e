/*
 * Sends alerts, alert removals and alert user requests through the inherited manager `man`, and
 * subscribes a listener to alert requests. The constructor runs man.inicialize() once, so it has
 * always run before any publish or subscribe call on an instance. Every other method hands its
 * argument straight to man.publish or man.subscribe, with nothing changed or checked on the way.
 */
package br.dorvavo.lsd.mbhealthnet.android.mobha.alert;

import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.Alert;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.AlertRemove;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.AlertRequest;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.AlertUserRequest;
import br.dorvavo.lsd.mbhealthnet.communication.exception.DataWriterNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.DomainParticipantNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.InvalidTopicException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.PublisherNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.TopicNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.TopicNotRegisteredException;
import br.dorvavo.lsd.mbhealthnet.communication.pubsub.PubSubTopicListener;
import br.dorvavo.lsd.mbhealthnet.mobile.MobileClient;

public class MOBHAAlert extends MobileClient{
	
	/**
	 * If construction throws, the caller gets no instance. A caller that holds an instance
	 * therefore knows that man.inicialize() returned normally.
	 */
	public MOBHAAlert()
	throws DomainParticipantNotCreatedException
	{
		super();
		man.inicialize();
	}
	
	public void publishAlert(Alert data)
			throws 	TopicNotRegisteredException,
					PublisherNotCreatedException, 
					TopicNotCreatedException, 
					DataWriterNotCreatedException, 
					DomainParticipantNotCreatedException, 
					InvalidTopicException
	{	
		// The constructor connected `man` to the gateway named in settings.properties.
		man.publish(data);
	}
	
	public void publishAlertRemove(AlertRemove data) 
		   throws 	TopicNotRegisteredException, 
					PublisherNotCreatedException, 
					TopicNotCreatedException, 
					DataWriterNotCreatedException, 
					DomainParticipantNotCreatedException, 
					InvalidTopicException 
	{	
		man.publish(data);
	}
	
	/**
	 * Declares only two checked exceptions, fewer than the other publish methods here, so callers
	 * of this one have fewer to catch.
	 */
	public void publishAlertUserRequest(AlertUserRequest data) 
		   throws 	TopicNotRegisteredException,  
					DomainParticipantNotCreatedException 
	{	
		man.publish(data);
	}
	
	public void subscribeToAlertRequest(String subTopicIdUserName, PubSubTopicListener pubSubTopicListener, br.dorvavo.lsd.mbhealthnet.communication.filter.Appendable expression) 
		throws TopicNotRegisteredException, DomainParticipantNotCreatedException
	{
		// expression.append() is evaluated before subscribe is called. A null expression throws
		// NullPointerException, and nothing is subscribed.
		man.subscribe(pubSubTopicListener,new AlertRequest(), expression.append());
	}
}
