/*
 * Declares the content operations a client can send: upload, download, several kinds of search,
 * remove, move, rename, metadata and file updates, lookup by id, and listing, creating, renaming
 * and deleting directories. Every method returns void, so no result comes back from the call
 * itself. registerSubTopicListener is the only method that takes a listener. Several methods share
 * one message type, so an implementation tells them apart by which method was called, not by the
 * argument type.
 */
package br.dorvavo.lsd.mbhealthnet.android.mobha.content;

import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ContentAddDirectoryRequest;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ContentDownloadRequest;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ContentInfoById;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ContentListDirectoryRequest;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ContentMove;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ContentRemove;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ContentRename;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ContentSearchByMetaData;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ContentUpdateFile;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ContentUpdateMetaData;
import br.dorvavo.lsd.mbhealthnet.communication.ddstopics.ContentUploadRequest;
import br.dorvavo.lsd.mbhealthnet.communication.exception.DataWriterNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.DomainParticipantNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.InvalidTopicException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.PublisherNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.TopicNotCreatedException;
import br.dorvavo.lsd.mbhealthnet.communication.exception.TopicNotRegisteredException;
import br.dorvavo.lsd.mbhealthnet.communication.pubsub.PubSubTopicListener;

public interface IMOBHAContent {

	/**
	 * Unlike every other method here, and unlike IMOBHAChat's version, this one declares no
	 * checked exceptions. An implementation cannot let the manager's checked exceptions escape
	 * from it without wrapping them.
	 */
	public void registerSubTopicListener(PubSubTopicListener pubSubTopicListener);
	
	/**
	 * This method and each request method below declare the same six checked exceptions, so
	 * callers can handle all of them in one way.
	 */
	public void publishUploadContent(ContentUploadRequest contentUploadRequest)
			throws TopicNotRegisteredException, PublisherNotCreatedException, TopicNotCreatedException, DataWriterNotCreatedException, DomainParticipantNotCreatedException, InvalidTopicException;
	
	/**
	 * searchContentbyFullName, searchContentByName, searchContentByMimeType, searchContentByOwner
	 * and searchContentByMetadata all take a ContentSearchByMetaData. Which kind of search is
	 * meant is set by the method called, not by the argument.
	 */
	public void searchContentbyFullName(ContentSearchByMetaData contentSearchByMetaData)
			throws TopicNotRegisteredException, PublisherNotCreatedException, TopicNotCreatedException, DataWriterNotCreatedException, DomainParticipantNotCreatedException, InvalidTopicException;
	
	public void searchContentByName(ContentSearchByMetaData contentSearchByMetaData)
			throws TopicNotRegisteredException, PublisherNotCreatedException, TopicNotCreatedException, DataWriterNotCreatedException, DomainParticipantNotCreatedException, InvalidTopicException;

	public void searchContentByMimeType(ContentSearchByMetaData contentSearchByMetaData)
			throws TopicNotRegisteredException, PublisherNotCreatedException, TopicNotCreatedException, DataWriterNotCreatedException, DomainParticipantNotCreatedException, InvalidTopicException;
			
	public void searchContentByOwner(ContentSearchByMetaData contentSearchByMetaData)
			throws TopicNotRegisteredException, PublisherNotCreatedException, TopicNotCreatedException, DataWriterNotCreatedException, DomainParticipantNotCreatedException, InvalidTopicException;
			
	public void searchContentByMetadata(ContentSearchByMetaData contentSearchByMetaData)
			throws TopicNotRegisteredException, PublisherNotCreatedException, TopicNotCreatedException, DataWriterNotCreatedException, DomainParticipantNotCreatedException, InvalidTopicException;
			
	/**
	 * Returns nothing, so a caller waiting for the downloaded file cannot get it from this call.
	 */
	public void downloadContentFile(ContentDownloadRequest contentDownloadRequest)
			throws TopicNotRegisteredException, PublisherNotCreatedException, TopicNotCreatedException, DataWriterNotCreatedException, DomainParticipantNotCreatedException, InvalidTopicException;
	
	/**
	 * Takes the same ContentRemove type as deleteDirectory. Only the method called separates
	 * removing content from removing a directory.
	 */
	public void delContent(ContentRemove contentRemove)
			throws TopicNotRegisteredException, PublisherNotCreatedException, TopicNotCreatedException, DataWriterNotCreatedException, DomainParticipantNotCreatedException, InvalidTopicException;
	
	public void moveContent(ContentMove contentMove)
			throws TopicNotRegisteredException, PublisherNotCreatedException, TopicNotCreatedException, DataWriterNotCreatedException, DomainParticipantNotCreatedException, InvalidTopicException;
	
	/**
	 * renameContent has its own ContentRename type, while renameDirectory uses
	 * ContentUpdateMetaData. Callers therefore build the two renames from different messages.
	 */
	public void renameContent(ContentRename contentRename)
			throws TopicNotRegisteredException, PublisherNotCreatedException, TopicNotCreatedException, DataWriterNotCreatedException, DomainParticipantNotCreatedException, InvalidTopicException;
	
	/**
	 * Shares ContentUpdateMetaData with renameDirectory. The same message passed to either method
	 * is told apart only by the method that receives it.
	 */
	public void updateMetadataContent(ContentUpdateMetaData contentUpdateMetaData)
			throws TopicNotRegisteredException, PublisherNotCreatedException, TopicNotCreatedException, DataWriterNotCreatedException, DomainParticipantNotCreatedException, InvalidTopicException;
	
	/**
	 * ContentUpdateFile is a separate type from ContentUpdateMetaData. Updating a file and
	 * updating its metadata are separate calls with separate messages.
	 */
	public void updateContentFile(ContentUpdateFile contentUpdateFile)
			throws TopicNotRegisteredException, PublisherNotCreatedException, TopicNotCreatedException, DataWriterNotCreatedException, DomainParticipantNotCreatedException, InvalidTopicException;
	
	public void getContentById(ContentInfoById contentInfoById)
			throws TopicNotRegisteredException, PublisherNotCreatedException, TopicNotCreatedException, DataWriterNotCreatedException, DomainParticipantNotCreatedException, InvalidTopicException;
	
	/**
	 * listDirectory and createDirectory each take their own request type,
	 * ContentListDirectoryRequest and ContentAddDirectoryRequest. The directory rename and delete
	 * below reuse content message types instead.
	 */
	public void listDirectory(ContentListDirectoryRequest contentListDirectory)
			throws TopicNotRegisteredException, PublisherNotCreatedException, TopicNotCreatedException, DataWriterNotCreatedException, DomainParticipantNotCreatedException, InvalidTopicException;
	
	public void createDirectory(ContentAddDirectoryRequest contentAddDirectoryRequest)
			throws TopicNotRegisteredException, PublisherNotCreatedException, TopicNotCreatedException, DataWriterNotCreatedException, DomainParticipantNotCreatedException, InvalidTopicException;
	
	/**
	 * Reuses ContentUpdateMetaData, the parameter type of updateMetadataContent.
	 */
	public void renameDirectory(ContentUpdateMetaData contentUpdateMetaData)
			throws TopicNotRegisteredException, PublisherNotCreatedException, TopicNotCreatedException, DataWriterNotCreatedException, DomainParticipantNotCreatedException, InvalidTopicException;
	
	/**
	 * Reuses ContentRemove, the parameter type of delContent.
	 */
	public void deleteDirectory(ContentRemove contentRemove)
			throws TopicNotRegisteredException, PublisherNotCreatedException, TopicNotCreatedException, DataWriterNotCreatedException, DomainParticipantNotCreatedException, InvalidTopicException;
}
