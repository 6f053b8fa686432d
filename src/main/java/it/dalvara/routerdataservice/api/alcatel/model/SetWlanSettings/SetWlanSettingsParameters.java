/*
 * Request parameters for changing Wi-Fi settings: an access point list and a mode number.
 */
package it.dalvara.routerdataservice.api.alcatel.model.SetWlanSettings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.dalvara.routerdataservice.api.alcatel.model.GetWlanSettings.Ap;

import java.io.Serializable;
import java.util.List;

public class SetWlanSettingsParameters implements Serializable {

    /**
     * Reuses the Ap type from the settings read, so a list fetched there can be edited and sent
     * back; a null list is left out under Gson's default of not writing nulls.
     */
    @SerializedName("APList")
    @Expose
    private List<Ap> apList;

    /**
     * An int, so it is sent as 0 when never set.
     */
    @SerializedName("WlanAPMode")
    @Expose
    private int wlanAPMode;


    public List<Ap> getApList() {
        return apList;
    }

    public int getWlanAPMode() {
        return wlanAPMode;
    }

    public void setApList(List<Ap> apList) {
        this.apList = apList;
    }

    public void setWlanAPMode(int wlanAPMode) {
        this.wlanAPMode = wlanAPMode;
    }

}
