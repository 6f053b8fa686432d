/*
 * Reply envelope for the connected-clients query; its result member holds the list, and isError
 * from the base class tells whether that member can be relied on.
 */
package it.dalvara.routerdataservice.api.alcatel.model.ConnectedUsers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.dalvara.routerdataservice.api.alcatel.model.BaseResponse;

@SuppressWarnings({"WeakerAccess", "unused"})
public class ConnectedUsersResponse extends BaseResponse {

    @Expose
    @SerializedName("result")
    private ConnectedUsersResult result;

    public ConnectedUsersResult getResult() {
        return result;
    }

    public void setResult(ConnectedUsersResult result) {
        this.result = result;
    }

}
