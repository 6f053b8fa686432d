/*
 * Gson model for the MW70 WLAN result, which names its two access points, AP2G and AP5G, instead
 * of listing them. WlanSettingsResponseMW70 reads ap2g, ap5g and wlanAPMode to build a list-based
 * WlanSettingsResult.
 */
package it.dalvara.routerdataservice.api.alcatel.model.GetWlanSettings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WlanSettingsResultMW70 implements Serializable {

    @SerializedName("AP2G")
    @Expose
    private Ap ap2g;
    @SerializedName("AP5G")
    @Expose
    private Ap ap5g;
    @SerializedName("curr_num")
    @Expose
    private int curr_num;
    @SerializedName("WlanAPMode")
    @Expose
    private int wlanAPMode;

    private List<Ap> apList;

    public Ap getAp2g() {
        return ap2g;
    }

    public Ap getAp5g() {
        return ap5g;
    }

    public int getCurr_num() {
        return curr_num;
    }

    /**
     * Prefers ap2g when its ApStatus is above 0 and falls back to ap5g without checking it, so
     * status 0 on both yields ap5g; ap2g must be non-null.
     */
    public Ap getCurrentAp() {
        Ap currentAp;
        if(ap2g.getApStatus() > 0)
            currentAp = ap2g;
        else currentAp = ap5g;
        return currentAp;
    }

    /**
     * This value is copied into the converted WlanSettingsResult.
     */
    public int getWlanAPMode() {
        return wlanAPMode;
    }

    public void setAp2g(Ap ap2g) {
        this.ap2g = ap2g;
    }

    public void setAp5g(Ap ap5g) {
        this.ap5g = ap5g;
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
