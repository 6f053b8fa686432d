/*
 * Holds the encode flag, a goformId and a password, which Gson maps to "encode", "goformId" and
 * "password".
 */
package it.dalvara.routerdataservice.api.zte.model.jsonRequestResponse;

import com.google.gson.annotations.SerializedName;

public class JsonLoginRequest {

    /**
     * An int, so it is written as 0 when unset. JsonChangePasswordRequest also carries an "encode"
     * int under the same key.
     */
    @SerializedName( "encode" )
    private int encode;

    @SerializedName( "goformId" )
    private String goFormId;

    @SerializedName( "password" )
    private String password;

    public int getEncode() {
        return encode;
    }

    public String getGoFormId() {
        return goFormId;
    }

    public String getPassword() {
        return password;
    }

    public void setEncode( int encode ) {
        this.encode = encode;
    }

    public void setGoFormId( String goFormId ) {
        this.goFormId = goFormId;
    }

    public void setPassword( String password ) {
        this.password = password;
    }
}
