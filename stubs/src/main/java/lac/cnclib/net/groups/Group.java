// Stands in for the ContextNet client library's group: a set of nodes named by a group type and
// an id within that type. Two groups are equal when both match.
package lac.cnclib.net.groups;

import java.io.Serializable;
import java.util.Objects;

public class Group implements Serializable {

    private final int groupType;
    private final int groupID;

    public Group(int groupType, int groupID) {
        this.groupType = groupType;
        this.groupID = groupID;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Group && ((Group) other).groupType == groupType
                && ((Group) other).groupID == groupID;
    }

    @Override
    public int hashCode() {
        return Objects.hash(groupType, groupID);
    }
}
