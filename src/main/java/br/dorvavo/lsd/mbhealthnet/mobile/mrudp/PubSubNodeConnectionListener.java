/*
 * Handles connection events for a ClientPubSubManager. Incoming messages are dispatched by their
 * first tag to the manager's update or notifyException. Messages the connection reports as unsent
 * are buffered per connection UUID. They are resent after a reconnection, or after a disconnect
 * causes a fresh connect to the gateway named in settings.properties.
 */
package br.dorvavo.lsd.mbhealthnet.mobile.mrudp;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import br.dorvavo.lsd.mbhealthnet.communication.pubsub.PubSubTopicType;

import lac.cnclib.net.NodeConnection;
import lac.cnclib.net.NodeConnectionListener;
import lac.cnclib.sddl.message.Message;

public class PubSubNodeConnectionListener implements NodeConnectionListener {

    private ClientPubSubManager clientPubSubManager;
    /**
     * Keyed by connection UUID string; each list grows with every unsentMessages report for that
     * connection.
     */
    private Map<String, ArrayList<Message>> messages;

    public PubSubNodeConnectionListener(ClientPubSubManager clientPubSubManager){
        this.clientPubSubManager = clientPubSubManager;
        this.messages = new HashMap<String, ArrayList<Message>>();
    }

    @Override
    public void connected(NodeConnection remoteCon) {

    }

    @Override
    public void reconnected(NodeConnection remoteCon, SocketAddress endPoint, boolean wasHandover, boolean wasMandatory) {
        // A reconnection only flushes the buffer and connects nothing itself.
        sendUnsentMessages(remoteCon);
    }

    @Override
    public void disconnected(final NodeConnection remoteCon) {
        Properties properties = new Properties();
        try {
            FileInputStream input = new FileInputStream("settings.properties");
            properties.load(input);

            SocketAddress skt = new InetSocketAddress(properties.getProperty("gateway_address"),
                    Integer.valueOf(properties.getProperty("gateway_port")));

            input.close();
            // Each disconnect re-reads the file and reconnects to the same gateway. Failures
            // surface from this callback as RuntimeException.
            remoteCon.connect(skt);
            sendUnsentMessages(remoteCon);
        } catch (FileNotFoundException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void newMessageReceived(NodeConnection remoteCon, Message message) {
        List<String> tagList = message.getTagList();
        // Assumes at least one tag; messages with any other first tag are ignored.
        if (tagList.get(0).equals(PubSubTopicType.TOPIC_MESSAGE)) {
            clientPubSubManager.update(message.getContentObject());
        }
        else if (tagList.get(0).equals(PubSubTopicType.EXCEPTION_MESSAGE)) {
            clientPubSubManager.notifyException(message.getContentObject());
        }
    }

    @Override
    public void unsentMessages(NodeConnection remoteCon, List<Message> unsentMessages) {
        // Appends to any existing list, so batches from several reports build up in the order they
        // arrive.
        ArrayList<Message> messages = this.messages.get(remoteCon.getUuid().toString());
        if (messages == null) {
            messages = new ArrayList<Message>();
        }
        for (Message msg : unsentMessages){
            messages.add(msg);
        }
        this.messages.put(remoteCon.getUuid().toString(), messages);
    }

    @Override
    public void internalException(NodeConnection remoteCon, Exception e) {
        System.out.println("An internal error occurred.");
        e.printStackTrace();
    }

    public void sendUnsentMessages(NodeConnection remoteCon){
        // Sends every buffered list, not only the one for remoteCon, over remoteCon.
        if(!this.messages.isEmpty()){
            Iterator<ArrayList<Message>> it = this.messages.values().iterator();
            ArrayList<Message> messages;
            for(;it.hasNext();){
                messages = it.next();
                for(int i = 0; i< messages.size(); i++){
                    try {
                        remoteCon.sendMessage(messages.get(i));
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Drops only the messages already sent. With 5 buffered and a failure at
                        // index 2, indices 0 and 1 are removed and 3 stay, starting with the
                        // failed one. The early return keeps the entry in the map for a later
                        // attempt.
                        messages.subList(0, i).clear();
                        return;
                    }
                }
            }
        }
        // Removes only the entry for remoteCon's UUID; lists under other UUIDs stay in the map.
        this.messages.remove(remoteCon.getUuid().toString());
    }

}
