/*
 * Mirrors Station for JSON: Gson fills the same five fields from a client entry, taking the time
 * from the "connect_time" key rather than "time". Keys missing from the JSON leave the Strings
 * null and the time at 0.
 */
package it.dalvara.routerdataservice.api.zte.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class StationJson {

    @SerializedName("hostname")
    private String hostName;

    @SerializedName("ip_addr")
    private String ipAdrr;

    @SerializedName("mac_addr")
    private String macAddr;

    @SerializedName("ssid_index")
    private String ssidIndex;

    /**
     * Gson must be able to read this value as a long; a fractional or non-numeric value makes
     * parsing fail.
     */
    @SerializedName("connect_time")
    private long time;

    public String getHostName() {
        return hostName;
    }

    public String getIpAdrr() {
        return ipAdrr;
    }

    public String getMacAddr() {
        return macAddr;
    }

    public String getSsidIndex() {
        return ssidIndex;
    }

    public long getTime() {
        return time;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public void setIpAdrr(String ipAdrr) {
        this.ipAdrr = ipAdrr;
    }

    public void setMacAddr(String macAddr) {
        this.macAddr = macAddr;
    }

    public void setSsidIndex(String ssidIndex) {
        this.ssidIndex = ssidIndex;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public String toString() {
        // Uses the same layout as Station.toString, with the connect_time value labelled "time".
        return "ClassPojo [macAddr='"
                + macAddr
                + "', hostName='"
                + hostName
                + "', ipAdrr='"
                + ipAdrr
                + "', ssidIndex='"
                + ssidIndex
                + "', time='"
                + time
                + "']";
    }
}
