/*
 * Checks MOBHAContentImpl, the content client for "ana", against service nodes on the gateway of
 * OnTheGateway. One test sends one request of each kind. It checks that a subscribed service node
 * receives them in call order, from "ana", with consecutive topicIds, and with the defaults the
 * client fills in. Another test runs a table of invalid requests, each of which must throw
 * InvalidTopicException with its exact message. The last two tests check which responses reach a
 * registered listener, and that a response sent before any listener exists is dropped without a
 * thread dying.
 */
package br.dorvavo.lsd.mbhealthnet.android.mobha.content;

import static br.dorvavo.lsd.mbhealthnet.communication.ddstopics.TopicSamples.filled;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ContentAddDirectoryRequest;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ContentDownloadRequest;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ContentDownloadResponse;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ContentFile;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ContentInfoById;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ContentInfoByIdResponse;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ContentListDirectoryRequest;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ContentListDirectoryResponse;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ContentMetaData;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ContentMove;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ContentRemove;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ContentRename;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ContentSearchByMetaData;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ContentSearchResponse;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ContentUpdateFile;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ContentUpdateMetaData;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ContentUploadRequest;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.GenericInformation;
import br.dorvavo.lsd.mbhealthnet.communication.exception.InvalidTopicException;
import br.dorvavo.lsd.mbhealthnet.mobile.mrudp.OnTheGateway;

public class MOBHAContentImplTest extends OnTheGateway {

	/**
	 * Expected text when contentId is missing; messages are compared verbatim, spelling included.
	 */
	private static final String ID = "You must specify the content identifier.";
	/**
	 * Static and made once; every test publishes and registers listeners on this same client.
	 */
	private static MOBHAContentImpl content;

	/** The client is one per process: it is made once, on this class's gateway, for "ana". */
	@BeforeClass
	public static void connect() throws Exception {
		try (InputStream settings = new FileInputStream("settings.properties")) {
			content = MOBHAContentImpl.getInstance(settings, "ana");
		}
	}

	/**
	 * A send with no arguments, so refusals built for different sample types fit one Object[][]
	 * table.
	 */
	private interface Request {
		void send() throws Exception;
	}

	private static <T> Object[] refusal(String message, T request, Send<T> send) {
		// The cast gives the lambda its target type. The request is only sent when the loop in
		// eachMissingFieldIsRefused calls send(), not when the table is built.
		return new Object[] {message, (Request) () -> send.send(request)};
	}

	private static ContentMetaData metaData(String contentName, String path) throws Exception {
		// contentId "c9" and owner "bob" are set so the first test can see what the client
		// overwrites. An upload arrives with "" and "ana", while a new directory keeps "c9" and
		// gets owner "ana".
		return sample(ContentMetaData.class, "contentName", contentName, "path", path, "contentId", "c9", "owner", "bob");
	}

	private static ContentFile file(byte[] bytes) throws Exception {
		// file(null) gives a ContentFile whose byte array is null: on upload it arrives as {-1},
		// while updateContentFile refuses it.
		return sample(ContentFile.class, "contentFile", bytes);
	}

	private static ContentUpdateMetaData metaDataUpdate() throws Exception {
		// Field names are spelled as the topic declares them; one name and one value, enough for
		// both updateMetadataContent and renameDirectory.
		return sample(ContentUpdateMetaData.class, "contentId", "c1", "metadaDataName", new String[] {"name"}, "metadaDataValue", new String[] {"e"});
	}

	@Test
	public void everyRequestKindArrivesFromTheUserWithTheNextTopicIdAndItsDefaults() throws Exception {
		ContentUploadRequest upload = sample(ContentUploadRequest.class, "contentMetaData", metaData("a", "/"), "contentFile", file(null));
		ContentAddDirectoryRequest directory = sample(ContentAddDirectoryRequest.class, "contentMetaData", metaData("d", "/"));
		// The received samples keep the order of these 17 publications: index 0 is the upload, 1
		// the first search and 14 the createDirectory.
		List<Object> received = assertPublicationsArrive(
				publication(upload, content::publishUploadContent),
				publication(new ContentSearchByMetaData(), content::searchContentbyFullName),
				publication(new ContentSearchByMetaData(), content::searchContentByName),
				publication(new ContentSearchByMetaData(), content::searchContentByMimeType),
				publication(new ContentSearchByMetaData(), content::searchContentByOwner),
				publication(new ContentSearchByMetaData(), content::searchContentByMetadata),
				publication(sample(ContentDownloadRequest.class, "contentId", "c1"), content::downloadContentFile),
				publication(sample(ContentRemove.class, "contentId", "c1"), content::delContent),
				publication(sample(ContentMove.class, "contentId", "c1", "newPath", "/b"), content::moveContent),
				publication(sample(ContentRename.class, "contentId", "c1", "newName", "b"), content::renameContent),
				publication(metaDataUpdate(), content::updateMetadataContent),
				publication(sample(ContentUpdateFile.class, "contentId", "c1", "contentFile", file(new byte[] {1})), content::updateContentFile),
				publication(sample(ContentInfoById.class, "contentId", "c1"), content::getContentById),
				publication(sample(ContentListDirectoryRequest.class, "name", "d", "path", "/"), content::listDirectory),
				publication(directory, content::createDirectory),
				publication(metaDataUpdate(), content::renameDirectory),
				publication(sample(ContentRemove.class, "contentId", "d1"), content::deleteDirectory));

		// topicId is a String, so the first one is parsed and used as a base. If it is "7", the 17
		// requests must carry "7" through "23", which holds only if nothing else from this client
		// takes an id between them.
		int first = Integer.parseInt((String) field(received.get(0), "topicId"));
		for (int i = 0; i < received.size(); i++) {
			assertEquals("ana", field(received.get(i), "fromUserName"));
			assertEquals(String.valueOf(first + i), field(received.get(i), "topicId"));
		}
		// A one-element array holding an empty string is the default the client puts in unset
		// metadata arrays.
		String[] blank = {""};
		ContentMetaData uploaded = ((ContentUploadRequest) received.get(0)).contentMetaData;
		assertEquals("", uploaded.mimeType);
		assertArrayEquals(blank, uploaded.applicationMetadaDataName);
		assertArrayEquals(blank, uploaded.applicationMetadaDataValue);
		// The null bytes given by file(null) arrive as this single byte.
		assertArrayEquals(new byte[] {-1}, ((ContentUploadRequest) received.get(0)).contentFile.contentFile);
		// The "c9" that metaData set is cleared for an upload, and owner "bob" is replaced by the
		// sending user.
		assertEquals("", uploaded.contentId);
		assertEquals("ana", uploaded.owner);
		// Built with new ContentSearchByMetaData(), so its arrays start unset and arrive filled
		// with the blank default.
		ContentSearchByMetaData search = (ContentSearchByMetaData) received.get(1);
		assertArrayEquals(blank, search.metadaDataName);
		assertArrayEquals(blank, search.metadaDataValue);
		ContentMetaData made = ((ContentAddDirectoryRequest) received.get(14)).contentMetaData;
		assertEquals("", made.mimeType);
		assertArrayEquals(blank, made.applicationMetadaDataName);
		assertArrayEquals(blank, made.applicationMetadaDataValue);
		// Unlike an upload, creating a directory keeps the contentId it was given.
		assertEquals("c9", made.contentId);
		assertEquals("ana", made.owner);
	}

	@Test
	public void eachMissingFieldIsRefused() throws Exception {
		// noNames and noValues each lack one of the two arrays. updateMetadataContent refuses both
		// with one message and renameDirectory with another.
		ContentUpdateMetaData noNames = sample(ContentUpdateMetaData.class, "contentId", "c1", "metadaDataValue", new String[] {"v"});
		ContentUpdateMetaData noValues = sample(ContentUpdateMetaData.class, "contentId", "c1", "metadaDataName", new String[] {"n"});
		// Each row holds the expected message and a deferred request; the row index appears in
		// failure messages.
		Object[][] refusals = {
				refusal("Null value not permited in topic (in contentFile).", sample(ContentUploadRequest.class, "contentMetaData", metaData("a", "/")), content::publishUploadContent),
				refusal("Null value not permited in topic (in contentMetadata).", sample(ContentUploadRequest.class, "contentFile", file(null)), content::publishUploadContent),
				refusal("You must to specify the name of the content.", sample(ContentUploadRequest.class, "contentMetaData", metaData(null, "/"), "contentFile", file(null)), content::publishUploadContent),
				refusal("You must to specify the path of the content.", sample(ContentUploadRequest.class, "contentMetaData", metaData("a", null), "contentFile", file(null)), content::publishUploadContent),
				refusal(ID, new ContentDownloadRequest(), content::downloadContentFile),
				refusal(ID, new ContentRemove(), content::delContent),
				refusal(ID, sample(ContentMove.class, "newPath", "/b"), content::moveContent),
				refusal("You must specify the new path of the content.", sample(ContentMove.class, "contentId", "c1"), content::moveContent),
				refusal("You must specify the new name of the content.", new ContentRename(), content::renameContent),
				refusal(ID, sample(ContentRename.class, "newName", "b"), content::renameContent),
				refusal("Content file null.", sample(ContentUpdateFile.class, "contentId", "c1"), content::updateContentFile),
				refusal("Content file null.", sample(ContentUpdateFile.class, "contentId", "c1", "contentFile", file(null)), content::updateContentFile),
				refusal(ID, sample(ContentUpdateFile.class, "contentFile", file(new byte[] {1})), content::updateContentFile),
				refusal(ID, new ContentUpdateMetaData(), content::updateMetadataContent),
				refusal("You must specify the new metadata.", noNames, content::updateMetadataContent),
				refusal("You must specify the new metadata.", noValues, content::updateMetadataContent),
				refusal(ID, new ContentInfoById(), content::getContentById),
				refusal("You must specify the name of the directory.", sample(ContentListDirectoryRequest.class, "path", "/"), content::listDirectory),
				refusal("You must specify the path of the directory.", sample(ContentListDirectoryRequest.class, "name", "d"), content::listDirectory),
				refusal("Null value not permited in topic (in contentMetadata).", new ContentAddDirectoryRequest(), content::createDirectory),
				refusal("You must to specify the name of the content.", sample(ContentAddDirectoryRequest.class, "contentMetaData", metaData(null, "/")), content::createDirectory),
				refusal("You must to specify the path of the content.", sample(ContentAddDirectoryRequest.class, "contentMetaData", metaData("d", null)), content::createDirectory),
				refusal(ID, new ContentUpdateMetaData(), content::renameDirectory),
				refusal("You must especify the new name of the directory", noNames, content::renameDirectory),
				refusal("You must especify the new name of the directory", noValues, content::renameDirectory),
				refusal(ID, new ContentRemove(), content::deleteDirectory)};
		for (int i = 0; i < refusals.length; i++) {
			try {
				((Request) refusals[i][1]).send();
				// fail throws AssertionError, which the catch below does not take, so a request
				// that goes through fails the test with its row index. For example, "request 4" is
				// the download with no contentId.
				fail("request " + i + " was not refused");
			} catch (InvalidTopicException e) {
				// Only InvalidTopicException is caught; any other exception leaves the loop and
				// fails the test.
				assertEquals("request " + i, refusals[i][0], e.getMessage());
			}
		}
	}

	@Test
	public void onlyResponsesAddressedToTheUserReachTheRegisteredListener() throws Exception {
		Inbox listener = new Inbox();
		content.registerSubTopicListener(listener);
		// Each must be filtered out. A GenericInformation counts only for userName "ana" with
		// serviceName "ContentService", and a response only with toUserName "ana".
		Object[] others = {
				sample(GenericInformation.class, "userName", "bob", "serviceName", "ContentService"),
				sample(GenericInformation.class, "userName", "ana", "serviceName", "ChatService"),
				sample(ContentSearchResponse.class, "toUserName", "bob"),
				sample(ContentDownloadResponse.class, "toUserName", "bob"),
				sample(ContentInfoByIdResponse.class, "toUserName", "bob"),
				sample(ContentListDirectoryResponse.class, "toUserName", "bob")};
		// filled() sets every field before the addressee is set, so assertFieldsEqual compares
		// whole samples, not just defaults.
		Object[] addressed = {
				set(filled(GenericInformation.class, "g"), "userName", "ana", "serviceName", "ContentService"),
				set(filled(ContentSearchResponse.class, "s"), "toUserName", "ana"),
				set(filled(ContentDownloadResponse.class, "d"), "toUserName", "ana"),
				set(filled(ContentInfoByIdResponse.class, "i"), "toUserName", "ana"),
				set(filled(ContentListDirectoryResponse.class, "l"), "toUserName", "ana")};
		// getContentById goes first so the client's subscriptions are in place before the service
		// node publishes.
		assertOnlyAddressedArrive(listener, publication(sample(ContentInfoById.class, "contentId", "c1"), content::getContentById),
				others, addressed);
	}

	@Test
	public void aResponseBeforeAnyListenerIsDroppedWithoutFailingItsDelivery() throws Exception {
		// Both are addressed to "ana" for ContentService, so late passes the filter and reaches
		// the listener registered after early.
		assertSampleBeforeAnyListenerIsDropped(content, content::registerSubTopicListener,
				set(filled(GenericInformation.class, "early"), "userName", "ana", "serviceName", "ContentService"),
				set(filled(GenericInformation.class, "late"), "userName", "ana", "serviceName", "ContentService"));
	}
}
