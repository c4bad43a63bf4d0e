/*
 * Contract for filter builders: append returns a new AppendExpression for this node.
 */
package br.dorvavo.lsd.mbhealthnet.communication.filter;

public interface Appendable {
	
	public AppendExpression append();

}
