/*
 * Wraps device identity data read from the JSON key result, alongside whatever BaseResponse maps;
 * getResult is null when that key is absent or null.
 */
package it.dalvara.routerdataservice.api.alcatel.model.SystemInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.dalvara.routerdataservice.api.alcatel.model.BaseResponse;

public class SystemInfoResponse extends BaseResponse {

    @Expose
    @SerializedName("result")
    private SystemInfoResult result;

    public SystemInfoResult getResult() {
        return result;
    }

    public void setResult(SystemInfoResult result) {
        this.result = result;
    }

}
