/*
 * Request parameters for changing the connection settings, written by Gson under the key names
 * shown.
 */
package it.dalvara.routerdataservice.api.alcatel.model.SetConnectionSettings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SetConnectionSettingsParameters implements Serializable {

    /**
     * All four fields are int, so any left unset is sent as 0 rather than left out. For example,
     * calling only setConnectMode(1) gives ConnectMode 1, with ConnOffTime, PdpType and
     * RoamingConnect all 0.
     */
    @SerializedName("ConnOffTime")
    @Expose
    private int connOffTime;

    @SerializedName("ConnectMode")
    @Expose
    private int connectMode;

    @SerializedName("PdpType")
    @Expose
    private int pdpType;

    @SerializedName("RoamingConnect")
    @Expose
    private int roamingConnect;


    public int getConnOffTime() {
        return connOffTime;
    }

    public int getConnectMode() {
        return connectMode;
    }

    public int getPdpType() {
        return pdpType;
    }

    public int getRoamingConnect() {
        return roamingConnect;
    }

    public void setConnOffTime(int connOffTime) {
        this.connOffTime = connOffTime;
    }

    public void setConnectMode(int connectMode) {
        this.connectMode = connectMode;
    }

    public void setPdpType(int pdpType) {
        this.pdpType = pdpType;
    }

    public void setRoamingConnect(int roamingConnect) {
        this.roamingConnect = roamingConnect;
    }
}
