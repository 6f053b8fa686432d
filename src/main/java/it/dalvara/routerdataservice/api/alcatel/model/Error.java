/*
 * Carries the code and message of a failed call, filled by Gson from the lowercase keys. Both stay
 * null when a key is absent, and nothing here is writable.
 */
package it.dalvara.routerdataservice.api.alcatel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The JSON-RPC "error" object of a router reply.
 */
public class Error implements Serializable {

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("message")
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
