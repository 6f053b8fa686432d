/*
 * Pairs a goformId with a message id, which Gson writes under "goformId" and "msg_id". messageId
 * is a String, so whatever text the caller sets is written as given.
 */
package it.dalvara.routerdataservice.api.zte.model.jsonRequestResponse;

import com.google.gson.annotations.SerializedName;

public class JsonDeleteSmsRequest {

    @SerializedName("goformId")
    private String goFormId;

    @SerializedName("msg_id")
    private String messageId;

    public String getGoFormId() {
        return goFormId;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setGoFormId(String goFormId) {
        this.goFormId = goFormId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
