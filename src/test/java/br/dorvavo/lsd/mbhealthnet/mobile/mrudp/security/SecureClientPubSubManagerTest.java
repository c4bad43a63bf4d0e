package br.dorvavo.lsd.mbhealthnet.mobile.mrudp.security;

import static org.junit.Assert.assertTrue;

import br.dorvavo.lsd.mbhealthnet.communication.pubsub.NodePubSubService;
import br.dorvavo.lsd.mbhealthnet.communication.security.KeyMaterial;
import br.dorvavo.lsd.mbhealthnet.communication.security.pubsub.SecurePubSubJobs;
import br.dorvavo.lsd.mbhealthnet.communication.security.pubsub.SecurePubSubManager;
import br.dorvavo.lsd.mbhealthnet.mobile.mrudp.ClientPubSubManager;

import java.io.FileInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import lac.cnclib.gateway.Gateway;

import org.junit.After;
import org.junit.Before;

/**
 * The secure jobs over the gateway: SecureClientPubSubManager nodes and the KDC on a
 * ClientPubSubManager, all connected to a gateway on the port in settings.properties.
 */
public class SecureClientPubSubManagerTest extends SecurePubSubJobs {

	/** A sample that a secure manager's plain subscription passes on (it has a secure field). */
	public static class Barrier implements Serializable {
		public boolean secure;
	}

	private Gateway gateway;
	private String port;
	private final List<NodePubSubService> nodes = new ArrayList<NodePubSubService>();
	/**
	 * The KDC is finished here but is not in nodes, so awaitSubscriptions never settles it.
	 */
	private final List<Runnable> finish = new ArrayList<Runnable>();

	/**
	 * Runs before each test: every test gets a fresh gateway and KDC, not one per class.
	 */
	@Before
	public void startGatewayAndKdc() throws Exception {
		Properties settings = new Properties();
		try (FileInputStream in = new FileInputStream("settings.properties")) {
			settings.load(in);
		}
		port = settings.getProperty("gateway_port");
		gateway = new Gateway(Integer.parseInt(port));
		gateway.start();
		ClientPubSubManager kdc = new ClientPubSubManager();
		kdc.inicialize("127.0.0.1", port);
		finish.add(kdc::finish);
		startKdc(kdc);
		// The KDC's subscriptions are filed before any test node sends.
		settle(kdc);
	}

	@After
	public void stopGateway() throws Exception {
		// The nodes are finished while the gateway still runs, and the gateway stops last.
		for (Runnable node : finish)
			node.run();
		gateway.stop();
	}

	@Override
	protected SecurePubSubManager secureNode(String name) {
		SecureClientPubSubManager node = new SecureClientPubSubManager();
		node.inicialize("127.0.0.1", port, KeyMaterial.path(name + ".crt"), KeyMaterial.path(name + ".key"));
		nodes.add(node);
		finish.add(node::finish);
		return node;
	}

	@Override
	protected NodePubSubService plainNode() {
		ClientPubSubManager node = new ClientPubSubManager();
		node.inicialize("127.0.0.1", port);
		nodes.add(node);
		finish.add(node::finish);
		return node;
	}

	@Override
	protected void awaitSubscriptions() throws Exception {
		// Settles the nodes one after another, in the order they were made.
		for (NodePubSubService node : nodes)
			settle(node);
	}

	/**
	 * Returns once the gateway has handled everything that the node sent before: the gateway
	 * handles each node's messages in order, so any Barrier coming back means that the node's
	 * Barrier subscription, and all before it, are filed.
	 */
	private static void settle(NodePubSubService node) throws Exception {
		CountDownLatch back = new CountDownLatch(1);
		node.subscribe(topic -> back.countDown(), new Barrier());
		node.publish(new Barrier());
		assertTrue(back.await(10, TimeUnit.SECONDS));
	}
}
