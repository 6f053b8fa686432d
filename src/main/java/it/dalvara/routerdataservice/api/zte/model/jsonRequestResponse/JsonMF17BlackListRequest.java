/*
 * Holds the request sent to the router to set MAC filtering. Gson writes each field under its
 * SerializedName key, so those keys, not the Java names, form the wire format. The black list and
 * white list are each sent as one string, and the two mode values are ints.
 */
package it.dalvara.routerdataservice.api.zte.model.jsonRequestResponse;

import com.google.gson.annotations.SerializedName;

public class JsonMF17BlackListRequest {
	@SerializedName("goformId")
	private String goformId;

	@SerializedName("ACL_mode")
	private int aclMode;

	@SerializedName("macFilteringMode")
	private int macFilteringMode;

	@SerializedName("wifi_mac_black_list")
	private String wifiMacBlackList;

	@SerializedName("wifi_mac_white_list")
	private String wifiMacWhiteList;

	public JsonMF17BlackListRequest() {

	}

	// getter methods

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

	// setter methods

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

	/**
	 * The text omits macFilteringMode, so it does not show every field that is serialized.
	 */
	@Override
	public String toString() {
		return "MF17BlackListRequest{" +
				"goformId='" + goformId + '\'' +
				", aclMode='" + aclMode + '\'' +
				", wifiMacBlackList='" + wifiMacBlackList + '\'' +
				", wifiMacWhiteList='" + wifiMacWhiteList + '\'' +
				'}';
	}
}
