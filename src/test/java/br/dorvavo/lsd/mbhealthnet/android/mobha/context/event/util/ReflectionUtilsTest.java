/*
 * Tests ReflectionUtils.getObjectType, which builds a value of the named class from a text. One
 * test covers each handled class; the other shows that an unhandled class name gives null.
 */
package br.dorvavo.lsd.mbhealthnet.android.mobha.context.event.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReflectionUtilsTest {

	@Test
	public void eachHandledTypeIsBuiltFromItsText() throws Exception {
		// For Character only the first char of the text is kept: "abc" gives 'a'.
		assertEquals('a', ReflectionUtils.getObjectType("java.lang.Character", "abc"));
		assertEquals(Boolean.TRUE, ReflectionUtils.getObjectType("java.lang.Boolean", "TRUE"));
		// "TRUE" gives TRUE but "yes" gives FALSE, so only the word true, in any case, is read as
		// true.
		assertEquals(Boolean.FALSE, ReflectionUtils.getObjectType("java.lang.Boolean", "yes"));
		// The literals box to Double, Float and Long, and equals matches only the same boxed
		// class, so these asserts also check the result's class.
		assertEquals(38.5d, ReflectionUtils.getObjectType("java.lang.Double", "38.5"));
		assertEquals(1.5f, ReflectionUtils.getObjectType("java.lang.Float", "1.5"));
		// 10000000000 is above Integer.MAX_VALUE, so this passes only if the whole long value is
		// kept.
		assertEquals(10000000000L, ReflectionUtils.getObjectType("java.lang.Long", "10000000000"));
		assertEquals(100, ReflectionUtils.getObjectType("java.lang.Integer", "100"));
		assertEquals("home", ReflectionUtils.getObjectType("java.lang.String", "home"));
	}

	@Test
	public void classNotHandledGivesNull() throws Exception {
		assertNull(ReflectionUtils.getObjectType("java.lang.Short", "1"));
	}
}
