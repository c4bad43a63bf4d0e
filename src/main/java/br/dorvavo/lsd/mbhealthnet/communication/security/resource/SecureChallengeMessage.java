/*
 * Holds one integer challenge and turns it into a byte array and back, so the output of
 * asByteArray restores the same value through restoreToObject.
 */
package br.dorvavo.lsd.mbhealthnet.communication.security.resource;

import br.dorvavo.lsd.mbhealthnet.communication.util.MBHNSerializable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;

public class SecureChallengeMessage implements Serializable,MBHNSerializable
{
	public int challenge;
	
	public SecureChallengeMessage(){}
	
	public SecureChallengeMessage(int challenge,byte[] kdcPublicKey)
	{
		this.challenge = challenge;
	}
	
	@Override
	public byte[] asByteArray() throws IOException
	{
		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		DataOutputStream dout = new DataOutputStream(bout);
		
		// The array is always exactly four big-endian bytes; for example, 1 becomes 00 00 00 01.
		dout.writeInt(challenge);
		dout.flush();
		
		return bout.toByteArray();
	}
	
	@Override
	public void restoreToObject(byte[] data) throws IOException
	{
		ByteArrayInputStream bin = new ByteArrayInputStream(data);
		DataInputStream din = new DataInputStream(bin);
		
		// Fewer than four bytes makes readInt throw EOFException, and any bytes after the first
		// four are ignored.
		this.challenge = din.readInt();
		din.close();
	}
}
