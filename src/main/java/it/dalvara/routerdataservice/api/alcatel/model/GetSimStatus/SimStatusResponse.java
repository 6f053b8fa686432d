/*
 * Gson model for the SIM status reply: BaseResponse supplies the shared envelope, and the JSON
 * "result" object is read into a SimStatusResult.
 */
package it.dalvara.routerdataservice.api.alcatel.model.GetSimStatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.dalvara.routerdataservice.api.alcatel.model.BaseResponse;

public class SimStatusResponse extends BaseResponse {

    @SerializedName("result")
    @Expose
    private SimStatusResult result;

    /**
     * Returns null when the parsed JSON had no "result" key.
     */
    public SimStatusResult getResult() {
        return result;
    }

    public void setResult(SimStatusResult result) {
        this.result = result;
    }

}
