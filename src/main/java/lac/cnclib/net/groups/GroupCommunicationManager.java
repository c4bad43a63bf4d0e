package lac.cnclib.net.groups;

import java.io.IOException;
import java.io.Serializable;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lac.cnclib.net.NodeConnection;
import lac.cnclib.net.NodeConnectionListener;
import lac.cnclib.net.extension.ExtendedMessage;
import lac.cnclib.net.extension.ExtendedMessageListener;
import lac.cnclib.net.groups.message.GroupMembershipOperation;
import lac.cnclib.net.groups.message.GroupMembershipStatusData;
import lac.cnclib.net.groups.message.GroupMessage;
import lac.cnclib.net.groups.message.GroupcastMessage;
import lac.cnclib.sddl.message.ApplicationMessage;
import lac.cnclib.sddl.message.Message;

/**
 * GroupCommunicationManager allows the node to subscribe and unsubscribe to
 * certain groups and multicast messages to other nodes based on group
 * membership.
 */
public class GroupCommunicationManager {

	protected NodeConnection nodeConnection;
	protected GroupMessageListener advancedListener;
	protected List<GroupMembershipListener> groupMembershipListeners;
	protected List<Group> implicitGroups;
	protected List<Group> explicitGroups;

	public GroupCommunicationManager(NodeConnection nodeConnection) {
		this.nodeConnection = nodeConnection;
		this.groupMembershipListeners = new ArrayList<GroupMembershipListener>();
		this.implicitGroups = new ArrayList<Group>();
		this.explicitGroups = new ArrayList<Group>();
		advancedListener = new GroupMessageListener();
		// One listener instance handles both GroupMessage traffic and connection events; the same
		// instance must be passed when removing it.
		nodeConnection
				.addExtendedMessageListener(advancedListener, new GroupMessage());
		nodeConnection.addNodeConnectionListener(advancedListener);
	}

	@Override
	public void finalize() {
		groupMembershipListeners.clear();
		nodeConnection.removeExtendedMessageListener(advancedListener,
				new GroupMessage());
	}

	/**
	 * Sends a groupcast message of an {@link ApplicationMessage}
	 * 
	 * @param message
	 *           {@link ApplicationMessage} to be sent
	 * @param group
	 *           {@link Group} to which the message will be multicasted
	 * @throws IOException
	 */
	public void sendGroupcastMessage(ApplicationMessage message, Group group)
			throws IOException {
		sendGroupcastMessage(message, Arrays.asList(group));
	}

	/**
	 * Sends a groupcast message of an {@link ApplicationMessage}
	 * 
	 * @param message
	 *           {@link ApplicationMessage} to be sent
	 * @param groups
	 *           List of {@link Group} to which the message will be multicasted
	 * @throws IOException
	 */
	public void sendGroupcastMessage(ApplicationMessage message, List<Group> groups)
			throws IOException {
		GroupcastMessage groupcastMessage = new GroupcastMessage(message, groups);
		sendGroupMessage(groupcastMessage);
	}

	/**
	 * 
	 * @return All the joined groups.
	 */
	public List<Group> getJoinedGroups() {
		// Fixed-size snapshot. Later joins or leaves do not show in it, and add or remove on it
		// throws.
		Group[] groups = new Group[explicitGroups.size()];
		explicitGroups.toArray(groups);
		return Arrays.asList(groups);
	}

	/**
	 * 
	 * @return All the groups in the communication range
	 */
	public List<Group> getAllGroups() {
		Group[] iGroups = new Group[implicitGroups.size()];
		implicitGroups.toArray(iGroups);
		Group[] eGroups = new Group[explicitGroups.size()];
		explicitGroups.toArray(eGroups);
		// Implicit groups come first, then explicit ones. A group in both lists appears twice.
		Group[] allGroups = new Group[iGroups.length + eGroups.length];
		System.arraycopy(iGroups, 0, allGroups, 0, iGroups.length);
		System.arraycopy(eGroups, 0, allGroups, iGroups.length, eGroups.length);
		return Arrays.asList(allGroups);
	}

	/**
	 * Join an specific group
	 * 
	 * @param group
	 *           To be joined
	 * @throws IOException
	 */
	public void joinGroup(Group group) throws IOException {
		joinGroup(Arrays.asList(group));
	}

	/**
	 * Join a list of groups in only one message
	 * 
	 * @param groups
	 *           To be joined
	 * @throws IOException
	 */
	public void joinGroup(List<Group> groups) throws IOException {
		// The local list changes before sending. If the send throws, the groups still count as
		// joined and are resent on the next handover.
		explicitGroups.addAll(groups);
		// A null second argument means nothing to leave. leaveGroup uses the opposite form.
		GroupMembershipOperation groupOperation = new GroupMembershipOperation(groups,
				null);
		sendGroupMessage(groupOperation);
	}

	/**
	 * Used for reconnection in a new Access Point during handover
	 * 
	 * @throws IOException
	 */
	private void sendExplicitGroupsSubscription() throws IOException {
		// Resends every explicit group in one operation. Implicit groups are not sent; they are
		// rebuilt from later status messages.
		GroupMembershipOperation groupOperation = new GroupMembershipOperation(
				explicitGroups, null);
		sendGroupMessage(groupOperation);
	}

	/**
	 * Leave an specific group
	 * 
	 * @param group
	 *           To be leaved
	 * @throws IOException
	 */
	public void leaveGroup(Group group) throws IOException {
		leaveGroup(Arrays.asList(group));
	}

	/**
	 * Leave a list of groups in only one message
	 * 
	 * @param groups
	 *           To be leaved
	 * @throws IOException
	 */
	public void leaveGroup(List<Group> groups) throws IOException {
		// removeAll drops every equal entry, including duplicates from repeated joins.
		explicitGroups.removeAll(groups);
		GroupMembershipOperation groupOperation = new GroupMembershipOperation(null,
				groups);
		sendGroupMessage(groupOperation);
	}

	/**
	 * Wraps any {@link Serializable} object into an {@link GroupMessage}
	 * 
	 * @param messageContent
	 * @throws IOException
	 */
	private void sendGroupMessage(Serializable messageContent) throws IOException {
		GroupMessage groupMessage = new GroupMessage();
		groupMessage.setContentObject(messageContent);
		groupMessage.setSenderID(nodeConnection.getUuid());
		groupMessage.setTagList(new ArrayList<String>());
		groupMessage.addTag("_groupAPI");
		nodeConnection.sendMessage(groupMessage);
	}

	/**
	 * Adds a listener to receive group membership events
	 * 
	 * @param groupMembershipListener
	 */
	public void addMembershipListener(GroupMembershipListener groupMembershipListener) {
		groupMembershipListeners.add(groupMembershipListener);
	}

	/**
	 * Remove a previously added listener
	 * 
	 * @param groupMembershipListener
	 */
	public void removeMembershipListener(
			GroupMembershipListener groupMembershipListener) {
		groupMembershipListeners.remove(groupMembershipListener);
	}

	/**
	 * Internal class to listen and handle all requests and responses related to
	 * the pre-defined groups' set.
	 */
	protected class GroupMessageListener implements ExtendedMessageListener,
			NodeConnectionListener {

		@Override
		public void newMessageReceived(NodeConnection remoteCon,
				ExtendedMessage message) {
			// The cast relies on the listener being registered only for GroupMessage. Content of
			// any other class is ignored.
			GroupMessage groupMessage = (GroupMessage) message;
			String contentClassName = groupMessage.getContentClassName();
			// We are filtering all group messages, but only GroupMembershipStatus
			// messages are really received here (They are about group enter/leave
			// events)
			if (contentClassName.equals(GroupMembershipStatusData.class
					.getCanonicalName())) {
				GroupMembershipStatusData groupStatusData = (GroupMembershipStatusData) groupMessage
						.getContentObject();
				// Left groups are removed before joined groups are added, so a group in both lists
				// ends up present.
				if (groupStatusData.getLeftGroup().size() > 0) {
					implicitGroups.removeAll(groupStatusData.getLeftGroup());
				}
				if (groupStatusData.getJoinedGroup().size() > 0) {
					implicitGroups.addAll(groupStatusData.getJoinedGroup());
				}
				// Listeners hear leaving before entering. Adding or removing a membership listener
				// from inside a callback would break this ArrayList iteration.
				for (GroupMembershipListener listener : groupMembershipListeners) {
					if (groupStatusData.getLeftGroup().size() > 0) {
						listener.leavingGroups(groupStatusData.getLeftGroup());
					}
					if (groupStatusData.getJoinedGroup().size() > 0) {
						listener.enteringGroups(groupStatusData.getJoinedGroup());
					}
				}
			}
		}

		@Override
		public void connected(NodeConnection remoteCon) {
			// Implicit groups come only from status messages, so they are dropped on every
			// connect, reconnect and disconnect. Explicit groups are kept.
			implicitGroups.clear();
		}

		@Override
		public void reconnected(NodeConnection remoteCon, SocketAddress endPoint,
				boolean wasHandover, boolean wasMandatory) {
			implicitGroups.clear();
			// Only a handover resends explicit subscriptions. The callback cannot throw
			// IOException, so a failed resend is only printed.
			if (wasHandover) {
				try {
					sendExplicitGroupsSubscription();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		@Override
		public void disconnected(NodeConnection remoteCon) {
			implicitGroups.clear();
		}

		@Override
		public void newMessageReceived(NodeConnection remoteCon, Message message) {
		}

		@Override
		public void unsentMessages(NodeConnection remoteCon,
				List<Message> unsentMessages) {
		}

		@Override
		public void internalException(NodeConnection remoteCon, Exception e) {
		}

	}
}
