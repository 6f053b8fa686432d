/*
 * Writes a <data> request with a PUK, a PIN and a goformId, each optional, on top of the inherited
 * BaseRequest fields. toString shows these three values and action_process.
 */
package it.dalvara.routerdataservice.api.zte.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "data")
public class InsertPukRequest extends BaseRequest {

    /**
     * Both the PUK and the PIN are Strings, so leading zeros survive, and a null value is simply
     * not written.
     */
    @Element(name = "PUKNumber", required = false)
    private String pukNumber;

    @Element(name = "PinNumber", required = false)
    private String pinNumber;

    @Element(name = "goformId", required = false)
    private String goformId;

    public String getGoformId() {
        return this.goformId;
    }

    public String getPinNumber() {
        return this.pinNumber;
    }

    public String getPukNumber() {
        return this.pukNumber;
    }

    public void setGoformId(String model) {
        this.goformId = model;
    }

    public void setPinNumber(String model) {
        this.pinNumber = model;
    }

    public void setPukNumber(String model) {
        this.pukNumber = model;
    }

    public String toString() {
        return "InsertPukRequest{goformId='" + this.goformId + '\'' + ", pukNumber='" + this.pukNumber + '\'' + ", pinNumber='" + this.pinNumber + '\'' + ", action_process='" + getActionProcess() + '\'' + '}';
    }
}
