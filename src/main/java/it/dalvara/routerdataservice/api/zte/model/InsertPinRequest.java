/*
 * Writes a <data> request carrying a PIN, a goformId and an int save flag, on top of the inherited
 * BaseRequest fields. Every element is optional, so a null String is left out, while pin_save_flag
 * is always written.
 */
package it.dalvara.routerdataservice.api.zte.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "data")
public class InsertPinRequest extends BaseRequest {

    /**
     * Held as a String, so a PIN such as 0123 keeps its leading zero.
     */
    @Element(name = "PinNumber", required = false)
    private String pinNumber;

    @Element(name = "goformId", required = false)
    private String goformId;

    /**
     * A primitive int is never null, so this element always goes out, as 0 when setPinSaveFlag was
     * never called.
     */
    @Element(name = "pin_save_flag", required = false)
    private int pinSaveFlag;

    public String getGoformId() {
        return this.goformId;
    }

    public String getPinNumber() {
        return this.pinNumber;
    }

    public int getPinSaveFlag() {
        return this.pinSaveFlag;
    }

    public void setGoformId(String model) {
        this.goformId = model;
    }

    public void setPinNumber(String model) {
        this.pinNumber = model;
    }

    public void setPinSaveFlag(int model) {
        this.pinSaveFlag = model;
    }

    public String toString() {
        return "InsertPinRequest{goformId='" + this.goformId + '\'' + ", pinNumber='" + this.pinNumber + '\'' + ", pinSaveFlag='" + this.pinSaveFlag + '\'' + ", action_process='" + getActionProcess() + '\'' + '}';
    }
}
