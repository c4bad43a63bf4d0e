/*
 * Checks how License picks a line from a folder of licence files. It reads only files with the
 * given extension, ignores lines without the coredx_c product word, and returns the matching line
 * in angle brackets, or null if none matches. On Android, the OS=Android line wins over a line for
 * the user.
 */
package br.dorvavo.lsd.mbhealthnet.communication.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LicenseTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private static final String BOB = "coredx_c 3.5 USERID=bob EXPIRES=never";
	private static final String ANDROID = "coredx_c 3.5 OS=Android EXPIRES=never";

	/**
	 * team.lic holds lines for alice and bob and a line for carol without the product word.
	 * mobile.lic holds a Linux line and an Android line. notes.txt holds dave's line under another
	 * extension.
	 */
	private File licenceFolder() throws Exception {
		File dir = folder.getRoot();
		Files.write(new File(dir, "team.lic").toPath(),
				("coredx_c 3.5 USERID=alice\n" + BOB + "\nUSERID=carol without product\n").getBytes());
		Files.write(new File(dir, "mobile.lic").toPath(), ("coredx_c 3.5 OS=Linux\n" + ANDROID + "\n").getBytes());
		Files.write(new File(dir, "notes.txt").toPath(), "coredx_c 3.5 USERID=dave\n".getBytes());
		return dir;
	}

	@Test
	public void picksTheLineOfTheUserOnLinux() throws Exception {
		License license = new License(licenceFolder().getPath(), "bob", "Linux", "lic");
		// On Linux, bob's USERID line is chosen over alice's line and the OS=Linux line.
		assertEquals("<" + BOB + ">", license.getLicense());
	}

	@Test
	public void picksTheAndroidLineOnAndroid() throws Exception {
		License license = new License(licenceFolder().getPath(), "bob", "Android", "lic");
		// bob also has his own line, but on Android the OS=Android line is returned.
		assertEquals("<" + ANDROID + ">", license.getLicense());
	}

	@Test
	public void readsOnlyFilesOfTheExtensionAndNeedsTheProductWord() throws Exception {
		File dir = licenceFolder();
		// dave appears only in notes.txt, so with the "lic" extension nothing is found.
		assertNull(new License(dir.getPath(), "dave", "Linux", "lic").getLicense());
		// carol's line names her but lacks coredx_c, so it is skipped.
		assertNull(new License(dir.getPath(), "carol", "Linux", "lic").getLicense());
		assertEquals("<coredx_c 3.5 USERID=dave>", new License(dir.getPath(), "dave", "Linux", "txt").getLicense());
	}

	@Test(expected = FileNotFoundException.class)
	public void missingFolderThrows() throws Exception {
		// The constructor itself throws when the folder does not exist, before getLicense is
		// called.
		new License(new File(folder.getRoot(), "absent").getPath(), "bob", "Linux", "lic");
	}
}
