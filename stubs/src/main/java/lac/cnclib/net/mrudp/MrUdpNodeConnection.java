// Stands in for the ContextNet client library's MR-UDP node connection, a mobile node's link to
// its gateway. The transport is plain: a ReliableSocket (a java.net.Socket on loopback) carrying
// Java-serialized frames. The node sends its UUID first, then Messages; the gateway answers each
// Message with one ACK frame. A send while not connected, and every message not yet acknowledged
// when the link drops, is handed back through unsentMessages. Threads: connect tries once on the
// caller's thread and then keeps trying on a "mrudp-connect" thread; a "mrudp-reader" thread per
// link reads frames; every listener call runs on the connection's one "mrudp-events" thread, in
// the order the events happened.
package lac.cnclib.net.mrudp;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import lac.cnclib.net.NodeConnection;
import lac.cnclib.net.NodeConnectionListener;
import lac.cnclib.sddl.message.Message;
import net.rudp.ReliableSocket;
import net.rudp.ReliableSocketProfile;

public class MrUdpNodeConnection implements NodeConnection {

    /** The frame with which the gateway acknowledges the oldest unacknowledged message. */
    public static final String ACK = "ack";

    /** Pause between connect attempts while the gateway cannot be reached. */
    private static final long RETRY_MILLIS = 100;

    private final UUID uuid = UUID.randomUUID();
    private final List<NodeConnectionListener> listeners = new CopyOnWriteArrayList<NodeConnectionListener>();
    private final ThreadPoolExecutor events = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(), r -> daemon(r, "mrudp-events"));
    private final ReliableSocketProfile profile;
    private final LinkedList<Message> unacknowledged = new LinkedList<Message>();
    private ReliableSocket unused;
    private ReliableSocket socket;
    private SocketAddress endPoint;
    private boolean wanted;
    private boolean wasConnected;
    private boolean retrying;

    /** The socket is used for the first connect; later connects make new ones with its profile. */
    public MrUdpNodeConnection(ReliableSocket socket) {
        this.unused = socket;
        this.profile = socket.getProfile();
        events.allowCoreThreadTimeOut(true);
    }

    @Override
    public UUID getUuid() {
        return uuid;
    }

    @Override
    public void addNodeConnectionListener(NodeConnectionListener listener) {
        listeners.add(listener);
    }

    /** Connects now if the gateway answers, else keeps trying until it does or disconnect(). */
    @Override
    public void connect(SocketAddress endPoint) throws IOException {
        synchronized (this) {
            wanted = true;
            this.endPoint = endPoint;
            if (socket != null || retrying) {
                return;
            }
            retrying = !attempt();
        }
        if (retrying) {
            daemon(this::retry, "mrudp-connect").start();
        }
    }

    @Override
    public void disconnect() throws IOException {
        ReliableSocket s;
        synchronized (this) {
            wanted = false;
            s = socket;
            socket = null;
            unacknowledged.clear();
        }
        if (s != null) {
            s.close();
        }
    }

    @Override
    public void sendMessage(Message message) throws IOException {
        synchronized (this) {
            if (socket != null) {
                try {
                    socket.send(message);
                } catch (ObjectStreamException e) {
                    throw e;
                } catch (IOException e) {
                    // The reader sees the closed link and hands the message back as unsent.
                    close(socket);
                }
                unacknowledged.add(message);
                return;
            }
        }
        fire(l -> l.unsentMessages(this, new ArrayList<Message>(Arrays.asList(message))));
    }

    /** Called holding the lock; the connect attempt is short on loopback. */
    private boolean attempt() {
        ReliableSocket s = unused;
        unused = null;
        try {
            if (s == null) {
                s = new ReliableSocket(profile);
            }
            s.connect(endPoint);
            s.send(uuid);
        } catch (IOException e) {
            close(s);
            return false;
        }
        socket = s;
        boolean again = wasConnected;
        wasConnected = true;
        SocketAddress at = endPoint;
        fire(l -> {
            if (again) {
                l.reconnected(this, at, false, false);
            } else {
                l.connected(this);
            }
        });
        ReliableSocket link = s;
        daemon(() -> read(link), "mrudp-reader").start();
        return true;
    }

    private void retry() {
        try {
            while (true) {
                Thread.sleep(RETRY_MILLIS);
                synchronized (this) {
                    if (!wanted || socket != null || attempt()) {
                        retrying = false;
                        return;
                    }
                }
            }
        } catch (InterruptedException e) {
            synchronized (this) {
                retrying = false;
            }
        }
    }

    private void read(ReliableSocket link) {
        try {
            while (true) {
                Object frame;
                try {
                    frame = link.receive();
                } catch (ClassNotFoundException e) {
                    fire(l -> l.internalException(this, e));
                    continue;
                }
                if (frame instanceof Message) {
                    fire(l -> l.newMessageReceived(this, (Message) frame));
                } else {
                    synchronized (this) {
                        unacknowledged.pollFirst();
                    }
                }
            }
        } catch (IOException e) {
            lost(link);
        }
    }

    private void lost(ReliableSocket link) {
        List<Message> unsent;
        synchronized (this) {
            close(link);
            if (socket != link) {
                return;
            }
            socket = null;
            unsent = new ArrayList<Message>(unacknowledged);
            unacknowledged.clear();
        }
        if (!unsent.isEmpty()) {
            fire(l -> l.unsentMessages(this, unsent));
        }
        fire(l -> l.disconnected(this));
    }

    private void fire(Consumer<NodeConnectionListener> event) {
        events.execute(() -> {
            for (NodeConnectionListener listener : listeners) {
                event.accept(listener);
            }
        });
    }

    private static void close(ReliableSocket s) {
        try {
            if (s != null) {
                s.close();
            }
        } catch (IOException e) {
            // already closed
        }
    }

    private static Thread daemon(Runnable r, String name) {
        Thread thread = new Thread(r, name);
        thread.setDaemon(true);
        return thread;
    }
}
