/*
 * Supplies the action_process element that the extending request classes share. It is required, so
 * it must be non-null when Simple XML writes the object.
 */
package it.dalvara.routerdataservice.api.zte.model;

import org.simpleframework.xml.Element;

public class BaseRequest {
    @Element(name = "action_process", required = true)
    private String actionProcess;

    public String getActionProcess() {
        return actionProcess;
    }

    public void setActionProcess(String actionProcess) {
        this.actionProcess = actionProcess;
    }
}
