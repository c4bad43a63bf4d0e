/*
 * Holds one Rule parameter: a name, an operacao, a value and its dataTypeValue, all kept as plain
 * strings, plus a priority flag.
 */
package br.dorvavo.lsd.mbhealthnet.android.mobha.context.event.model;

public class Param {

	private String name;

	private String operacao;

	private String value;

	private String dataTypeValue;

	/**
	 * Stays false until setPriority is called.
	 */
	private boolean priority;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getOperacao() {
		return operacao;
	}

	public void setOperacao(String operacao) {
		this.operacao = operacao;
	}

	/**
	 * The value stays a string; nothing here converts it to the type named in dataTypeValue.
	 */
	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getDataTypeValue() {
		return dataTypeValue;
	}

	public void setDataTypeValue(String dataTypeValue) {
		this.dataTypeValue = dataTypeValue;
	}

	public boolean isPriority() {
		return priority;
	}

	public void setPriority(boolean priority) {
		this.priority = priority;
	}

}
