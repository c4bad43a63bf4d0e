/*
 * String constants naming the root, event, rule, params and param tags and their attributes, which
 * the event parser compares case-insensitively against the XML.
 */
package br.dorvavo.lsd.mbhealthnet.android.mobha.context.event.model.parser.element;

public class Elements {

	public static String TAG_ROOT = "rules_event_config";

	public static String TAG_EVENT = "event";
	/**
	 * The same "name" attribute serves events, rules and params.
	 */
	public static String TAG_EVENT_ATT_NAME = "name";

	public static String TAG_RULE = "rule";
	public static String TAG_RULE_ATT_NAME = "name";

	public static String TAG_PARAMS = "params";

	public static String TAG_PARAM = "param";
	public static String TAG_PARAM_ATT_NAME = "name";
	public static String TAG_PARAM_ATT_OP = "op";
	public static String TAG_PARAM_ATT_VALUE = "value";
	public static String TAG_PARAM_ATT_DATA_TYPE_VALUE = "dataTypeValue";
	public static String TAG_PARAM_ATT_PRIORITY = "priority";
}
