/*
 * Reply envelope whose typed result carries four integer settings; check isError before relying on
 * getResult, which is null without a result key.
 */
package it.dalvara.routerdataservice.api.alcatel.model.CheckDialUp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.dalvara.routerdataservice.api.alcatel.model.BaseResponse;

public class CheckDialUpResponse extends BaseResponse {

    @Expose
    @SerializedName("result")
    private CheckDialUpResult result;

    public CheckDialUpResult getResult() {
        return result;
    }

    public void setResult(CheckDialUpResult result) {
        this.result = result;
    }

}
