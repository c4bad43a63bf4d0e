/*
 * Stand-in for the service interface of the Mobilis context-management service (CMS), as
 * ContextConsumer.getCmsInterface() gives it: it keeps the context provider repositories it is
 * given, and a provider's context information goes through it to the interested consumers.
 */
package br.rio.puc.inf.lac.mobilis.cms;

import android.os.RemoteException;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CmsInterface {

	private final Map<String, String> repositories = new ConcurrentHashMap<String, String>();

	CmsInterface() {
	}

	/**
	 * Keeps the description URL of the repository whose provider package is at apkUrl.
	 */
	public void addContextProviderRepository(String apkUrl, String descriptionUrl) throws RemoteException {
		repositories.put(apkUrl, descriptionUrl);
	}

	/**
	 * The repositories added so far, apk URL to description URL.
	 */
	public Map<String, String> getContextProviderRepositories() {
		return Collections.unmodifiableMap(repositories);
	}

	/**
	 * Provider side: hands informationObject to every consumer whose interest names its class.
	 */
	public void provideContextInformation(ContextInformationObject informationObject) {
		ContextConsumer.deliver(informationObject);
	}
}
