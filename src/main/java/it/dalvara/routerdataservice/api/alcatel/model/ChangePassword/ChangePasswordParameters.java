/*
 * Parameter object for a password change, written into a request's params member; the keys use the
 * capitalized names given in SerializedName, which Gson matches case-sensitively.
 */
package it.dalvara.routerdataservice.api.alcatel.model.ChangePassword;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings({"WeakerAccess", "unused"})
public class ChangePasswordParameters implements Serializable {

    // Holds the password as given; this class applies no hashing or encoding, so whatever the
    // caller sets is written unchanged.
    @Expose
    @SerializedName("CurrPassword")
    private String currPassword;

    @Expose
    @SerializedName("NewPassword")
    private String newPassword;

    @Expose
    @SerializedName("UserName")
    private String userName;

    public String getCurrPassword() {
        return currPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public String getUserName() {
        return userName;
    }

    public void setCurrPassword(String currPassword) {
        this.currPassword = currPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
