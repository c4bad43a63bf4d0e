// Stands in for the RUDP library's socket profile (the settings a ReliableSocket is made with).
// Here it holds only the time a connect may take.
package net.rudp;

public class ReliableSocketProfile {

    private final int connectTimeout = 1000;

    /** Milliseconds that a connect waits for the other end. */
    public int getConnectTimeout() {
        return connectTimeout;
    }
}
