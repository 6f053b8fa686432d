/*
 * Reads two optional PIN strings, wpsappin and wpspin, from a response, with unknown elements
 * ignored because strict is false. Either one stays null when its element is absent. The wpspin
 * element is held in a field named wPSPin, and its accessors getwPSPin and setwPSPin keep that
 * casing.
 */
package it.dalvara.routerdataservice.api.huawei.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class WpsResponse extends ResponseBase {

    @Element(required = false, name = "wpsappin")
    private String wpsappin;

    @Element(required = false, name = "wpspin")
    private String wPSPin;

   public String getWpsappin() {
        return wpsappin;
    }

    public String getwPSPin() {
        return wPSPin;
    }

    public void setWpsappin(String wpsappin) {
        this.wpsappin = wpsappin;
    }

    public void setwPSPin(String wPSPin) {
        this.wPSPin = wPSPin;
    }


    @Override
    public String toString() {
        return "ClassPojo [wPSPin='"+wPSPin+"', wpsappin='"+wpsappin+"', code='"+getCode()+"', message='"+getMessage()+"']";
    }
}
