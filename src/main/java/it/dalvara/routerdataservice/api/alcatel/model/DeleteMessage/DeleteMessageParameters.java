/*
 * Parameter object for deleting messages, written into a request's params member as three integer
 * keys.
 */
package it.dalvara.routerdataservice.api.alcatel.model.DeleteMessage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings({"WeakerAccess", "unused"})
public class DeleteMessageParameters implements Serializable {

    // All three are primitives, so Gson always writes them; an unset field goes out as 0 rather
    // than being left out, and the receiver sees it as a real value.
    @Expose
    @SerializedName("ContactId")
    private int contactId;

    @Expose
    @SerializedName("DelFlag")
    private int delFlag;

    @Expose
    @SerializedName("SMSId")
    private int smsId;

    public int getContactId() {
        return contactId;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public int getSmsId() {
        return smsId;
    }

    public void setContactId(int contactId) {
        this.contactId = contactId;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public void setSmsId(int smsId) {
        this.smsId = smsId;
    }
}
