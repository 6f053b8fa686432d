/*
 * Request parameters carrying a Pin and a Puk, written by Gson under those keys. Both are strings,
 * so leading zeros are kept; a null field is left out of the JSON unless the Gson instance is set
 * to serialize nulls.
 */
package it.dalvara.routerdataservice.api.alcatel.model.UnlockPuk;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UnlockPukParameters implements Serializable {

    @Expose
    @SerializedName("Pin")
    private String pin;

    @Expose
    @SerializedName("Puk")
    private String puk;

    public String getPin() {
        return pin;
    }

    public String getPuk() {
        return puk;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setPuk(String puk) {
        this.puk = puk;
    }
}
