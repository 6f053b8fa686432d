/*
 * Builds the body that names one device for a block or unblock call. The caller fills name and MAC
 * through the setters, and Gson writes them under the capitalised keys.
 */
package it.dalvara.routerdataservice.api.alcatel.model.UsersLock;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Parameters of the block and unblock calls for one device.
 */
public class LockUserParameters implements Serializable {

    @Expose
    @SerializedName("DeviceName")
    private String deviceName;

    @Expose
    @SerializedName("MacAddress")
    private String macAddress;

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }
}
