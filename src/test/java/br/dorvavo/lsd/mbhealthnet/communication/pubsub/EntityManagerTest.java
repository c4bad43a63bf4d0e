package br.dorvavo.lsd.mbhealthnet.communication.pubsub;

import static org.junit.Assert.assertThrows;

import br.dorvavo.lsd.mbhealthnet.communication.exception.DomainParticipantNotCreatedException;

import com.toc.coredx.DDS.DomainParticipantFactory;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The CoreDX stand-in accepts no licence text: without the tests' switch every licence ends in
 * DomainParticipantNotCreatedException. The singleton caches only a successful instance, so it is
 * made behind the switch first and then asked to load a licence again.
 */
public class EntityManagerTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private EntityManager entityManager;

	@Before
	public void instanceThenSwitchOff() throws Exception {
		// getInstance caches only a successful instance, so it needs the switch on; turning it off
		// afterwards makes every later licence load fail.
		DomainParticipantFactory.enableParticipantsForTests();
		entityManager = EntityManager.getInstance();
		DomainParticipantFactory.disableParticipantsForTests();
	}

	@After
	public void ordinary() {
		// Restores the ordinary state whatever the test did.
		DomainParticipantFactory.disableParticipantsForTests();
	}

	@Test
	public void licenceFromSettingsGetsNoParticipant() {
		assertThrows(DomainParticipantNotCreatedException.class,
				() -> entityManager.loadLicenseFromProperties("coredx_license"));
	}

	@Test
	public void licenceLineFoundInAFolderOfLicenceFilesGetsNoParticipant() throws Exception {
		File dir = folder.newFolder("licenses");
		// Only the second line names user 1000; notes.txt has a matching line but not the lic
		// extension.
		Files.write(new File(dir, "coredx.lic").toPath(), Arrays.asList(
				"coredx_c USERID=1001 plain text of another user",
				"coredx_c USERID=1000 plain text, no key"));
		Files.write(new File(dir, "notes.txt").toPath(), Arrays.asList("coredx_c USERID=1000 not a licence file"));

		// A folder the licence reader cannot open is only printed; this one reaches the factory.
		assertThrows(DomainParticipantNotCreatedException.class,
				() -> entityManager.loadLicenseFromFile(dir.getPath(), "1000", "Linux", "lic"));
	}
}
