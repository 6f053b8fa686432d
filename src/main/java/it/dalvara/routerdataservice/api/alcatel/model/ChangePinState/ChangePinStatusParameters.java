/*
 * Parameter object carrying a PIN string and an integer state, written into a request's params
 * member.
 */
package it.dalvara.routerdataservice.api.alcatel.model.ChangePinState;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings({"WeakerAccess", "unused"})
public class ChangePinStatusParameters implements Serializable {

    @Expose
    @SerializedName("Pin")
    private String pin;

    // A primitive int, so it is always written, as 0 when never set, while a null Pin is left out.
    @Expose
    @SerializedName("State")
    private int state;

    public String getPin() {
        return pin;
    }

    public int getState() {
        return state;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setState(int state) {
        this.state = state;
    }
}
