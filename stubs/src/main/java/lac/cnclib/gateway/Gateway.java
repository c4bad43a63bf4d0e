// Stands in for the ContextNet gateway, the server that mobile nodes connect to and that bridges
// them to the DDS world. It serves the clients' protocol (tags in PubSubTopicType) without DDS:
// client_subscription and filter_subscription file the sending node under the topic class in the
// project's own PubSubListenerManager (a Subscription, or a FilterSubscription with the
// AppendExpression the message carries), client_publication sends the sample as a "Topic" message
// once to every node with a matching subscription, and a failure goes back to the sender as an
// "Exception" message. Clients send no unsubscription, so subscriptions stay. Nodes are known by
// their UUID: stop() closes the port and every link but keeps the subscriptions and the messages
// held for nodes that are away, which get them when they come back.
package lac.cnclib.gateway;

import java.io.IOException;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import br.dorvavo.lsd.mbhealthnet.communication.filter.AppendExpression;
import br.dorvavo.lsd.mbhealthnet.communication.pubsub.FilterSubscription;
import br.dorvavo.lsd.mbhealthnet.communication.pubsub.PubSubListenerManager;
import br.dorvavo.lsd.mbhealthnet.communication.pubsub.PubSubTopicListener;
import br.dorvavo.lsd.mbhealthnet.communication.pubsub.PubSubTopicType;
import br.dorvavo.lsd.mbhealthnet.communication.pubsub.Subscription;
import lac.cnclib.net.mrudp.MrUdpNodeConnection;
import lac.cnclib.sddl.message.ApplicationMessage;
import lac.cnclib.sddl.message.Message;
import net.rudp.ReliableServerSocket;
import net.rudp.ReliableSocket;

public class Gateway {

    private final int port;
    private final PubSubListenerManager subscriptions = new PubSubListenerManager();
    private final PubSubListenerManager filterSubscriptions = new PubSubListenerManager();
    private final Map<UUID, ReliableSocket> nodes = new HashMap<UUID, ReliableSocket>();
    private final Map<UUID, List<Message>> held = new HashMap<UUID, List<Message>>();
    /** The nodes that the publication being matched reaches. */
    private final Set<UUID> reached = new LinkedHashSet<UUID>();
    private ReliableServerSocket server;
    private Thread acceptor;

    public Gateway(int port) {
        this.port = port;
    }

    /** Runs the gateway alone on 127.0.0.1 at the port given as the one argument. */
    public static void main(String[] args) throws IOException {
        new Gateway(Integer.parseInt(args[0])).start();
        System.out.println("Gateway listening on 127.0.0.1:" + args[0]);
    }

    /**
     * Listens on 127.0.0.1. The accepting thread is not a daemon, so the JVM runs until stop();
     * one daemon thread serves each node's link.
     */
    public synchronized void start() throws IOException {
        ReliableServerSocket listening = new ReliableServerSocket();
        listening.setReuseAddress(true);
        listening.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        server = listening;
        acceptor = new Thread(() -> accept(listening), "gateway-accept");
        acceptor.start();
    }

    /** Returns once the port is free again. */
    public synchronized void stop() throws IOException, InterruptedException {
        server.close();
        acceptor.join();
        for (ReliableSocket link : nodes.values()) {
            link.close();
        }
        nodes.clear();
    }

    private void accept(ReliableServerSocket listening) {
        try {
            while (true) {
                ReliableSocket link = listening.accept();
                Thread thread = new Thread(() -> serve(listening, link), "gateway-node");
                thread.setDaemon(true);
                thread.start();
            }
        } catch (IOException e) {
            // stop() closed the port
        }
    }

    private void serve(ReliableServerSocket listening, ReliableSocket link) {
        UUID node = null;
        try {
            node = (UUID) link.receive();
            synchronized (this) {
                if (listening.isClosed()) {
                    return;
                }
                nodes.put(node, link);
                List<Message> away = held.remove(node);
                for (Message message : away == null ? new ArrayList<Message>() : away) {
                    deliver(node, message);
                }
            }
            while (true) {
                Object frame;
                try {
                    frame = link.receive();
                } catch (ClassNotFoundException e) {
                    frame = e;
                }
                route(node, frame);
                link.send(MrUdpNodeConnection.ACK);
            }
        } catch (IOException | ClassNotFoundException e) {
            // the node went away
        } finally {
            synchronized (this) {
                nodes.remove(node, link);
            }
            try {
                link.close();
            } catch (IOException e) {
                // already closed
            }
        }
    }

    private synchronized void route(UUID sender, Object frame) {
        try {
            if (frame instanceof Exception) {
                throw (Exception) frame;
            }
            Message message = (Message) frame;
            List<String> tags = message.getTagList();
            switch (tags.get(0)) {
            case PubSubTopicType.CLIENT_SUBSCRIPTION:
                subscriptions.addSubscription(tags.get(1), new Subscription(new NodeListener(sender)));
                break;
            case PubSubTopicType.CLIENT_FILTER_SUBSCRIPTION:
                AppendExpression expression = (AppendExpression) message.getContentObject();
                Class<?> type = Class.forName(tags.get(1));
                // As DDS refuses a content filter on a field that the type lacks.
                for (String field : expression.getExpressionParameters()) {
                    type.getField(field);
                }
                filterSubscriptions.addSubscription(tags.get(1), new FilterSubscription(
                        new NodeListener(sender), type.getDeclaredConstructor().newInstance(), expression));
                break;
            case PubSubTopicType.CLIENT_PUBLICATION:
                Serializable sample = message.getContentObject();
                String topic = sample.getClass().getName();
                reached.clear();
                if (subscriptions.getMap().containsKey(topic)) {
                    subscriptions.notifyListeners(sample);
                }
                if (filterSubscriptions.getMap().containsKey(topic)) {
                    filterSubscriptions.notifyFilterListeners(sample);
                }
                for (UUID node : reached) {
                    deliver(node, message(sample, PubSubTopicType.TOPIC_MESSAGE, topic));
                }
                break;
            default:
                throw new IllegalArgumentException("Unknown request " + tags);
            }
        } catch (Exception e) {
            deliver(sender, message(e, PubSubTopicType.EXCEPTION_MESSAGE));
        }
    }

    /** Sends to the node's link, or holds the message until the node is back. */
    private synchronized void deliver(UUID node, Message message) {
        ReliableSocket link = nodes.get(node);
        try {
            if (link != null) {
                link.send(message);
                return;
            }
        } catch (IOException e) {
            nodes.remove(node);
        }
        held.computeIfAbsent(node, k -> new ArrayList<Message>()).add(message);
    }

    private static Message message(Serializable content, String... tags) {
        ApplicationMessage message = new ApplicationMessage();
        message.setTagList(new ArrayList<String>(Arrays.asList(tags)));
        message.setContentObject(content);
        return message;
    }

    /** The listener of one node's subscription: a match marks the node as reached. */
    private class NodeListener implements PubSubTopicListener {

        private final UUID node;

        NodeListener(UUID node) {
            this.node = node;
        }

        @Override
        public void processTopic(Object ddsTopic) {
            reached.add(node);
        }
    }
}
