/*
 * Holds the fields of a Simple XML request body whose root element is named "data". A caller fills
 * it through the setters, and the serializer writes each annotated field as a child element,
 * together with the fields inherited from BaseRequest.
 */
package it.dalvara.routerdataservice.api.zte.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "data")
@SuppressWarnings("unused")
public class MF971BlackListRequest extends BaseRequest {

    @Element(name = "goformId", required = false)
    private String goformId;

    /**
     * A primitive int can never be null, so this element is always written, as 0 when the setter
     * was not called. The String elements, being optional, are left out when null.
     */
    @Element(name = "ACL_mode", required = false)
    private int macFilteringMode;

    @Element(name = "wifi_mac_black_list", required = false)
    private String wifiMacBlackList;

    @Element(name = "wifi_mac_white_list", required = false)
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

    @Override
    public String toString() {
        // Builds a log string from the three String fields and the inherited getActionProcess()
        // value; the mode field does not appear in it.
        return "MF17BlackListRequest{" +
                "goformId='" + goformId + '\'' +
                ", wifiMacBlackList='" + wifiMacBlackList + '\'' +
                ", wifiMacWhiteList='" + wifiMacWhiteList + '\'' +
                ", action_process='" + getActionProcess() + '\'' +
                '}';
    }
}
