package it.dalvara.routerdataservice.api.huawei.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Base of every reply. The router answers an error as <error><code/><message/></error>, so a
 * reply is an error when it carries a code. Elements not mapped here are skipped.
 */
@Root(strict = false)
public class ResponseBase {

    @Element(name = "code", required = false)
    private String code;

    @Element(name = "message", required = false)
    private String message;

    public String getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }

    public boolean isError() {
        return this.code != null;
    }
}
