/*
 * Tests EventParserXML.parserEvent on XML text. One test reads the event.xml resource as UTF-8. It
 * checks the event name, the rule name, and each param's name, operator, value, data type and
 * priority in document order. The other test gives a document whose root element has another name
 * and expects an Event with neither name nor rule.
 */
package br.dorvavo.lsd.mbhealthnet.android.mobha.context.event.model.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import br.dorvavo.lsd.mbhealthnet.android.mobha.context.event.model.Event;
import br.dorvavo.lsd.mbhealthnet.android.mobha.context.event.model.Param;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventParserXMLTest {

	@Test
	public void indentedFileGivesEventRuleAndParams() throws Exception {
		String xml;
		// The resource is looked up relative to this class's package. If it is missing, in is null
		// and readAllBytes throws NullPointerException.
		try (InputStream in = getClass().getResourceAsStream("event.xml")) {
			xml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}

		Event event = EventParserXML.parserEvent(xml);

		assertEquals("fever", event.getName());
		assertEquals("high_temperature", event.getRule().getName());
		List<String> params = new ArrayList<String>();
		// Each param is flattened to one space-separated line, so all five properties of all
		// params are compared in order by one assertion.
		for (Param p : event.getRule().getParams())
			params.add(p.getName() + " " + p.getOperacao() + " " + p.getValue() + " " + p.getDataTypeValue() + " "
					+ p.isPriority());
		assertEquals(Arrays.asList("temperature > 38.5 java.lang.Double true",
				"heartRate >= 100 java.lang.Integer false", "place = home java.lang.String true"), params);
	}

	@Test
	public void rootOfAnotherNameGivesEmptyEvent() throws Exception {
		Event event = EventParserXML.parserEvent("<config>\n  <event name=\"fever\"/>\n</config>");

		assertNull(event.getName());
		assertNull(event.getRule());
	}
}
