/*
 * Holds one message entry from a list response; Gson fills each field from the JSON key named in
 * its @SerializedName, so the key's spelling, not the Java field name, must match the payload.
 * Instances sit in the list held by SmsContentListResult and only carry data through plain getters
 * and setters, with no checks.
 */
package it.dalvara.routerdataservice.api.alcatel.model.SmsContentList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The int fields read as 0 when their key is absent, so a missing value looks the same as a
 * reported 0; smsContent and smsTime stay null instead.
 */
public class SmsContent implements Serializable {

    @Expose
    @SerializedName("ReportStatus")
    private int reportStatus;

    @Expose
    @SerializedName("SMSContent")
    private String smsContent;

    @Expose
    @SerializedName("SMSId")
    private int smsId;

    @Expose
    @SerializedName("SMSTime")
    private String smsTime;

    @Expose
    @SerializedName("SMSType")
    private int smsType;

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
}
