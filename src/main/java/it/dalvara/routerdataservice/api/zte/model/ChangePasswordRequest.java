/*
 * Models a password change form under a root named data. It holds the admin_Password element, an
 * encode flag, a goformId, and the old and new passwords, plus the inherited action_process. Every
 * one of its own elements is optional, so a null string is left out of the written XML. encode is
 * a primitive int and is always written.
 */
package it.dalvara.routerdataservice.api.zte.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "data")
public class ChangePasswordRequest extends BaseRequest {
    /**
     * The element keeps the mixed-case name admin_Password, and the field name differs, so
     * renaming the field does not change the XML.
     */
    @Element(name = "admin_Password", required = false)
    private String adminPassword;

    @Element(name = "encode", required = false)
    private int encode;

    @Element(name = "goformId", required = false)
    private String goformId;

    @Element(name = "newPassword", required = false)
    private String newPassword;

    @Element(name = "oldPassword", required = false)
    private String oldPassword;

    public String getAdminPassword() {
        return adminPassword;
    }

    public int getEncode() {
        return encode;
    }

    public String getGoformId() {
        return goformId;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public String getOldPassword() {
        return oldPassword;
    }
  
    public void setAdminPassword(String adminPassword) {
        this.adminPassword = adminPassword;
    }

    public void setEncode(int encode) {
        this.encode = encode;
    }

    public void setGoformId(String goformId) {
        this.goformId = goformId;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    /**
     * Lists goformId, both passwords, encode in quotes and action_process, but not adminPassword.
     */
    @Override
    public String toString() {
        return "AdminPswdRequest{" +
                "goformId='" + goformId + '\'' +
                ", newPassword='" + newPassword + '\'' +
                ", oldPassword='" + oldPassword + '\'' +
                ", encode='" + encode + '\'' +
                ", action_process='"+ getActionProcess() +"'" +
                '}';
    }
}
