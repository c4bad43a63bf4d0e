/*
 * Builds an equality clause from the inherited field and value as "field=%:value:", the marked
 * form that AppendExpression later turns into an indexed DDS parameter.
 */
package br.dorvavo.lsd.mbhealthnet.communication.filter;

public class EqualsAppend extends AbstractAppend{

	
	public EqualsAppend(String attribute, String value){
		super(attribute, value);
	}
	
	@Override
	public AppendExpression append() {
		AppendExpression appendExpression = new AppendExpression();
		appendExpression.setExpression(field + "=" + "%" + ":" + value + ":");
		return appendExpression;
	}

}
