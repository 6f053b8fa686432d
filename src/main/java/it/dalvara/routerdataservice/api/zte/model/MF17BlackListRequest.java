/*
 * Writes a <data> request that carries Wi-Fi MAC black and white lists together with two int mode
 * settings, on top of the inherited BaseRequest fields. The Strings are optional and left out when
 * null. The ints are always written, so a request built with only its lists set still sends
 * <ACL_mode>0</ACL_mode> and <macFilteringMode>0</macFilteringMode>. toString shows goformId, both
 * lists, aclMode and action_process.
 */
package it.dalvara.routerdataservice.api.zte.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "data")
public class MF17BlackListRequest extends BaseRequest{

    @Element(name = "goformId", required = false)
    private String goformId;

    /**
     * An int here, while GenericResponse reads ACL_mode as a String, so a value read from a reply
     * must be parsed before it is set.
     */
    @Element(name = "ACL_mode", required = false)
    private int aclMode;

    /**
     * Each list is passed through as one unparsed String, so whatever format the caller builds is
     * sent as given.
     */
    @Element(name = "wifi_mac_black_list", required = false)
    private String wifiMacBlackList;

    @Element(name = "wifi_mac_white_list", required = false)
    private String wifiMacWhiteList;

    @Element(name = "macFilteringMode", required = false)
    private int macFilteringMode;

    public int getAclMode() {
        return aclMode;
    }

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

    public void setAclMode(int aclMode) {
        this.aclMode = aclMode;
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
        return "MF17BlackListRequest{" +
                "goformId='" + goformId + '\'' +
                ", aclMode='" + aclMode + '\'' +
                ", wifiMacBlackList='" + wifiMacBlackList + '\'' +
                ", wifiMacWhiteList='" + wifiMacWhiteList + '\'' +
                ", action_process='" + getActionProcess() + '\'' +
                '}';
    }
}
