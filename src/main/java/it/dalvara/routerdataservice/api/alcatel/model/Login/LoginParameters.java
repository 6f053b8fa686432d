package it.dalvara.routerdataservice.api.alcatel.model.Login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Login request parameters; the values are sent as set, scrambled or not by the caller.
 */
public class LoginParameters implements Serializable {

    @Expose
    @SerializedName("UserName")
    private String username;

    @Expose
    @SerializedName("Password")
    private String password;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
