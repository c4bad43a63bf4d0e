/*
 * Wraps a ContentMetaData array, which is null by default; the constructor stores the given
 * reference without copying it.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class ContentMetaDataSeq {
    public ContentMetaData[] value = null;

    public ContentMetaDataSeq() {};

    public ContentMetaDataSeq(ContentMetaData[] newValue) {
        value = newValue;
    }
}
