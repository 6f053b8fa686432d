/*
 * Holds the request that changes the SIM PIN: the old PIN, the new PIN, a save flag and the
 * goformId. Gson writes each field under its SerializedName key, whose capitalisation differs from
 * field to field.
 */
package it.dalvara.routerdataservice.api.zte.model.jsonRequestResponse;

import com.google.gson.annotations.SerializedName;

public class JsonSetPinRequest {
	@SerializedName("goformId")
	private String goformId;

	@SerializedName("NewPinNumber")
	private String newPinNumber;

	@SerializedName("OldPinNumber")
	private String oldPinNumber;

	@SerializedName("pin_save_flag")
	private int pinSaveFlag;

	public JsonSetPinRequest() {

	}

	// getter methods

	public String getGoformId() {
		return goformId;
	}

	public String getNewPinNumber() {
		return newPinNumber;
	}

	public String getOldPinNumber() {
		return oldPinNumber;
	}

	public int getPinSaveFlag() {
		return pinSaveFlag;
	}

	// setter methods

	public void setGoformId(String goformId) {
		this.goformId = goformId;
	}

	public void setNewPinNumber(String newPinNumber) {
		this.newPinNumber = newPinNumber;
	}

	public void setOldPinNumber(String oldPinNumber) {
		this.oldPinNumber = oldPinNumber;
	}

	public void setPinSaveFlag(int pinSaveFlag) {
		this.pinSaveFlag = pinSaveFlag;
	}

	@Override
	public String toString() {
		return "SetPinRequest{" +
				"goformId='" + goformId + '\'' +
				", oldPinNumber='" + oldPinNumber + '\'' +
				", newPinNumber='" + newPinNumber + '\'' +
				", pinSaveFlag='" + pinSaveFlag + '\'' +
				'}';
	}
}
