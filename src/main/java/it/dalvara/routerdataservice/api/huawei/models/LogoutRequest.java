/*
 * Builds the body of a logout call as one Logout element under request. An unset value is sent as
 * 0.
 */
package it.dalvara.routerdataservice.api.huawei.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "request")
public class LogoutRequest {

    @Element(name = "Logout", required = false)
    private int logout;

    public void setLogout(int logout) {
        this.logout = logout;
    }
}
