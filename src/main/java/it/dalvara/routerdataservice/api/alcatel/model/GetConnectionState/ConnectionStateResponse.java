/*
 * Reply envelope for the connection-state query, pairing the base class id, version and error
 * fields with a typed result carrying status codes, addresses, rates, duration and traffic totals.
 */
package it.dalvara.routerdataservice.api.alcatel.model.GetConnectionState;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.dalvara.routerdataservice.api.alcatel.model.BaseResponse;

@SuppressWarnings({"WeakerAccess", "unused"})
public class ConnectionStateResponse extends BaseResponse {

    @Expose
    @SerializedName("result")
    private ConnectionStateResult result;

    public ConnectionStateResult getResult() {
        return result;
    }

    public void setResult(ConnectionStateResult result) {
        this.result = result;
    }

}
