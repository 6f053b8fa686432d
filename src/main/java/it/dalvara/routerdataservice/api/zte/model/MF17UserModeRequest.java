/*
 * Writes a <data> request with an optional goformId and user_mode, adding to the inherited
 * BaseRequest fields. Either element is left out when null, since both are Strings.
 */
package it.dalvara.routerdataservice.api.zte.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "data")
public class MF17UserModeRequest extends BaseRequest{

    @Element(name = "goformId", required = false)
    private String goformId;

    /**
     * A String, the same type GenericResponse uses for user_mode, so a value read from a reply can
     * be set here without conversion.
     */
    @Element(name = "user_mode", required = false)
    private String userMode;

    public String getGoformId() {
        return goformId;
    }

    public String getUserMode() {
        return userMode;
    }

    public void setGoformId(String goformId) {
        this.goformId = goformId;
    }

    public void setUserMode(String userMode) {
        this.userMode = userMode;
    }

    @Override
    public String toString() {
        return "MF17UserModeRequest{" +
                "goformId='" + goformId + '\'' +
                ", userMode='" + userMode + '\'' +
                '}';
    }
}
