/*
 * Common part of every JSON-RPC reply: id, protocol version and an optional error member, which
 * subclasses extend with a typed result member.
 */
package it.dalvara.routerdataservice.api.alcatel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings({"WeakerAccess", "unused"})
public class BaseResponse implements Serializable {

    @Expose
    @SerializedName("error")
    private Error error;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("jsonrpc")
    private String jsonRpc;

    public Error getError() {
        return error;
    }

    public String getId() {
        return id;
    }

    public String getJsonRpc() {
        return jsonRpc;
    }

    // True only when the reply carried an error member; Gson leaves the field null when the key is
    // absent, so callers check this before reading a result.
    public boolean isError() {
        return getError() != null;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJsonRpc(String jsonRpc) {
        this.jsonRpc = jsonRpc;
    }
}
