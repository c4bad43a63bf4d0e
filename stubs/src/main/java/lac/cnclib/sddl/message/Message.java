// Stands in for the ContextNet client library's message type: what a node and its gateway send
// each other. Tags say what the message is for; the content is any Serializable object.
// Each kind of message is a subclass.
package lac.cnclib.sddl.message;

import java.io.Serializable;
import java.util.List;

public abstract class Message implements Serializable {

    private List<String> tagList;
    private Serializable contentObject;

    public List<String> getTagList() {
        return tagList;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    public Serializable getContentObject() {
        return contentObject;
    }

    public void setContentObject(Serializable contentObject) {
        this.contentObject = contentObject;
    }
}
