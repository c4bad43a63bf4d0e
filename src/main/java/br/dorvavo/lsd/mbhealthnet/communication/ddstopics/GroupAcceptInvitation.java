package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

/**
 * Sample of the GroupAcceptInvitation topic (its DataWriter and Seq); it has no type support.
 */
public class GroupAcceptInvitation
implements Serializable
{
}
