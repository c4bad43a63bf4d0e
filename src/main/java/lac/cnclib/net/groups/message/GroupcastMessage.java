/*
 * Pairs an application message with the groups it is addressed to, so the pair can be sent as one
 * serializable group payload.
 */
package lac.cnclib.net.groups.message;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lac.cnclib.net.groups.Group;
import lac.cnclib.sddl.message.ApplicationMessage;

/**
 * An ApplicationMessage that will be sent to a Group
 */
public class GroupcastMessage implements Serializable {

	private final List<Group> groups;
	private final ApplicationMessage message;

	public GroupcastMessage(ApplicationMessage message, List<Group> groups) {
		this.message = message;
		// Keeps the caller's list itself, so later changes to that list show through getGroups.
		this.groups = groups;
	}

	public GroupcastMessage(ApplicationMessage message, Group group) {
		// Starts from a new ArrayList so the single group can be added to it.
		this(message, new ArrayList<Group>());
		groups.add(group);
	}

	public ApplicationMessage getMessage() {
		return message;
	}

	public List<Group> getGroups() {
		return groups;
	}
}
