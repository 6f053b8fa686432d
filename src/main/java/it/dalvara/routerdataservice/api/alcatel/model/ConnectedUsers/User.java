/*
 * Holds one connected device from a reply: Gson fills the four fields from the capitalised JSON
 * keys, and the class offers getters only, with no setters.
 */
package it.dalvara.routerdataservice.api.alcatel.model.ConnectedUsers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of the router's "ConnectedList".
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class User implements Serializable {

    // A long as sent by the router. A missing key leaves it at 0, which cannot be told apart from
    // a real 0.
    @Expose
    @SerializedName("AssociationTime")
    private long associationTime;

    @Expose
    @SerializedName("DeviceName")
    private String deviceName;

    @Expose
    @SerializedName("IPAddress")
    private String ipAddress;

    @Expose
    @SerializedName("MacAddress")
    private String macAddress;

    public long getAssociationTime() {
        return associationTime;
    }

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
