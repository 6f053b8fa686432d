package it.dalvara.routerdataservice.api.alcatel.model.UnlockPin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * "Pin" is a string so that leading zeros are kept.
 */
public class UnlockPinParameters implements Serializable {

    @Expose
    @SerializedName("Pin")
    private String pin;

    public void setPin(String pin) {
        this.pin = pin;
    }
}
