/*
 * Stand-in for the consumer side of the Mobilis context-management service (CMS), an Android
 * service that gathers context information from context providers and hands it to the consumers
 * that asked for it. This one runs in-process: startUp starts the service, each consumer tells
 * its observers Boolean.TRUE on the main looper once the service is started, and information a
 * provider hands to getCmsInterface() reaches every consumer whose interest names its class.
 */
package br.rio.puc.inf.lac.mobilis.cms;

import android.content.Context;
import android.os.Handler;
import android.os.RemoteException;

import java.util.List;
import java.util.Observable;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ContextConsumer extends Observable {

	private static final List<ContextConsumer> consumers = new CopyOnWriteArrayList<ContextConsumer>();

	private static volatile CmsInterface cmsInterface;

	private final Handler mainHandler;

	private final Set<String> interests = ConcurrentHashMap.newKeySet();

	protected ContextConsumer(Context context) {
		this.mainHandler = new Handler(context.getMainLooper());
		consumers.add(this);
		if (cmsInterface != null)
			postStarted();
	}

	/**
	 * Starts the service once; the consumers that exist already are told it started.
	 */
	public static synchronized void startUp(Context context) {
		if (cmsInterface != null)
			return;
		cmsInterface = new CmsInterface();
		for (ContextConsumer consumer : consumers)
			consumer.postStarted();
	}

	/**
	 * Stops the service and forgets its consumers, interests and repositories.
	 */
	public static synchronized void shutDown() {
		cmsInterface = null;
		consumers.clear();
	}

	/**
	 * The running service, or null before startUp.
	 */
	public static CmsInterface getCmsInterface() {
		return cmsInterface;
	}

	/**
	 * interestInformation names an information class by its last dot-separated part
	 * ("context.Location" names "Location"), or is the class name itself.
	 */
	public void addContextInformationInterest(String interestInformation) throws RemoteException {
		interests.add(interestInformation);
	}

	protected abstract void newContextInformation(ContextInformationObject informationObject);

	static void deliver(ContextInformationObject informationObject) {
		String informationClass = informationObject.getInformationClass();
		for (ContextConsumer consumer : consumers) {
			for (String interest : consumer.interests) {
				if (interest.equals(informationClass) || interest.endsWith("." + informationClass)) {
					consumer.newContextInformation(informationObject);
					break;
				}
			}
		}
	}

	private void postStarted() {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				setChanged();
				notifyObservers(Boolean.TRUE);
			}
		});
	}
}
