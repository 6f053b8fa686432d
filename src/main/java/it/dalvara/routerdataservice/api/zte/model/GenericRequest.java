/*
 * Models a generic command under a root named data. It holds a cmd string and a multi_data string,
 * both required, plus the inherited action_process. Writing the object with either string left
 * null fails in Simple XML, because required elements cannot be null.
 */
package it.dalvara.routerdataservice.api.zte.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "data")
public class GenericRequest extends BaseRequest {
    @Element(name = "cmd", required = true)
    private String cmd;

    @Element(name = "multi_data", required = true)
    private String multiData;

    public String getCmd() {
        return cmd;
    }

    public String getMultiData() {
        return multiData;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setMultiData(String multiData) {
        this.multiData = multiData;
    }

    @Override
    public String toString() {
        return "ClassPojo [cmd='"+cmd+"', multiData='"+multiData+"', action_process='"+getActionProcess()+"']";
    }
}
