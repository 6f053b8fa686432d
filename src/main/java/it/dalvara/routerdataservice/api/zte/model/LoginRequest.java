/*
 * Writes a <data> login request with goformId, password and encode, adding to the inherited
 * BaseRequest fields.
 */
package it.dalvara.routerdataservice.api.zte.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "data")
public class LoginRequest extends BaseRequest {

    /**
     * All three elements are marked required, so the XML writer rejects this request if goFormId
     * or password is still null. Because encode is an int, it is always present, as 0 by default.
     */
    @Element(name = "goformId", required = true)
    private String goFormId;

    @Element(name = "password", required = true)
    private String password;

    @Element(name = "encode", required = true)
    private int encode;

    public int getEncode() {
        return this.encode;
    }

    public String getGoFormId() {
        return this.goFormId;
    }

    public String getPassword() {
        return this.password;
    }

    public void setEncode(int model) {
        this.encode = model;
    }

    public void setGoFormId(String model) {
        this.goFormId = model;
    }

    public void setPassword(String model) {
        this.password = model;
    }
}
