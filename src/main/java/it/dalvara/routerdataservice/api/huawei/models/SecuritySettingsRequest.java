/*
 * Describes the body written to change Wi-Fi security settings: Simple XML serialises the bean
 * under a root named request, one child per annotated field, with element names in the mixed case
 * shown. SecuritySettingsResponse reads the same settings from lower-case element names, so the
 * two classes' annotations are not interchangeable, and copying between them means going field by
 * field through getters and setters. String fields left null are omitted from the output, whereas
 * the four int fields are always written.
 */
package it.dalvara.routerdataservice.api.huawei.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * No strict flag is given, and strictness only matters when reading. When this class is written,
 * the root element is named request whatever the class is called.
 */
@Root(name = "request")
public class SecuritySettingsRequest {

    @Element(name = "WifiAuthmode", required = false)
    private String wifiAuthmode;

    @Element(name = "WifiBasicencryptionmodes", required = false)
    private String wifiBasicencryptionmodes;

    /**
     * Written even when unset, so an untouched request sends 0 in WifiRestart.
     */
    @Element(name = "WifiRestart", required = false)
    private int wifiRestart;

    /**
     * The four WEP key fields are independent strings. Any key left null is not written, so only
     * the keys that were set appear in the body.
     */
    @Element(name = "WifiWepKey1", required = false)
    private String wifiWepKey1;

    @Element(name = "WifiWepKey2", required = false)
    private String wifiWepKey2;

    @Element(name = "WifiWepKey3", required = false)
    private String wifiWepKey3;

    @Element(name = "WifiWepKey4", required = false)
    private String wifiWepKey4;

    /**
     * Nothing ties this index to the four key fields. An unset index goes out as 0.
     */
    @Element(name = "WifiWepKeyIndex", required = false)
    private int wifiWepKeyIndex;

    @Element(name = "WifiWpaencryptionmodes", required = false)
    private String wifiWpaencryptionmodes;

    /**
     * Stored and written as given, with no length or format check in this class.
     */
    @Element(name = "WifiWpapsk", required = false)
    private String wifiWpapsk;

    @Element(name = "WifiWpscfg", required = false)
    private int wifiWpscfg;

    @Element(name = "WifiWpsenbl", required = false)
    private int wifiWpsenbl;

    public String getWifiAuthmode() {
        return this.wifiAuthmode;
    }

    public String getWifiBasicencryptionmodes() {
        return this.wifiBasicencryptionmodes;
    }

    public int getWifiRestart() {
        return this.wifiRestart;
    }

    public String getWifiWepKey1() {
        return this.wifiWepKey1;
    }

    public String getWifiWepKey2() {
        return this.wifiWepKey2;
    }

    public String getWifiWepKey3() {
        return this.wifiWepKey3;
    }

    public String getWifiWepKey4() {
        return this.wifiWepKey4;
    }

    public int getWifiWepKeyIndex() {
        return this.wifiWepKeyIndex;
    }

    public String getWifiWpaencryptionmodes() {
        return this.wifiWpaencryptionmodes;
    }

    public String getWifiWpapsk() {
        return this.wifiWpapsk;
    }

    public int getWifiWpscfg() {
        return this.wifiWpscfg;
    }

    public int getWifiWpsenbl() {
        return this.wifiWpsenbl;
    }

    public void setWifiAuthmode(String wifiAuthmode) {
        this.wifiAuthmode = wifiAuthmode;
    }

    public void setWifiBasicencryptionmodes(String wifiBasicencryptionmodes) {
        this.wifiBasicencryptionmodes = wifiBasicencryptionmodes;
    }

    public void setWifiRestart(int wifiRestart) {
        this.wifiRestart = wifiRestart;
    }

    public void setWifiWepKey1(String wifiWepKey1) {
        this.wifiWepKey1 = wifiWepKey1;
    }

    public void setWifiWepKey2(String wifiWepKey2) {
        this.wifiWepKey2 = wifiWepKey2;
    }

    public void setWifiWepKey3(String wifiWepKey3) {
        this.wifiWepKey3 = wifiWepKey3;
    }

    public void setWifiWepKey4(String wifiWepKey4) {
        this.wifiWepKey4 = wifiWepKey4;
    }

    public void setWifiWepKeyIndex(int wifiWepKeyIndex) {
        this.wifiWepKeyIndex = wifiWepKeyIndex;
    }

    public void setWifiWpaencryptionmodes(String wifiWpaencryptionmodes) {
        this.wifiWpaencryptionmodes = wifiWpaencryptionmodes;
    }

    public void setWifiWpapsk(String wifiWpapsk) {
        this.wifiWpapsk = wifiWpapsk;
    }

    public void setWifiWpscfg(int wifiWpscfg) {
        this.wifiWpscfg = wifiWpscfg;
    }

    public void setWifiWpsenbl(int wifiWpsenbl) {
        this.wifiWpsenbl = wifiWpsenbl;
    }

    /**
     * Builds a one-line dump of every field, including the four WEP keys and the pre-shared key.
     * The fields appear in an order that differs from the order they are declared in.
     */
    public String toString() {
        return "SecuritySettingsRequest{wifiAuthmode='" + this.wifiAuthmode + "', wifiBasicencryptionmodes='" + this.wifiBasicencryptionmodes + "', wifiWpaencryptionmodes='" + this.wifiWpaencryptionmodes + "', wifiWepKey1='" + this.wifiWepKey1 + "', wifiWepKey2='" + this.wifiWepKey2 + "', wifiWepKey3='" + this.wifiWepKey3 + "', wifiWepKey4='" + this.wifiWepKey4 + "', wifiWepKeyIndex=" + this.wifiWepKeyIndex + ", wifiWpapsk='" + this.wifiWpapsk + "', wifiWpsenbl=" + this.wifiWpsenbl + ", wifiWpscfg=" + this.wifiWpscfg + ", wifiRestart=" + this.wifiRestart + "}";
    }
}
