/*
 * Reads a SIM status reply holding four int elements into a ResponseBase subclass. Every field is
 * primitive, so any element missing from the reply surfaces as 0 rather than null.
 */
package it.dalvara.routerdataservice.api.huawei.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class PinStatusResponse extends ResponseBase {

    @Element(name = "simstate", required = false)
    private int simState;

    @Element(name = "pinoptstate", required = false)
    private int pinOptState;

    /**
     * simPinTimes and simPukTimes are read straight from simpintimes and simpuktimes with no range
     * check, so whatever number the reply holds is stored as is.
     */
    @Element(name = "simpintimes", required = false)
    private int simPinTimes;

    @Element(name = "simpuktimes", required = false)
    private int simPukTimes;

    public int getPinOptState() {
        return this.pinOptState;
    }

    public int getSimPinTimes() {
        return this.simPinTimes;
    }

    public int getSimPukTimes() {
        return this.simPukTimes;
    }

    public int getSimState() {
        return this.simState;
    }

    public void setPinOptState(int pinOptState) {
        this.pinOptState = pinOptState;
    }

    public void setSimPinTimes(int simPinTimes) {
        this.simPinTimes = simPinTimes;
    }

    public void setSimPukTimes(int simPukTimes) {
        this.simPukTimes = simPukTimes;
    }

    public void setSimState(int simState) {
        this.simState = simState;
    }

    /**
     * Appends the inherited code and message after the four counts.
     */
    public String toString() {
        return "ClassPojo [SimState = " + this.simState + ", PinOptState = " + this.pinOptState + ", SimPinTimes = " + this.simPinTimes + ", SimPukTimes = " + this.simPukTimes + ", code='" + getCode() + "'" + ", message='" + getMessage() + "'" + "]";
    }
}
