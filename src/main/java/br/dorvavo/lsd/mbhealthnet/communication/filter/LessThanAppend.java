/*
 * Builds a less-than clause from the inherited field and value as "field<%:value:", the marked
 * form that AppendExpression later parses into an indexed DDS parameter and its value.
 */
package br.dorvavo.lsd.mbhealthnet.communication.filter;

public class LessThanAppend extends AbstractAppend {

	private Appendable appendable1;
	private Appendable appendable2;
	
	public LessThanAppend(String attribute, String value){
		super(attribute, value);
	}

	@Override
	public AppendExpression append() {
		AppendExpression appendExpression = new AppendExpression();
		appendExpression.setExpression(field + "<" + "%" + ":" + value + ":");
		return appendExpression;
	}

}
