/*
 * Wraps a plain client publish/subscribe manager in the secure base class, which gets its
 * underlying service from getPubSubService and its identity from getUuid. Either inicialize
 * overload must run before the base class is used. Each starts the client, draws a fresh random
 * UUID, then passes it with the certificate and private key paths to the base initializer.
 */
package br.dorvavo.lsd.mbhealthnet.mobile.mrudp.security;

import br.dorvavo.lsd.mbhealthnet.communication.exception.DomainParticipantNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.pubsub.NodePubSubService;
import br.dorvavo.lsd.mbhealthnet.communication.security.pubsub.SecureNodePubSubService;
import br.dorvavo.lsd.mbhealthnet.communication.security.pubsub.SecurePubSubManager;
import br.dorvavo.lsd.mbhealthnet.mobile.mrudp.ClientPubSubManager;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;
import java.util.UUID;

public class SecureClientPubSubManager extends SecurePubSubManager implements SecureNodePubSubService {
	/**
	 * Created once in the constructor and returned unchanged by getPubSubService.
	 */
	private ClientPubSubManager clientPubSubManager;

	private String uuid;
	private String certificateFilePath;
	private String privateKeyFilePath;

	public SecureClientPubSubManager(){
		this.clientPubSubManager = new ClientPubSubManager();
	}

	@Override
	protected NodePubSubService getPubSubService() throws DomainParticipantNotCreatedException {
		return this.clientPubSubManager;
	}

	public void inicialize() {
		this.clientPubSubManager.inicialize();
		// The UUID must be set before loadProperties, because that method passes it to the base
		// initializer.
		this.uuid = UUID.randomUUID().toString();

		this.loadProperties();
	}

	public void inicialize(String hostname, String port, String certificateFilePath, String privateKeyFilePath) {
		this.clientPubSubManager.inicialize(hostname, port);
		this.uuid = UUID.randomUUID().toString();
		this.certificateFilePath = certificateFilePath;
		this.privateKeyFilePath = privateKeyFilePath;

		super.inicialize(uuid, this.certificateFilePath, this.privateKeyFilePath);
	}

	public void finish() {
		this.clientPubSubManager.finish();
	}

	private void loadProperties() {
		Properties prop = new Properties();
		FileInputStream input = null;

		try {
			// The relative path resolves against the process working directory, and a missing file
			// surfaces as a RuntimeException.
			input = new FileInputStream("settings.properties");
			prop.load(input);

			// getProperty returns null for an absent key, and that null reaches the base
			// initializer unchanged.
			certificateFilePath = prop.getProperty("certificate_path");
			privateKeyFilePath = prop.getProperty("private_key_path");

			super.inicialize(uuid, this.certificateFilePath, this.privateKeyFilePath);

		} catch (FileNotFoundException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} finally {
			// input is still null if opening failed, so only a stream that was actually opened is
			// closed.
			if (input != null) {
				try {
					input.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	protected String getUuid() {
		// Null until one of the inicialize overloads has run.
		return this.uuid;
	}
}
