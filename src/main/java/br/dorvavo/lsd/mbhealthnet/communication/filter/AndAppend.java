/*
 * Combines two filter builders into one conjunction. Each child builds its own expression, and the
 * two texts are joined with " and " into a new AppendExpression, so nesting yields a flat chain of
 * clauses.
 */
package br.dorvavo.lsd.mbhealthnet.communication.filter;

public class AndAppend extends AbstractAppend{
	
	private Appendable appendable1;
	private Appendable appendable2;
	
	public AndAppend(Appendable appendable1, Appendable appendable2){
		this.appendable1 = appendable1;
		this.appendable2 = appendable2;
	}

	@Override
	public AppendExpression append() {
		AppendExpression appendExpression1 = appendable1.append();
		AppendExpression appendExpression2 = appendable2.append();
		
		AppendExpression jointAppendExpression = new AppendExpression();
		jointAppendExpression.setExpression(appendExpression1.getExpression() + " and " + appendExpression2.getExpression());
		return jointAppendExpression;
	}

}
