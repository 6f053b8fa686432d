/*
 * Reads the State and ssidindex integers from a response, with unknown elements ignored because
 * strict is false. Both elements are optional, so an absent one leaves 0, which the getters cannot
 * tell apart from a real 0.
 */
package it.dalvara.routerdataservice.api.huawei.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class WpsPbcResponse extends ResponseBase {
    @Element(required = false, name = "State")
    private int State;

    @Element(required = false, name = "ssidindex")
    private int ssidindex;

    public int getSsidindex() {
        return ssidindex;
    }

    public int getState() {
        return State;
    }

    public void setSsidindex(int ssidindex) {
        this.ssidindex = ssidindex;
    }

    public void setState(int State) {
        this.State = State;
    }

    @Override
    public String toString() {
        return "ClassPojo [state="+State+", ssidindex="+ssidindex+", code='"+getCode()+"', message='"+getMessage()+"']";
    }
}
