/*
 * Holds the request that sets the router's user mode: a goformId and a user_mode string, both
 * written by Gson under their SerializedName keys.
 */
package it.dalvara.routerdataservice.api.zte.model.jsonRequestResponse;

import com.google.gson.annotations.SerializedName;

public class JsonMF17UserModeRequest {
	@SerializedName("goformId")
	private String goformId;

	@SerializedName("user_mode")
	private String userMode;

	public JsonMF17UserModeRequest() {
	}

	// getter methods

	public String getGoformId() {
		return goformId;
	}

	public String getUserMode() {
		return userMode;
	}

	// setter methods

	public void setGoformId(String goformId) {
		this.goformId = goformId;
	}

	public void setUserMode(String userMode) {
		this.userMode = userMode;
	}

	@Override
	public String toString() {
		return "MF17UserModeRequest{" +
				"goformId='" + goformId + '\'' +
				", userMode='" + userMode + '\'' +
				'}';
	}
}
