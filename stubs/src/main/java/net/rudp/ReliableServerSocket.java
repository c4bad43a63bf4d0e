// Stands in for the RUDP library's server socket: a java.net.ServerSocket whose accept gives
// ReliableSockets.
package net.rudp;

import java.io.IOException;
import java.net.ServerSocket;

public class ReliableServerSocket extends ServerSocket {

    public ReliableServerSocket() throws IOException {
    }

    @Override
    public ReliableSocket accept() throws IOException {
        ReliableSocket socket = new ReliableSocket(new ReliableSocketProfile());
        implAccept(socket);
        socket.setTcpNoDelay(true);
        return socket;
    }
}
