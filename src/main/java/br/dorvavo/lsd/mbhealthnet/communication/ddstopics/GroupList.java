/*
 * Holds a user name, an array of group names and a secure flag as public fields, set through the
 * constructor and reset or copied field by field.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

public class GroupList
    implements Serializable {

  public String userName;
  public String[] groupName;
  public boolean secure;


  public GroupList() {
}
   public GroupList(
 String _userName
,
String[] _groupName
,
boolean _secure
) {

    userName = _userName;
    groupName = _groupName;
    secure = _secure;
  }


  /**
   * Nulls both references but leaves secure as it was.
   */
  public void clear () {

    userName = null;
    groupName = null;
  }
  public void copy (GroupList from_val) {

    userName = from_val.userName;
    // Shares the source's array reference, so later element changes show through both objects.
    groupName = from_val.groupName;
    secure = from_val.secure;
  }
}
