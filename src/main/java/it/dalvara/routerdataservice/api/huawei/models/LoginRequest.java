/*
 * Serializes a login call as a request element: username and password come from LoginBaseRequest,
 * and password_type is added as a mandatory child.
 */
package it.dalvara.routerdataservice.api.huawei.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "request")
public class LoginRequest extends LoginBaseRequest {
    /**
     * As a primitive this always has a value, so it is always written, as 0 if never set.
     */
    @Element(name = "password_type", required = true)
    private int passwordType;

    public int getPasswordType() {
        return passwordType;
    }

    public void setPasswordType(int passwordType) {
        this.passwordType = passwordType;
    }

    @Override
    public String toString() {
        return "ClassPojo [username='"+getUsername()+"', password='"+getPassword()+"', passwordType="+passwordType+"]";
    }
}
