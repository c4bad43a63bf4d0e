/*
 * Carries a request to cancel interest in context information: the user asked, the user asking,
 * the items of interest and a secure flag; clear and copy reset or refill an instance in place.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

/**
 * A topic to cancel an interest in context information
 */
public class ContextInformationUnSubscribe implements Serializable {

	public String requestedUserName;
	public String requestorUserName;
	public String[] contextInformationInterest;
	public boolean secure;

	public ContextInformationUnSubscribe() {
	}

	public ContextInformationUnSubscribe(String requestedUserName, String requestorUserName, String[] contextInformationInterest, boolean secure) {
		this.requestedUserName = requestedUserName;
		this.requestorUserName = requestorUserName;
		this.contextInformationInterest = contextInformationInterest;
		this.secure = secure;
	}

	/**
	 * Nulls the references only; secure keeps its last value.
	 */
	public void clear() {
		this.requestedUserName = null;
		this.requestorUserName = null;
		this.contextInformationInterest = null;
	}

	/**
	 * The interest array is shared, not duplicated, so element edits show in both objects.
	 */
	public void copy(ContextInformationUnSubscribe from) {
		this.requestedUserName = from.requestedUserName;
		this.requestorUserName = from.requestorUserName;
		this.contextInformationInterest = from.contextInformationInterest;
		this.secure = from.secure;
	}
}
