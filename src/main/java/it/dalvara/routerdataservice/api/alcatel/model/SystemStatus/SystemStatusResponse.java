package it.dalvara.routerdataservice.api.alcatel.model.SystemStatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.dalvara.routerdataservice.api.alcatel.model.BaseResponse;

public class SystemStatusResponse extends BaseResponse {

    @Expose
    @SerializedName("result")
    private SystemStatusResult result;

    public SystemStatusResult getResult() {
        return result;
    }

    public void setResult(SystemStatusResult result) {
        this.result = result;
    }
}
