/*
 * Keeps one process-wide handler that registers context-information interests with the context
 * management service and relays updates to a single ContextListener. Interests are keyed by the
 * second dot-separated segment of the interest string, each holding the requestor user names; on
 * new information the update listener calls the ContextListener once per requestor of that class.
 * It also observes the consumer to log whether the service started.
 */
package br.dorvavo.lsd.mbhealthnet.android.mobha.context.handler;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import br.rio.puc.inf.lac.mobilis.cms.ContextConsumer;
import br.rio.puc.inf.lac.mobilis.cms.ContextInformationObject;
import br.rio.puc.inf.lac.mobilis.cms.ContextUpdateListener;
import br.dorvavo.lsd.mbhealthnet.android.mobha.context.handler.cms.MOBHAContextConsumerCMS;
import br.dorvavo.lsd.mbhealthnet.android.mobha.context.listener.ContextListener;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

public class MOBHAContextHandler implements Observer {

	private final static String TAG = MOBHAContextHandler.class.getName();

	private static MOBHAContextHandler instance;

	private MOBHAContextConsumerCMS consumerCMS;
	private ContextListener contextListener;

	private String ownerUserName;
	/**
	 * Maps an information class, such as "Location" from "x.Location.lat", to the user names that
	 * asked for it.
	 */
	private HashMap<String, Set<String>> listInterestInformations;

	private MOBHAContextHandler(Context context) {
		this.listInterestInformations = new HashMap<String, Set<String>>();
		// Instance field initializers run before the constructor body, so updateListener is
		// already assigned when init hands it to the consumer.
		init(context);
	}

	private void init(Context context) {

		// start the context manager
		ContextConsumer.startUp(context);

		this.consumerCMS = new MOBHAContextConsumerCMS(context, updateListener);

		// add this context handler as an observer of the context manager
		// to know the state of the context manager
		consumerCMS.addObserver(this);

	}

	/**
	 * Only the first call's Context is used; later calls return the same instance and ignore their
	 * argument.
	 */
	public static MOBHAContextHandler getInstance(Context context) {
		if (instance == null)
			instance = new MOBHAContextHandler(context);
		return instance;
	}

	public void addContextInformationInterest(String requestorUserName,
			String interestInformation) throws RemoteException {

		Set<String> requestors = null;

		String delimiter = "\\.";

		String[] contextInformation = interestInformation.split(delimiter);
		// The interest string needs at least one dot or index 1 throws
		// ArrayIndexOutOfBoundsException; adding the same requestor twice leaves one entry because
		// the set ignores duplicates.
		if (containContextInformation(contextInformation[1])) {

			requestors = listInterestInformations.get(contextInformation[1]);
			requestors.add(requestorUserName);

			listInterestInformations.put(contextInformation[1], requestors);

		} else {

			requestors = new HashSet<String>();
			requestors.add(requestorUserName);
			listInterestInformations.put(contextInformation[1], requestors);

		}

		// The map is updated before this call, so a RemoteException here leaves the requestor
		// recorded locally.
		consumerCMS.addContextInformationInterest(interestInformation);

	}

	public void removeContextInformationInterest(String requestorUserName,
			String interestInformation) {

		String contextInformation = interestInformation.split("\\.")[1];
		Set<String> requestors = listInterestInformations
				.get(contextInformation);
		// Throws NullPointerException when no interest was added for that class; an emptied set
		// stays in the map and the consumer is not told.
		requestors.remove(requestorUserName);
		listInterestInformations.put(contextInformation, requestors);

	}

	public String getOwnerUserName() {
		return ownerUserName;
	}

	public void setOwnerUserName(String ownerUserName) {
		this.ownerUserName = ownerUserName;
	}

	public void addContextListener(ContextListener contextListener) {
		this.contextListener = contextListener;
	}

	public ContextListener getContextListener() {
		return contextListener;
	}

	public void addContextProviderRepository(String apkUrl,
			String descriptionUrl) throws RemoteException {
		ContextConsumer.getCmsInterface().addContextProviderRepository(apkUrl,
				descriptionUrl);
	}

	private boolean containContextInformation(String contextInformationClass) {
		return ((this.listInterestInformations
				.containsKey(contextInformationClass)) ? true : false);
	}

	private ContextUpdateListener updateListener = new ContextUpdateListener() {

		@Override
		public void contextInformationUpdated(
				ContextInformationObject informationObject) {

			String[] informationNames = informationObject
					.getContextInformationsProvided();
			// Values are filled in the order of the names, so informationValues[i] belongs to
			// informationNames[i].
			String[] informationValues = new String[informationNames.length];
			String informationClass = informationObject.getInformationClass();

			int index = 0;
			for (String informationName : informationNames) {
				informationValues[index++] = informationObject
						.getContextInformation(informationName);
			}

			Set<String> requestorUsernames = listInterestInformations
					.get(informationObject.getInformationClass());

			// Needs a registered interest for this class and a listener from addContextListener,
			// otherwise a NullPointerException is thrown.
			for (String requestorUsername : requestorUsernames) {

				contextListener.processNewContextInformation(
						getOwnerUserName(), requestorUsername,
						informationClass,
						informationNames, informationValues);
			}

		}
	};

	@Override
	public void update(Observable observable, Object data) {

		boolean actived = (Boolean) data;

		if (actived)
			Log.d(TAG, "Context Manager Service Started");
		else
			Log.d(TAG, "Context Manager Service Not Started");

	}

}
