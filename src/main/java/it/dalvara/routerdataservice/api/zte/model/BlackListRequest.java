/*
 * Models a MAC filtering form written under a root named data. It holds a goformId, a filtering
 * mode, and black and white lists, each list kept as a single string, plus the inherited
 * action_process. All four of its own elements are optional. macFilteringMode is an int, though,
 * so it is still written, as 0 if it was never set.
 */
package it.dalvara.routerdataservice.api.zte.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "data")
public class BlackListRequest extends BaseRequest {
    /**
     * The field name differs from the element name black_list, and serialization uses the element
     * name.
     */
    @Element(name = "black_list", required = false)
    private String wifiMacBlackList;

    @Element(name = "goformId", required = false)
    private String goformId;

    @Element(name = "macFilteringMode", required = false)
    private int macFilteringMode;

    @Element(name = "white_list", required = false)
    private String wifiMacWhiteList;

    public String getGoformId() {
        return goformId;
    }

    public int getMacFilteringMode() {
        return macFilteringMode;
    }

    public String getWifiMacBlackList() {
        return wifiMacBlackList;
    }

    public String getWifiMacWhiteList() {
        return wifiMacWhiteList;
    }


    public void setGoformId(String goformId) {
        this.goformId = goformId;
    }

    public void setMacFilteringMode(int macFilteringMode) {
        this.macFilteringMode = macFilteringMode;
    }

    public void setWifiMacBlackList(String wifiMacBlackList) {
        this.wifiMacBlackList = wifiMacBlackList;
    }

    public void setWifiMacWhiteList(String wifiMacWhiteList) {
        this.wifiMacWhiteList = wifiMacWhiteList;
    }

    /**
     * Omits macFilteringMode and labels the output MF17BlackListRequest rather than with the class
     * name.
     */
    @Override
    public String toString() {
        return "MF17BlackListRequest{" +
                "goformId='" + goformId + '\'' +
                ", wifiMacBlackList='" + wifiMacBlackList + '\'' +
                ", wifiMacWhiteList='" + wifiMacWhiteList + '\'' +
                ", action_process='"+ getActionProcess() +"'" +
                '}';
    }
}
