/*
 * Holds a connection mode, an idle time and a goformId, which Gson maps to "ConnectionMode",
 * "demand_dial_idle_time" and "goformId".
 */
package it.dalvara.routerdataservice.api.zte.model.jsonRequestResponse;

import com.google.gson.annotations.SerializedName;

public class JsonDemandDialRequest {
    @SerializedName("ConnectionMode")
    private String connectionMode;

    /**
     * Unlike the two String fields, this int is written as 0 when never set rather than left out
     * of the JSON.
     */
    @SerializedName("demand_dial_idle_time")
    private int demandDialIdleTime;

    @SerializedName("goformId")
    private String goFormId;

    public String getConnectionMode() {
        return connectionMode;
    }

    public int getDemandDialIdleTime() {
        return demandDialIdleTime;
    }

    public String getGoFormId() {
        return goFormId;
    }

    public void setConnectionMode(String connectionMode) {
        this.connectionMode = connectionMode;
    }

    public void setDemandDialIdleTime(int demandDialIdleTime) {
        this.demandDialIdleTime = demandDialIdleTime;
    }

    public void setGoFormId(String goFormId) {
        this.goFormId = goFormId;
    }
}
