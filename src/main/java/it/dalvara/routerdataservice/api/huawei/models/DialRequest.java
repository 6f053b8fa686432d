/*
 * Builds the body of a connect or disconnect call as one Action element under request. An unset
 * action is sent as 0.
 */
package it.dalvara.routerdataservice.api.huawei.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Action 1 connects the mobile data, 0 disconnects it.
 */
@Root(name = "request")
public class DialRequest {

    @Element(name = "Action", required = false)
    private int action;

    public void setAction(int action) {
        this.action = action;
    }
}
