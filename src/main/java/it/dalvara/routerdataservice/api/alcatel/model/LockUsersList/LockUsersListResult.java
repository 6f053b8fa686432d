/*
 * Payload of the block list reply, read by Gson from the reply's "result" object.
 */
package it.dalvara.routerdataservice.api.alcatel.model.LockUsersList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LockUsersListResult implements Serializable {

    /**
     * Stays null, not empty, when the "BlockList" key is missing, since no default list is set.
     */
    @SerializedName("BlockList")
    @Expose
    private List<LockUser> lockUserList;


    public List<LockUser> getLockUserList() {
        return lockUserList;
    }

    public void setLockUserList(List<LockUser> lockUserList) {
        this.lockUserList = lockUserList;
    }

}
