/*
 * Keeps one shared instance holding a symmetric secret key, which is created on first request,
 * plus the certificate and private key file paths and a password string. The certificate and
 * private key are not cached: each getter reads its file again through X509CertificateManager, so
 * the matching path setter must be called first.
 */
package br.dorvavo.lsd.mbhealthnet.communication.security.session;

import br.dorvavo.lsd.mbhealthnet.communication.security.certificate.X509CertificateManager;
import br.dorvavo.lsd.mbhealthnet.communication.security.cryptography.EncrypterException;
import br.dorvavo.lsd.mbhealthnet.communication.security.cryptography.SymmetricEncrypter;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;

/**
 * Singleton holding a node's secret key and the paths of its
 * certificate and private key files.
 * 
 * @see X509CertificateManager
 * 
 *
 */
@Deprecated
public class SessionManager
{
	private static SessionManager instance;
	
	private byte[] secretKey;
	private String privateKeyPassword;
	private String privateKeyPath;
	private String certPath;
	
	private SessionManager()
	{		
	}
	
	public static SessionManager getInstance()
	{
		// The first call creates the instance, and later calls return the same object.
		if(instance == null)
			instance = new SessionManager();
		
		return instance;
	}
	
	public synchronized byte[] getSecretKey()
	{
		// A key is generated only when none is set; if SymmetricEncrypter fails, the exception is
		// printed, null is returned and the next call tries again.
		if(secretKey == null)
			try
			{
				secretKey = SymmetricEncrypter.nextSecretKey().getEncoded();
			}
			catch (EncrypterException e)
			{
				e.printStackTrace();
			}
		
		return secretKey;
	}
	
	public synchronized void setSecretKey(byte[] secretKey)
	{
		this.secretKey = secretKey;
	}
	
	public String getPrivateKeyPassword()
	{
		return privateKeyPassword;
	}
	
	public void setPrivateKeyPassword(String privateKeyPassword)
	{
		this.privateKeyPassword = privateKeyPassword;
	}
	
	public String getPrivateKeyPath()
	{
		return privateKeyPath;
	}
	
	public void setPrivateKeyPath(String privateKeyPath)
	{
		this.privateKeyPath = privateKeyPath;
	}
	
	public String getCertPath()
	{
		return certPath;
	}
	
	public void setCertPath(String certPath)
	{
		this.certPath = certPath;
	}
	
	public synchronized Certificate getNodeCertificate() throws CertificateException, IOException
	{
		// Both file getters read their path at call time, so each call reloads the file and any
		// file or parse error reaches the caller.
		return X509CertificateManager.getInstance().importCertificateFromFile(this.getCertPath());
	}
	
	public synchronized PrivateKey getPrivateKey() throws NoSuchAlgorithmException, InvalidKeySpecException, IOException
	{
		return X509CertificateManager.getInstance().importPrivateKeyFromFile(this.privateKeyPath);
	}
	
}
