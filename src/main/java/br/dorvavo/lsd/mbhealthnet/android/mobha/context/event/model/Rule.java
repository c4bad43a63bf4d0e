/*
 * A named list of Param entries for an Event; the list is stored and returned as given, not
 * copied.
 */
package br.dorvavo.lsd.mbhealthnet.android.mobha.context.event.model;

import java.util.List;

public class Rule {

	private String name;

	private List<Param> params;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<Param> getParams() {
		return params;
	}

	public void setParams(List<Param> params) {
		this.params = params;
	}

}
