/*
 * Writes latency lines with writeIntoFile, captures System.out during evaluatePerformanceFromFile,
 * and checks the printed statistics. For dw1 (10, 20, 30) the minimum is 10, the maximum 30 and
 * the mean 20, and throughput is 3 samples / 2 = 1.5; dw2's single 7 gives 0.5. The absent path
 * counts as one miss, and the files that were read are deleted afterwards.
 */
package br.dorvavo.lsd.mbhealthnet.communication.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EvaluateFileTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void printsMinimumMaximumMeanAndThroughputPerFileAndCountsMissingFiles() throws Exception {
		EvaluateFile evaluate = new EvaluateFile();
		String first = new File(folder.getRoot(), "dw1.txt").getPath();
		String second = new File(folder.getRoot(), "dw2.txt").getPath();
		String absent = new File(folder.getRoot(), "dw3.txt").getPath();
		for (String value : new String[] {"10", "20", "30"}) {
			evaluate.writeIntoFile(first, "id:dw1:latency:" + value);
		}
		evaluate.writeIntoFile(second, "id:dw2:latency:7");

		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The stream flushes automatically, so printed holds every line by the time it is read.
		System.setOut(new PrintStream(printed, true));
		try {
			evaluate.evaluatePerformanceFromFile(Arrays.asList(first, absent, second), 2);
		} finally {
			// Restoring in finally keeps later tests printing to the console even if the
			// evaluation throws.
			System.setOut(console);
		}

		String out = printed.toString();
		assertTrue(out, out.contains("DataWriterId: dw1. Minimum Value: 10.0. Maximum Value: 30.0. Medium Time: 20. Throughput: 1.5 (messages/second)."));
		assertTrue(out, out.contains("DataWriterId: dw2. Minimum Value: 7.0. Maximum Value: 7.0. Medium Time: 7. Throughput: 0.5 (messages/second)."));
		assertTrue(out, out.contains("Missed: 1. Non Missed: 2."));
		assertFalse(new File(first).exists());
		assertFalse(new File(second).exists());
	}
}
