/*
 * Wraps the message page that arrives under the JSON key result, alongside whatever BaseResponse
 * maps. If that key is absent or null, getResult returns null, so callers must check it before
 * reading the page.
 */
package it.dalvara.routerdataservice.api.alcatel.model.SmsContentList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.dalvara.routerdataservice.api.alcatel.model.BaseResponse;

public class SmsContentListResponse extends BaseResponse {

    @Expose
    @SerializedName("result")
    private SmsContentListResult result;

    public SmsContentListResult getResult() {
        return result;
    }

    public void setResult(SmsContentListResult result) {
        this.result = result;
    }
}
