/*
 * Describes the XML body sent to save a SIM PIN: Simple XML writes it under a root named request,
 * with SimSavepinPIN and SimSavepinStatus children.
 */
package it.dalvara.routerdataservice.api.huawei.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "request")
public class SavePinRequest {

    @Element(name = "SimSavepinPIN", required = false)
    private String simSavepinPIN;

    /**
     * As a primitive, this is always written, as 0 when never set. The string PIN, by contrast, is
     * left out of the output while it is null.
     */
    @Element(name = "SimSavepinStatus", required = false)
    private int simSavepinStatus;

    public String getSimSavepinPIN() {
        return this.simSavepinPIN;
    }

    public int getSimSavepinStatus() {
        return this.simSavepinStatus;
    }

    public void setSimSavepinPIN(String simSavepinPIN) {
        this.simSavepinPIN = simSavepinPIN;
    }

    public void setSimSavepinStatus(int simSavepinStatus) {
        this.simSavepinStatus = simSavepinStatus;
    }

    public String toString() {
        return "SavePinRequest{simSavepinStatus=" + this.simSavepinStatus + ", simSavepinPIN='" + this.simSavepinPIN + "'" + "}";
    }
}
