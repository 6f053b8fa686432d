/*
 * Holds the device description returned for a system info query: version strings, device name,
 * hardware and subscriber identifiers, and a MAC address. Gson fills each field from the exact key
 * in its @SerializedName, and those keys mix case styles, for example the lowercase sn beside
 * SwVersion and HttpApiVersion. Every field is a String except MsisdnMark, an int that reads as 0
 * when its key is missing. No field is validated or given a default, so any string may come back
 * null.
 */
package it.dalvara.routerdataservice.api.alcatel.model.SystemInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SystemInfoResult implements Serializable {

    @Expose
    @SerializedName("AppVersion")
    private String appVersion;

    @Expose
    @SerializedName("DeviceName")
    private String deviceName;

    @Expose
    @SerializedName("HttpApiVersion")
    private String httpApiVersion;

    @Expose
    @SerializedName("HwVersion")
    private String hwVersion;

    @Expose
    @SerializedName("ICCID")
    private String ICCID;

    /**
     * Kept as a String, so a long digit run is never parsed into a numeric type and cannot
     * overflow one.
     */
    @Expose
    @SerializedName("IMEI")
    private String imei;

    @Expose
    @SerializedName("IMSI")
    private String imsi;

    @Expose
    @SerializedName("MacAddress")
    private String macAddress;

    @Expose
    @SerializedName("MSISDN")
    private String msisdn;

    /**
     * The only int in this class; an absent key and an explicit 0 give the same value.
     */
    @Expose
    @SerializedName("MsisdnMark")
    private int msisdnMark;

    /**
     * The JSON key is lowercase sn, unlike the other keys; a payload with any other spelling
     * leaves this field null.
     */
    @Expose
    @SerializedName("sn")
    private String sn;

    @Expose
    @SerializedName("SwVersion")
    private String swVersion;

    @Expose
    @SerializedName("WebUiVersion")
    private String webUiVersion;

    /**
     * Getters return the stored reference with no copy or fallback, so each String result may be
     * null.
     */
    public String getAppVersion() {
        return appVersion;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getHttpApiVersion() {
        return httpApiVersion;
    }

    public String getHwVersion() {
        return hwVersion;
    }

    public String getICCID() {
        return ICCID;
    }

    public String getImei() {
        return imei;
    }

    public String getImsi() {
        return imsi;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public int getMsisdnMark() {
        return msisdnMark;
    }

    public String getSn() {
        return sn;
    }

    public String getSwVersion() {
        return swVersion;
    }

    public String getWebUiVersion() {
        return webUiVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setHttpApiVersion(String httpApiVersion) {
        this.httpApiVersion = httpApiVersion;
    }

    public void setHwVersion(String hwVersion) {
        this.hwVersion = hwVersion;
    }

    public void setICCID(String iccid) {
        this.ICCID = iccid;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setMsisdnMark(int msisdnMark) {
        this.msisdnMark = msisdnMark;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSwVersion(String swVersion) {
        this.swVersion = swVersion;
    }

    public void setWebUiVersion(String webUiVersion) {
        this.webUiVersion = webUiVersion;
    }
}
