// Stands in for the ContextNet client library's listener of implicit group membership: the groups
// that the gateway says the node has entered or left.
package lac.cnclib.net.groups;

import java.util.List;

public interface GroupMembershipListener {

    void enteringGroups(List<Group> groups);

    void leavingGroups(List<Group> groups);
}
