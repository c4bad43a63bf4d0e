/*
 * Tests the filter builders. Comparison appends are combined by AndAppend and OrAppend, and
 * append() yields an AppendExpression. The tests read back the expression with each value wrapped
 * in %:...:, and the DDS form, where values become positional %0, %1 placeholders. They also read
 * the values, the field names and the SHA-1 of each value, all in written order. An expression set
 * directly without markers yields no DDS form.
 */
package br.dorvavo.lsd.mbhealthnet.communication.filter;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Arrays;

import org.junit.Test;

public class AppendExpressionTest {

	/**
	 * The digest is rendered as 40 lowercase hex digits. Signum 1 reads the bytes as unsigned, and
	 * %040x keeps leading zeros. getBytes uses the platform charset; the values here are ASCII.
	 */
	private static String sha1(String text) throws Exception {
		byte[] d = MessageDigest.getInstance("SHA-1").digest(text.getBytes());
		return String.format("%040x", new BigInteger(1, d));
	}

	/**
	 * The DDS form's spacing is not pinned down, so the text is trimmed and runs of whitespace
	 * become one space before comparing.
	 */
	private static String oneSpaced(String text) {
		return text.trim().replaceAll("\\s+", " ");
	}

	@Test
	public void andOfComparisonsGivesDdsFormParametersNamesAndHashes() throws Exception {
		AppendExpression e = new AndAppend(new EqualsAppend("userName", "ana"),
				new GreaterThanAppend("priority", "3")).append();

		// Each value is wrapped as %:value: after its operator, and the comparisons are joined
		// with " and ".
		assertEquals("userName=%:ana: and priority>%:3:", e.getExpression());
		assertEquals("userName=%0 and priority>%1", oneSpaced(e.getDDSFilterExpression()));
		assertEquals(Arrays.asList("ana", "3"), e.getDDSFilterParameters());
		assertEquals(Arrays.asList("userName", "priority"), e.getExpressionParameters());
		// One hash per parameter, in the same order as the values.
		assertEquals(Arrays.asList(sha1("ana"), sha1("3")), e.getParameterValueHashes());
	}

	@Test
	public void valueHoldingPercentIsOneParameter() {
		// The value "50%" holds a percent sign, yet it stays one parameter and the DDS form has
		// only %0.
		AppendExpression e = new EqualsAppend("note", "50%").append();

		assertEquals("note=%0", oneSpaced(e.getDDSFilterExpression()));
		assertEquals(Arrays.asList("50%"), e.getDDSFilterParameters());
		assertEquals(Arrays.asList("note"), e.getExpressionParameters());
	}

	@Test
	public void orJoinAndNestingNumberParametersInOrder() {
		AppendExpression e = new OrAppend(new AndAppend(new EqualsAppend("a", "1"), new LessThanAppend("b", "2")),
				new EqualsAppend("c", "x")).append();

		// The nested and is written without parentheses, and placeholders are numbered left to
		// right across the nesting: a is %0, b %1 and c %2.
		assertEquals("a=%:1: and b<%:2: or c=%:x:", e.getExpression());
		assertEquals("a=%0 and b<%1 or c=%2", oneSpaced(e.getDDSFilterExpression()));
		assertEquals(Arrays.asList("1", "2", "x"), e.getDDSFilterParameters());
		assertEquals(Arrays.asList("a", "b", "c"), e.getExpressionParameters());
	}

	@Test
	public void everyComparisonWritesItsOperator() {
		assertEquals("f<>%:v:", new NotEqualsAppend("f", "v").append().getExpression());
		assertEquals("f>=%:v:", new GreaterOrEqualThanAppend("f", "v").append().getExpression());
		assertEquals("f<=%:v:", new LessOrEqualThanAppend("f", "v").append().getExpression());
		assertEquals("f<%:v:", new LessThanAppend("f", "v").append().getExpression());
	}

	@Test
	public void expressionWithoutParametersHasNone() {
		// Text set directly with no %:...: markers gives an empty DDS expression, not the text
		// itself, and no parameters.
		AppendExpression e = new AppendExpression();
		e.setExpression("plain text");
		assertEquals("", e.getDDSFilterExpression());
		assertEquals(0, e.getDDSFilterParameters().size());
	}
}
