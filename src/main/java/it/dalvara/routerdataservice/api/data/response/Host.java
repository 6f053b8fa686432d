/*
 * Describes one client of the router by IP and MAC address, name, a locked flag, a connection time
 * held as a long and a me flag, each set separately after the empty constructor. Nothing ties the
 * fields together or checks address formats; WifiUsers keeps lists of these objects for connected
 * and locked clients.
 */
package it.dalvara.routerdataservice.api.data.response;

import java.io.Serializable;

/**
 * An host is a client connected to the router with a WiFi connection
 * Instances of this class include all the attributes describing it
 */
public class Host implements Serializable {

    private String ipAddress;
    private String macAddress;
    private String name;
    private boolean locked;
    /**
     * Kept as a long with no unit fixed by this class; 0 until set.
     */
    private long connectionTime;
    /**
     * Set by whoever fills the object; nothing here works it out from the addresses.
     */
    private boolean me;

    public Host() {

    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getName() {
        return name;
    }

    public boolean isLocked() {
        return locked;
    }

    public long getConnectionTime() {
        return connectionTime;
    }

    public boolean isMe() {
        return me;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setMe(boolean me) {
        this.me = me;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setConnectionTime(long connectionTime) {
        this.connectionTime = connectionTime;
    }

    @Override
    public String toString() {
        return "Host{" +
                "ipAddress='" + ipAddress + '\'' +
                ", macAddress='" + macAddress + '\'' +
                ", name='" + name + '\'' +
                ", locked=" + locked +
                ", connectionTime=" + connectionTime +
                '}';
    }

}
