/*
 * Holds a certificate hash and a long validity value, and converts them to a length-prefixed byte
 * array and back, reading the fields in the order they are written.
 */
package br.dorvavo.lsd.mbhealthnet.communication.security.resource;

import br.dorvavo.lsd.mbhealthnet.communication.util.MBHNSerializable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;

public class Ticket implements Serializable,MBHNSerializable
{
	public byte[] sha1Certificate;
	public long ticketValidTime;
	
	public Ticket(){}
	
	@Override
	public byte[] asByteArray() throws IOException
	{
		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		DataOutputStream dout = new DataOutputStream(bout);
		
		// A 20-byte hash yields 4 + 20 + 8 = 32 bytes, and a null hash throws
		// NullPointerException.
		dout.writeInt(this.sha1Certificate.length);
		dout.write(this.sha1Certificate);
		dout.writeLong(this.ticketValidTime);
		dout.flush();
		
		return bout.toByteArray();
	}
	
	@Override
	public void restoreToObject(byte[] data) throws IOException
	{
		ByteArrayInputStream bin = new ByteArrayInputStream(data);
		DataInputStream din = new DataInputStream(bin);
		
		int size = din.readInt();
		// The length is checked before allocating, so a negative or oversized prefix fails with
		// IOException instead of creating a huge array.
		if(size < 0 || size > bin.available())
			throw new IOException("Invalid certificate hash length: " + size);
		byte[] sha = new byte[size];
		din.readFully(sha);
		this.sha1Certificate = sha;
		this.ticketValidTime = din.readLong();
		din.close();
	}
}
