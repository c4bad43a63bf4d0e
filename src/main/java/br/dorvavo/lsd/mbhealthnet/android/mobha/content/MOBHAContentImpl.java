/*
 * Client-side facade that turns content and directory operations into published request topics and
 * routes the matching responses back to one caller-supplied listener. getInstance builds a single
 * shared instance: it reads a gateway address and port from a properties stream, passes them to
 * the inherited man object, then subscribes to GenericInformation and four response topic types
 * filtered on this client's user name. Each request method checks its required fields, fills some
 * null fields with empty values, stamps a number from the static topicId counter and the user
 * name, and publishes through man. Incoming topics go to the listener given to
 * registerSubTopicListener, so register it before sending requests.
 */
package br.dorvavo.lsd.mbhealthnet.android.mobha.content;

import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ContentAddDirectoryRequest;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ContentDownloadRequest;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ContentDownloadResponse;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ContentInfoById;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ContentInfoByIdResponse;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ContentListDirectoryRequest;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ContentListDirectoryResponse;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ContentMove;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ContentRemove;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ContentRename;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ContentSearchByMetaData;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ContentSearchResponse;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ContentUpdateFile;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ContentUpdateMetaData;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ContentUploadRequest;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.GenericInformation;
import br.dorvavo.lsd.mbhealthnet.communication.exception.DataWriterNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.DomainParticipantNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.InvalidTopicException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.PublisherNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.TopicNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.TopicNotRegisteredException;
import br.dorvavo.lsd.mbhealthnet.communication.filter.AndAppend;
import br.dorvavo.lsd.mbhealthnet.communication.filter.EqualsAppend;
import br.dorvavo.lsd.mbhealthnet.communication.pubsub.PubSubTopicListener;
import br.dorvavo.lsd.mbhealthnet.mobile.MobileClient;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class MOBHAContentImpl extends MobileClient implements IMOBHAContent {

	/**
	 * Shared by every getInstance call; this class sets it once and never clears it.
	 */
	private static MOBHAContentImpl instance = null;
	private String userName;
	/**
	 * Written by registerSubTopicListener and read on every incoming topic; null until a client
	 * registers one.
	 */
	private PubSubTopicListener clientTopicListener;
	/**
	 * Value matched against the serviceName field when filtering GenericInformation topics.
	 */
	private static String serviceName = "ContentService";
	/**
	 * Static counter shared by all request methods, starting at 1 and incremented after each
	 * stamp, so the first request published gets "1" and the next gets "2". A request that fails
	 * validation throws before the counter is read and uses no number. A request whose publish
	 * call throws has already used its number.
	 */
	private static int topicId = 1;

	/**
	 * Order matters: the user name must be stored before subscribeInTopics, because every
	 * subscription filter is built from it. The listener field is already set at this point, since
	 * field initializers run before the constructor body.
	 */
	private MOBHAContentImpl(InputStream settingsProperties, String userName)
			throws DomainParticipantNotCreatedException, IOException {
		// An IOException while reading the properties aborts construction, so getInstance stores
		// no instance.
		initializeGateway(settingsProperties);
		this.userName = userName;
		subscribeInTopics();
	}

	/**
	 * Only the first call uses its arguments. Later calls return the existing instance with its
	 * original gateway settings and user name, and their stream is not read.
	 */
	public static MOBHAContentImpl getInstance(InputStream settingsProperties,
			String userName) throws DomainParticipantNotCreatedException,
			IOException {
		if (instance == null) {
			instance = new MOBHAContentImpl(settingsProperties, userName);
		}
		return instance;
	}

	/**
	 * Loads the stream as Java properties and reads gateway_address and gateway_port. A missing
	 * key yields null, which is passed to man unchanged. The stream is read but not closed here,
	 * so the caller still owns it.
	 */
	private void initializeGateway(InputStream inStream) throws IOException {
		Properties properties = new Properties();
		properties.load(inStream);

		String gatewayAddress = properties.getProperty("gateway_address");
		String gatewayPort = properties.getProperty("gateway_port");

		man.inicialize(gatewayAddress, gatewayPort);
	}

	/**
	 * Each helper prints and swallows its own subscription exceptions, so one failure does not
	 * stop the remaining subscriptions and the instance is still built.
	 */
	private void subscribeInTopics() {
		subscribeGenericInformation();
		subscribeContentSearchResponse();
		subscribeContentDownloadResponse();
		subscribeContentInfoByIdResponse();
		subscribeContentListDirectoryResponse();
	};

	private void subscribeGenericInformation() {

		// Builds an EqualsAppend on userName and one on serviceName, joins them with AndAppend,
		// and passes the appended expression to man as the subscription filter.
		EqualsAppend expression = new EqualsAppend("userName", userName);
		EqualsAppend expression2 = new EqualsAppend("serviceName", serviceName);
		AndAppend andAppend = new AndAppend(expression, expression2);

		try {
			man.subscribe(listener, new GenericInformation(),
					andAppend.append());
		} catch (TopicNotRegisteredException e) {
			e.printStackTrace();
		} catch (DomainParticipantNotCreatedException e) {
			e.printStackTrace();
		}
	}

	private void subscribeContentSearchResponse() {

		// The four response subscriptions filter on the toUserName field with this client's user
		// name, unlike GenericInformation, which uses userName and serviceName.
		EqualsAppend expression = new EqualsAppend("toUserName", userName);

		try {
			man.subscribe(listener, new ContentSearchResponse(),
					expression.append());
		} catch (TopicNotRegisteredException e) {
			e.printStackTrace();
		} catch (DomainParticipantNotCreatedException e) {
			e.printStackTrace();
		}
	}

	private void subscribeContentDownloadResponse() {

		EqualsAppend expression = new EqualsAppend("toUserName", userName);

		try {
			man.subscribe(listener, new ContentDownloadResponse(),
					expression.append());
		} catch (TopicNotRegisteredException e) {
			e.printStackTrace();
		} catch (DomainParticipantNotCreatedException e) {
			e.printStackTrace();
		}
	}

	private void subscribeContentInfoByIdResponse() {

		EqualsAppend expression = new EqualsAppend("toUserName", userName);

		try {
			man.subscribe(listener, new ContentInfoByIdResponse(),
					expression.append());
		} catch (TopicNotRegisteredException e) {
			e.printStackTrace();
		} catch (DomainParticipantNotCreatedException e) {
			e.printStackTrace();
		}
	}

	private void subscribeContentListDirectoryResponse() {

		EqualsAppend expression = new EqualsAppend("toUserName", userName);

		try {
			man.subscribe(listener, new ContentListDirectoryResponse(),
					expression.append());
		} catch (TopicNotRegisteredException e) {
			e.printStackTrace();
		} catch (DomainParticipantNotCreatedException e) {
			e.printStackTrace();
		}
	}

	// Forwards every received topic to the listener registered by the client
	private PubSubTopicListener listener = new PubSubTopicListener() {
		// Every subscribed topic type arrives here and is handed to whichever listener was
		// registered last through registerSubTopicListener; before the first one it is dropped.
		public void processTopic(Object ddsTopic) {
			if (MOBHAContentImpl.this.clientTopicListener != null)
				MOBHAContentImpl.this.clientTopicListener.processTopic(ddsTopic);
		}
	};

	@Override
	public void registerSubTopicListener(PubSubTopicListener subTopicListener) {
		// Replaces any earlier listener; passing null stops forwarding.
		this.clientTopicListener = subTopicListener;
	}

	@Override
	public void publishUploadContent(ContentUploadRequest contentUploadRequest)
			throws TopicNotRegisteredException,
			PublisherNotCreatedException, TopicNotCreatedException,
			DataWriterNotCreatedException, DomainParticipantNotCreatedException,
			InvalidTopicException {

		// Checks run from the outer object to its inner fields, so contentMetaData is known to be
		// non-null before its name and path are read. A null request object fails with
		// NullPointerException on this first check.
		if (contentUploadRequest.contentFile == null)
			throw new InvalidTopicException(
					"Null value not permited in topic (in contentFile).");

		if (contentUploadRequest.contentMetaData == null)
			throw new InvalidTopicException(
					"Null value not permited in topic (in contentMetadata).");

		if (contentUploadRequest.contentMetaData.contentName == null)
			throw new InvalidTopicException(
					"You must to specify the name of the content.");

		if (contentUploadRequest.contentMetaData.path == null)
			throw new InvalidTopicException(
					"You must to specify the path of the content.");

		// Optional fields are filled instead of rejected. A null mime type becomes an empty
		// string, and a null name or value array becomes a one-element array holding an empty
		// string, so the published topic carries no null in these fields.
		if (contentUploadRequest.contentMetaData.mimeType == null)
			contentUploadRequest.contentMetaData.mimeType = "";

		if (contentUploadRequest.contentMetaData.applicationMetadaDataName == null) {
			contentUploadRequest.contentMetaData.applicationMetadaDataName = new String[1];
			contentUploadRequest.contentMetaData.applicationMetadaDataName[0] = "";
		}

		if (contentUploadRequest.contentMetaData.applicationMetadaDataValue == null) {
			contentUploadRequest.contentMetaData.applicationMetadaDataValue = new String[1];
			contentUploadRequest.contentMetaData.applicationMetadaDataValue[0] = "";
		}

		// Null file bytes become a one-byte array holding -1 instead of raising an error.
		// updateContentFile rejects null bytes instead.
		if (contentUploadRequest.contentFile.contentFile == null) {
			contentUploadRequest.contentFile.contentFile = new byte[1];
			contentUploadRequest.contentFile.contentFile[0] = -1;
		}

		// The request object is changed in place, so the caller can read the stamped number after
		// the call returns.
		contentUploadRequest.topicId = String.valueOf(topicId);
		topicId++;

		// contentId, fromUserName and owner are overwritten here, so any values the caller set in
		// these fields are discarded.
		contentUploadRequest.contentMetaData.contentId = "";
		contentUploadRequest.fromUserName = userName;
		contentUploadRequest.contentMetaData.owner = userName;
		man.publish(contentUploadRequest);

	}

	/**
	 * The five search methods share identical code and differ only in name. The kind of search
	 * therefore depends on the fields the caller sets, not on which method is called.
	 */
	@Override
	public void searchContentbyFullName(ContentSearchByMetaData csByMetadata)
			throws TopicNotRegisteredException,
			PublisherNotCreatedException, TopicNotCreatedException,
			DataWriterNotCreatedException, DomainParticipantNotCreatedException,
			InvalidTopicException {

		// Null name or value arrays become one-element arrays holding an empty string. All other
		// fields are published as given.
		if (csByMetadata.metadaDataName == null) {
			csByMetadata.metadaDataName = new String[1];
			csByMetadata.metadaDataName[0] = "";
		}

		if (csByMetadata.metadaDataValue == null) {
			csByMetadata.metadaDataValue = new String[1];
			csByMetadata.metadaDataValue[0] = "";
		}

		csByMetadata.topicId = String.valueOf(topicId);
		topicId++;
		csByMetadata.fromUserName = userName;
		man.publish(csByMetadata);

	}

	/**
	 * Body matches searchContentbyFullName step for step.
	 */
	@Override
	public void searchContentByName(ContentSearchByMetaData csByMetadata)
			throws TopicNotRegisteredException,
			PublisherNotCreatedException, TopicNotCreatedException,
			DataWriterNotCreatedException, DomainParticipantNotCreatedException,
			InvalidTopicException {

		if (csByMetadata.metadaDataName == null) {
			csByMetadata.metadaDataName = new String[1];
			csByMetadata.metadaDataName[0] = "";
		}

		if (csByMetadata.metadaDataValue == null) {
			csByMetadata.metadaDataValue = new String[1];
			csByMetadata.metadaDataValue[0] = "";
		}

		csByMetadata.topicId = String.valueOf(topicId);
		topicId++;
		csByMetadata.fromUserName = userName;
		man.publish(csByMetadata);

	}

	/**
	 * Body matches searchContentbyFullName step for step.
	 */
	@Override
	public void searchContentByMimeType(ContentSearchByMetaData csByMetadata)
			throws TopicNotRegisteredException,
			PublisherNotCreatedException, TopicNotCreatedException,
			DataWriterNotCreatedException, DomainParticipantNotCreatedException,
			InvalidTopicException {

		if (csByMetadata.metadaDataName == null) {
			csByMetadata.metadaDataName = new String[1];
			csByMetadata.metadaDataName[0] = "";
		}

		if (csByMetadata.metadaDataValue == null) {
			csByMetadata.metadaDataValue = new String[1];
			csByMetadata.metadaDataValue[0] = "";
		}

		csByMetadata.topicId = String.valueOf(topicId);
		topicId++;
		csByMetadata.fromUserName = userName;
		man.publish(csByMetadata);
	}

	/**
	 * Body matches searchContentbyFullName step for step.
	 */
	@Override
	public void searchContentByOwner(ContentSearchByMetaData csByMetadata)
			throws TopicNotRegisteredException,
			PublisherNotCreatedException, TopicNotCreatedException,
			DataWriterNotCreatedException, DomainParticipantNotCreatedException,
			InvalidTopicException {

		if (csByMetadata.metadaDataName == null) {
			csByMetadata.metadaDataName = new String[1];
			csByMetadata.metadaDataName[0] = "";
		}

		if (csByMetadata.metadaDataValue == null) {
			csByMetadata.metadaDataValue = new String[1];
			csByMetadata.metadaDataValue[0] = "";
		}

		csByMetadata.topicId = String.valueOf(topicId);
		topicId++;
		csByMetadata.fromUserName = userName;
		man.publish(csByMetadata);
	}

	/**
	 * Body matches searchContentbyFullName step for step.
	 */
	@Override
	public void searchContentByMetadata(ContentSearchByMetaData csByMetadata)
			throws TopicNotRegisteredException,
			PublisherNotCreatedException, TopicNotCreatedException,
			DataWriterNotCreatedException, DomainParticipantNotCreatedException,
			InvalidTopicException {

		if (csByMetadata.metadaDataName == null) {
			csByMetadata.metadaDataName = new String[1];
			csByMetadata.metadaDataName[0] = "";
		}

		if (csByMetadata.metadaDataValue == null) {
			csByMetadata.metadaDataValue = new String[1];
			csByMetadata.metadaDataValue[0] = "";
		}

		csByMetadata.topicId = String.valueOf(topicId);
		topicId++;
		csByMetadata.fromUserName = userName;
		man.publish(csByMetadata);
	}

	/**
	 * Only contentId is required. The method returns nothing, so results can reach the caller only
	 * through the subscribed ContentDownloadResponse topic and the registered listener.
	 */
	@Override
	public void downloadContentFile(ContentDownloadRequest cdRequest)
			throws TopicNotRegisteredException,
			PublisherNotCreatedException, TopicNotCreatedException,
			DataWriterNotCreatedException, DomainParticipantNotCreatedException,
			InvalidTopicException {

		if (cdRequest.contentId == null)
			throw new InvalidTopicException(
					"You must specify the content identifier.");

		cdRequest.topicId = String.valueOf(topicId);
		topicId++;

		cdRequest.fromUserName = userName;
		man.publish(cdRequest);
	}

	/**
	 * Same code as deleteDirectory; both publish a ContentRemove whose only checked field is
	 * contentId.
	 */
	@Override
	public void delContent(ContentRemove crRequest)
			throws TopicNotRegisteredException,
			PublisherNotCreatedException, TopicNotCreatedException,
			DataWriterNotCreatedException, DomainParticipantNotCreatedException,
			InvalidTopicException {

		if (crRequest.contentId == null)
			throw new InvalidTopicException(
					"You must specify the content identifier.");

		crRequest.topicId = String.valueOf(topicId);
		topicId++;
		crRequest.fromUserName = userName;
		man.publish(crRequest);
	}

	@Override
	public void moveContent(ContentMove contentMove)
			throws TopicNotRegisteredException,
			PublisherNotCreatedException, TopicNotCreatedException,
			DataWriterNotCreatedException, DomainParticipantNotCreatedException,
			InvalidTopicException {

		// contentId and newPath must both be non-null. The first missing one decides the error
		// message.
		if (contentMove.contentId == null)
			throw new InvalidTopicException(
					"You must specify the content identifier.");

		if (contentMove.newPath == null)
			throw new InvalidTopicException(
					"You must specify the new path of the content.");

		contentMove.topicId = String.valueOf(topicId);
		topicId++;
		contentMove.fromUserName = userName;
		man.publish(contentMove);

	}

	@Override
	public void renameContent(ContentRename contentRename)
			throws TopicNotRegisteredException,
			PublisherNotCreatedException, TopicNotCreatedException,
			DataWriterNotCreatedException, DomainParticipantNotCreatedException,
			InvalidTopicException {

		// newName is checked before contentId, so a request missing both reports the missing name.
		if (contentRename.newName == null)
			throw new InvalidTopicException(
					"You must specify the new name of the content.");

		if (contentRename.contentId == null)
			throw new InvalidTopicException(
					"You must specify the content identifier.");

		contentRename.topicId = String.valueOf(topicId);
		topicId++;
		contentRename.fromUserName = userName;
		man.publish(contentRename);

	}

	@Override
	public void updateContentFile(ContentUpdateFile contentUpdateFile)
			throws TopicNotRegisteredException,
			PublisherNotCreatedException, TopicNotCreatedException,
			DataWriterNotCreatedException, DomainParticipantNotCreatedException,
			InvalidTopicException {

		// The || short-circuits, so contentFile.contentFile is read only when contentFile is
		// non-null. Either one being null raises the same error.
		if (contentUpdateFile.contentFile == null
				|| contentUpdateFile.contentFile.contentFile == null)
			throw new InvalidTopicException("Content file null.");

		if (contentUpdateFile.contentId == null)
			throw new InvalidTopicException(
					"You must specify the content identifier.");

		contentUpdateFile.topicId = String.valueOf(topicId);
		topicId++;
		contentUpdateFile.fromUserName = userName;
		man.publish(contentUpdateFile);

	}

	@Override
	public void updateMetadataContent(ContentUpdateMetaData ctUpdateMetadata)
			throws TopicNotRegisteredException,
			PublisherNotCreatedException, TopicNotCreatedException,
			DataWriterNotCreatedException, DomainParticipantNotCreatedException,
			InvalidTopicException {

		if (ctUpdateMetadata.contentId == null)
			throw new InvalidTopicException(
					"You must specify the content identifier.");

		// The name and value arrays must both be non-null, but their lengths are not compared.
		if (ctUpdateMetadata.metadaDataName == null
				|| ctUpdateMetadata.metadaDataValue == null)
			throw new InvalidTopicException(
					"You must specify the new metadata.");

		ctUpdateMetadata.topicId = String.valueOf(topicId);
		topicId++;
		ctUpdateMetadata.fromUserName = userName;
		man.publish(ctUpdateMetadata);
	}

	/**
	 * Only contentId is checked; the subscribed topic type for this request's answer is
	 * ContentInfoByIdResponse.
	 */
	@Override
	public void getContentById(ContentInfoById ctInfoById)
			throws TopicNotRegisteredException,
			PublisherNotCreatedException, TopicNotCreatedException,
			DataWriterNotCreatedException, DomainParticipantNotCreatedException,
			InvalidTopicException {

		if (ctInfoById.contentId == null)
			throw new InvalidTopicException(
					"You must specify the content identifier.");

		ctInfoById.topicId = String.valueOf(topicId);
		topicId++;
		ctInfoById.fromUserName = userName;
		man.publish(ctInfoById);
	}

	@Override
	public void listDirectory(ContentListDirectoryRequest cldRequest)
			throws TopicNotRegisteredException,
			PublisherNotCreatedException, TopicNotCreatedException,
			DataWriterNotCreatedException, DomainParticipantNotCreatedException,
			InvalidTopicException {

		// name and path must both be non-null; empty strings pass.
		if (cldRequest.name == null)
			throw new InvalidTopicException(
					"You must specify the name of the directory.");

		if (cldRequest.path == null)
			throw new InvalidTopicException(
					"You must specify the path of the directory.");

		cldRequest.topicId = String.valueOf(topicId);
		topicId++;
		cldRequest.fromUserName = userName;
		man.publish(cldRequest);
	}

	/**
	 * Follows the upload steps for metadata: the same required name and path, the same empty fills
	 * and the same owner stamping. There is no file part, and contentId keeps whatever the caller
	 * set.
	 */
	@Override
	public void createDirectory(ContentAddDirectoryRequest cadRequest) throws TopicNotRegisteredException,
			PublisherNotCreatedException, TopicNotCreatedException,
			DataWriterNotCreatedException, DomainParticipantNotCreatedException,
			InvalidTopicException {

		if (cadRequest.contentMetaData == null)
			throw new InvalidTopicException(
			"Null value not permited in topic (in contentMetadata).");
		
		if (cadRequest.contentMetaData.contentName == null)
			throw new InvalidTopicException(
					"You must to specify the name of the content.");

		if (cadRequest.contentMetaData.path == null)
			throw new InvalidTopicException(
					"You must to specify the path of the content.");

		if (cadRequest.contentMetaData.mimeType == null)
			cadRequest.contentMetaData.mimeType = "";

		if (cadRequest.contentMetaData.applicationMetadaDataName == null) {
			cadRequest.contentMetaData.applicationMetadaDataName = new String[1];
			cadRequest.contentMetaData.applicationMetadaDataName[0] = "";
		}

		if (cadRequest.contentMetaData.applicationMetadaDataValue == null) {
			cadRequest.contentMetaData.applicationMetadaDataValue = new String[1];
			cadRequest.contentMetaData.applicationMetadaDataValue[0] = "";
		}

		cadRequest.topicId = String.valueOf(topicId);
		topicId++;
		cadRequest.fromUserName = userName;
		cadRequest.contentMetaData.owner = userName;
		man.publish(cadRequest);
	}

	/**
	 * Same checks and publishing as updateMetadataContent, except for the error message, so a
	 * directory rename is sent as a ContentUpdateMetaData topic.
	 */
	@Override
	public void renameDirectory(ContentUpdateMetaData ctUpdateMetadata)
			throws TopicNotRegisteredException,
			PublisherNotCreatedException, TopicNotCreatedException,
			DataWriterNotCreatedException, DomainParticipantNotCreatedException,
			InvalidTopicException {

		if (ctUpdateMetadata.contentId == null)
			throw new InvalidTopicException(
					"You must specify the content identifier.");

		if (ctUpdateMetadata.metadaDataName == null
				|| ctUpdateMetadata.metadaDataValue == null)
			throw new InvalidTopicException(
					"You must especify the new name of the directory");

		ctUpdateMetadata.topicId = String.valueOf(topicId);
		topicId++;
		ctUpdateMetadata.fromUserName = userName;
		man.publish(ctUpdateMetadata);

	}

	/**
	 * Same steps as delContent.
	 */
	@Override
	public void deleteDirectory(ContentRemove crRequest) throws TopicNotRegisteredException,
			PublisherNotCreatedException, TopicNotCreatedException,
			DataWriterNotCreatedException, DomainParticipantNotCreatedException,
			InvalidTopicException {

		if (crRequest.contentId == null)
			throw new InvalidTopicException(
					"You must specify the content identifier.");

		crRequest.topicId = String.valueOf(topicId);
		topicId++;
		crRequest.fromUserName = userName;
		man.publish(crRequest);
	}
}
