/*
 * Holds the JSON-RPC request envelope that Gson writes: an id, the protocol version string, a
 * method name and a free-form params value, with fields marked Expose so a Gson built to honour
 * that annotation includes them.
 */
package it.dalvara.routerdataservice.api.alcatel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings({"WeakerAccess", "unused"})
public class BaseRequest implements Serializable {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("jsonrpc")
    private String jsonRpc;

    @Expose
    @SerializedName("method")
    private String method;

    // Declared as Object so any parameter class can be sent; Gson writes it by its runtime class,
    // and a null value is left out under Gson's default settings.
    @Expose
    @SerializedName("params")
    private Object parameters;

    public String getId() {
        return id;
    }

    public String getJsonRpc() {
        return jsonRpc;
    }

    public String getMethod() {
        return method;
    }

    public Object getParameters() {
        return parameters;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJsonRpc(String jsonRpc) {
        this.jsonRpc = jsonRpc;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setParameters(Object parameters) {
        this.parameters = parameters;
    }
}
