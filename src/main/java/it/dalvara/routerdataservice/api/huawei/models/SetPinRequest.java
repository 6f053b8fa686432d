/*
 * Describes the XML body for a PIN operation: Simple XML writes a request root holding CurrentPin,
 * NewPin, OperateType and PukCode, and the caller picks the operation through the int OperateType.
 */
package it.dalvara.routerdataservice.api.huawei.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "request")
public class SetPinRequest {

    @Element(name = "CurrentPin", required = false)
    private String currentPin;

    @Element(name = "NewPin", required = false)
    private String newPin;

    /**
     * Always written, as 0 when unset. The three string fields are dropped from the output while
     * null, so only the ones that were set appear.
     */
    @Element(name = "OperateType", required = false)
    private int operateType;

    @Element(name = "PukCode", required = false)
    private String pukCode;

    public String getCurrentPin() {
        return this.currentPin;
    }

    public String getNewPin() {
        return this.newPin;
    }

    public int getOperateType() {
        return this.operateType;
    }

    public String getPukCode() {
        return this.pukCode;
    }

    public void setCurrentPin(String currentPin) {
        this.currentPin = currentPin;
    }

    public void setNewPin(String newPin) {
        this.newPin = newPin;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public void setPukCode(String pukCode) {
        this.pukCode = pukCode;
    }

    /**
     * The dump includes both PIN values and the PUK code as plain text.
     */
    public String toString() {
        return "InsertPukRequest{operateType='" + this.operateType + "', currentPin='" + this.currentPin + "', newPin='" + this.newPin + "', pukCode='" + this.pukCode + "'" + "}";
    }
}
