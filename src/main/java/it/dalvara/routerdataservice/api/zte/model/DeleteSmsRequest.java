/*
 * Request body for an SMS delete call. The caller sets goformId and the ids already joined, and
 * the serializer writes both as children of a data root. Either field left null is omitted,
 * because neither is required.
 */
package it.dalvara.routerdataservice.api.zte.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Deletes the messages listed in msg_id, written as ids joined with ';'.
 */
@Root(name = "data")
@SuppressWarnings("unused")
public class DeleteSmsRequest extends BaseRequest {

    @Element(name = "goformId", required = false)
    private String goFormId;

    @Element(name = "msg_id", required = false)
    private String messageId;

    public void setGoFormId(String goFormId) {
        this.goFormId = goFormId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
