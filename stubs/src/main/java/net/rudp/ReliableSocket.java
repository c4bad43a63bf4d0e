// Stands in for the RUDP library's reliable socket. Here it is a plain java.net.Socket (TCP on
// loopback) that carries whole Java-serialized objects, one length-prefixed frame each.
package net.rudp;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.Socket;
import java.net.SocketAddress;

public class ReliableSocket extends Socket {

    private final ReliableSocketProfile profile;

    public ReliableSocket(ReliableSocketProfile profile) throws IOException {
        this.profile = profile;
        setTcpNoDelay(true);
    }

    public ReliableSocketProfile getProfile() {
        return profile;
    }

    @Override
    public void connect(SocketAddress endpoint) throws IOException {
        connect(endpoint, profile.getConnectTimeout());
    }

    /**
     * The object is serialized before anything is written, so one that cannot be serialized
     * throws an ObjectStreamException and leaves the stream as it was.
     */
    public void send(Serializable object) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(object);
        }
        synchronized (this) {
            DataOutputStream out = new DataOutputStream(new BufferedOutputStream(getOutputStream()));
            out.writeInt(bytes.size());
            bytes.writeTo(out);
            out.flush();
        }
    }

    /**
     * Reads one whole frame before deserializing it, so a ClassNotFoundException leaves the
     * stream at the next frame.
     */
    public Object receive() throws IOException, ClassNotFoundException {
        DataInputStream in = new DataInputStream(getInputStream());
        byte[] frame = new byte[in.readInt()];
        in.readFully(frame);
        try (ObjectInputStream objects = new ObjectInputStream(new ByteArrayInputStream(frame))) {
            return objects.readObject();
        }
    }
}
