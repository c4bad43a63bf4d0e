/*
 * Turns an authentication-success payload into bytes and back: a topic name, a session key, a
 * duration and a ticket. asByteArray writes them in a fixed order (UTF topic, int-prefixed key
 * bytes, long duration, int-prefixed ticket bytes). restoreToObject must read them back in that
 * same order.
 */
package br.dorvavo.lsd.mbhealthnet.communication.security.resource;

import br.dorvavo.lsd.mbhealthnet.communication.util.MBHNSerializable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;

public class AuthenticationSuccessMessage implements Serializable, MBHNSerializable {
	
	public  String topicName;
	public  byte[] sessionKey;
	public  long durationTime;
	public  byte[] ticket;
	
	@Override
	public byte[] asByteArray() throws IOException {
		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		DataOutputStream dout = new DataOutputStream(bout);
		dout.writeUTF(topicName);
		// Each byte array is preceded by its length so the reader knows how many bytes to take.
		dout.writeInt(sessionKey.length);
		dout.write(sessionKey);
		dout.writeLong(durationTime);
		dout.writeInt(ticket.length);
		dout.write(ticket);
		dout.flush();
		return bout.toByteArray(); 
	}
	
	@Override
	public void restoreToObject(byte[] data) throws IOException {
		ByteArrayInputStream bin = new ByteArrayInputStream(data);
		DataInputStream din = new DataInputStream(bin);
		this.topicName = din.readUTF();
		int keySize = readLength(din);
		this.sessionKey = new byte[keySize];
		din.readFully(this.sessionKey);
		this.durationTime = din.readLong();
		int ticketSize = readLength(din);
		this.ticket = new byte[ticketSize];
		din.readFully(this.ticket);
		din.close();
	}
	
	private static int readLength(DataInputStream din) throws IOException {
		int length = din.readInt();
		// A prefix that is negative or larger than the bytes left is rejected before allocating.
		// For example, a prefix of 100 with 40 bytes left throws.
		if (length < 0 || length > din.available()) {
			throw new IOException("Invalid field length: " + length);
		}
		return length;
	}
}
