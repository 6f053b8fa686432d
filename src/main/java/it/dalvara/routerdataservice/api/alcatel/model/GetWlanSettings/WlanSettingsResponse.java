/*
 * Gson model for the WLAN settings reply in its list-based form; the HH71 and MW70 responses
 * convert into this type, so callers can read every shape through one class.
 */
package it.dalvara.routerdataservice.api.alcatel.model.GetWlanSettings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.dalvara.routerdataservice.api.alcatel.model.BaseResponse;

public class WlanSettingsResponse extends BaseResponse {

    @SerializedName("result")
    @Expose
    private WlanSettingsResult result;

    /**
     * Returns null when the reply had no "result" key, or when a converted reply had none.
     */
    public WlanSettingsResult getResult() {
        return result;
    }

    public void setResult(WlanSettingsResult result) {
        this.result = result;
    }

}
