/*
 * One entry of the SMS contact list reply, mapped by Gson from the device's JSON keys. It holds a
 * contact, message fields and message counts. Numeric fields read as 0 when their key is missing.
 */
package it.dalvara.routerdataservice.api.alcatel.model.SmsContactList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SmsContact implements Serializable {

    @SerializedName("ContactId")
    @Expose
    private int contactId;

    /**
     * PhoneNumber is a JSON array, so one contact can carry several numbers; it is null if the key
     * is missing.
     */
    @SerializedName("PhoneNumber")
    @Expose
    private List<String> phoneNumber;

    @SerializedName("ReportStatus")
    @Expose
    private int reportStatus;

    @SerializedName("SMSContent")
    @Expose
    private String smsContent;

    @SerializedName("SMSId")
    @Expose
    private int smsId;

    /**
     * The time stays the raw string from the reply; nothing here parses or checks its format.
     */
    @SerializedName("SMSTime")
    @Expose
    private String smsTime;

    @SerializedName("SMSType")
    @Expose
    private int smsType;

    @SerializedName("UnreadCount")
    @Expose
    private int UnreadCount;

    /**
     * Read through gettSMSCount and set through settSMSCount, which keep the field name's
     * lowercase t.
     */
    @SerializedName("TSMSCount")
    @Expose
    private int tSMSCount;

    public int getContactId() {
        return contactId;
    }

    public List<String> getPhoneNumber() {
        return phoneNumber;
    }

    public int getReportStatus() {
        return reportStatus;
    }

    public String getSmsContent() {
        return smsContent;
    }

    public int getSmsId() {
        return smsId;
    }

    public String getSmsTime() {
        return smsTime;
    }

    public int getSmsType() {
        return smsType;
    }

    public int getUnreadCount() {
        return UnreadCount;
    }

    public int gettSMSCount() {
        return tSMSCount;
    }

    public void setContactId(int contactId) {
        this.contactId = contactId;
    }

    public void setPhoneNumber(List<String> phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setReportStatus(int reportStatus) {
        this.reportStatus = reportStatus;
    }

    public void setSmsContent(String smsContent) {
        this.smsContent = smsContent;
    }

    public void setSmsId(int smsId) {
        this.smsId = smsId;
    }

    public void setSmsTime(String smsTime) {
        this.smsTime = smsTime;
    }

    public void setSmsType(int smsType) {
        this.smsType = smsType;
    }

    /**
     * No this is needed because the field and the parameter differ in case.
     */
    public void setUnreadCount(int unreadCount) {
        UnreadCount = unreadCount;
    }

    public void settSMSCount(int tSMSCount) {
        this.tSMSCount = tSMSCount;
    }

}
