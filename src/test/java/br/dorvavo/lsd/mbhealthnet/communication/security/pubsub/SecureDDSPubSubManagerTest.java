/*
 * Runs every job of SecurePubSubJobs over DDS. The class rule wraps the whole class, so it is in
 * force before startKdc runs and the KDC starts once for all tests on a plain DDSPubSubManager.
 * Each secure node is made from the test key material of its name, and plain nodes see the same
 * samples without decryption.
 */
package br.dorvavo.lsd.mbhealthnet.communication.security.pubsub;

import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.AlertTypeSupport;
import br.dorvavo.lsd.mbhealthnet.communication.pubsub.BehindTheLicence;
import br.dorvavo.lsd.mbhealthnet.communication.pubsub.DDSPubSubManager;
import br.dorvavo.lsd.mbhealthnet.communication.pubsub.NodePubSubService;
import br.dorvavo.lsd.mbhealthnet.communication.security.KeyMaterial;

import org.junit.BeforeClass;
import org.junit.ClassRule;

/** The secure jobs over DDS: SecureDDSPubSubManager nodes, the KDC on a DDSPubSubManager. */
public class SecureDDSPubSubManagerTest extends SecurePubSubJobs {

	@ClassRule
	public static final BehindTheLicence LICENCE = new BehindTheLicence();

	@BeforeClass
	public static void startKdc() throws Exception {
		// JUnit applies class rules around @BeforeClass methods, so the KDC is created only after
		// LICENCE has been set up.
		startKdc(new DDSPubSubManager());
	}

	@Override
	protected SecurePubSubManager secureNode(String name) throws Exception {
		SecureDDSPubSubManager node = new SecureDDSPubSubManager();
		// The jobs publish and subscribe only Alert samples, so Alert is the one type registered
		// on each node.
		node.registerTopic(new AlertTypeSupport());
		node.inicialize(name, KeyMaterial.path(name + ".crt"), KeyMaterial.path(name + ".key"));
		return node;
	}

	@Override
	protected NodePubSubService plainNode() throws Exception {
		DDSPubSubManager node = new DDSPubSubManager();
		node.registerTopic(new AlertTypeSupport());
		return node;
	}
}
