/*
 * Builds a "data" request body for Simple XML carrying an old PIN, a new PIN, a save flag and a
 * goformId, together with the inherited BaseRequest fields. The PINs are Strings, so leading zeros
 * survive, and a null PIN is omitted. The flag is a primitive int, always written and 0 unless
 * set.
 */
package it.dalvara.routerdataservice.api.zte.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "data")
@SuppressWarnings("unused")
public class SetPinRequest extends BaseRequest {

    @Element(name = "goformId", required = false)
    private String goformId;

    @Element(name = "NewPinNumber", required = false)
    private String newPinNumber;

    @Element(name = "OldPinNumber", required = false)
    private String oldPinNumber;

    @Element(name = "pin_save_flag", required = false)
    private int pinSaveFlag;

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
        // Lists the four fields and the inherited getActionProcess() value; both PIN values appear
        // in the text.
        return "SetPinRequest{" +
                "goformId='" + goformId + '\'' +
                ", oldPinNumber='" + oldPinNumber + '\'' +
                ", newPinNumber='" + newPinNumber + '\'' +
                ", pinSaveFlag='" + pinSaveFlag + '\'' +
                ", action_process='" + getActionProcess() + '\'' +
                '}';
    }
}
