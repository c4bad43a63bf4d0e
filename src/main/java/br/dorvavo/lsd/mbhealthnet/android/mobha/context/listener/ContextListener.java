/*
 * Callback for new context information about an entity, with attribute names and values passed as
 * string arrays.
 */
package br.dorvavo.lsd.mbhealthnet.android.mobha.context.listener;

public interface ContextListener {
	public void processNewContextInformation(String entityId,
			String entityLabel, String attributeId, String[] attributeNames,
			String[] attributeValues);

}
