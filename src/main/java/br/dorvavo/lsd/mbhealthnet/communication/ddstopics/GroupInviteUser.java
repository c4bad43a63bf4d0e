package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import java.io.Serializable;

public class GroupInviteUser implements Serializable{
 
    public String userName; //remetente
    public String group; // nome do grupo
    public String[] invitedUserName; // nome dos usuários para convidar
    public boolean secure;
    
    public GroupInviteUser() {
    }

    public GroupInviteUser(String userName, String group, String[] invitedUserName, boolean secure) {
        this.userName = userName;
        this.group = group;
        this.invitedUserName = invitedUserName;
        this.secure = secure;
    }

    /**
     * secure is left unchanged. Only the references are set to null.
     */
    public void clear() {
        this.userName = null;
        this.group = null;
        this.invitedUserName = null;
    }

   /**
    * Copy all fields from here to there
    * @param from the fields to copy
    */
   public void copy( GroupInviteUser from ) {
      userName=from.userName;
      group=from.group;
      // The array reference is shared, not duplicated, so changing its elements later shows in
      // both objects.
      invitedUserName = from.invitedUserName;
      secure = from.secure;
   }
}
