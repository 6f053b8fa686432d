/*
 * Writes a <data> request that adds one required goformId element to the fields it inherits from
 * BaseRequest.
 */
package it.dalvara.routerdataservice.api.zte.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "data")
public class GenericSetRequest extends BaseRequest {

    @Element(name = "goformId", required = true)
    private String goFormId;

    public String getGoFormId() {
        return goFormId;
    }

    public void setGoFormId(String goFormId) {
        this.goFormId = goFormId;
    }
}
