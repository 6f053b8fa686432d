/*
 * Wraps a single goformId, which Gson writes under "goformId". toString labels it "LogOutRequest",
 * so that prefix is what appears in its text form.
 */
package it.dalvara.routerdataservice.api.zte.model.jsonRequestResponse;

import com.google.gson.annotations.SerializedName;

public class JsonLogOutRequest {

    @SerializedName("goformId")
    private String goformId;

    public String getGoformId() {
        return goformId;
    }

    public void setGoformId(String goformId) {
        this.goformId = goformId;
    }

    @Override
    public String toString() {
        return "LogOutRequest{" +
                "goformId='" + goformId + '\'' +
                '}';
    }
}
