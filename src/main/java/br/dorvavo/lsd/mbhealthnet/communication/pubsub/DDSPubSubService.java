/*
 * Extends NodePubSubService with registration of a DDS TypeSupport, returning the library's return
 * code or throwing TopicNotRegisteredException.
 */
package br.dorvavo.lsd.mbhealthnet.communication.pubsub;

import br.dorvavo.lsd.mbhealthnet.communication.exception.TopicNotRegisteredException;

import com.toc.coredx.DDS.ReturnCode_t;
import com.toc.coredx.DDS.TypeSupport;

public interface DDSPubSubService extends NodePubSubService {

	ReturnCode_t registerTopic(TypeSupport topicTypeSupport) throws TopicNotRegisteredException;
}
