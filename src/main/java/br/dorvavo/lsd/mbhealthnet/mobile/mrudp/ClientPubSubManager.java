/*
 * Client side of a publish/subscribe service over an MR-UDP node connection. Each publication or
 * subscription is sent as an ApplicationMessage whose tag 0 is the message kind and tag 1 is the
 * topic's class name. Subscriptions are also registered locally in a PubSubListenerManager. A
 * PubSubNodeConnectionListener created in the constructor routes incoming topic messages to update
 * and exception messages to notifyException. One of the inicialize overloads must connect the
 * connection before messages are sent, and finish disconnects it.
 */
package br.dorvavo.lsd.mbhealthnet.mobile.mrudp;

import br.dorvavo.lsd.mbhealthnet.communication.exception.DomainParticipantNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.TopicNotRegisteredException;
import br.dorvavo.lsd.mbhealthnet.communication.filter.AppendExpression;
import br.dorvavo.lsd.mbhealthnet.communication.pubsub.NodePubSubService;
import br.dorvavo.lsd.mbhealthnet.communication.pubsub.PubSubListenerManager;
import br.dorvavo.lsd.mbhealthnet.communication.pubsub.PubSubTopicListener;
import br.dorvavo.lsd.mbhealthnet.communication.pubsub.PubSubTopicType;
import br.dorvavo.lsd.mbhealthnet.communication.pubsub.Subscription;
import br.dorvavo.lsd.mbhealthnet.communication.pubsub.SystemExceptionListener;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;

import lac.cnclib.net.NodeConnection;
import lac.cnclib.net.mrudp.MrUdpNodeConnection;
import lac.cnclib.net.mrudp.MrUdpNodeConnectionReliableSocketProfile;
import lac.cnclib.sddl.message.ApplicationMessage;

import net.rudp.ReliableSocket;

public class ClientPubSubManager implements NodePubSubService{

    private PubSubListenerManager pubSubListenerMan;
    private NodeConnection nodeConnection;
    private PubSubNodeConnectionListener pubSubNodeConnectionListener;
    private List<SystemExceptionListener> exceptionListeners;

    public ClientPubSubManager(){
        pubSubListenerMan = new PubSubListenerManager();
        exceptionListeners = new ArrayList<SystemExceptionListener>();
        try{
            // If socket creation throws IOException, the trace is printed and nodeConnection stays
            // null, so later connect or send calls throw NullPointerException.
            nodeConnection = new MrUdpNodeConnection(new ReliableSocket(new MrUdpNodeConnectionReliableSocketProfile()));
            // The listener keeps a reference to this manager so it can call update and
            // notifyException when messages arrive.
            pubSubNodeConnectionListener = new PubSubNodeConnectionListener(this);
            nodeConnection.addNodeConnectionListener(pubSubNodeConnectionListener);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void publish(Object ddsTopic) throws TopicNotRegisteredException, DomainParticipantNotCreatedException {
        List<String> listTag = new LinkedList<String>();
        ApplicationMessage appMsg = new ApplicationMessage();
        // Tag order matters: index 0 is the kind and index 1 is the fully qualified class name of
        // the topic.
        listTag.add(PubSubTopicType.CLIENT_PUBLICATION);
        listTag.add(ddsTopic.getClass().getName());
        // Throws ClassCastException when the topic object is not Serializable.
        appMsg.setContentObject((Serializable) ddsTopic);
        appMsg.setTagList(listTag);
        sendMessage(appMsg);
    }

    @Override
    public String subscribe(PubSubTopicListener listener, Object ddsTopic) throws TopicNotRegisteredException, DomainParticipantNotCreatedException {
        List<String> listTag = new LinkedList<String>();
        ApplicationMessage appMsg = new ApplicationMessage();
        Subscription subscription = new Subscription(listener);
        // The subscription is stored locally under the topic's class name before the request is
        // sent.
        pubSubListenerMan.addSubscription(ddsTopic.getClass().getName(), subscription);
        listTag.add(PubSubTopicType.CLIENT_SUBSCRIPTION);
        listTag.add(ddsTopic.getClass().getName());
        appMsg.setContentObject((Serializable) ddsTopic);
        appMsg.setTagList(listTag);
        sendMessage(appMsg);
        // Pass this id, together with the topic class name, to unsubscribe.
        return subscription.getUuid();
    }

    @Override
    public String subscribe(PubSubTopicListener listener, Object ddsTopic, AppendExpression expression)
            throws TopicNotRegisteredException, DomainParticipantNotCreatedException {
        List<String> listTag = new LinkedList<String>();
        ApplicationMessage appMsg = new ApplicationMessage();
        Subscription subscription = new Subscription(listener);
        pubSubListenerMan.addSubscription(ddsTopic.getClass().getName(), subscription);
        listTag.add(PubSubTopicType.CLIENT_FILTER_SUBSCRIPTION);
        listTag.add(ddsTopic.getClass().getName());
        // Here the filter expression is the message content, and the topic object only supplies
        // the class name.
        appMsg.setContentObject(expression);
        appMsg.setTagList(listTag);
        sendMessage(appMsg);
        return subscription.getUuid();
    }

    @Override
    public void unsubscribe(String topicName, String subscribeId) {
        // Only removes the local listener; no message is sent over the connection.
        pubSubListenerMan.removeListener(topicName, subscribeId);
    }

    @Override
    public void addSystemExceptionListener(
            SystemExceptionListener exceptionListener) {
        exceptionListeners.add(exceptionListener);
    }

    public void update(Object ddsTopic){
        pubSubListenerMan.notifyListeners(ddsTopic);
    }

    public void notifyException(Object exception){
        for(SystemExceptionListener se : exceptionListeners){
            // The content received must be an Exception, otherwise the cast throws
            // ClassCastException.
            se.onException((Exception) exception);
        }
    }

    public void sendMessage(ApplicationMessage appMsg){
        try {
            nodeConnection.sendMessage(appMsg);
        } catch (IOException e) {
            // Wraps IOException unchecked, so callers of publish and subscribe see a
            // RuntimeException.
            throw new RuntimeException(e);
        }
    }

    /**
     * Synchronized so that connect attempts on the same manager run one at a time.
     */
    public synchronized void inicialize(){
        Properties properties = new Properties();
        String gatewayAddress = "";
        String gatewayPort = "";

        try {
            // Read relative to the working directory, using the keys gateway_address and
            // gateway_port.
            FileInputStream input = new FileInputStream("settings.properties");
            properties.load(input);

            gatewayAddress = properties.getProperty("gateway_address");
            gatewayPort = properties.getProperty("gateway_port");

            // Integer.valueOf throws NumberFormatException when gateway_port is missing or not
            // numeric.
            SocketAddress skt = new InetSocketAddress(gatewayAddress,
                    Integer.valueOf(gatewayPort));

            input.close();
            nodeConnection.connect(skt);
        } catch (FileNotFoundException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public synchronized void inicialize(String gatewayAddress, String gatewayPort){
        try {
            SocketAddress skt = new InetSocketAddress(gatewayAddress,
                    Integer.valueOf(gatewayPort));
            nodeConnection.connect(skt);
        } catch (FileNotFoundException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void finish(){
        try {
            // Disconnect errors are only printed, so finish never throws.
            nodeConnection.disconnect();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
