/*
 * Holds the request that changes Wi-Fi network settings: the SSID, passphrase, security mode and
 * cipher values, plus the goformId. Gson uses each SerializedName as the JSON key. cipher and
 * securitySharedMode are ints and the security mode is a string, so each must be set in the type
 * the router expects.
 */
package it.dalvara.routerdataservice.api.zte.model.jsonRequestResponse;

import com.google.gson.annotations.SerializedName;

public class JsonNetworkSettingsRequest {
	@SerializedName("cipher")
	private int cipher;

	@SerializedName("goformId")
	private String goformId;

	@SerializedName("passphrase")
	private String passphrase;

	@SerializedName("security_mode")
	private String securityMode;

	@SerializedName("security_shared_mode")
	private int securitySharedMode;

	@SerializedName("ssid")
	private String ssid;

	public JsonNetworkSettingsRequest() {
	}

	// getter methods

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

	// setter methods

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
		return "ClassPojo [" +
				", goformId='" + goformId + '\'' +
				", ssid='" + ssid + '\'' +
				", securityMode='" + securityMode + '\'' +
				", cipher='" + cipher + '\'' +
				", securitySharedMode='" + securitySharedMode + '\'' +
				", passphrase='" + passphrase + '\'' +
				"]";
	}
}
