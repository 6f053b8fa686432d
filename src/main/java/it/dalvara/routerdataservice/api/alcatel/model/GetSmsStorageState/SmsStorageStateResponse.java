/*
 * Gson model for the SMS storage reply: BaseResponse supplies the shared envelope, and the JSON
 * "result" object is read into an SmsStorageStateResult.
 */
package it.dalvara.routerdataservice.api.alcatel.model.GetSmsStorageState;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.dalvara.routerdataservice.api.alcatel.model.BaseResponse;

public class SmsStorageStateResponse extends BaseResponse {

    @SerializedName("result")
    @Expose
    private SmsStorageStateResult result;

    /**
     * Returns null when the parsed JSON had no "result" key.
     */
    public SmsStorageStateResult getResult() {
        return result;
    }

    public void setResult(SmsStorageStateResult result) {
        this.result = result;
    }

}
