/*
 * Holds the WLAN settings in list form, whether parsed directly from an "APList" reply or built by
 * the HH71 and MW70 responses. getCurrentAp picks one access point from that list.
 */
package it.dalvara.routerdataservice.api.alcatel.model.GetWlanSettings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WlanSettingsResult implements Serializable {

    @SerializedName("APList")
    @Expose
    private List<Ap> apList;
    @SerializedName("curr_num")
    @Expose
    private int curr_num;
    @SerializedName("WlanAPMode")
    @Expose
    private int wlanAPMode;

    public List<Ap> getApList() {
        return apList;
    }

    public int getCurr_num() {
        return curr_num;
    }

    /**
     * Walks the whole list and keeps the last entry whose ApStatus is above 0. For example,
     * statuses [1, 1] return index 1, and [0, 0] return a new default Ap. apList must be non-null,
     * which holds for lists built by the HH71 and MW70 conversions.
     */
    public Ap getCurrentAp() {
        Ap currentAp = new Ap();
        List<Ap> apList = getApList();
        for (int i = 0; i < apList.size(); i++) {
            if (apList.get(i).getApStatus() > 0)
                currentAp = apList.get(i);
        }
        return currentAp;
    }

    public int getWlanAPMode() {
        return wlanAPMode;
    }

    public void setApList(List<Ap> apList) {
        this.apList = apList;
    }

    public void setCurr_num(int curr_num) {
        this.curr_num = curr_num;
    }

    public void setWlanAPMode(int wlanAPMode) {
        this.wlanAPMode = wlanAPMode;
    }
}
