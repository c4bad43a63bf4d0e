/*
 * Maps an integer pattern code to a CertificateManager. Both defined codes return
 * X509CertificateManager.getInstance(), and any other code throws IllegalArgumentException.
 */
package br.dorvavo.lsd.mbhealthnet.communication.security.certificate;

public class CertificateManagerFactory {

	public static final int DEFAULT_CERTIFICATE_MANAGER = 0;
	public static final int X509_CERTIFICATE_MANAGER = 1;

	public static CertificateManager getCertificateManager(int certificatePattern) 	throws IllegalArgumentException {

		CertificateManager manager;

		switch (certificatePattern) {
	
		case DEFAULT_CERTIFICATE_MANAGER: {
			manager = X509CertificateManager.getInstance();
			break;
		}
		case X509_CERTIFICATE_MANAGER: {
			manager = X509CertificateManager.getInstance();
			break;
		}
		default:
			throw new IllegalArgumentException("Unknow certificate pattern utilized for Factory.");
		}
		return manager;
	}

	/**
	 * Delegates with code 0, so it returns the same manager as code 1.
	 */
	public static CertificateManager getCertificateManager() {
		return CertificateManagerFactory.getCertificateManager(DEFAULT_CERTIFICATE_MANAGER);
	}
}
