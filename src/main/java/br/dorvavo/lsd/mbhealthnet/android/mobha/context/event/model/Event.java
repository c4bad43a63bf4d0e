/*
 * Holds an event's name and its one Rule; both start null and setters store values unchecked.
 */
package br.dorvavo.lsd.mbhealthnet.android.mobha.context.event.model;

public class Event {

	private String name;

	private Rule rule;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Rule getRule() {
		return rule;
	}

	public void setRule(Rule rule) {
		this.rule = rule;
	}

}
