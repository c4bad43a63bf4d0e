// Stands in for the ContextNet client library's connection listener: the events of a
// NodeConnection, all called on that connection's one event thread, in order.
package lac.cnclib.net;

import java.net.SocketAddress;
import java.util.List;

import lac.cnclib.sddl.message.Message;

public interface NodeConnectionListener {

    void connected(NodeConnection remoteCon);

    void reconnected(NodeConnection remoteCon, SocketAddress endPoint, boolean wasHandover, boolean wasMandatory);

    /** The gateway was lost; not called after the node's own disconnect(). */
    void disconnected(NodeConnection remoteCon);

    void newMessageReceived(NodeConnection remoteCon, Message message);

    /** Messages sent while not connected, or not yet acknowledged when the link dropped. */
    void unsentMessages(NodeConnection remoteCon, List<Message> unsentMessages);

    void internalException(NodeConnection remoteCon, Exception e);
}
