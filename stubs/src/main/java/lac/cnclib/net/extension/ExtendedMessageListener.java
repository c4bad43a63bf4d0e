// Stands in for the ContextNet client library's listener of extended messages, called on the
// connection's event thread like its NodeConnectionListeners.
package lac.cnclib.net.extension;

import lac.cnclib.net.NodeConnection;

public interface ExtendedMessageListener {

    void newMessageReceived(NodeConnection remoteCon, ExtendedMessage message);
}
