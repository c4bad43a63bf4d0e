/*
 * Wraps a NodePubSubService so that application topics can be published and subscribed either in
 * plain form or encrypted under per-topic session keys that arrive in AuthenticationSuccessTopic
 * messages. inicialize loads the node's certificate and private key, then subscribes one shared
 * listener to the authentication topics addressed to this node's uuid. A secure publish, or a
 * received secure sample, that finds no valid session key is queued in topicManager and sends a
 * SessionKeyRequestTopic. When the key arrives, the queued topics are published or decrypted and
 * handed to the registered listeners. Public methods and handlers share state under this object's
 * monitor, and each topic object carries the secure or plain choice in its public secure field.
 */
package br.dorvavo.lsd.mbhealthnet.communication.security.pubsub;

import br.dorvavo.lsd.mbhealthnet.communication.exception.DomainParticipantNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.TopicNotRegisteredException;
import br.dorvavo.lsd.mbhealthnet.communication.filter.AbstractAppend;
import br.dorvavo.lsd.mbhealthnet.communication.filter.AndAppend;
import br.dorvavo.lsd.mbhealthnet.communication.filter.AppendExpression;
import br.dorvavo.lsd.mbhealthnet.communication.filter.EqualsAppend;
import br.dorvavo.lsd.mbhealthnet.communication.pubsub.FilterSubscription;
import br.dorvavo.lsd.mbhealthnet.communication.pubsub.NodePubSubService;
import br.dorvavo.lsd.mbhealthnet.communication.pubsub.PubSubListenerManager;
import br.dorvavo.lsd.mbhealthnet.communication.pubsub.PubSubTopicListener;
import br.dorvavo.lsd.mbhealthnet.communication.pubsub.Subscription;
import br.dorvavo.lsd.mbhealthnet.communication.pubsub.SystemExceptionListener;
import br.dorvavo.lsd.mbhealthnet.communication.security.certificate.CertificateManager;
import br.dorvavo.lsd.mbhealthnet.communication.security.certificate.CertificateManagerFactory;
import br.dorvavo.lsd.mbhealthnet.communication.security.cryptography.AsymmetricEncrypter;
import br.dorvavo.lsd.mbhealthnet.communication.security.cryptography.EncrypterException;
import br.dorvavo.lsd.mbhealthnet.communication.security.cryptography.SecureSerializeHelper;
import br.dorvavo.lsd.mbhealthnet.communication.security.resource.AuthenticationSuccessMessage;
import br.dorvavo.lsd.mbhealthnet.communication.security.resource.SecureChallengeMessage;
import br.dorvavo.lsd.mbhealthnet.communication.security.session.SecureNodeSessionManager;
import br.dorvavo.lsd.mbhealthnet.communication.security.session.SessionKeyEntry;
import br.dorvavo.lsd.mbhealthnet.communication.security.topic.AuthenticationFailedTopic;
import br.dorvavo.lsd.mbhealthnet.communication.security.topic.AuthenticationSuccessTopic;
import br.dorvavo.lsd.mbhealthnet.communication.security.topic.InvalidCertificateTopic;
import br.dorvavo.lsd.mbhealthnet.communication.security.topic.SecureChallengeTopic;
import br.dorvavo.lsd.mbhealthnet.communication.security.topic.SessionKeyRequestTopic;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Field;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class SecurePubSubManager
{
	/**
	 * Holds this node's certificate, private key, ticket and per-topic session keys, plus the
	 * bookkeeping for challenges and key requests; subclasses can reach it.
	 */
	protected SecureNodeSessionManager      sessionManager;
	/**
	 * Queues secure topics, keyed by class name, while they wait for a valid session key: outgoing
	 * ones to publish and incoming ones to notify.
	 */
	protected SecureNodeTopicManager        topicManager;
	private CertificateManager              certificateManager;
	/**
	 * Secure subscriptions without an expression, keyed by topic class name; the first entry in
	 * each list is the one whose delivery triggers decryption for all of them.
	 */
	private PubSubListenerManager           securePubSubListenerManager;
	/**
	 * Secure subscriptions with a filter expression, keyed by topic class name and notified
	 * through notifyFilterListeners.
	 */
	private PubSubListenerManager           securePubSubListenerManagerWithExpression;
	private List<SystemExceptionListener>   exceptionListeners;
	/**
	 * While true, key requests, challenges and authentication results are printed to standard
	 * output.
	 */
	private boolean                         debug = true;
	/**
	 * Maps the id returned to callers to the id the underlying service issued, so unsubscribe can
	 * hand the service its own id.
	 */
	private Map<String, String>             localToRealSubscription;

	protected SecurePubSubManager()
	{
		this.sessionManager = new SecureNodeSessionManager();
		this.topicManager = new SecureNodeTopicManager();
		this.securePubSubListenerManager = new PubSubListenerManager();
		this.securePubSubListenerManagerWithExpression = new PubSubListenerManager();
		this.localToRealSubscription = new HashMap<String, String>();
		this.exceptionListeners = new ArrayList<SystemExceptionListener>();
		// The X.509 manager rebuilds certificates from the bytes carried in received challenge and
		// success messages.
		this.certificateManager = CertificateManagerFactory.getCertificateManager(CertificateManagerFactory.X509_CERTIFICATE_MANAGER);
	}

	/**
	 * Called afresh on every use rather than cached; each caller either rethrows or catches the
	 * exception.
	 */
	protected abstract NodePubSubService getPubSubService() throws DomainParticipantNotCreatedException;

	protected abstract String getUuid();

	/**
	 * Must run before any secure publish or subscribe, because the certificate, private key and
	 * node uuid feed every request and reply. Load failures are rethrown unchecked, which stops
	 * initialisation before any subscription is made.
	 */
	public synchronized void inicialize(String nodeUuid, String certificateFilePath, String privateKeyFilePath)
	{
		try { this.sessionManager.loadCertificate(certificateFilePath);
		} catch(FileNotFoundException e1)    { throw new RuntimeException("Certificate File not found", e1);
		} catch(CertificateException e1)     { throw new RuntimeException("Import certificate file erro.", e1);
		} catch(IOException e)               { throw new RuntimeException("Certificate File not found", e);
		} catch(NoSuchProviderException e)   { throw new RuntimeException("Import certificate file erro.", e);
		}
		try { this.sessionManager.loadPrivateKey(privateKeyFilePath);
		} catch(NoSuchAlgorithmException e1) { e1.printStackTrace(); throw new RuntimeException("Import private key erro.", e1);
		} catch(InvalidKeySpecException e1)  { e1.printStackTrace(); throw new RuntimeException("Import private key erro.", e1);
		} catch(IOException e1)              { e1.printStackTrace(); throw new RuntimeException("Import private key erro.", e1);
		}

		this.subscribeSecureTopics();
	}

	/**
	 * Sends a key request for the class of ddsTopic without queueing anything, so the returned key
	 * is only stored, unless topics of that class were already queued.
	 */
	public void requestSessionKey(Object ddsTopic)
	{
		this.sendSessionKeyRequest(ddsTopic);
	}
  
	private void subscribeSecureTopics() 
	{	
		// A missing domain participant aborts with an unchecked exception. A missing topic
		// registration only prints a trace and skips the subscriptions after it.
		try {	
			SecureTopicPubSubListener secureListener = new SecureTopicPubSubListener();

			// The three result topics are filtered to samples carrying this node's uuid, so other
			// nodes' results never reach the listener.
			AbstractAppend appendable = new EqualsAppend("uuid", this.sessionManager.getNodeUuid());
			AppendExpression expression = appendable.append();
			this.getPubSubService().subscribe(secureListener, new AuthenticationSuccessTopic(), expression);
			this.getPubSubService().subscribe(secureListener, new InvalidCertificateTopic()    , expression);
			this.getPubSubService().subscribe(secureListener, new AuthenticationFailedTopic()  , expression);

			// Challenges are also restricted to response "false", which keeps this node's own
			// replies, published with response true, out of the listener.
			appendable = new AndAppend(new EqualsAppend("uuid", this.sessionManager.getNodeUuid()), new EqualsAppend("response", "false"));
			this.getPubSubService().subscribe(secureListener, new SecureChallengeTopic()  , appendable.append());
		} catch(DomainParticipantNotCreatedException e) { throw new RuntimeException("Domain Participant not found", e);
		} catch(TopicNotRegisteredException e) { e.printStackTrace(); }
	}

	public synchronized void publish(Object ddsTopic) throws DomainParticipantNotCreatedException, TopicNotRegisteredException		
	{
		this.getPubSubService().publish(ddsTopic);
	}

	/**
	 * The wrapper forwards only samples whose secure field reads false, so secure samples on the
	 * same topic never reach this listener. The caller gets a local id, not the service's id.
	 */
	public synchronized String subscribe(PubSubTopicListener listener, Object ddsTopic) throws DomainParticipantNotCreatedException, TopicNotRegisteredException
	{
		// The Subscription only supplies the local id here; it is not added to either listener
		// manager.
		Subscription subscription = new Subscription(listener);
		String realUuid = this.getPubSubService().subscribe(new SecureAppTopicPubSubListener(listener), ddsTopic);
		this.localToRealSubscription.put(subscription.getUuid(), realUuid);
		return subscription.getUuid();
	}
	
	/**
	 * Same as the plain subscribe, with the expression passed through to the service.
	 */
	public synchronized String subscribe(PubSubTopicListener listener, Object ddsTopic, AppendExpression expression) throws DomainParticipantNotCreatedException, TopicNotRegisteredException
	{
		Subscription subscription = new Subscription(listener);
		String realUuid = this.getPubSubService().subscribe(new SecureAppTopicPubSubListener(listener), ddsTopic, expression);
		this.localToRealSubscription.put(subscription.getUuid(), realUuid);
		return subscription.getUuid();
	}

	/**
	 * Trace: on the first secure publish of a class with no key, sKey is null, so the topic is
	 * queued and a request is sent. After processAuthenticationSuccessTopic stores the key,
	 * republishUnpublishedTopic calls back here and the topic takes the encrypt path. An expired
	 * key takes the same queue-and-request route.
	 */
	public synchronized void publish(Object ddsTopic, boolean secure) throws DomainParticipantNotCreatedException, TopicNotRegisteredException		
	{
		if(secure == false)
		{
			this.getPubSubService().publish(ddsTopic);
		}
		else
		{
			// Session keys are keyed by the fully qualified class name, the same string sent as
			// topicName in requests and stored on success.
			SessionKeyEntry sKey = this.sessionManager.getSessionKey(ddsTopic.getClass().getName());

			if(sKey == null)
			{
				this.topicManager.addUnpublishedTopic(ddsTopic);
				this.sendSessionKeyRequest(ddsTopic);
			}
			else 
			{
				// The topic is marked secure before encryptTopic builds the published object. In
				// the no-key branch, the flag is set later, when the queued topic comes back
				// through here.
				setSecureTopic(ddsTopic, true);

				if(this.sessionManager.checkSessionKeyValidity(sKey))
				{
					this.publishSecureTopic(sKey, ddsTopic);
				}
				else
				{
					this.topicManager.addUnpublishedTopic(ddsTopic);					
					this.sendSessionKeyRequest(ddsTopic);
				}
			}
		}
	}

	/**
	 * On any encryption or publish failure, the trace is printed and the topic is dropped rather
	 * than queued again.
	 */
	private synchronized void publishSecureTopic(SessionKeyEntry sKey, Object ddsTopic)
	{
		try {
			Object cypheredTopic = SecurePubSubHelper.encryptTopic(ddsTopic, sKey.key);
			getPubSubService().publish(cypheredTopic);
		} 
		catch(InstantiationException e)              { e.printStackTrace();
		} catch(IllegalAccessException e)            { e.printStackTrace(); 
		} catch(EncrypterException e)                { e.printStackTrace();
		} catch(TopicNotRegisteredException e)       { e.printStackTrace(); 
		} catch(DomainParticipantNotCreatedException e) { e.printStackTrace(); 
		} catch(NoSuchAlgorithmException e)             { e.printStackTrace(); }
	}

	/**
	 * Each call publishes a new request carrying the node uuid, the topic class name and the
	 * encoded node certificate.
	 */
	private synchronized void sendSessionKeyRequest(Object ddsTopic)
	{
		SessionKeyRequestTopic topic = new SessionKeyRequestTopic();

		if(debug)
			System.out.println(new StringBuilder("[Client: ] Sending session key request [ ").append(this.sessionManager.getNodeUuid()).append("]. ").toString());

		topic.uuid = this.sessionManager.getNodeUuid();
		topic.topicName = ddsTopic.getClass().getName();
		// If encoding fails, the request is still sent, with whatever certificate value the new
		// topic object holds.
		try { topic.certificate = this.sessionManager.getNodeCertificate().getEncoded();
		} catch(CertificateEncodingException e) { e.printStackTrace();   }

		// The ticket stored by an earlier challenge is sent when one exists; otherwise an empty
		// array is sent, so the field is never null.
		byte[] ticket = this.sessionManager.getTicket();
		if(ticket != null)
			topic.secure_ticket = ticket;
		else topic.secure_ticket = new byte[0];

		try { this.getPubSubService().publish(topic);
		} catch(TopicNotRegisteredException e)       { e.printStackTrace();
		} catch(DomainParticipantNotCreatedException e) { e.printStackTrace();
		}
	}

	/**
	 * The FilterSubscription is registered locally and also gets its own service subscription, and
	 * the template object passed in is marked secure. The returned id is the FilterSubscription's
	 * uuid, the same id unsubscribe passes to removeListener.
	 */
	public synchronized String subscribe(PubSubTopicListener listener, Object ddsTopic, boolean secure) throws DomainParticipantNotCreatedException, TopicNotRegisteredException
	{
		if(secure == false)
			return subscribe(listener, ddsTopic);

		FilterSubscription subscription = new FilterSubscription(listener, ddsTopic);
		// Registration order matters: the first subscription added for a class is the one whose
		// service listener decrypts samples and notifies every listener of that class.
		this.securePubSubListenerManager.addSubscription(ddsTopic.getClass().getName(), subscription);

		setSecureTopic(ddsTopic, true);
		String realUuid = getPubSubService().subscribe(new SecureAppTopicPubSubListener(subscription), ddsTopic);
		this.localToRealSubscription.put(subscription.getUuid(), realUuid);
		return subscription.getUuid();
	}

	/**
	 * Unlike the variant without an expression, the service listener is not tied to this
	 * subscription. Every expression subscription on the class decrypts each secure sample it
	 * receives and calls notifyFilterListeners.
	 */
	public synchronized String subscribe(PubSubTopicListener listener, Object ddsTopic, AppendExpression expression, boolean secure) throws DomainParticipantNotCreatedException, TopicNotRegisteredException
	{
		if(secure == false) 
			return subscribe(listener, ddsTopic, expression);

		FilterSubscription subscription = new FilterSubscription(listener, ddsTopic, expression);
		this.securePubSubListenerManagerWithExpression.addSubscription(ddsTopic.getClass().getName(), subscription);

		setSecureTopic(ddsTopic, true);
		String realUuid = getPubSubService().subscribe(new SecureAppTopicPubSubListenerWithExpression(), ddsTopic, expression);
		this.localToRealSubscription.put(subscription.getUuid(), realUuid);
		return subscription.getUuid();
	}
	
	/**
	 * An unknown id does nothing. removeListener is tried on each manager that has an entry for
	 * the topic name, because the id alone does not say which manager holds it.
	 */
	public void unsubscribe(String topicName, String subscribeId) 
	{
		String realSubId;
		// The service is called outside this lock: its delivery thread holds the service's own
		// listener lock while it calls in here.
		synchronized(this) {
			realSubId = this.localToRealSubscription.remove(subscribeId);
			if(realSubId != null)
				for(PubSubListenerManager manager : Arrays.asList(this.securePubSubListenerManager, this.securePubSubListenerManagerWithExpression))
					if(manager.getMap().containsKey(topicName))
						manager.removeListener(topicName, subscribeId);
		}
		if(realSubId != null) {
			try {
				getPubSubService().unsubscribe(topicName, realSubId);
			} catch(DomainParticipantNotCreatedException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Answers a challenge. It decrypts the challenge with the node's private key and stores the
	 * ticket for later key requests. It then returns the same challenge value encrypted with the
	 * public key from the certificate sent along, published with response true.
	 */
	@Deprecated
	private synchronized void processSecureChallengeTopic(SecureChallengeTopic ddsTopic)
	{
		byte[] cypheredPayload = ddsTopic.challenge;

		if(this.debug) 
			System.out.println(new StringBuilder("[Client: ] Secure challenge received [ ").append(ddsTopic.uuid).append(" | ").append(ddsTopic.requestId).append(" ].").toString());

		// The session manager decides whether this requestId may start; a false return drops the
		// challenge unanswered.
		if(sessionManager.startChallengedProcess(ddsTopic.requestId) == false)
			return;

		PrivateKey nodePrivateKey = this.sessionManager.getNodePrivateKey();
		// Only an EncrypterException, reported as an invalid private key, reaches the exception
		// listeners; other failures are printed and the challenge goes unanswered.
		try {
			byte[] payload = AsymmetricEncrypter.decryptUsingPrivateKeyRSA(nodePrivateKey, cypheredPayload);
			SecureChallengeMessage challengeMessage = (SecureChallengeMessage) SecureSerializeHelper.mbhnPayloadAsObject(payload, SecureChallengeMessage.class);			
			sessionManager.setTicket(ddsTopic.ticket);
			
			SecureChallengeMessage retMessage = new SecureChallengeMessage(); 
			retMessage.challenge = challengeMessage.challenge;
			java.security.cert.Certificate kdcCertificate = this.certificateManager.restoreCertificate(ddsTopic.kdcCertificate);
			payload = SecureSerializeHelper.payloadAsMbhnByteArray(retMessage);
			cypheredPayload = AsymmetricEncrypter.encryptUsingPublicKeyRSA(kdcCertificate.getPublicKey(), payload);
			
			SecureChallengeTopic retTopic = new SecureChallengeTopic();
			retTopic.uuid = ddsTopic.uuid;
			retTopic.requestId = ddsTopic.requestId;
			retTopic.challenge = cypheredPayload;
			retTopic.response = true;
			// The reply leaves ticket and certificate as empty arrays rather than null.
			retTopic.ticket = new byte[0];
			retTopic.kdcCertificate = new byte[0];

			this.getPubSubService().publish(retTopic);
		} catch(EncrypterException e)          { e.printStackTrace(); this.notifyListenersException(new CertificateException("Chave privada invalida.")); 
		} catch(ClassNotFoundException e)      { e.printStackTrace();
		} catch(InstantiationException e)      { e.printStackTrace();
		} catch(IllegalAccessException e)      { e.printStackTrace();
		} catch(IOException e)                 { e.printStackTrace();
		} catch(CertificateException e)        { e.printStackTrace();
		} catch(TopicNotRegisteredException e) { e.printStackTrace();
		} catch(DomainParticipantNotCreatedException e) { e.printStackTrace();
		}
	}

	/**
	 * secureContent is decrypted first with this node's private key, in blocks through
	 * decryptLongDataUsingPrivateKey. It is then decrypted with the public key from the
	 * certificate in the message, so it only decodes if it was encrypted under that certificate's
	 * private key.
	 */
	private synchronized void processAuthenticationSuccessTopic(AuthenticationSuccessTopic topic)
	{
		if(debug)
			System.out.println(new StringBuilder("[Client:] Authentication Success received [ ").append(topic.uuid).append(". ").toString());

		SessionKeyEntry skEntry = new SessionKeyEntry();
		byte[] cypheredPayload = topic.secureContent;
		PrivateKey nodePrivateKey = this.sessionManager.getNodePrivateKey();
		try {
			java.security.cert.Certificate kdcCertificate = this.certificateManager.restoreCertificate(topic.kdcCertificate);
			byte[] payload = SecurePubSubHelper.decryptLongDataUsingPrivateKey(nodePrivateKey, cypheredPayload);
			payload = AsymmetricEncrypter.decryptUsingPublicKeyRSA(kdcCertificate.getPublicKey(), payload);
			AuthenticationSuccessMessage message = (AuthenticationSuccessMessage) SecureSerializeHelper.mbhnPayloadAsObject(payload, AuthenticationSuccessMessage.class);
			skEntry.key = message.sessionKey;
			// Adds a two-minute margin: a durationTime of 60000 gives 60000 + 120000 = 180000, and
			// initialTime marks the start that checkSessionKeyValidity measures from.
			skEntry.durationTime = message.durationTime + (1000*60*2); //+2mins
			skEntry.initialTime  = System.currentTimeMillis();
			// The key must be stored before the queues are drained, because republishing and
			// decrypting look it up again and would otherwise queue and request once more.
			this.sessionManager.updateSessionKey(message.topicName, skEntry);

			if(this.topicManager.containsUnpublishedTopicList(message.topicName))
				this.republishUnpublishedTopic(message.topicName);

			if(this.topicManager.containsUnotifiedTopic(message.topicName) || this.topicManager.containsUnotifiedTopicWithExpression(message.topicName))
				this.notifyUnotifiedTopics(message.topicName);
		} catch(EncrypterException e)      { e.printStackTrace();
		} catch(ClassNotFoundException e)  { e.printStackTrace();
		} catch(InstantiationException e)  { e.printStackTrace();
		} catch(IllegalAccessException e)  { e.printStackTrace();
		} catch(IOException e)             { e.printStackTrace();
		} catch(CertificateException e)    { e.printStackTrace(); }
	}

	/**
	 * Not synchronized itself; it is reached only from processAuthenticationSuccessTopic, which
	 * holds the lock. Each queued sample goes back through the normal path, so one whose key is no
	 * longer valid is queued again with a new request.
	 */
	private void notifyUnotifiedTopics(String topicName) 
	{
		List<Object> list        = this.topicManager.getUnotifiedTopic(topicName);
		List<Object> listFilters = this.topicManager.getUnotifiedTopicWithExpression(topicName);
		if(list != null) 
		{
			for (Object topic : list) {
				this.processSecureAppTopic(topic);
			}
		}
		if(listFilters != null) 
		{
			for(Object topic : listFilters) {
				this.processSecureAppTopicWithExpression(topic);
			}
		}	
	}

	/**
	 * publish(o, true) repeats the key lookup and validity check for each queued topic.
	 */
	private synchronized void republishUnpublishedTopic(String topicName)
	{
		List<Object> list = this.topicManager.getUnpublishedTopicList(topicName);
		if(list != null) 
		{
			for(Object o : list) 
			{
				try { this.publish(o, true);
				} catch(TopicNotRegisteredException e)          { e.printStackTrace();
				} catch(DomainParticipantNotCreatedException e) { e.printStackTrace(); }
			}
		}
	}

	/**
	 * Decrypts a sample once and notifies every listener registered for its class. A decryption
	 * failure prints the trace and drops the sample. Without a valid key, the encrypted sample is
	 * queued until a key arrives.
	 */
	private synchronized void processSecureAppTopic(Object ddsTopic)
	{
		String topicName = ddsTopic.getClass().getName();
		SessionKeyEntry skEntry = this.sessionManager.getSessionKey(topicName);
		if(skEntry != null && this.sessionManager.checkSessionKeyValidity(skEntry))
		{
			try {
				Object newTopic = SecurePubSubHelper.decryptTopic(ddsTopic, skEntry.key);
				this.securePubSubListenerManager.notifyListeners(newTopic);
			} 
			catch(InstantiationException e) { e.printStackTrace();
			} catch(IllegalAccessException e) { e.printStackTrace();
			} catch(EncrypterException e)  { e.printStackTrace(); 
			}
		}
		else
		{
			this.topicManager.addUnotifiedTopic(ddsTopic);
			this.sendSessionKeyRequest(ddsTopic);
		}
	}

	private synchronized void processSecureAppTopicWithExpression(Object ddsTopic)
	{
		String topicName = ddsTopic.getClass().getName();
		SessionKeyEntry skEntry = this.sessionManager.getSessionKey(topicName);
		if(skEntry != null && this.sessionManager.checkSessionKeyValidity(skEntry))
		{
			try {
				Object newTopic = SecurePubSubHelper.decryptTopic(ddsTopic, skEntry.key);
				// The decrypted copy is marked not secure before the filter listeners see it.
				this.setSecureTopic(newTopic, false);
				this.securePubSubListenerManagerWithExpression.notifyFilterListeners(newTopic);
			} 
			catch(InstantiationException e) { e.printStackTrace();
			} catch(IllegalAccessException e) { e.printStackTrace();
			} catch(EncrypterException e)  { e.printStackTrace(); 
			}
		}
		else
		{
			this.topicManager.addUnotifiedTopicWithExpression(ddsTopic);
			this.sendSessionKeyRequest(ddsTopic);
		}
	}

	/**
	 * Needs a public field named secure on the topic class; without one, the trace is printed and
	 * the object is left unchanged.
	 */
	private synchronized void setSecureTopic(Object ddsTopic, boolean secure)
	{
		Class cls = ddsTopic.getClass();
		try {
			Field field = cls.getField("secure");
			field.set(ddsTopic, secure);
		} catch(SecurityException e)        { e.printStackTrace();
		} catch(NoSuchFieldException e)     { e.printStackTrace();
		} catch(IllegalArgumentException e) { e.printStackTrace();
		} catch(IllegalAccessException e)   { e.printStackTrace();
		}
	}

	/**
	 * Returns null when the class has no public secure field, or when that field is not a
	 * primitive boolean, since getBoolean then throws IllegalArgumentException. The listeners
	 * ignore samples that yield null.
	 */
	private synchronized Boolean isSecureTopic(Object ddsTopic)
	{
		Class cls = ddsTopic.getClass();
		try {
			Field field = cls.getField("secure");
			return field.getBoolean(ddsTopic);
		} catch(SecurityException e)        { e.printStackTrace();
		} catch(NoSuchFieldException e)     { e.printStackTrace();
		} catch(IllegalArgumentException e) { e.printStackTrace();
		} catch(IllegalAccessException e)   { e.printStackTrace();
		}

		return null;
	}

	public synchronized void addSystemExceptionListener(SystemExceptionListener exceptionListener)
	{
		this.exceptionListeners.add(exceptionListener);
	}

	/**
	 * Listeners run synchronously on the calling thread while this object's lock is held.
	 */
	private synchronized void notifyListenersException(Exception exception)
	{
		for( SystemExceptionListener l : this.exceptionListeners )
			l.onException(exception);
	}

	/**
	 * One instance serves all four authentication subscriptions and dispatches on the exact class
	 * name.
	 */
	private class SecureTopicPubSubListener implements PubSubTopicListener
	{
		@Override
		public void processTopic(Object ddsTopic)
		{
			String topicName = ddsTopic.getClass().getName();
			
			if(topicName.equals(SecureChallengeTopic.class.getName())) 
		  {
		  	SecureChallengeTopic topic = (SecureChallengeTopic) ddsTopic;
		  	// Replies to challenges carry response true and are ignored here.
		  	if(topic.response == false)
		  		SecurePubSubManager.this.processSecureChallengeTopic(topic);
			} 
		  else if(topicName.equals(AuthenticationSuccessTopic.class.getName())) 
		  {
		  	AuthenticationSuccessTopic topic = (AuthenticationSuccessTopic) ddsTopic;
		  	SecurePubSubManager.this.processAuthenticationSuccessTopic(topic);
			} 
			else if(topicName.equals(InvalidCertificateTopic.class.getName())) 
			{
				System.err.println("CERTIFICADO INVALIDO");
				SecurePubSubManager.this.notifyListenersException(new CertificateException("Certificado invalido."));
			} 
			else if(topicName.equals(AuthenticationFailedTopic.class.getName())) 
			{
				AuthenticationFailedTopic topic = (AuthenticationFailedTopic) ddsTopic;
				System.err.println(new StringBuilder("Authentication Failed [ ").append(topic.uuid).append(" ].").toString());
				// A failure closes the pending key request for the named topic and the challenge
				// for its requestId before the listeners are told.
				SecurePubSubManager.this.sessionManager.finishSessionKeyRequest(topic.topicName);
				SecurePubSubManager.this.sessionManager.finishChallengedProcess(topic.requestId);
				SecurePubSubManager.this.notifyListenersException(new CertificateException("Chave privada invalida."));
			}
		}
	}

	/**
	 * Wraps either a plain listener or a secure FilterSubscription; the constructor used sets
	 * exactly one of them, and that choice decides which samples pass.
	 */
	private class SecureAppTopicPubSubListener implements PubSubTopicListener
	{
		private PubSubTopicListener listener;
		private FilterSubscription secureSubscription;

		/** A secure subscription: of all those on one topic, the first decrypts for every one. */
		public SecureAppTopicPubSubListener(FilterSubscription secureSubscription)
		{
			this.secureSubscription = secureSubscription;
		}

		public SecureAppTopicPubSubListener(PubSubTopicListener listener)
		{
			this.listener = listener;
		}

		@Override
		public void processTopic(Object ddsTopic)
		{
			Boolean result = SecurePubSubManager.this.isSecureTopic(ddsTopic);
			if(result != null)
			{
				// Compares by identity with the first subscription registered for the class: only
				// that one decrypts, and processSecureAppTopic notifies them all, so a sample is
				// not decrypted and delivered once per subscription. Plain samples go only to
				// plain listeners, and secure subscriptions ignore them.
				if(result && this.secureSubscription != null
						&& this.secureSubscription == SecurePubSubManager.this.securePubSubListenerManager.getMap().get(ddsTopic.getClass().getName()).get(0))
					SecurePubSubManager.this.processSecureAppTopic(ddsTopic);
				else if(!result && this.listener != null)
					this.listener.processTopic(ddsTopic);
			}
		}
	}
	
	/**
	 * Forwards only samples whose secure field is true; plain samples, and samples without the
	 * field, are dropped.
	 */
	private class SecureAppTopicPubSubListenerWithExpression implements PubSubTopicListener
	{
		@Override
		public void processTopic(Object ddsTopic)
		{
			Boolean result = SecurePubSubManager.this.isSecureTopic(ddsTopic);
			if(result != null)
			{
				if(result)
					SecurePubSubManager.this.processSecureAppTopicWithExpression(ddsTopic);
			}
		}
	}
}
