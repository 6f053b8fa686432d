/*
 * Reads a Wi-Fi security reply into a ResponseBase subclass whose twelve fields mirror
 * SecuritySettingsRequest but map to lower-case element names such as wifiauthmode. Non-strict
 * reading ignores any child element not listed. Each element is optional, so missing strings stay
 * null and missing ints stay 0. Getters and setters copy values unchanged, and nothing in the
 * class converts between the reply form and the request form.
 */
package it.dalvara.routerdataservice.api.huawei.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class SecuritySettingsResponse extends ResponseBase {

    @Element(name = "wifiauthmode", required = false)
    private String wifiAuthmode;

    /**
     * A free-form string: the class accepts any text the reply holds for this element.
     */
    @Element(name = "wifibasicencryptionmodes", required = false)
    private String wifiBasicencryptionmodes;

    /**
     * Primitive, so a reply without wifirestart reads as 0, which cannot be told apart from an
     * explicit 0.
     */
    @Element(name = "wifirestart", required = false)
    private int wifiRestart;

    @Element(name = "wifiwepkey1", required = false)
    private String wifiWepKey1;

    @Element(name = "wifiwepkey2", required = false)
    private String wifiWepKey2;

    @Element(name = "wifiwepkey3", required = false)
    private String wifiWepKey3;

    @Element(name = "wifiwepkey4", required = false)
    private String wifiWepKey4;

    /**
     * Read independently of the four wifiwepkey fields. Nothing here checks that the index points
     * at a key that is present.
     */
    @Element(name = "wifiwepkeyindex", required = false)
    private int wifiWepKeyIndex;

    @Element(name = "wifiwpaencryptionmodes", required = false)
    private String wifiWpaencryptionmodes;

    /**
     * The reply's pre-shared key is kept as the string received, with no decoding in this class.
     */
    @Element(name = "wifiwpapsk", required = false)
    private String wifiWpapsk;

    /**
     * wifiwpscfg and wifiwpsenbl are separate ints with no link enforced between them, and each
     * reads as 0 when absent.
     */
    @Element(name = "wifiwpscfg", required = false)
    private int wifiWpscfg;

    @Element(name = "wifiwpsenbl", required = false)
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
     * Dumps all twelve fields, then the inherited code and message. The labels use the Java field
     * names, not the XML element names, and the text includes the WEP keys and the pre-shared key
     * as read.
     */
    public String toString() {
        return "ClassPojo [wifiAuthmode='" + this.wifiAuthmode + "', wifiBasicencryptionmodes='" + this.wifiBasicencryptionmodes + "', wifiWpaencryptionmodes='" + this.wifiWpaencryptionmodes + "', wifiWepKey1='" + this.wifiWepKey1 + "', wifiWepKey2='" + this.wifiWepKey2 + "', wifiWepKey3='" + this.wifiWepKey3 + "', wifiWepKey4='" + this.wifiWepKey4 + "', wifiWepKeyIndex=" + this.wifiWepKeyIndex + ", wifiWpapsk='" + this.wifiWpapsk + "', wifiWpsenbl=" + this.wifiWpsenbl + "', wifiWpscfg=" + this.wifiWpscfg + "', wifiRestart=" + this.wifiRestart + "', code='" + getCode() + "''" + ", message='" + getMessage() + "']";
    }
}
