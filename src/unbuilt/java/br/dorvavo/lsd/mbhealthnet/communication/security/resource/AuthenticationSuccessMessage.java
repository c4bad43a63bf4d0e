/*
 * Carries a topic name, a session key and a long duration, converted to a byte array and back with
 * the fields read in the order they are written.
 */
package br.dorvavo.lsd.mbhealthnet.communication.security.resource;

import br.dorvavo.lsd.mbhealthnet.communication.util.MBHNSerializable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;

public class AuthenticationSuccessMessage implements Serializable,MBHNSerializable
{
	public String topicName;
	public byte[] sessionKey;
	public long durationTime;
	
	public AuthenticationSuccessMessage(){}
	
	@Override
	public byte[] asByteArray() throws IOException
	{
		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		DataOutputStream dout = new DataOutputStream(bout);
		
		// writeUTF adds a two-byte length, so topic "ab" with a 16-byte key gives 2 + 2 + 4 + 16 +
		// 8 = 32 bytes; a null topic or key throws NullPointerException.
		dout.writeUTF(topicName);
		dout.writeInt(sessionKey.length);
		dout.write(sessionKey);
		dout.writeLong(durationTime);
		dout.flush();
		
		return bout.toByteArray();
	}
	
	@Override
	public void restoreToObject(byte[] data) throws IOException
	{
		ByteArrayInputStream bin = new ByteArrayInputStream(data);
		DataInputStream din = new DataInputStream(bin);
		
		topicName = din.readUTF();
		int keySize = din.readInt();
		// A negative or oversized key length is rejected before the array is allocated.
		if(keySize < 0 || keySize > bin.available())
			throw new IOException("Invalid session key length: " + keySize);
		this.sessionKey = new byte[keySize]; 
		din.readFully(sessionKey);
		this.durationTime = din.readLong();
		din.close();
	}
}
