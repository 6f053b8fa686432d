/*
 * Wraps the ConnectedList array of User entries.
 */
package it.dalvara.routerdataservice.api.alcatel.model.ConnectedUsers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings({"WeakerAccess", "unused"})
public class ConnectedUsersResult implements Serializable {

    // Null when the key is absent and empty when the array is empty, so callers handle both before
    // iterating.
    @Expose
    @SerializedName("ConnectedList")
    private List<User> connectedList;

    public List<User> getConnectedList() {
        return connectedList;
    }

    public void setConnectedList(List<User> connectedList) {
        this.connectedList = connectedList;
    }
}
