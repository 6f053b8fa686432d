/*
 * Holds a goformId, a PUK and a PIN, all Strings, which Gson maps to "goformId", "PUKNumber" and
 * "PinNumber".
 */
package it.dalvara.routerdataservice.api.zte.model.jsonRequestResponse;

import com.google.gson.annotations.SerializedName;

public class JsonInsertPukRequest {

    @SerializedName("goformId" )
    private String goformId;

    /**
     * Shares the "PinNumber" key with JsonInsertPinRequest, but this class has no save flag, so
     * this request carries no pin_save_flag key.
     */
    @SerializedName("PinNumber" )
    private String pinNumber;

    @SerializedName("PUKNumber" )
    private String pukNumber;

    public String getGoformId () {
        return goformId;
    }

    public String getPinNumber () {
        return pinNumber;
    }

    public String getPukNumber () {
        return pukNumber;
    }

    public void setGoformId (String goformId) {
        this.goformId = goformId;
    }

    public void setPinNumber (String pinNumber) {
        this.pinNumber = pinNumber;
    }

    public void setPukNumber (String pukNumber) {
        this.pukNumber = pukNumber;
    }

    /**
     * Lists pukNumber before pinNumber, the reverse of the field order, and prints both values.
     */
    @Override
    public String toString () {
        return "InsertPukRequest{" + "goformId='" + goformId + '\'' + ", pukNumber='" + pukNumber + '\'' + ", pinNumber='" + pinNumber + '\'' + '}';
    }
}
