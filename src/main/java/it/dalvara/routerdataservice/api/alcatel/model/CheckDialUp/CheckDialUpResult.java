/*
 * Four integer settings read from the result object; Gson matches each by its capitalized key and
 * leaves 0 when a key is missing, so an absent setting and a real 0 look the same.
 */
package it.dalvara.routerdataservice.api.alcatel.model.CheckDialUp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings({"WeakerAccess", "unused"})
public class CheckDialUpResult implements Serializable {

    // Kept as raw codes; nothing here maps the numbers to meanings, so callers interpret each
    // value themselves.
    @Expose
    @SerializedName("ConnectMode")
    private int connectMode;

    @Expose
    @SerializedName("PdpType")
    private int pdpType;

    @Expose
    @SerializedName("ConnOffTime")
    private int connOffTime;

    @Expose
    @SerializedName("RoamingConnect")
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
