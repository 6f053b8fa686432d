/*
 * Holds a request's goformId, MAC filtering mode and two MAC lists. Gson's @SerializedName maps
 * each field to the key it reads and writes, such as wifiMacBlackList to "black_list". The setters
 * fill the fields and Gson reads them by those keys.
 */
package it.dalvara.routerdataservice.api.zte.model.jsonRequestResponse;

import com.google.gson.annotations.SerializedName;

public class JsonBlackListRequest {

    @SerializedName("goformId")
    private String goformId;

    /**
     * An int, so if it is never set Gson still writes 0 under "macFilteringMode". String fields
     * left null are dropped under Gson's default settings.
     */
    @SerializedName("macFilteringMode")
    private int macFilteringMode;

    @SerializedName("black_list")
    private String wifiMacBlackList;

    @SerializedName("white_list")
    private String wifiMacWhiteList;

    public String getGoformId () {
        return goformId;
    }

    public int getMacFilteringMode () {
        return macFilteringMode;
    }

    public String getWifiMacBlackList () {
        return wifiMacBlackList;
    }

    public String getWifiMacWhiteList () {
        return wifiMacWhiteList;
    }

    public void setGoformId (String goformId) {
        this.goformId = goformId;
    }

    public void setMacFilteringMode (int macFilteringMode) {
        this.macFilteringMode = macFilteringMode;
    }

    public void setWifiMacBlackList (String wifiMacBlackList) {
        this.wifiMacBlackList = wifiMacBlackList;
    }

    public void setWifiMacWhiteList (String wifiMacWhiteList) {
        this.wifiMacWhiteList = wifiMacWhiteList;
    }

    /**
     * Shows goformId and both lists under the prefix "MF17BlackListRequest", leaving out
     * macFilteringMode.
     */
    @Override
    public String toString () {
        return "MF17BlackListRequest{" + "goformId='" + goformId + '\'' + ", wifiMacBlackList='" + wifiMacBlackList + '\'' + ", wifiMacWhiteList='" + wifiMacWhiteList + '\'' + '}';
    }
}
