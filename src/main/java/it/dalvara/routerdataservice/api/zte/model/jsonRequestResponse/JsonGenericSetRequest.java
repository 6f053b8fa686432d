/*
 * Carries only a goformId, which Gson writes under "goformId". Under Gson's default settings a
 * null value is left out, giving an empty JSON object.
 */
package it.dalvara.routerdataservice.api.zte.model.jsonRequestResponse;

import com.google.gson.annotations.SerializedName;

public class JsonGenericSetRequest {

    @SerializedName( "goformId" )
    private String goFormId;

    public String getGoFormId() {
        return goFormId;
    }

    public void setGoFormId( String goFormId ) {
        this.goFormId = goFormId;
    }
}
