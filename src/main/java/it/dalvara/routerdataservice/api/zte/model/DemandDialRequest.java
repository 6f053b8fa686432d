/*
 * Models an on-demand dial setting under a root named data. It holds a connection mode string, an
 * idle time and a goformId, plus the inherited action_process. All three of its own elements are
 * required, so connectionMode and goFormId must be set before writing. The idle time is an int and
 * defaults to 0. There is no toString override, so it prints the default Object form.
 */
package it.dalvara.routerdataservice.api.zte.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "data")
public class DemandDialRequest extends BaseRequest {

    @Element(name = "ConnectionMode", required = true)
    private String connectionMode;

    @Element(name = "demand_dial_idle_time", required = true)
    private int demandDialIdleTime;

    @Element(name = "goformId", required = true)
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
