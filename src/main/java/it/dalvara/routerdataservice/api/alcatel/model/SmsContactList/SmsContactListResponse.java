/*
 * Gson model for the SMS contact list reply, putting one page of contacts under "result" beside
 * the BaseResponse envelope fields.
 */
package it.dalvara.routerdataservice.api.alcatel.model.SmsContactList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.dalvara.routerdataservice.api.alcatel.model.BaseResponse;

public class SmsContactListResponse  extends BaseResponse {

    @SerializedName("result")
    @Expose
    private SmsContactListResult result;

    public SmsContactListResult getResult() {
        return result;
    }

    public void setResult(SmsContactListResult result) {
        this.result = result;
    }

}
