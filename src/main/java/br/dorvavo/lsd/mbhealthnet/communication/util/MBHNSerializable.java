/*
 * Contract for objects that turn themselves into a byte array and restore their state from one.
 */
package br.dorvavo.lsd.mbhealthnet.communication.util;

import java.io.IOException;

public interface MBHNSerializable {

    public byte[] asByteArray() throws IOException;

    public void restoreToObject(byte[] serializedObject) throws IOException;
}
