/*
 * Holds the fields read from a network mode reply: three optional string elements, plus the values
 * ResponseBase exposes through getCode and getMessage, which toString appends after the three own
 * fields.
 */
package it.dalvara.routerdataservice.api.huawei.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class NetModeResponse extends ResponseBase {

    @Element(name = "networkmode", required = false)
    private String networkMode;

    @Element(name = "networkband", required = false)
    private String networkBand;

    /**
     * The XML element is lteband in lower case, while the field and accessors are spelled lTEBand,
     * getlTEBand and setlTEBand. Only the annotation string decides what is read.
     */
    @Element(name = "lteband", required = false)
    private String lTEBand;

    public String getNetworkBand() {
        return this.networkBand;
    }

    public String getNetworkMode() {
        return this.networkMode;
    }

    public String getlTEBand() {
        return this.lTEBand;
    }

    public void setNetworkBand(String networkBand) {
        this.networkBand = networkBand;
    }

    public void setNetworkMode(String networkMode) {
        this.networkMode = networkMode;
    }

    public void setlTEBand(String lTEBand) {
        this.lTEBand = lTEBand;
    }

    public String toString() {
        return "ClassPojo [networkMode=" + this.networkMode + ", networkBand=" + this.networkBand + ", lTEBand=" + this.lTEBand + ", code='" + getCode() + "'" + ", message='" + getMessage() + "'" + "]";
    }
}
