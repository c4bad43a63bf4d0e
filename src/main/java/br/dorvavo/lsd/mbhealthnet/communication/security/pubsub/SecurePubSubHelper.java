/*
 * Encrypts and decrypts topic objects field by field for the secure publish/subscribe layer, and
 * handles public-key encryption of payloads too long for a single RSA operation. encryptTopic and
 * decryptTopic build a fresh object of the same class through its no-argument constructor, then
 * walk its public fields by reflection. They transform String, String[] and byte[] values with the
 * symmetric session key and copy every other value unchanged. The long-data pair splits the input
 * into 100-byte slots, encrypts each slot separately and serializes the list with
 * SecureSerializeHelper. The decryptor restores that list and joins the decrypted slots in order.
 */
package br.dorvavo.lsd.mbhealthnet.communication.security.pubsub;

import br.dorvavo.lsd.mbhealthnet.communication.security.cryptography.AsymmetricEncrypter;
import br.dorvavo.lsd.mbhealthnet.communication.security.cryptography.EncrypterException;
import br.dorvavo.lsd.mbhealthnet.communication.security.cryptography.SecureSerializeHelper;
import br.dorvavo.lsd.mbhealthnet.communication.security.cryptography.SymmetricEncrypter;
import br.dorvavo.lsd.mbhealthnet.communication.util.Base64Utils;
import br.dorvavo.lsd.mbhealthnet.communication.util.Shar1Helper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Arrays;

public class SecurePubSubHelper {
	
	public static Object encryptTopic(Object ddsTopic, byte[] sessionKey) throws InstantiationException, IllegalAccessException, EncrypterException, NoSuchAlgorithmException{
		
		
		Class cls = ddsTopic.getClass();
		Object cypherTopic = cls.newInstance();
		
		// getFields returns only public fields, including inherited ones, so non-public state is
		// left at whatever the constructor set.
		Field[] fds = cls.getFields();
		for (Field f : fds) {
			
			Object fValue = f.get(ddsTopic);
			Object nfValue = null;
			
			// A null field matches none of the instanceof tests and falls through, so it stays
			// null in the copy. Values of other types, such as numbers, are shared rather than
			// encrypted.
			if (fValue instanceof String) 
				nfValue = encryptString(fValue, sessionKey);
			else
				if(fValue instanceof String[])
					nfValue = encryptStringArray(fValue, sessionKey);
				else
					if(fValue instanceof byte[])
					nfValue = encryptByteArray(fValue, sessionKey);
					else
						nfValue = fValue;
			
			
			f.set(cypherTopic, nfValue);
		}
			
		return cypherTopic;
	}
	
	private static byte[] encryptByteArray(Object fValue, byte[] sessionKey) throws EncrypterException{
		
		byte[] value = (byte[]) fValue;
		return SymmetricEncrypter.encrypt(sessionKey, value);
		
	}
	
	private static String[] encryptStringArray(Object fValue, byte[] sessionKey) throws EncrypterException, NoSuchAlgorithmException{
		
		String[] value = (String[]) fValue;
		String[] resultArray = new String[value.length];
		
		for(int i = 0; i < value.length; ++i){
			
			resultArray[i] = encryptString(value[i], sessionKey);
			
		}
		
		return resultArray;
		
	}
	
	/**
	 * The string encoded structure is <base64 encryptedData>: :<SHA-1 hex of the plain value>; the
	 * hash is what a secure filter subscription compares (FilterSubscription.checkSecureHash).
	 * @param fValue
	 * @param sessionKey
	 * @return
	 * @throws EncrypterException
	 * @throws NoSuchAlgorithmException
	 */
	private static String encryptString(Object fValue, byte[] sessionKey) throws EncrypterException, NoSuchAlgorithmException{
		
		String value = (String) fValue;
		byte[] result = SymmetricEncrypter.encrypt(sessionKey, value.getBytes());
		return Base64Utils.base64Encode(result) + ": :" + Shar1Helper.digestAsString(Shar1Helper.digest(value.getBytes()));
		
	}

	public static Object decryptTopic(Object ddsTopic, byte[] sessionKey) throws InstantiationException, IllegalAccessException, EncrypterException{
		
		Class cls = ddsTopic.getClass();
		Object cleanTopic = cls.newInstance();
		
		Field[] fds = cls.getFields();
		for (Field f : fds) {
			
			Object fValue = f.get(ddsTopic);
			// Null fields are skipped, so the copy keeps the value the no-argument constructor
			// gave that field.
			if(fValue != null){
			
				Object nfValue = null;
				
				if (fValue instanceof String) 
					nfValue = decryptString(fValue, sessionKey);
				else
					if(fValue instanceof String[])
						nfValue = decryptStringArray(fValue, sessionKey);
					else
						if(fValue instanceof byte[])
						nfValue = decryptByteArray(fValue, sessionKey);
						else
							nfValue = fValue;
				
				
				f.set(cleanTopic, nfValue);
				
			}
		}
			
		return cleanTopic;
	}
	
	private static Object decryptByteArray(Object fValue, byte[] sessionKey) throws EncrypterException{
		
		byte[] value = (byte[]) fValue;
		return SymmetricEncrypter.decrypt(sessionKey, value);
		
	}
	
	private static String[] decryptStringArray(Object fValue, byte[] sessionKey) throws EncrypterException{
		
		String[] value = (String[]) fValue;
		String[] resultArray = new String[value.length];
		
		for(int i = 0; i < value.length; ++i){
			
			resultArray[i] = decryptString(value[i], sessionKey);
			
		}
		
		return resultArray;
		
	}
	
	private static String decryptString(Object fValue, byte[] sessionKey) throws EncrypterException{
		
		String cValue = (String) fValue;
		// Only the part before the separator is decrypted, and the hash after it is dropped. The
		// split cannot cut inside the ciphertext because Base64 output contains neither ':' nor
		// spaces.
		String[] array = cValue.split(": :");
		String value = array[0];
		
		byte[] data = Base64Utils.base64Decode(value);
		byte[] result = SymmetricEncrypter.decrypt(sessionKey, data);
		
		return new String(result);
		
	}
	
	
		public static byte[] encryptLongDataUsingPublicKey(PublicKey pk, byte[] longData) throws EncrypterException, IOException{
			
			int dataSize = longData.length;
			// For 250 bytes this gives numSlots 2 and leftSize 50: the slots cover bytes 0-99 and
			// 100-199, and the tail 200-249 becomes the last slot.
			int numSlots = dataSize/100;
			int leftSize = dataSize - (numSlots*100);
			
			//crypter matrix x slots (slot = 100 bytes)
			ArrayList<byte[]> matrix = new ArrayList<byte[]>();
			
			int i=0;
			for(;i<numSlots;i++){
	
				byte[] bt = Arrays.copyOfRange(longData, i*100, (i+1)*100);
				
				//crypter matrix slot
				matrix.add(AsymmetricEncrypter.encryptUsingPublicKeyRSA(pk, bt));
				
			}
			
			//remaining bytes for the last slot
			byte[] bt = new byte[leftSize];
			
			// After the loop, i equals numSlots, so copying starts at the first byte not yet
			// encrypted. When the length is a multiple of 100, including 0, leftSize is 0 and an
			// empty last slot is still encrypted and appended.
			for(int j=i*100, k=0;j<(i*100)+leftSize && k < leftSize; j++,k++){
				
				bt[k] = longData[j];
				
			}
			
			//crypter matrix last slot
			matrix.add(AsymmetricEncrypter.encryptUsingPublicKeyRSA(pk, bt));
			
			return SecureSerializeHelper.serializeMatrix(matrix);
			
			
			
			
			
		}
		
		public static byte[] decryptLongDataUsingPrivateKey(PrivateKey pk, byte[] cypherPayload) throws IOException, EncrypterException{
			
			//restore byte[] matrix representation
			ArrayList<byte[]> matrix = SecureSerializeHelper.restoreMatrix(cypherPayload);
			
			//the matrix of decrypted bytes
			ArrayList<byte[]> newMatrix = new ArrayList<byte[]>();
			
			//Decrypter all array slots
			for(byte[] slot : matrix){
				
				newMatrix.add(AsymmetricEncrypter.decryptUsingPrivateKeyRSA(pk, slot));
				
			}
			
			//length of the decrypted bytes
			int length = 0;
			
			//atribuite totalLength with size of the decrypted bytes
			for(byte[] array : newMatrix){
				
				// The total is the sum of the decrypted slot sizes, so the result length follows
				// the plaintext, not the ciphertext; slots of 100, 100 and 50 bytes give 250.
				length += array.length;
				
			}
			
			//alocate a byte[] with size of the data that has been encrypted
			byte[] result = new byte[length];
			
			//copy all values to the byte[] result
			int destPos = 0;
			
			for(byte[] slot : newMatrix){
				
				System.arraycopy(slot, 0, result, destPos, slot.length);
				
				// Advancing by each slot's length keeps the slots in their original order, at
				// offsets 0, 100 and 200 in that example.
				destPos += slot.length;
				
			}

			return result;
			
		}
		
}
