/*
 * Stand-in for the Mobilis context-management service's callback for new context information.
 */
package br.rio.puc.inf.lac.mobilis.cms;

public interface ContextUpdateListener {

	void contextInformationUpdated(ContextInformationObject informationObject);
}
