/*
 * Reads the saved-PIN reply into a ResponseBase subclass: two int elements and one string element,
 * each optional, with getters and setters that pass the values through untouched.
 */
package it.dalvara.routerdataservice.api.huawei.models;

import org.simpleframework.xml.Element;

public class PinSaveResponse extends ResponseBase {

    /**
     * The element names here are all lower case, while the field names mix cases, as in
     * simSavePinEnable against simSavepinScid. Only the annotation strings must match the incoming
     * XML.
     */
    @Element(name = "simsavepinenable", required = false)
    private int simSavePinEnable;

    @Element(name = "simsavepinscid", required = false)
    private String simSavepinScid;

    @Element(name = "simsavepinstatus", required = false)
    private int simSavepinStatus;

    public int getSimSavePinEnable() {
        return this.simSavePinEnable;
    }

    public String getSimSavepinScid() {
        return this.simSavepinScid;
    }

    public int getSimSavepinStatus() {
        return this.simSavepinStatus;
    }

    public void setSimSavePinEnable(int simSavePinEnable) {
        this.simSavePinEnable = simSavePinEnable;
    }

    public void setSimSavepinScid(String simSavepinScid) {
        this.simSavepinScid = simSavepinScid;
    }

    public void setSimSavepinStatus(int simSavepinStatus) {
        this.simSavepinStatus = simSavepinStatus;
    }

    public String toString() {
        return "ClassPojo [SimSavepinStatus = " + this.simSavepinStatus + ", SimSavepinScid = " + this.simSavepinScid + ", simsavepinenable = " + this.simSavePinEnable + ", code='" + getCode() + "'" + ", message='" + getMessage() + "'" + "]";
    }
}
