/*
 * Carries four settings in a "data" request body for Simple XML. All four elements are marked
 * required, so every String field should be set before the body is written. The int element is
 * always present because it cannot be null.
 */
package it.dalvara.routerdataservice.api.zte.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "data")
@SuppressWarnings("unused")
public class MF971DemandDialRequest extends BaseRequest {

    @Element(name = "ConnectionMode", required = true)
    private String connectionMode;

    /**
     * If the setter is never called, this idle time is written as 0.
     */
    @Element(name = "demand_dial_idle_time", required = true)
    private int demandDialIdleTime;

    @Element(name = "goformId", required = true)
    private String goFormId;

    @Element(name = "roam_setting_option", required = true)
    private String roamSettingOption;

    public String getConnectionMode() {
        return connectionMode;
    }

    public int getDemandDialIdleTime() {
        return demandDialIdleTime;
    }

    public String getGoFormId() {
        return goFormId;
    }

    public String getRoamSettingOption() {
        return roamSettingOption;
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

    public void setRoamSettingOption(String roamSettingOption) {
        this.roamSettingOption = roamSettingOption;
    }
}
