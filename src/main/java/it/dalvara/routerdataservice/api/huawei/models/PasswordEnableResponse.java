/*
 * Reads a reply carrying a user name, a password and a numeric use state into a ResponseBase
 * subclass. Non-strict reading skips any other child elements.
 */
package it.dalvara.routerdataservice.api.huawei.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class PasswordEnableResponse extends ResponseBase {

    @Element(name = "password", required = false)
    private String password;

    /**
     * Kept as an int, so a reply without passwordusestate reads as 0, and an explicit 0 looks the
     * same.
     */
    @Element(name = "passwordusestate", required = false)
    private int passwordUseState;

    @Element(name = "username", required = false)
    private String userName;

    public String getPassword() {
        return this.password;
    }

    public int getPasswordUseState() {
        return this.passwordUseState;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPasswordUseState(int passwordUseState) {
        this.passwordUseState = passwordUseState;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * The output includes the password field as held, followed by the inherited code and message.
     */
    public String toString() {
        return "ClassPojo [passwordUseState=" + this.passwordUseState + ", userName='" + this.userName + "', password='" + this.password + "', code='" + getCode() + "'" + ", message='" + getMessage() + "'" + "]";
    }
}
