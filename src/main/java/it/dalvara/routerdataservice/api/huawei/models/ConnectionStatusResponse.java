/*
 * Maps the router's monitoring status reply into fields read through getters. Simple XML fills
 * each field from the lowercase element named in its annotation, and the error code and message
 * come from ResponseBase, so isError can be checked before these values are used. Every element is
 * optional: an absent int element leaves its field at 0, which is also a value a real reply can
 * hold.
 */
package it.dalvara.routerdataservice.api.huawei.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Monitoring status. batterystatus is read as text ("1" charging), connectionstatus as the
 * router's code (901 connected). Elements not mapped here are skipped.
 */
@Root(strict = false)
public class ConnectionStatusResponse extends ResponseBase {

    @Element(name = "batterypercent", required = false)
    private int batteryPercent;

    /**
     * Read as text, so a missing element gives null instead of 0.
     */
    @Element(name = "batterystatus", required = false)
    private String batteryStatus;

    @Element(name = "signalicon", required = false)
    private int signalIcon;

    @Element(name = "currentnetworktype", required = false)
    private int currentNetworkType;

    @Element(name = "currentwifiuser", required = false)
    private int currentWifiUser;

    @Element(name = "totalwifiuser", required = false)
    private int totalWifiUser;

    @Element(name = "connectionstatus", required = false)
    private int connectionStatus;

    /**
     * A String keeps any leading zeros that an int would drop; a missing element gives null.
     */
    @Element(name = "msisdn", required = false)
    private String msisdn;

    public int getBatteryPercent() {
        return this.batteryPercent;
    }

    public String getBatteryStatus() {
        return this.batteryStatus;
    }

    public int getSignalIcon() {
        return this.signalIcon;
    }

    public int getCurrentNetworkType() {
        return this.currentNetworkType;
    }

    public int getCurrentWifiUser() {
        return this.currentWifiUser;
    }

    public int getTotalWifiUser() {
        return this.totalWifiUser;
    }

    public int getConnectionStatus() {
        return this.connectionStatus;
    }

    public String getMsisdn() {
        return this.msisdn;
    }
}
