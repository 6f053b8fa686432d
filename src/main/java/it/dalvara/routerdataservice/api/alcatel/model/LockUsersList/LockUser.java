/*
 * Describes one blocked device read by Gson: name, IP and MAC address are mapped from capitalised
 * keys and exposed only through getters.
 */
package it.dalvara.routerdataservice.api.alcatel.model.LockUsersList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of the router's "BlockList".
 */
public class LockUser implements Serializable {

    @SerializedName("DeviceName")
    @Expose
    private String deviceName;

    @SerializedName("IPAddress")
    @Expose
    private String ipAddress;

    /**
     * A missing key leaves this field null, like the other two.
     */
    @SerializedName("MacAddress")
    @Expose
    private String macAddress;

    public String getDeviceName() {
        return deviceName;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getMacAddress() {
        return macAddress;
    }
}
