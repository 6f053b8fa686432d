/*
 * Common login reply: both device-specific login replies convert into this type, so callers read
 * one LoginTokenResult whichever model answered.
 */
package it.dalvara.routerdataservice.api.alcatel.model.Login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.dalvara.routerdataservice.api.alcatel.model.BaseResponse;
import it.dalvara.routerdataservice.api.alcatel.model.GetLoginToken.LoginTokenResult;

public class LoginResponse extends BaseResponse {

    /**
     * Gson fills this straight from the JSON, and no encryption step runs here.
     */
    @SerializedName("result")
    @Expose
    private LoginTokenResult result;

    public LoginTokenResult getResult() {
        return result;
    }

    public void setResult(LoginTokenResult result) {
        this.result = result;
    }

}
