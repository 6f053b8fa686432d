/*
 * Parses the MW70 form of the WLAN settings reply, in which the result names its two access
 * points, and converts it into the list-based WlanSettingsResponse. The conversion mirrors the
 * HH71 variant, and callers should go through toWlanSettingsResponse, which guards against a
 * missing result.
 */
package it.dalvara.routerdataservice.api.alcatel.model.GetWlanSettings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.dalvara.routerdataservice.api.alcatel.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class WlanSettingsResponseMW70 extends BaseResponse {

    @SerializedName("result")
    @Expose
    private WlanSettingsResultMW70 result;

    /**
     * Returns a fresh list-based result on each call: index 0 holds AP2G and index 1 holds AP5G,
     * and either can be null. curr_num is not copied and stays 0. result must be non-null.
     */
    public WlanSettingsResult getResult() {
        WlanSettingsResult wlanResult = new WlanSettingsResult();
        List<Ap> apList = new ArrayList<>();
        apList.add(result.getAp2g());
        apList.add(result.getAp5g());
        wlanResult.setApList(apList);
        wlanResult.setWlanAPMode(result.getWlanAPMode());
        return wlanResult;
    }

    public void setResult(WlanSettingsResultMW70 result) {
        this.result = result;
    }

    /**
     * The null check on result is required because getResult would dereference it; error, id and
     * JsonRpc are copied from the BaseResponse fields.
     */
    public WlanSettingsResponse toWlanSettingsResponse() {
        WlanSettingsResponse response = new WlanSettingsResponse();
        response.setResult(result != null ? getResult() : null);
        response.setError(getError());
        response.setId(getId());
        response.setJsonRpc(getJsonRpc());
        return response;
    }
}
