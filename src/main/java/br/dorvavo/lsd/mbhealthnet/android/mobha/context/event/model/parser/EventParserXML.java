/*
 * Turns an XML event-configuration string into an Event through the DOM API. parserEvent parses
 * the text, checks the root name, walks each event element and its direct rule children, and
 * passes every params child of a rule to getListParam, which builds Param objects from that
 * element's param children. Tag and attribute names come from Elements and are matched
 * case-insensitively.
 */
package br.dorvavo.lsd.mbhealthnet.android.mobha.context.event.model.parser;

import br.dorvavo.lsd.mbhealthnet.android.mobha.context.event.model.Event;
import br.dorvavo.lsd.mbhealthnet.android.mobha.context.event.model.Param;
import br.dorvavo.lsd.mbhealthnet.android.mobha.context.event.model.Rule;
import br.dorvavo.lsd.mbhealthnet.android.mobha.context.event.model.parser.element.Elements;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class EventParserXML {

	public static Event parserEvent(String xmlEvent) throws ParserConfigurationException, SAXException, IOException {

		Event event = new Event();

		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		// refuse DOCTYPE declarations so no external entities get resolved
		try {
			// If the parser does not support this feature, setFeature throws and the factory only
			// turns off expansion of entity references instead.
			dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		} catch (ParserConfigurationException e) {
			dbf.setExpandEntityReferences(false);
		}
		DocumentBuilder db = dbf.newDocumentBuilder();
		InputSource is = new InputSource();
		is.setCharacterStream(new StringReader(xmlEvent));
		Document doc = db.parse(is);

		Element tagRoot = doc.getDocumentElement();
		// With any other root name no events are read, and the newly constructed Event is returned
		// as it is.
		if (tagRoot.getNodeName().equalsIgnoreCase(Elements.TAG_ROOT)) {
			// getElementsByTagName matches event elements at any depth below the root, in document
			// order, and not only direct children.
			for (int rootChild = 0; rootChild < tagRoot.getElementsByTagName(Elements.TAG_EVENT).getLength(); rootChild++) {

				// get node event

				NodeList eventsList = tagRoot
						.getElementsByTagName(Elements.TAG_EVENT);

				Element tagEvent = (Element) eventsList.item(rootChild);
				event.setName(tagEvent
						.getAttribute(Elements.TAG_EVENT_ATT_NAME));

				// Child nodes include whitespace text and comments, so only nodes named like the
				// rule tag are treated as rules.
				for (int eventChild = 0; eventChild < tagEvent.getChildNodes()
						.getLength(); eventChild++) {

					// get node rule

					Node node = tagEvent.getChildNodes().item(eventChild);
					if (node.getNodeName().equalsIgnoreCase(Elements.TAG_RULE)) {

						Element tagRule = (Element) node;

						Rule rule = new Rule();
						rule.setName(tagRule
								.getAttribute(Elements.TAG_RULE_ATT_NAME));

						for (int ruleChild = 0; ruleChild < tagRule
								.getChildNodes().getLength(); ruleChild++) {
							
							// Only a params element is passed on, and each call replaces the params
							// set by the one before, so only the last params element's list is kept.
							if (tagRule.getChildNodes().item(ruleChild).getNodeName().equalsIgnoreCase(Elements.TAG_PARAMS)) {
							rule
							.setParams(getListParam(tagRule
									.getChildNodes().item(ruleChild)));
							}

						}

						// setRule is called once per rule element, in document order, on the one
						// Event shared by all event elements.
						event.setRule(rule);
					}
				}
			}
		}

		return event;
	}
	
	/**
	 * Returns a new list with one Param per param child, in document order; no param children
	 * gives an empty list, and a non-Element argument fails the cast.
	 */
	public static List<Param> getListParam(Node params){
		
		Element tagParams = (Element) params;

		List<Param> listParams = new ArrayList<Param>();

		for (int paramsChild = 0; paramsChild < tagParams
				.getChildNodes().getLength(); paramsChild++) {

			Node paramNode = tagParams.getChildNodes()
					.item(paramsChild);
			if (paramNode.getNodeName().equalsIgnoreCase(
					Elements.TAG_PARAM)) {

				Param param = new Param();
				// Attributes are matched by name, so their order is irrelevant and unknown ones
				// are skipped; name="hr" op=">" value="100" sets those three fields and leaves
				// priority unset.
				for (int nAtt = 0; nAtt < paramNode
						.getAttributes().getLength(); nAtt++) {

					Node attribute = paramNode
							.getAttributes().item(nAtt);
					if (attribute
							.getNodeName()
							.equalsIgnoreCase(
									Elements.TAG_PARAM_ATT_NAME)) {
						param
								.setName(attribute
										.getNodeValue());
					} else if (attribute
							.getNodeName()
							.equalsIgnoreCase(
									Elements.TAG_PARAM_ATT_OP)) {
						param
								.setOperacao(attribute
										.getNodeValue());
					} else if (attribute
							.getNodeName()
							.equalsIgnoreCase(
									Elements.TAG_PARAM_ATT_VALUE)) {
						param
								.setValue(attribute
										.getNodeValue());
					} else if (attribute
							.getNodeName()
							.equalsIgnoreCase(
									Elements.TAG_PARAM_ATT_DATA_TYPE_VALUE)) {
						param
								.setDataTypeValue(attribute
										.getNodeValue());
					} else if (attribute
							.getNodeName()
							.equalsIgnoreCase(
									Elements.TAG_PARAM_ATT_PRIORITY)) {
						// Boolean.parseBoolean gives true only for "true" in any letter case, so
						// "yes", "1" or an empty value give false.
						param
								.setPriority(Boolean
										.parseBoolean(attribute
												.getNodeValue()));
					}

				}

				listParams.add(param);
			}

		}
		
		return listParams;
	}

}
