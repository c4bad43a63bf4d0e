package br.dorvavo.lsd.mbhealthnet.communication.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-1 digests and their text form, two lower-case hex digits per byte.
 */
public class Shar1Helper {

    public static byte[] digest(byte[] data) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance("SHA-1").digest(data);
    }

    public static String digestAsString(byte[] digest) {
        StringBuilder text = new StringBuilder();
        for (byte b : digest) {
            // Each byte is zero-padded to two digits, so 10 gives "0a"; a negative byte prints
            // unsigned, so -1 gives "ff".
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }
}
