/*
 * Gson model for a JSON-RPC reply whose "result" object holds the block list, while the error, id
 * and jsonRpc fields come from the BaseResponse envelope.
 */
package it.dalvara.routerdataservice.api.alcatel.model.LockUsersList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.dalvara.routerdataservice.api.alcatel.model.BaseResponse;

public class LockUsersListResponse extends BaseResponse {

    @SerializedName("result")
    @Expose
    private LockUsersListResult result;

    public LockUsersListResult getResult() {
        return result;
    }

    public void setResult(LockUsersListResult result) {
        this.result = result;
    }
}
