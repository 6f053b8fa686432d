/*
 * Writes a <data> request whose only own element is an optional goformId, alongside the inherited
 * BaseRequest fields.
 */
package it.dalvara.routerdataservice.api.zte.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "data")
public class LogOutRequest extends BaseRequest {
    @Element(name = "goformId", required = false)
    private String goformId;

    public String getGoformId() {
        return goformId;
    }

    public void setGoformId(String goformId) {
        this.goformId = goformId;
    }

    /**
     * Shows goformId together with the inherited action_process value.
     */
    public String toString() {
        return "LogOutRequest{" +
                "goformId='" + goformId + '\'' +
                ", action_process='" + getActionProcess() + '\'' +
                '}';
    }
}
