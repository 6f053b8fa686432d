/*
 * Collects wireless settings into a "data" request body for Simple XML: SSID, security mode,
 * cipher and passphrase, alongside the inherited BaseRequest fields. Every element is optional, so
 * a String left null is omitted, while the two int elements are always written and default to 0.
 */
package it.dalvara.routerdataservice.api.zte.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "data")
@SuppressWarnings("unused")
public class NetworkSettingsRequest extends BaseRequest {

    /**
     * cipher and securitySharedMode are primitive ints, so a value of 0 cannot be told apart from
     * "not set" when the body is built.
     */
    @Element(name = "cipher", required = false)
    private int cipher;

    @Element(name = "goformId", required = false)
    private String goformId;

    @Element(name = "passphrase", required = false)
    private String passphrase;

    @Element(name = "security_mode", required = false)
    private String securityMode;

    @Element(name = "security_shared_mode", required = false)
    private int securitySharedMode;

    @Element(name = "ssid", required = false)
    private String ssid;

    public int getCipher() {
        return cipher;
    }

    public String getGoformId() {
        return goformId;
    }

    public String getPassphrase() {
        return passphrase;
    }

    public String getSecurityMode() {
        return securityMode;
    }

    public int getSecuritySharedMode() {
        return securitySharedMode;
    }

    public String getSsid() {
        return ssid;
    }

    public void setCipher(int cipher) {
        this.cipher = cipher;
    }

    public void setGoformId(String goformId) {
        this.goformId = goformId;
    }

    public void setPassphrase(String passphrase) {
        this.passphrase = passphrase;
    }

    public void setSecurityMode(String securityMode) {
        this.securityMode = securityMode;
    }

    public void setSecuritySharedMode(int securitySharedMode) {
        this.securitySharedMode = securitySharedMode;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    @Override
    public String toString() {
        // Produces a bracketed string of all six fields plus the inherited getActionProcess()
        // value.
        return "ClassPojo [, goformId='" + goformId + "', ssid='" + ssid + "', securityMode='" + securityMode + "', " +
                "cipher='" + cipher + "', securitySharedMode='" + securitySharedMode + "', " +
                "passphrase='" + passphrase + "', action_process='" + getActionProcess() + "']";
    }
}
