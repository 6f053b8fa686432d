/*
 * Maps one host element for both HostListResponse and Host8238ListResponse. Simple XML fills the
 * four fields from lowercase elements, and they are read through getters. A missing string element
 * gives null.
 */
package it.dalvara.routerdataservice.api.huawei.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One device connected to the Wi-Fi; associatedtime is in seconds. Elements not mapped here are
 * skipped.
 */
@Root(name = "host", strict = false)
public class Host {

    @Element(name = "ipaddress", required = false)
    private String ipAddress;

    @Element(name = "macaddress", required = false)
    private String macAddress;

    @Element(name = "hostname", required = false)
    private String hostName;

    /**
     * A long of seconds; a missing element gives 0.
     */
    @Element(name = "associatedtime", required = false)
    private long associatedTime;

    public String getIpAddress() {
        return this.ipAddress;
    }

    public String getMacAddress() {
        return this.macAddress;
    }

    public String getHostName() {
        return this.hostName;
    }

    public long getAssociatedTime() {
        return this.associatedTime;
    }
}
