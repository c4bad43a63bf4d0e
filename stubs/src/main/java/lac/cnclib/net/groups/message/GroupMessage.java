// Stands in for the ContextNet client library's group message: the ExtendedMessage that carries
// the group API's traffic (membership operations, groupcasts, membership status) between a node
// and its gateway, with the sending node's id.
package lac.cnclib.net.groups.message;

import java.util.UUID;

import lac.cnclib.net.extension.ExtendedMessage;

public class GroupMessage extends ExtendedMessage {

    private UUID senderID;

    public void setSenderID(UUID senderID) {
        this.senderID = senderID;
    }

    /** Adds to the tag list set before. */
    public void addTag(String tag) {
        getTagList().add(tag);
    }

    /** The canonical name of the content's class. */
    public String getContentClassName() {
        return getContentObject().getClass().getCanonicalName();
    }
}
