/*
 * Carries a password change as an XML request element holding the current password, the new
 * password, the user name and an encryption flag, for a Simple XML serializer to write.
 */
package it.dalvara.routerdataservice.api.huawei.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "request")
public class ChangePasswordRequest {

    @Element(name = "CurrentPassword", required = false)
    private String currentPassword;
    /**
     * Because it is a primitive, encryptionEnable is always written, as 0 if never set; the
     * optional String elements are left out of the output while they are null.
     */
    @Element(name = "encryption_enable", required = false)
    private int encryptionEnable;
    @Element(name = "NewPassword", required = false)
    private String newPassword;
    @Element(name = "Username", required = false)
    private String username;

    public String getCurrentPassword() {
        return currentPassword;
    }

    public int getEncryptionEnable() {
        return encryptionEnable;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public String getUsername() {
        return username;
    }

    public void setCurrentPassword(String currentPassword) {
        this.currentPassword = currentPassword;
    }

    public void setEncryptionEnable(int encryptionEnable) {
        this.encryptionEnable = encryptionEnable;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Prints the user name and both password values as held, under the label AdminPswdRequest;
     * encryptionEnable is not included.
     */
    @Override
    public String toString() {
        return "AdminPswdRequest{" +
                "username='" + username + '\'' +
                ", currentPassword='" + currentPassword + '\'' +
                ", newPassword='" + newPassword + '\'' +
                '}';
    }
}
