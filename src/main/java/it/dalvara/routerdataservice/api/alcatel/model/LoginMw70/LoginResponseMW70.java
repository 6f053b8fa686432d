/*
 * Gson model for the MW70 login reply. getResult turns the raw payload into a LoginTokenResult by
 * passing token, param0 and param1 to CryptoUtil.encryptWithKey. toLoginResponse moves that token
 * and the inherited envelope fields into a plain LoginResponse, so callers get the same type as
 * for HH71.
 */
package it.dalvara.routerdataservice.api.alcatel.model.LoginMw70;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.dalvara.routerdataservice.crypto.CryptoUtil;
import it.dalvara.routerdataservice.api.alcatel.model.BaseResponse;
import it.dalvara.routerdataservice.api.alcatel.model.GetLoginToken.LoginTokenResult;
import it.dalvara.routerdataservice.api.alcatel.model.Login.LoginResponse;

public class LoginResponseMW70 extends BaseResponse {

    @SerializedName("result")
    @Expose
    private LoginResultMW70 result;

    /**
     * A null result gives null; otherwise each call encrypts again and returns a new object.
     */
    public LoginTokenResult getResult() {
        LoginTokenResult loginTokenResult = null;

        if (result != null) {

            loginTokenResult = new LoginTokenResult();
            // Newlines are stripped so the token is one line.
            loginTokenResult.setToken(CryptoUtil.encryptWithKey(result.getToken(), result.getParam0(), result.getParam1()).replace("\n", ""));

        }

        return loginTokenResult;
    }

    public void setResult(LoginResultMW70 result) {
        this.result = result;
    }

    /**
     * Reads getResult, so the encryption runs as part of this conversion.
     */
    public LoginResponse toLoginResponse() {

        LoginResponse loginResponse = new LoginResponse();
        loginResponse.setResult(getResult());
        loginResponse.setError(getError());
        loginResponse.setId(getId());
        loginResponse.setJsonRpc(getJsonRpc());

        return loginResponse;

    }

}
