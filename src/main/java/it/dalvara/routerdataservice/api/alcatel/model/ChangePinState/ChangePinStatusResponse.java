/*
 * Reply type for the PIN state change, adding a result member to the shared envelope fields and
 * error check.
 */
package it.dalvara.routerdataservice.api.alcatel.model.ChangePinState;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.dalvara.routerdataservice.api.alcatel.model.BaseResponse;

@SuppressWarnings({"WeakerAccess", "unused"})
public class ChangePinStatusResponse extends BaseResponse {

    // Null whenever the reply JSON has no result key, so check isError first.
    @Expose
    @SerializedName("result")
    private ChangePinStatusResult result;

    public ChangePinStatusResult getResult() {
        return result;
    }

    public void setResult(ChangePinStatusResult result) {
        this.result = result;
    }

}
