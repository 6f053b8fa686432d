/*
 * Gson model for the login-token reply: BaseResponse supplies the shared envelope, and the JSON
 * "result" object is read into a LoginTokenResult held here.
 */
package it.dalvara.routerdataservice.api.alcatel.model.GetLoginToken;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.dalvara.routerdataservice.api.alcatel.model.BaseResponse;

public class LoginTokenResponse extends BaseResponse {

    @SerializedName("result")
    @Expose
    private LoginTokenResult result;


    /**
     * Returns null when the parsed JSON had no "result" key.
     */
    public LoginTokenResult getResult() {
        return result;
    }

    public void setResult(LoginTokenResult result) {
        this.result = result;
    }

}
