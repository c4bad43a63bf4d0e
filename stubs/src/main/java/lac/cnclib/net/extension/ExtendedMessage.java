// Stands in for the ContextNet client library's extended message: a Message of a kind that a
// library extension (such as the group API) handles itself. A NodeConnection hands a received
// message of a class registered with addExtendedMessageListener to those listeners.
package lac.cnclib.net.extension;

import lac.cnclib.sddl.message.Message;

public abstract class ExtendedMessage extends Message {
}
