/*
 * Combines two filter builders into a disjunction by joining their expression texts with " or ".
 * Unlike AndAppend it implements Appendable directly, and it adds no parentheses around either
 * side, so nested mixes form one flat text.
 */
package br.dorvavo.lsd.mbhealthnet.communication.filter;

public class OrAppend implements Appendable {
	
	private Appendable appendable1;
	private Appendable appendable2;
	
	public OrAppend(Appendable appendable1, Appendable appendable2){
		this.appendable1 = appendable1;
		this.appendable2 = appendable2;
	}

	@Override
	public AppendExpression append() {
		AppendExpression appendExpression1 = appendable1.append();
		AppendExpression appendExpression2 = appendable2.append();
		
		AppendExpression jointAppendExpression = new AppendExpression();
		jointAppendExpression.setExpression(appendExpression1.getExpression() + " or " + appendExpression2.getExpression());
		return jointAppendExpression;
	}

}
