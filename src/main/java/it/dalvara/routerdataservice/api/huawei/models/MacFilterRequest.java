/*
 * Carries the body of a MAC filter update, which Simple XML writes as a request element. It has
 * ten numbered slots, each a MAC address and a host name with the same index, plus a filter status
 * and the macfilterimmediatework flag. Callers fill the slots through the setters before
 * serialization; a string left null is not written, while the int status is always written. The
 * MAC and status element names here start with a capital W, whereas MacFilterResponse reads the
 * all-lowercase forms, so the two classes are not interchangeable for those elements.
 */
package it.dalvara.routerdataservice.api.huawei.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * @brief Request body for setting the MAC Filter
 */
@Root(name = "request")
public class MacFilterRequest {
    /**
     * Kept as a string and sent as given; if left null, the element is left out of the request
     * entirely.
     */
    @Element(name = "macfilterimmediatework", required = false)
    private String macfilterimmediatework;
    /**
     * MAC slots 0 to 9 are independent optional elements, so only the slots set to non-null
     * strings appear in the request body.
     */
    @Element(name = "WifiMacFilterMac0", required = false)
    private String wifiMacFilterMac0;
    @Element(name = "WifiMacFilterMac1", required = false)
    private String wifiMacFilterMac1;
    @Element(name = "WifiMacFilterMac2", required = false)
    private String wifiMacFilterMac2;
    @Element(name = "WifiMacFilterMac3", required = false)
    private String wifiMacFilterMac3;
    @Element(name = "WifiMacFilterMac4", required = false)
    private String wifiMacFilterMac4;
    @Element(name = "WifiMacFilterMac5", required = false)
    private String wifiMacFilterMac5;
    @Element(name = "WifiMacFilterMac6", required = false)
    private String wifiMacFilterMac6;
    @Element(name = "WifiMacFilterMac7", required = false)
    private String wifiMacFilterMac7;
    @Element(name = "WifiMacFilterMac8", required = false)
    private String wifiMacFilterMac8;
    @Element(name = "WifiMacFilterMac9", required = false)
    private String wifiMacFilterMac9;
    /**
     * As a primitive this has no unset state, so a request built without calling
     * setWifiMacFilterStatus still sends 0.
     */
    @Element(name = "WifiMacFilterStatus", required = false)
    private int wifiMacFilterStatus;
    /**
     * Host name slots 0 to 9 are index-matched to the MAC slots above. Unlike the MAC and status
     * names, these use the same lowercase names as MacFilterResponse.
     */
    @Element(name = "wifihostname0", required = false)
    private String wifihostname0;
    @Element(name = "wifihostname1", required = false)
    private String wifihostname1;
    @Element(name = "wifihostname2", required = false)
    private String wifihostname2;
    @Element(name = "wifihostname3", required = false)
    private String wifihostname3;
    @Element(name = "wifihostname4", required = false)
    private String wifihostname4;
    @Element(name = "wifihostname5", required = false)
    private String wifihostname5;
    @Element(name = "wifihostname6", required = false)
    private String wifihostname6;
    @Element(name = "wifihostname7", required = false)
    private String wifihostname7;
    @Element(name = "wifihostname8", required = false)
    private String wifihostname8;
    @Element(name = "wifihostname9", required = false)
    private String wifihostname9;

    /**
     * Getters hand back exactly what was set, or null for any slot never filled.
     */
    public String getMacfilterimmediatework() {
        return macfilterimmediatework;
    }

    public String getWifiMacFilterMac0() {
        return wifiMacFilterMac0;
    }

    public String getWifiMacFilterMac1() {
        return wifiMacFilterMac1;
    }

    public String getWifiMacFilterMac2() {
        return wifiMacFilterMac2;
    }

    public String getWifiMacFilterMac3() {
        return wifiMacFilterMac3;
    }

    public String getWifiMacFilterMac4() {
        return wifiMacFilterMac4;
    }

    public String getWifiMacFilterMac5() {
        return wifiMacFilterMac5;
    }

    public String getWifiMacFilterMac6() {
        return wifiMacFilterMac6;
    }

    public String getWifiMacFilterMac7() {
        return wifiMacFilterMac7;
    }

    public String getWifiMacFilterMac8() {
        return wifiMacFilterMac8;
    }

    public String getWifiMacFilterMac9() {
        return wifiMacFilterMac9;
    }

    public int getWifiMacFilterStatus() {
        return wifiMacFilterStatus;
    }

    public String getWifihostname0() {
        return wifihostname0;
    }

    public String getWifihostname1() {
        return wifihostname1;
    }

    public String getWifihostname2() {
        return wifihostname2;
    }

    public String getWifihostname3() {
        return wifihostname3;
    }

    public String getWifihostname4() {
        return wifihostname4;
    }

    public String getWifihostname5() {
        return wifihostname5;
    }

    public String getWifihostname6() {
        return wifihostname6;
    }

    public String getWifihostname7() {
        return wifihostname7;
    }

    public String getWifihostname8() {
        return wifihostname8;
    }

    public String getWifihostname9() {
        return wifihostname9;
    }

    /**
     * Setters store the value without checking its format, so a MAC string is sent exactly as
     * passed. Any formatting, such as the colon-separated form seen in responses, must be done
     * before calling them.
     */
    public void setMacfilterimmediatework(String macfilterimmediatework) {
        this.macfilterimmediatework = macfilterimmediatework;
    }

    public void setWifiMacFilterMac0(String wifiMacFilterMac0) {
        this.wifiMacFilterMac0 = wifiMacFilterMac0;
    }

    public void setWifiMacFilterMac1(String wifiMacFilterMac1) {
        this.wifiMacFilterMac1 = wifiMacFilterMac1;
    }

    public void setWifiMacFilterMac2(String wifiMacFilterMac2) {
        this.wifiMacFilterMac2 = wifiMacFilterMac2;
    }

    public void setWifiMacFilterMac3(String wifiMacFilterMac3) {
        this.wifiMacFilterMac3 = wifiMacFilterMac3;
    }

    public void setWifiMacFilterMac4(String wifiMacFilterMac4) {
        this.wifiMacFilterMac4 = wifiMacFilterMac4;
    }

    public void setWifiMacFilterMac5(String wifiMacFilterMac5) {
        this.wifiMacFilterMac5 = wifiMacFilterMac5;
    }

    public void setWifiMacFilterMac6(String wifiMacFilterMac6) {
        this.wifiMacFilterMac6 = wifiMacFilterMac6;
    }

    public void setWifiMacFilterMac7(String wifiMacFilterMac7) {
        this.wifiMacFilterMac7 = wifiMacFilterMac7;
    }

    public void setWifiMacFilterMac8(String wifiMacFilterMac8) {
        this.wifiMacFilterMac8 = wifiMacFilterMac8;
    }

    public void setWifiMacFilterMac9(String wifiMacFilterMac9) {
        this.wifiMacFilterMac9 = wifiMacFilterMac9;
    }

    /**
     * The value is not range-checked; whatever int is passed becomes the element text, so 2 is
     * written as <WifiMacFilterStatus>2</WifiMacFilterStatus>.
     */
    public void setWifiMacFilterStatus(int wifiMacFilterStatus) {
        this.wifiMacFilterStatus = wifiMacFilterStatus;
    }

    /**
     * Host name setters likewise store the string unchanged, and passing null drops that
     * wifihostname element from the serialized request.
     */
    public void setWifihostname0(String wifihostname0) {
        this.wifihostname0 = wifihostname0;
    }

    public void setWifihostname1(String wifihostname1) {
        this.wifihostname1 = wifihostname1;
    }

    public void setWifihostname2(String wifihostname2) {
        this.wifihostname2 = wifihostname2;
    }

    public void setWifihostname3(String wifihostname3) {
        this.wifihostname3 = wifihostname3;
    }

    public void setWifihostname4(String wifihostname4) {
        this.wifihostname4 = wifihostname4;
    }

    public void setWifihostname5(String wifihostname5) {
        this.wifihostname5 = wifihostname5;
    }

    public void setWifihostname6(String wifihostname6) {
        this.wifihostname6 = wifihostname6;
    }

    public void setWifihostname7(String wifihostname7) {
        this.wifihostname7 = wifihostname7;
    }

    public void setWifihostname8(String wifihostname8) {
        this.wifihostname8 = wifihostname8;
    }

    public void setWifihostname9(String wifihostname9) {
        this.wifihostname9 = wifihostname9;
    }

    @Override
    public String toString() {
        // Lists the status first, then each MAC with its host name by index, then the flag. This
        // class has no base class, so no code or message is printed.
        return "ClassPojo [wifiMacFilterStatus='"+wifiMacFilterStatus+"', wifiMacFilterMac0='"+wifiMacFilterMac0+"', wifihostname0='"+wifihostname0+"', wifiMacFilterMac1='"+wifiMacFilterMac1+"', wifihostname1='"+wifihostname1+"', wifiMacFilterMac2='"+wifiMacFilterMac2+"', wifihostname2='"+wifihostname2+"', wifiMacFilterMac3='"+wifiMacFilterMac3+"', wifihostname3='"+wifihostname3+"', wifiMacFilterMac4='"+wifiMacFilterMac4+"', wifihostname4='"+wifihostname4+"', wifiMacFilterMac5='"+wifiMacFilterMac5+"', wifihostname5='"+wifihostname5+"', wifiMacFilterMac6='"+wifiMacFilterMac6+"', wifihostname6='"+wifihostname6+"', wifiMacFilterMac7='"+wifiMacFilterMac7+"', wifihostname7='"+wifihostname7+"', wifiMacFilterMac8='"+wifiMacFilterMac8+"', wifihostname8='"+wifihostname8+"', wifiMacFilterMac9='"+wifiMacFilterMac9+"', wifihostname9='"+wifihostname9+"', macfilterimmediatework='"+macfilterimmediatework+"']";
    }
}
