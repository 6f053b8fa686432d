/*
 * Snapshot of the device's live state returned for a system status query: battery and charging,
 * connection and roaming, network name and type, signal strength, SMS and WLAN states, and
 * connection counts. Every field but NetworkName is an int, and the JSON mixes key styles such as
 * bat_cap, ConnectionStatus and Conprofileerror, each copied exactly into @SerializedName. Codes
 * are stored raw, and nothing here maps them to meanings or checks their range.
 */
package it.dalvara.routerdataservice.api.alcatel.model.SystemStatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SystemStatusResult implements Serializable {

    @Expose
    @SerializedName("bat_cap")
    private int batCap;

    @Expose
    @SerializedName("bat_level")
    private int batLevel;

    @Expose
    @SerializedName("chg_state")
    private int chgState;

    /**
     * A missing key yields 0, which callers cannot tell apart from a reported status of 0.
     */
    @Expose
    @SerializedName("ConnectionStatus")
    private int connectionStatus;

    /**
     * The key capitalises only its first letter, and the getter and setter keep the same lowercase
     * spelling as the field.
     */
    @Expose
    @SerializedName("Conprofileerror")
    private int conprofileerror;

    /**
     * This count and TotalConnNum below are read independently; no check ties one to the other.
     */
    @Expose
    @SerializedName("curr_num")
    private int currNum;

    @Expose
    @SerializedName("Domestic_Roaming")
    private int domesticRoaming;

    /**
     * The only String field, so it alone comes back null rather than 0 when its key is missing.
     */
    @Expose
    @SerializedName("NetworkName")
    private String networkName;

    @Expose
    @SerializedName("NetworkType")
    private int networkType;

    @Expose
    @SerializedName("Roaming")
    private int roaming;

    /**
     * Stored exactly as reported, with no scaling or clamping.
     */
    @Expose
    @SerializedName("SignalStrength")
    private int signalStrength;

    @Expose
    @SerializedName("SmsState")
    private int smsState;

    @Expose
    @SerializedName("TotalConnNum")
    private int totalConnNum;

    @Expose
    @SerializedName("WlanState")
    private int wlanState;

    public int getBatCap() {
        return batCap;
    }

    public int getBatLevel() {
        return batLevel;
    }

    public int getChgState() {
        return chgState;
    }

    public int getConnectionStatus() {
        return connectionStatus;
    }

    public int getConprofileerror() {
        return conprofileerror;
    }

    public int getCurrNum() {
        return currNum;
    }

    public int getDomesticRoaming() {
        return domesticRoaming;
    }

    public String getNetworkName() {
        return networkName;
    }

    public int getNetworkType() {
        return networkType;
    }

    public int getRoaming() {
        return roaming;
    }

    public int getSignalStrength() {
        return signalStrength;
    }

    public int getSmsState() {
        return smsState;
    }

    public int getTotalConnNum() {
        return totalConnNum;
    }

    public int getWlanState() {
        return wlanState;
    }

    public void setBatCap(int batCap) {
        this.batCap = batCap;
    }

    public void setBatLevel(int batLevel) {
        this.batLevel = batLevel;
    }

    public void setChgState(int chgState) {
        this.chgState = chgState;
    }

    public void setConnectionStatus(int connectionStatus) {
        this.connectionStatus = connectionStatus;
    }

    public void setConprofileerror(int conprofileerror) {
        this.conprofileerror = conprofileerror;
    }

    public void setCurrNum(int currNum) {
        this.currNum = currNum;
    }

    public void setDomesticRoaming(int domesticRoaming) {
        this.domesticRoaming = domesticRoaming;
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    public void setNetworkType(int networkType) {
        this.networkType = networkType;
    }

    public void setRoaming(int roaming) {
        this.roaming = roaming;
    }

    public void setSignalStrength(int signalStrength) {
        this.signalStrength = signalStrength;
    }

    public void setSmsState(int smsState) {
        this.smsState = smsState;
    }

    public void setTotalConnNum(int totalConnNum) {
        this.totalConnNum = totalConnNum;
    }

    public void setWlanState(int wlanState) {
        this.wlanState = wlanState;
    }
}
