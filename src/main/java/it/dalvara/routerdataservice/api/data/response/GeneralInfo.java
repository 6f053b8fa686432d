/*
 * Gathers a snapshot of router status in one object: battery, signal, network type, WiFi user
 * counts, operator, SSID, connection status and msisdn. It has only the implicit no-argument
 * constructor and plain accessors, so ints start at 0 and strings at null until set. Status ints
 * and the network type string are stored as given, with no check against the BatteryStatus,
 * ConnectionStatus or NetworkType constants.
 */
package it.dalvara.routerdataservice.api.data.response;

import java.io.Serializable;

public class GeneralInfo implements Serializable {

    private int batteryLevel;
    private int signalLevel;
    /**
     * Compare with the NetworkType constants using equals, since they are Strings such as "LTE".
     */
    private String networkType;
    private int wifiUser;
    private String mobileOperatorName;
    private String wifiInfoSsid;
    /**
     * An unset value of 0 equals ConnectionStatus.DISCONNECTED, so an instance never filled in
     * reads as disconnected.
     */
    private int connectionStatus;
    private String msisdn;
    /**
     * An unset value of 0 equals BatteryStatus.USING, so a default instance cannot be told apart
     * from a battery in use.
     */
    private int batteryStatus;
    private int maxWifiUsers;

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public int getBatteryStatus() {
        return batteryStatus;
    }

    public int getConnectionStatus() {
        return connectionStatus;
    }

    public int getMaxWifiUsers() {
        return maxWifiUsers;
    }

    public String getMobileOperatorName() {
        return mobileOperatorName;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getNetworkType() {
        return networkType;
    }

    public int getSignalLevel() {
        return signalLevel;
    }

    public String getWifiInfoSsid() {
        return wifiInfoSsid;
    }

    public int getWifiUser() {
        return wifiUser;
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public void setBatteryStatus(int batteryStatus) {
        this.batteryStatus = batteryStatus;
    }

    public void setConnectionStatus(int connectionStatus) {
        this.connectionStatus = connectionStatus;
    }

    public void setMaxWifiUsers(int maxWifiUsers) {
        this.maxWifiUsers = maxWifiUsers;
    }

    public void setMobileOperatorName(String mobileOperatorName) {
        this.mobileOperatorName = mobileOperatorName;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public void setSignalLevel(int signalLevel) {
        this.signalLevel = signalLevel;
    }

    public void setWifiInfoSsid(String wifiInfoSsid) {
        this.wifiInfoSsid = wifiInfoSsid;
    }

    public void setWifiUser(int wifiUser) {
        this.wifiUser = wifiUser;
    }

    @Override
    public String toString() {
        // batteryLevel, signalLevel and wifiUser print bare, while connectionStatus, batteryStatus
        // and maxWifiUsers are quoted, e.g. batteryStatus='1'.
        return "GeneralInfo{" +
                "batteryLevel=" + batteryLevel +
                ", signalLevel=" + signalLevel +
                ", networkType='" + networkType + '\'' +
                ", wifiUser=" + wifiUser +
                ", mobileOperatorName='" + mobileOperatorName + '\'' +
                ", wifiInfoSsid='" + wifiInfoSsid + '\'' +
                ", connectionStatus='" + connectionStatus + '\'' +
                ", msisdn='" + msisdn + '\'' +
                ", batteryStatus='" + batteryStatus + '\'' +
                ", maxWifiUsers='" + maxWifiUsers + '\'' +
                '}';
    }

}
