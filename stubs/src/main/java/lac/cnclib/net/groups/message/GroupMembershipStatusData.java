// Stands in for the ContextNet client library's membership status: what the gateway tells a node
// about the groups it has entered and left implicitly (groups that a group definer decides).
package lac.cnclib.net.groups.message;

import java.io.Serializable;
import java.util.List;

import lac.cnclib.net.groups.Group;

public class GroupMembershipStatusData implements Serializable {

    private final List<Group> joinedGroup;
    private final List<Group> leftGroup;

    public GroupMembershipStatusData(List<Group> joinedGroup, List<Group> leftGroup) {
        this.joinedGroup = joinedGroup;
        this.leftGroup = leftGroup;
    }

    public List<Group> getJoinedGroup() {
        return joinedGroup;
    }

    public List<Group> getLeftGroup() {
        return leftGroup;
    }
}
