// Stands in for the ContextNet client library's node connection: a mobile node's link to its
// gateway (see lac.cnclib.net.mrudp.MrUdpNodeConnection for how the stand-in works).
package lac.cnclib.net;

import java.io.IOException;
import java.net.SocketAddress;
import java.util.UUID;

import lac.cnclib.sddl.message.Message;

public interface NodeConnection {

    /** The node's own id, the same across reconnects. */
    UUID getUuid();

    /** The first connect fires connected, a later one reconnected. */
    void connect(SocketAddress endPoint) throws IOException;

    /** Ends the link without firing disconnected. */
    void disconnect() throws IOException;

    /** A message that cannot reach the gateway is handed back through unsentMessages. */
    void sendMessage(Message message) throws IOException;

    void addNodeConnectionListener(NodeConnectionListener listener);
}
