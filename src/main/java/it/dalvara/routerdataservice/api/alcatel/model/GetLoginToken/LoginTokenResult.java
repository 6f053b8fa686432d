package it.dalvara.routerdataservice.api.alcatel.model.GetLoginToken;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Result of the login token and login calls; null token when the key is missing.
 */
public class LoginTokenResult implements Serializable {

    @SerializedName("token")
    @Expose
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
