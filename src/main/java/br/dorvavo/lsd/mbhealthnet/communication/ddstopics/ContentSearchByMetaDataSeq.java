/*
 * Holds a sequence of ContentSearchByMetaData samples as a bare public array, which stays null
 * until it is set.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

/****************************************************************************
 *  Class: ContentSearchByMetaDataSeq
 */
public class ContentSearchByMetaDataSeq {

    /*===========================================================================
          Attributes(Public)
      ===========================================================================*/
    public ContentSearchByMetaData[] value = null;

    /*===========================================================================
          Methods(Public)
      ===========================================================================*/
    public ContentSearchByMetaDataSeq() {}
    /**
     * Keeps the caller's array reference itself, so later changes to that array show through
     * value.
     */
    public ContentSearchByMetaDataSeq(ContentSearchByMetaData[] v) {
        value = v;
    }
}
