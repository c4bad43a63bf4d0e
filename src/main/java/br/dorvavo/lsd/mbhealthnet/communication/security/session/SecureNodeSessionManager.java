package br.dorvavo.lsd.mbhealthnet.communication.security.session;

import br.dorvavo.lsd.mbhealthnet.communication.security.certificate.CertificateManager;
import br.dorvavo.lsd.mbhealthnet.communication.security.certificate.CertificateManagerFactory;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Singleton class for managing a secure node operations.
 * 
 * SessionManager is a set of known Session Key and 
 * methods for loading information about Node's certificates
 * (private key, UUID and X509 certificate)
 * 
 * This class is <b>Thread Safe</b>.
 * @see CertificateManager
 * 
 *
 */
public class SecureNodeSessionManager
{
	/**
	 * Created lazily by the synchronized getInstance. The public constructor still allows other
	 * instances, each with its own UUID and state.
	 */
	private static SecureNodeSessionManager instance;
	private Map<String,SessionKeyEntry> sessionKeysByTopic;
	private byte[] ticket;
	private List<String> keyRequests;	
	private CertificateManager certificateManager;
	private Certificate nodeCertificate;
	private PrivateKey nodePrivateKey;
	/**
	 * Random per instance, so a restart gives the node a new identity.
	 */
	private String nodeUuid;	
	/**
	 * Topics with an outstanding session-key request. This is separate from keyRequests, which
	 * addKeyRequest fills.
	 */
	private List<String> sessionKeyRequested;
	private List<String> challengeRequest;
	/**
	 * Per-id counters used by the start and finish operations.
	 */
	private Map<String,Integer> numberOfChallenges;
	private Map<String,Integer> numberOfRequests;	
	/**
	 * Default contructor.
	 * Create all fields of object and create a UUID for current Node.
	 */
	public SecureNodeSessionManager()
	{
		this.keyRequests = new ArrayList<String>();
		this.sessionKeysByTopic = new HashMap<String, SessionKeyEntry>();
		this.sessionKeyRequested = new ArrayList<String>();	
		this.challengeRequest = new ArrayList<String>();
		this.numberOfChallenges = new HashMap<String, Integer>();
		this.numberOfRequests = new HashMap<String, Integer>();
		this.nodeUuid = UUID.randomUUID().toString();
		this.certificateManager = CertificateManagerFactory.getCertificateManager(CertificateManagerFactory.X509_CERTIFICATE_MANAGER);		
	}
	
	/**
	 * Upload new node certificate by importing it from file.
	 * Using the default provider of the certificate manager first. If that fails
	 * with a certificate error, try to upload using the Bouncy Castle ("BC") provider.
	 * 
	 * @param certificateFilePath Certificate file path.
	 * @throws CertificateException 
	 * @throws NoSuchProviderException Occurs when the Bouncy Castle provider is not installed
	 * or the installed provider does not support X509 certificates.
	 * @throws IOException
	 * @see CertificateManager
	 * @see Certificate
	 */
	public synchronized void loadCertificate(String certificateFilePath) throws CertificateException, IOException, NoSuchProviderException
	{
		// On a CertificateException the second attempt uses the "BC" provider. An exception from
		// that retry propagates and the original one is lost.
		try
		{
		this.nodeCertificate = this.certificateManager.importCertificateFromFile(certificateFilePath);
		}
		catch(CertificateException ce) // Try using BouncyCastle if the default doesn't works.
		{
			this.nodeCertificate = this.certificateManager.importCertificateFromFile(certificateFilePath, "BC");
		}
	}
	
	/**
	 * Import the node private key from a given file path.
	 * 
	 * @param privateKeyFilePath Path of the private key file.
	 * @throws NoSuchAlgorithmException
	 * @throws InvalidKeySpecException
	 * @throws IOException Occurs when the private key file does not exist or
	 * has not read permission.
	 * @see CertificateManager
	 */
	public synchronized void loadPrivateKey(String privateKeyFilePath) throws NoSuchAlgorithmException, InvalidKeySpecException, IOException
	{
		this.nodePrivateKey = this.certificateManager.importPrivateKeyFromFile(privateKeyFilePath);
	}
	
	/**
	 * Put or update a Session key to a corresponding topic name on SessionManager.
	 * This operation is <b>synchronized</b>.
	 * 
	 * @param topicName
	 * @param sessionKey
	 */
	public synchronized void updateSessionKey(String topicName, SessionKeyEntry sessionKey)
	{
		this.sessionKeysByTopic.put(topicName,sessionKey);
	}
	
	/**
	 * Get a Session Key for a given Topic name from SessionManager.
	 * This operation is <b>synchronized</b>.
	 * 
	 * @param topicName
	 * @return {@code SessionKeyEntry} for a given topic name
	 */
	public synchronized SessionKeyEntry getSessionKey(String topicName)
	{
		return this.sessionKeysByTopic.get(topicName);		
	}
	
	/**
	 * Check if a Session Key is stored for a given topic name.
	 * This operation is <b>synchronized</b>.
	 * 
	 * @param topicName
	 * @return True if the session key for the given topic name is stored or
	 * false otherwise.
	 */
	public synchronized boolean containsSessionKey(String topicName)
	{
		return this.sessionKeysByTopic.containsKey(topicName);
	}
	
	/**
	 * Check a given Session Key's validation by checking its lifetime with the current system time
	 * of the Node.
	 * This operation is <b>synchronized</b>.
	 * 
	 * @param sessionKey
	 * @return True if the session key is valid or false otherwise.
	 */
	public synchronized boolean checkSessionKeyValidity(SessionKeyEntry sessionKey)
	{
		long now = System.currentTimeMillis();
		
		// The key is valid while elapsed milliseconds are strictly below durationTime. For
		// example, initialTime 1000 and duration 500 make it valid up to now 1499. A null field
		// throws NullPointerException when unboxed.
		if( (now - sessionKey.initialTime) < sessionKey.durationTime)
			return true;					
		
		return false;
	}
	
	/**
	 * Get the current ticket.
	 * This operation is <b>synchronized</b>.
	 * 
	 * @return the current ticket.
	 */
	public synchronized byte[] getTicket()
	{
		// Returns the stored array itself, so callers share it with this manager.
		return this.ticket;
	}
	
	/**
	 * Update the current ticket.
	 * This operation is <b>synchronized</b>.
	 * 
	 * @param ticket
	 */
	public synchronized void setTicket(byte[] ticket)
	{
		this.ticket = ticket;
	}
	
	/**
	 * Register a Session Key request to KDC for a given topic if the request is not already registered.
	 * This operation is <b>synchronized</b>.
	 * 
	 * @param topicName
	 */
	public synchronized void addKeyRequest(String topicName)
	{
		// Deduplicates by equals. The list is never trimmed here.
		if(this.keyRequests.contains(topicName) == false)
			this.keyRequests.add(topicName);
	}
	
	/**
	 * Get current node certificate.
	 * This operation is <b>synchronized</b>.
	 * 
	 * @return the node X509 certificate
	 */
	public synchronized Certificate getNodeCertificate()
	{
		return this.nodeCertificate;
	}
	
	/**
	 * Get current node private key.
	 * This operation is <b>synchronized</b>.
	 * 
	 * @return the node private key.
	 */
	public synchronized PrivateKey getNodePrivateKey()
	{
		return this.nodePrivateKey;
	}
	
	/**
	 * Get the UUID of a Node. An UUID is a automatically generated 
	 * string after the creation of SessionManager in Node side
	 * This operation is <b>synchronized</b>.
	 * 
	 * @return the Node uuid.
	 */
	public synchronized String getNodeUuid()
	{
		return this.nodeUuid;
	}
	
	/**
	 * Get current Session Manager instance.
	 * This operation is <b>synchronized</b>.
	 * 
	 * @return the SessionManager instance.
	 */
	public synchronized static SecureNodeSessionManager getInstance()
	{
		// The class lock makes the lazy creation race-free.
		if(instance == null)
			instance = new SecureNodeSessionManager();
				
		return instance;
	}

	
	/**
	 * Verify is a Session Key update is already requested for a
	 * given Topic.
	 * 
	 * @param topicName the topic name which will be check.
	 * @return <code>true</code> if the request has been already sent or
	 * <code>false</code> otherwise.
	 */
	public synchronized boolean sessionKeyRequested(String topicName)
	{
		return sessionKeyRequestOperation(topicName, 1);
	}
	
	/**
	 * Try to start a Session Key update request for a corresponding
	 * topic.
	 * 
	 * @param topicName
	 * @return <code>true</code> if the Session Key Request has been started or
	 * <code>false</code> otherwise (when the request has been already sent).
	 */
	public synchronized boolean startSessionKeyRequest(String topicName)
	{
		return sessionKeyRequestOperation(topicName, 2);
	}
	
	/**
	 * Try to finish a Session Key update request for a corresponding
	 * topic.
	 * 
	 * @param topicName
	 * @return <code>true</code> if the Session Key Request has been finished (session
	 * key already updated) or <code>false</code> otherwise(when there's no request to be
	 * finished).
	 */
	public synchronized boolean finishSessionKeyRequest(String topicName)
	{	
		return sessionKeyRequestOperation(topicName, 3);
	}
	
	/**
	 * Manage sessions key requests. There are three
	 * operations: 1 checks for a request, 2 starts a request
	 * and 3 finishes a request.
	 * 
	 * 
	 * @param topicName
	 * @param operation the operation to perform (1, 2 or 3).
	 * @return the result of the given operation.
	 */
	private synchronized boolean sessionKeyRequestOperation(String topicName,int operation)
	{
		Integer i;
		switch(operation)
		{
			case 1:
				return this.sessionKeyRequested.contains(topicName);
			case 2:
				// A start for a topic already pending returns false and changes nothing.
				if(this.sessionKeyRequested.contains(topicName) == false)
				{
					if(this.numberOfRequests.containsKey(topicName))
					{
						// i is incremented as a local Integer only, so the stored count stays
						// unchanged.
						i = this.numberOfRequests.get(topicName);
						i++;
						System.out.println("NUMBER OF REQUEST: " + i);
					}
					else
					{
						// The first start for a topic records a count of 1.
						this.numberOfRequests.put(topicName, new Integer(1));
					}
					
					this.sessionKeyRequested.add(topicName);
					return true;							
				}
				return false;
			case 3:
				// Finish succeeds only when the stored count, minus one in a local, equals zero.
				// With stored value 1 it removes the pending flag but leaves the count in the map.
				if(this.numberOfRequests.containsKey(topicName))
				{
					i = this.numberOfRequests.get(topicName);
					i--;
					
					if(i == 0)
					{
						this.sessionKeyRequested.remove(topicName);
						return true;
					}
				}
				return false;
		}
		
		return false;
	}
	
	/**
	 * Manage a challenge request: 1 checks for a challenge,
	 * 2 starts a challenge and 3 finishes a challenge.
	 * 
	 * @param challengeId
	 * @param operation the operation to perform (1, 2 or 3).
	 * @return the result of the given operation.
	 */
	private synchronized boolean challengeOparion(String challengeId,int operation)
	{
		Integer i;
		switch(operation)
		{
			case 1:
				return this.challengeRequest.contains(challengeId);
			case 2:
				if(this.challengeRequest.contains(challengeId) == false)
				{
					if(this.numberOfChallenges.containsKey(challengeId))
					{
						// The local increment is not written back to the map.
						i = this.numberOfChallenges.get(challengeId);
						i++;								
					}
					else
					{
						this.numberOfChallenges.put(challengeId, new Integer(1));
					}
					
					this.challengeRequest.add(challengeId);
					return true;							
				}
				return false;
			case 3:
				if(this.numberOfChallenges.containsKey(challengeId))
				{
					// A finish with no earlier start returns false.
					i = this.numberOfChallenges.get(challengeId);
					i--;
					
					if(i == 0)
					{
						this.challengeRequest.remove(challengeId);
						return true;
					}
				}
				return false;
		}
		
		return false;		
	}
	
	/**
	 * Verify is a challenge process is already requested for a
	 * given challenge.
	 * 
	 * @param challengeId
	 * @return <code>true</code> if the challenge has been already sent or
	 * <code>false</code> otherwise.
	 */
	public synchronized boolean isChallenged(String challengeId)
	{
		return challengeOparion(challengeId, 1);
	}
	
	/**
	 * Try to start a Challenge Request for a corresponding
	 * challenge.
	 * 
	 * @param challengeId
	 * @return <code>true</code> if the Challenge Request has been started or
	 * <code>false</code> otherwise (when the request has been already sent).
	 */
	public synchronized boolean startChallengedProcess(String challengeId)
	{
		return challengeOparion(challengeId, 2);
	}
	
	/**
	 * Try to finish a Challenge Request for a corresponding
	 * challenge.
	 * 
	 * @param challengeId
	 * @return <code>true</code> if the Challenge Request has been finished or
	 * <code>false</code> otherwise(when there's no request to be
	 * finished).
	 */
	public synchronized boolean finishChallengedProcess(String challengeId)
	{	
		return challengeOparion(challengeId, 3);
	}
	
} // end class SecureNodeSessionManager
