// Stands in for the ContextNet client library's application message: a Message that an
// application sends to the gateway or receives from it.
package lac.cnclib.sddl.message;

public class ApplicationMessage extends Message {
}
