/*
 * Holds UserDisableResponse samples in value, null by default; the constructor stores the given
 * array without copying it.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class UserDisableResponseSeq {

    public UserDisableResponse []value = null;

    public UserDisableResponseSeq()
    {
    }

    public UserDisableResponseSeq(UserDisableResponse[] values)
    {
        this.value = values;
    }
}
