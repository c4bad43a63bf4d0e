package br.dorvavo.lsd.mbhealthnet.communication.util;

import java.util.Base64;

/**
 * Standard Base64 (RFC 4648 alphabet, with padding) between bytes and text.
 */
public class Base64Utils {

	/**
	 * Throws IllegalArgumentException when text is not valid padded Base64.
	 */
	public static String base64Encode(byte[] data) {
		return Base64.getEncoder().encodeToString(data);
	}

	public static byte[] base64Decode(String text) {
		return Base64.getDecoder().decode(text);
	}
}
