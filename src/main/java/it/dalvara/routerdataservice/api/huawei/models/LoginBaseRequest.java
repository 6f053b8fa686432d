/*
 * Carries the router login credentials. The caller sets username and password, Simple XML writes
 * them as Username and Password under request, and the getters let the values be read back before
 * sending.
 */
package it.dalvara.routerdataservice.api.huawei.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Serialized under a "request" root with the capitalised element names given here.
 */
@Root(name = "request")
public class LoginBaseRequest {

    /**
     * required = false lets an unset, null field be left out of the XML instead of failing
     * serialization.
     */
    @Element(name = "Username", required = false)
    private String username;

    @Element(name = "Password", required = false)
    private String password;

    public String getUsername() {
        return this.username;
    }

    public String getPassword() {
        return this.password;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
