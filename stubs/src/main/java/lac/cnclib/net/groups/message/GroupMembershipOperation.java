// Stands in for the ContextNet client library's membership operation: the groups that the
// sending node joins and those it leaves; either list may be null for none.
package lac.cnclib.net.groups.message;

import java.io.Serializable;
import java.util.List;

import lac.cnclib.net.groups.Group;

public class GroupMembershipOperation implements Serializable {

    private final List<Group> joinedGroups;
    private final List<Group> leftGroups;

    public GroupMembershipOperation(List<Group> joinedGroups, List<Group> leftGroups) {
        this.joinedGroups = joinedGroups;
        this.leftGroups = leftGroups;
    }

    public List<Group> getJoinedGroups() {
        return joinedGroups;
    }

    public List<Group> getLeftGroups() {
        return leftGroups;
    }
}
