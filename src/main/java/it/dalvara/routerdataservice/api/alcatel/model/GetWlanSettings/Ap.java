/*
 * Describes one wireless access point as the router reports it, with each field filled by Gson
 * from the JSON key named in its annotation. The type is shared by every WLAN result shape:
 * WlanSettingsResult holds Ap objects in a list, while the HH71 and MW70 results hold them as two
 * named entries. The getCurrentAp methods in those classes read ApStatus to choose which entry is
 * current.
 */
package it.dalvara.routerdataservice.api.alcatel.model.GetWlanSettings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * There is only the implicit no-arg constructor; a fresh Ap, which WlanSettingsResult.getCurrentAp
 * returns when no entry is active, has every int at 0 and every String null.
 */
public class Ap implements Serializable {

    /**
     * The ints are raw codes with no validation, and a key absent from the JSON leaves its field
     * at 0 or null.
     */
    @SerializedName("ApIsolation")
    @Expose
    private int apIsolation;
    @SerializedName("ApStatus")
    @Expose
    private int apStatus;
    @SerializedName("Bandwidth")
    @Expose
    private int bandwidth;
    @SerializedName("Channel")
    @Expose
    private int channel;
    @SerializedName("CountryCode")
    @Expose
    private String countryCode;
    @SerializedName("CurChannel")
    @Expose
    private int curChannel;
    /**
     * Unlike the other keys, curr_num and max_numsta are in snake_case, so the annotation, not the
     * Java field name, must match the JSON.
     */
    @SerializedName("curr_num")
    @Expose
    private int currNum;
    @SerializedName("max_numsta")
    @Expose
    private int maxNumsta;
    @SerializedName("SecurityMode")
    @Expose
    private int securityMode;
    @SerializedName("Ssid")
    @Expose
    private String ssid;
    @SerializedName("SsidHidden")
    @Expose
    private int ssidHidden;
    /**
     * The accessors keep the lowercase w: getwMode and setwMode.
     */
    @SerializedName("WMode")
    @Expose
    private int wMode;
    /**
     * WepKey and WpaKey are kept as plain Strings exactly as received; since Ap is Serializable,
     * serializing an Ap writes them out as well.
     */
    @SerializedName("WepKey")
    @Expose
    private String wepKey;
    @SerializedName("WepType")
    @Expose
    private int wepType;
    @SerializedName("WlanAPID")
    @Expose
    private int wlanAPID;
    @SerializedName("WpaKey")
    @Expose
    private String wpaKey;
    @SerializedName("WpaType")
    @Expose
    private int wpaType;

    public int getApIsolation() {
        return apIsolation;
    }

    /**
     * The getCurrentAp methods treat a value above 0 as marking an active access point.
     */
    public int getApStatus() {
        return apStatus;
    }

    public int getBandwidth() {
        return bandwidth;
    }

    public int getChannel() {
        return channel;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public int getCurChannel() {
        return curChannel;
    }

    public int getCurrNum() {
        return currNum;
    }

    public int getMaxNumsta() {
        return maxNumsta;
    }

    public int getSecurityMode() {
        return securityMode;
    }

    public String getSsid() {
        return ssid;
    }

    public int getSsidHidden() {
        return ssidHidden;
    }


    public String getWepKey() {
        return wepKey;
    }

    public int getWepType() {
        return wepType;
    }

    public int getWlanAPID() {
        return wlanAPID;
    }

    public String getWpaKey() {
        return wpaKey;
    }

    public int getWpaType() {
        return wpaType;
    }

    /**
     * The name follows the field wMode rather than the JSON key WMode.
     */
    public int getwMode() {
        return wMode;
    }

    public void setApIsolation(int apIsolation) {
        this.apIsolation = apIsolation;
    }

    public void setApStatus(int apStatus) {
        this.apStatus = apStatus;
    }

    public void setBandwidth(int bandwidth) {
        this.bandwidth = bandwidth;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCurChannel(int curChannel) {
        this.curChannel = curChannel;
    }

    public void setCurrNum(int currNum) {
        this.currNum = currNum;
    }

    public void setMaxNumsta(int maxNumsta) {
        this.maxNumsta = maxNumsta;
    }

    public void setSecurityMode(int securityMode) {
        this.securityMode = securityMode;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setSsidHidden(int ssidHidden) {
        this.ssidHidden = ssidHidden;
    }


    public void setWepKey(String wepKey) {
        this.wepKey = wepKey;
    }

    public void setWepType(int wepType) {
        this.wepType = wepType;
    }

    public void setWlanAPID(int wlanAPID) {
        this.wlanAPID = wlanAPID;
    }

    public void setWpaKey(String wpaKey) {
        this.wpaKey = wpaKey;
    }

    public void setWpaType(int wpaType) {
        this.wpaType = wpaType;
    }

    /**
     * Sets the field filled from the WMode key.
     */
    public void setwMode(int wMode) {
        this.wMode = wMode;
    }

}
