/*
 * Maps one connected client read from XML: each "station_list" element supplies a hostname, IP,
 * MAC, SSID index and a time value, and strict = false ignores any extra child elements. All
 * fields are optional, so a missing one leaves a String null and the time at 0.
 */
package it.dalvara.routerdataservice.api.zte.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "station_list", strict = false)
@SuppressWarnings("unused")
public class Station {

    @Element(name = "hostname", required = false)
    private String hostName;

    @Element(name = "ip_addr", required = false)
    private String ipAdrr;

    @Element(name = "mac_addr", required = false)
    private String macAddr;

    @Element(name = "ssid_index", required = false)
    private String ssidIndex;

    /**
     * The time element must hold text that parses as a long; a non-numeric value makes the XML
     * read fail, while an absent element leaves 0.
     */
    @Element(name = "time", required = false)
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
        // Prints the five fields, with time shown as its raw long value.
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
