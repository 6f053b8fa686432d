/*
 * Gson model for the logout reply, adding a result object to the BaseResponse envelope.
 */
package it.dalvara.routerdataservice.api.alcatel.model.Logout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.dalvara.routerdataservice.api.alcatel.model.BaseResponse;

public class LogoutResponse extends BaseResponse {

    /**
     * LogoutResult has no fields, so this can only show whether a result came back.
     */
    @SerializedName("result")
    @Expose
    private LogoutResult result;

    public LogoutResult getResult() {
        return result;
    }

    public void setResult(LogoutResult result) {
        this.result = result;
    }

}
