/*
 * Stand-in for the Mobilis context-management service's context information: one information
 * class (such as "Location") and its named values, in the order the provider gave them.
 */
package br.rio.puc.inf.lac.mobilis.cms;

import java.util.LinkedHashMap;
import java.util.Map;

public class ContextInformationObject {

	private final String informationClass;

	private final Map<String, String> informations;

	public ContextInformationObject(String informationClass, Map<String, String> informations) {
		this.informationClass = informationClass;
		this.informations = new LinkedHashMap<String, String>(informations);
	}

	public String getInformationClass() {
		return informationClass;
	}

	public String[] getContextInformationsProvided() {
		return informations.keySet().toArray(new String[0]);
	}

	public String getContextInformation(String informationName) {
		return informations.get(informationName);
	}
}
