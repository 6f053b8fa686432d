package it.dalvara.routerdataservice.api.zte.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Reads the connected stations, written as <data> with the cmd to read.
 */
@Root(name = "data")
@SuppressWarnings("unused")
public class StationListRequest extends BaseRequest {

    @Element(name = "cmd", required = false)
    private String cmd;

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }
}
