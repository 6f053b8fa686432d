/*
 * Gson model for the HH71 login reply. getResult does not return the raw payload. It derives a
 * LoginTokenResult by running the returned token through CryptoUtil.encrypt with param0 and
 * param1. toLoginResponse then copies that token and the inherited envelope fields into a plain
 * LoginResponse.
 */
package it.dalvara.routerdataservice.api.alcatel.model.LoginHH71;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.dalvara.routerdataservice.crypto.CryptoUtil;
import it.dalvara.routerdataservice.api.alcatel.model.BaseResponse;
import it.dalvara.routerdataservice.api.alcatel.model.GetLoginToken.LoginTokenResult;
import it.dalvara.routerdataservice.api.alcatel.model.Login.LoginResponse;

public class LoginResponseHH71 extends BaseResponse {

    @SerializedName("result")
    @Expose
    private LoginResultHH71 result;

    /**
     * Returns null when the reply had no result; otherwise it builds a fresh object and encrypts
     * again on every call.
     */
    public LoginTokenResult getResult() {
        LoginTokenResult loginTokenResult = null;

        if (result != null) {

            loginTokenResult = new LoginTokenResult();
            // Removing newlines keeps the encrypted token on a single line.
            loginTokenResult.setToken(CryptoUtil.encrypt(result.getToken(), result.getParam0(), result.getParam1()).replace("\n", ""));

        }

        return loginTokenResult;
    }

    public void setResult(LoginResultHH71 result) {
        this.result = result;
    }

    /**
     * Call after Gson has filled the reply; error, id and jsonRpc are copied unchanged.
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
