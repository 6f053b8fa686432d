/*
 * Raw HH71 login payload as the device sends it, holding the token and the two values used with
 * it.
 */
package it.dalvara.routerdataservice.api.alcatel.model.LoginHH71;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginResultHH71 implements Serializable {

    /**
     * Passed to CryptoUtil.encrypt in the order token, param0, param1; a null here goes straight
     * into that call.
     */
    @SerializedName("param0")
    @Expose
    private String param0;

    @SerializedName("param1")
    @Expose
    private String param1;

    @SerializedName("token")
    @Expose
    private String token;

    public String getParam0() {
        return param0;
    }

    public String getParam1() {
        return param1;
    }

    public String getToken() {
        return token;
    }

    public void setParam0(String param0) {
        this.param0 = param0;
    }

    public void setParam1(String param1) {
        this.param1 = param1;
    }

    public void setToken(String token) {
        this.token = token;
    }


}
