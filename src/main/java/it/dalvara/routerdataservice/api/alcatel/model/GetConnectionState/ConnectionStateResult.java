/*
 * Snapshot of the connection as Gson reads it from the result object: numeric status and profile
 * error codes, IPv4 and IPv6 address strings, two speed pairs, a connection time and upload and
 * download byte totals. Every number is a long and defaults to 0 when its key is missing, while
 * the address strings default to null. The class only holds values; getters and setters pass them
 * straight through with no checks or unit conversion.
 */
package it.dalvara.routerdataservice.api.alcatel.model.GetConnectionState;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings({"WeakerAccess", "unused"})
public class ConnectionStateResult implements Serializable {

    @Expose
    @SerializedName("ConnectionStatus")
    private long connectionStatus;

    @Expose
    @SerializedName("Conprofileerror")
    private long conprofileerror;

    // The serialized key is matched literally, spelling included, so renaming it would leave the
    // field unfilled; the Java name follows the key.
    @Expose
    @SerializedName("IPv4Adrress")
    private String IPv4Adrress;

    @Expose
    @SerializedName("IPv6Adrress")
    private String IPv6Adrress;

    // Speed_Dl/Speed_Ul and DlRate/UlRate are separate keys filled independently; nothing here
    // relates one pair to the other or fixes their units.
    @Expose
    @SerializedName("Speed_Dl")
    private long speed_Dl;

    @Expose
    @SerializedName("Speed_Ul")
    private long speed_Ul;

    @Expose
    @SerializedName("DlRate")
    private long dlRate;

    @Expose
    @SerializedName("UlRate")
    private long ulRate;

    @Expose
    @SerializedName("ConnectionTime")
    private long connectionTime;

    // Kept as long so totals above 2,147,483,647 still fit, which an int field could not hold.
    @Expose
    @SerializedName("UlBytes")
    private long ulBytes;

    @Expose
    @SerializedName("DlBytes")
    private long dlBytes;

    public long getConnectionStatus() {
        return connectionStatus;
    }

    public long getConnectionTime() {
        return connectionTime;
    }

    public long getConprofileerror() {
        return conprofileerror;
    }

    public long getDlBytes() {
        return dlBytes;
    }

    public long getDlRate() {
        return dlRate;
    }

    public String getIPv4Adrress() {
        return IPv4Adrress;
    }

    public String getIPv6Adrress() {
        return IPv6Adrress;
    }

    public long getSpeed_Dl() {
        return speed_Dl;
    }

    public long getSpeed_Ul() {
        return speed_Ul;
    }

    public long getUlBytes() {
        return ulBytes;
    }

    public long getUlRate() {
        return ulRate;
    }

    public void setConnectionStatus(long connectionStatus) {
        this.connectionStatus = connectionStatus;
    }

    public void setConnectionTime(long connectionTime) {
        this.connectionTime = connectionTime;
    }

    public void setConprofileerror(long conprofileerror) {
        this.conprofileerror = conprofileerror;
    }

    public void setDlBytes(long dlBytes) {
        this.dlBytes = dlBytes;
    }

    public void setDlRate(long dlRate) {
        this.dlRate = dlRate;
    }

    // The parameter is lower-case and the field upper-case, so the plain assignment reaches the
    // field without this.
    public void setIPv4Adrress(String ipv4Adrress) {
        IPv4Adrress = ipv4Adrress;
    }

    public void setIPv6Adrress(String ipv6Adrress) {
        IPv6Adrress = ipv6Adrress;
    }

    public void setSpeed_Dl(long speed_Dl) {
        this.speed_Dl = speed_Dl;
    }

    public void setSpeed_Ul(long speed_Ul) {
        this.speed_Ul = speed_Ul;
    }

    public void setUlBytes(long ulBytes) {
        this.ulBytes = ulBytes;
    }

    public void setUlRate(long ulRate) {
        this.ulRate = ulRate;
    }

    @Override
    public String toString() {
        // Lists all eleven fields; strings are quoted, so a missing address prints as 'null'
        // inside the quotes.
        return "ConnectedUsersResult{" +
                "connectionStatus=" + connectionStatus +
                ", conprofileerror=" + conprofileerror +
                ", IPv4Adrress='" + IPv4Adrress + '\'' +
                ", IPv6Adrress='" + IPv6Adrress + '\'' +
                ", speed_Dl=" + speed_Dl +
                ", speed_Ul=" + speed_Ul +
                ", dlRate=" + dlRate +
                ", ulRate=" + ulRate +
                ", connectionTime=" + connectionTime +
                ", ulBytes=" + ulBytes +
                ", dlBytes=" + dlBytes +
                '}';
    }
}
