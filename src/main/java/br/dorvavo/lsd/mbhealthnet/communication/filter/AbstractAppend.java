package br.dorvavo.lsd.mbhealthnet.communication.filter;

/**
 * Base of the filter nodes: a comparison keeps the field name and the value it is compared with;
 * a join such as AndAppend keeps neither.
 */
public abstract class AbstractAppend implements Appendable {

	/**
	 * Both stay null when built with the no-arg constructor, as joins are.
	 */
	protected String field;
	protected String value;

	public AbstractAppend(){
	}

	public AbstractAppend(String field, String value){
		this.field = field;
		this.value = value;
	}

}
