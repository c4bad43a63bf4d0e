/*
 * Wraps a ContentSearchResponse array in a public value field that stays null unless given to the
 * constructor.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class ContentSearchResponseSeq
{
    public ContentSearchResponse[] value = null;


    public ContentSearchResponseSeq() {
    }


    public ContentSearchResponseSeq(ContentSearchResponse[] value) {
        this.value = value;
    }
};
