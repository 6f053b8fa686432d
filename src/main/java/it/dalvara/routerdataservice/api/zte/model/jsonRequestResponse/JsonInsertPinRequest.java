/*
 * Holds a goformId, a PIN and a save flag, which Gson writes under "goformId", "PinNumber" and
 * "pin_save_flag".
 */
package it.dalvara.routerdataservice.api.zte.model.jsonRequestResponse;

import com.google.gson.annotations.SerializedName;

public class JsonInsertPinRequest {

    @SerializedName("goformId" )
    private String goformId;

    /**
     * The key is "PinNumber" with capitals, the same key JsonInsertPukRequest uses for its pin
     * field.
     */
    @SerializedName("PinNumber" )
    private String pinNumber;

    /**
     * An int, so leaving it unset writes 0 rather than omitting the key.
     */
    @SerializedName("pin_save_flag" )
    private int pinSaveFlag;

    public String getGoformId () {
        return goformId;
    }

    public String getPinNumber () {
        return pinNumber;
    }

    public int getPinSaveFlag () {
        return pinSaveFlag;
    }

    public void setGoformId (String goformId) {
        this.goformId = goformId;
    }

    public void setPinNumber (String pinNumber) {
        this.pinNumber = pinNumber;
    }

    public void setPinSaveFlag (int pinSaveFlag) {
        this.pinSaveFlag = pinSaveFlag;
    }

    /**
     * Prints the PIN value itself, along with goformId and the flag.
     */
    @Override
    public String toString () {
        return "InsertPinRequest{" + "goformId='" + goformId + '\'' + ", pinNumber='" + pinNumber + '\'' + ", pinSaveFlag='" + pinSaveFlag + '\'' + '}';
    }
}
