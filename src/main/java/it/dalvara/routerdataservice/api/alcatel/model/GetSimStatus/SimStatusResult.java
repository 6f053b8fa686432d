/*
 * Holds the SIM status values read from a reply's "result" object, one int per JSON key named in
 * each field's annotation. The class has no logic: it keeps only the raw codes for PIN, PUK and
 * SIM lock state and their remaining counts, and callers must interpret them.
 */
package it.dalvara.routerdataservice.api.alcatel.model.GetSimStatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SimStatusResult implements Serializable {

    /**
     * Values are stored exactly as sent, with no range check; a key absent from the JSON leaves
     * its field at 0, which cannot be told apart from a real 0.
     */
    @SerializedName("PinRemainingTimes")
    @Expose
    private int pinRemainingTimes;
    @SerializedName("PinState")
    @Expose
    private int pinState;
    @SerializedName("PukRemainingTimes")
    @Expose
    private int pukRemainingTimes;
    @SerializedName("SIMLockRemainingTimes")
    @Expose
    private int simLockRemainingTimes;
    @SerializedName("SIMLockState")
    @Expose
    private int simLockState;
    @SerializedName("SIMState")
    @Expose
    private int simState;

    /**
     * Accessors only read and write the fields; setters accept any int, including negatives.
     */
    public int getPinRemainingTimes() {
        return pinRemainingTimes;
    }

    public int getPinState() {
        return pinState;
    }

    public int getPukRemainingTimes() {
        return pukRemainingTimes;
    }

    public int getSimLockRemainingTimes() {
        return simLockRemainingTimes;
    }

    public int getSimLockState() {
        return simLockState;
    }

    public int getSimState() {
        return simState;
    }

    public void setPinRemainingTimes(int pinRemainingTimes) {
        this.pinRemainingTimes = pinRemainingTimes;
    }

    public void setPinState(int pinState) {
        this.pinState = pinState;
    }

    public void setPukRemainingTimes(int pukRemainingTimes) {
        this.pukRemainingTimes = pukRemainingTimes;
    }

    public void setSimLockRemainingTimes(int simLockRemainingTimes) {
        this.simLockRemainingTimes = simLockRemainingTimes;
    }

    public void setSimLockState(int simLockState) {
        this.simLockState = simLockState;
    }

    public void setSimState(int simState) {
        this.simState = simState;
    }
}
