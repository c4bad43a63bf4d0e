// Stands in for the ContextNet client library's socket profile for MR-UDP node connections; it
// keeps the RUDP stand-in's settings as they are.
package lac.cnclib.net.mrudp;

import net.rudp.ReliableSocketProfile;

public class MrUdpNodeConnectionReliableSocketProfile extends ReliableSocketProfile {
}
