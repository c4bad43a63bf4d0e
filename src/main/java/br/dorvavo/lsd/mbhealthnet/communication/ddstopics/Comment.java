package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

/**
 * Sample of the Comment topic (CommentSeq), the answer to a CommentRequest; it has no type
 * support.
 */
public class Comment
implements Serializable
{
}
