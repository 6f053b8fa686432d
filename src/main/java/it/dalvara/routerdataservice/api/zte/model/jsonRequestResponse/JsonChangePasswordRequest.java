/*
 * Carries five values as plain fields: admin_Password, encode, goformId, newPassword and
 * oldPassword. Their JSON keys come from @SerializedName rather than from the field names.
 */
package it.dalvara.routerdataservice.api.zte.model.jsonRequestResponse;

import com.google.gson.annotations.SerializedName;

public class JsonChangePasswordRequest {

    /**
     * The key is spelled "admin_Password" with a capital P, unlike the camel-case field, so
     * changing the annotation changes the key Gson writes.
     */
    @SerializedName( "admin_Password" )
    private String adminPassword;

    /**
     * An int, so an unset value is written as 0 rather than left out when Gson serializes the
     * object.
     */
    @SerializedName( "encode" )
    private int encode;

    @SerializedName( "goformId" )
    private String goformId;

    @SerializedName( "newPassword" )
    private String newPassword;

    @SerializedName( "oldPassword" )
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

    public void setAdminPassword( String adminPassword ) {
        this.adminPassword = adminPassword;
    }

    public void setEncode( int encode ) {
        this.encode = encode;
    }

    public void setGoformId( String goformId ) {
        this.goformId = goformId;
    }

    public void setNewPassword( String newPassword ) {
        this.newPassword = newPassword;
    }

    public void setOldPassword( String oldPassword ) {
        this.oldPassword = oldPassword;
    }

    /**
     * Includes goformId, both passwords and encode, but not adminPassword. encode is wrapped in
     * quotes in the output even though it is an int.
     */
    @Override
    public String toString() {
        return "AdminPswdRequest{" + "goformId='" + goformId + '\'' + ", newPassword='" + newPassword + '\'' + ", oldPassword='" + oldPassword + '\'' + ", encode='" + encode + '\'' + '}';
    }
}
