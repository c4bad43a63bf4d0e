/*
 * Wraps the inherited man with dashboard calls: three publish methods pass DashboardAdd,
 * DashboardRemove and DashboardRequest topics straight to man.publish, and one subscribe method
 * registers a listener for Dashboard topics. The constructor initialises man, so an instance is
 * ready to publish or subscribe once it is built.
 */
package br.dorvavo.lsd.mbhealthnet.android.mobha.dashboard;

import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.Dashboard;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.DashboardAdd;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.DashboardRemove;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.DashboardRequest;
import br.dorvavo.lsd.mbhealthnet.communication.exception.DomainParticipantNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.TopicNotRegisteredException;
import br.dorvavo.lsd.mbhealthnet.communication.filter.Appendable;
import br.dorvavo.lsd.mbhealthnet.communication.pubsub.PubSubTopicListener;
import br.dorvavo.lsd.mbhealthnet.mobile.MobileClient;

public class MOBHADashBoard extends MobileClient{
	public MOBHADashBoard() throws DomainParticipantNotCreatedException {
		super();
		// Runs after super() returns; every method below relies on man having been initialised
		// here.
		man.inicialize();
	}

	public void publishDashboardAdd(DashboardAdd topic) throws TopicNotRegisteredException, DomainParticipantNotCreatedException{
		man.publish(topic);
	}

	public void publishDashBoardRemove(DashboardRemove topic) throws TopicNotRegisteredException, DomainParticipantNotCreatedException{
		man.publish(topic);
	}

	public void publishDashBoardRequest(DashboardRequest topic) throws TopicNotRegisteredException, DomainParticipantNotCreatedException{
		man.publish(topic);
	}

	public void subscribeToDashboard(PubSubTopicListener topicListener, Appendable filter) throws TopicNotRegisteredException, DomainParticipantNotCreatedException{
		// The new Dashboard object only serves as the topic argument; filter.append() supplies the
		// filter argument, and a null filter throws NullPointerException before anything is
		// subscribed.
		man.subscribe(topicListener, new Dashboard(), filter.append());
	}
}
