/*
 * Builds a not-equal clause from the inherited field and value as "field<>%:value:", the marked
 * form AppendExpression later turns into an indexed DDS parameter.
 */
package br.dorvavo.lsd.mbhealthnet.communication.filter;

public class NotEqualsAppend extends AbstractAppend{
	
	
	public NotEqualsAppend(String field, String value){
		super(field, value);
	}
	
	@Override
	public AppendExpression append() {
		AppendExpression appendExpression = new AppendExpression();
		appendExpression.setExpression(field + "<>" + "%" + ":" + value + ":");
		return appendExpression;
	}

}
