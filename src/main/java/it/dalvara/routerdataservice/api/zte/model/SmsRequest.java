/*
 * Holds a single-message request body for Simple XML: a goformId, a message id and a tag, plus the
 * fields inherited from BaseRequest. msgId is a String, so it carries whatever id text the caller
 * passes. tag is a primitive int and is written as 0 unless set.
 */
package it.dalvara.routerdataservice.api.zte.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "data")
@SuppressWarnings("unused")
public class SmsRequest extends BaseRequest {

    @Element(name = "goformId", required = false)
    private String goFormId;

    @Element(name = "msg_id", required = false)
    private String msgId;

    @Element(name = "tag", required = false)
    private int tag;

    public String getGoFormId() {
        return goFormId;
    }

    public String getMsgId() {
        return msgId;
    }

    public int getTag() {
        return tag;
    }

    public void setGoFormId(String goFormId) {
        this.goFormId = goFormId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        // Shows the three fields and the inherited getActionProcess() value.
        return "SmsRequest{" +
                "goFormId='" + goFormId + '\'' +
                ", msgId='" + msgId + '\'' +
                ", tag='" + tag + '\'' +
                ", action_process='" + getActionProcess() + '\'' +
                '}';
    }
}
