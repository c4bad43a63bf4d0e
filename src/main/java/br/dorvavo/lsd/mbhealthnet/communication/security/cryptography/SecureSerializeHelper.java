/*
 * Converts payloads to and from bytes and frames byte arrays with 4-byte length prefixes. Objects
 * go through Java serialization or through the MBHNSerializable asByteArray/restoreToObject pair.
 * formatFinalPayload and restoreFinalPayload wrap and unwrap one length-prefixed block, while
 * serializeMatrix and restoreMatrix do the same for a list of blocks written back to back. Each
 * write must be read back with its matching method.
 */
package br.dorvavo.lsd.mbhealthnet.communication.security.cryptography;

import br.dorvavo.lsd.mbhealthnet.communication.util.MBHNSerializable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * Final Payload has this format: int byteSize; ByteArray payload;
 */

public class SecureSerializeHelper {

	public static byte[] payloadAsByteArray(Serializable payload) throws IOException {
		ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
		ObjectOutputStream objOut = new ObjectOutputStream(byteOut);
		objOut.writeObject(payload);
		return byteOut.toByteArray();
	}

	public static byte[] payloadAsMbhnByteArray(MBHNSerializable payload) throws IOException{
		return payload.asByteArray();
	}
	
	public static Object payloadAsObject(byte[] payload) throws IOException, ClassNotFoundException {
		ByteArrayInputStream byteIn = new ByteArrayInputStream(payload);
		ObjectInputStream objIn = new ObjectInputStream(byteIn);
		return objIn.readObject();
	}
	
	/**
	 * cls must implement MBHNSerializable and have an accessible no-argument constructor;
	 * otherwise newInstance throws or the cast fails with ClassCastException.
	 */
	public static Object mbhnPayloadAsObject(byte[] payload, Class cls) throws IOException, ClassNotFoundException, InstantiationException, IllegalAccessException {
		MBHNSerializable sddlObject = (MBHNSerializable) cls.newInstance();
		sddlObject.restoreToObject(payload);
		return sddlObject;
	}
	
	/**
	 * Format the final payload encrypted.
	 * 
	 * @param cypherPayload
	 * @return Complete payload to send as a message.
	 * @throws IOException
	 */
	public static byte[] formatFinalPayload(byte[] cypherPayload) throws IOException {

		ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
		DataOutputStream dataOut = new DataOutputStream(byteOut);

		// A 16-byte cipher becomes 20 bytes: the big-endian int 16 followed by the 16 cipher
		// bytes.
		dataOut.writeInt(cypherPayload.length);
		dataOut.write(cypherPayload);

		return byteOut.toByteArray();
	}

	/**
	 * Restore the byte array encrypted.
	 * 
	 * @param payload
	 * @throws IOException
	 */
	public static byte[] restoreFinalPayload(byte[] payload) throws IOException {

		ByteArrayInputStream byteIn = new ByteArrayInputStream(payload);
		DataInputStream dataIn = new DataInputStream(byteIn);
		int cypherSize = dataIn.readInt();

		byte[] cypherPayload = new byte[cypherSize];
		int result = dataIn.read(cypherPayload);

		// Fails when fewer than cypherSize bytes follow the header; a size of 0 passes, and bytes
		// after the block are ignored.
		if (result != cypherSize) {
			throw new RuntimeException("Problem to restore secure payload.");
		}

		return cypherPayload;
	}

	public static byte[] serializeMatrix(ArrayList<byte[]> data)
			throws IOException {
		ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
		DataOutputStream dout = new DataOutputStream(byteOut);

		// Each entry is written as its length, then its bytes, so [[1,2],[3]] becomes 00000002 01
		// 02 00000001 03.
		for (byte[] item : data) {
			dout.writeInt(item.length);
			dout.write(item);
		}

		dout.flush();
		dout.close();
		return byteOut.toByteArray();
	}

	public static ArrayList<byte[]> restoreMatrix(byte[] data)
			throws IOException {
		ByteArrayInputStream byteIn = new ByteArrayInputStream(data);
		DataInputStream din = new DataInputStream(byteIn);
		ArrayList<byte[]> matrix = new ArrayList<byte[]>();
		// Reads entries until the buffer is used up, so empty input gives an empty list; a
		// trailing header shorter than four bytes makes readInt throw EOFException.
		while (din.available() > 0) {
			int size = din.readInt();
			byte[] slot = new byte[size];
			din.read(slot);
			matrix.add(slot);
		}
		return matrix;
	}
}
