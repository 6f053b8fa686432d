package it.dalvara.routerdataservice.api.huawei.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The operator the router is registered on. Elements not mapped here are skipped.
 */
@Root(strict = false)
public class CurrentPlmnResponse extends ResponseBase {

    @Element(name = "shortname", required = false)
    private String shortName;

    public String getShortName() {
        return this.shortName;
    }
}
