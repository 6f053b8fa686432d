/*
 * Builds the body of an SMS read call, where setIndexes supplies the message indexes that the
 * serializer writes as sibling Index elements.
 */
package it.dalvara.routerdataservice.api.huawei.models;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.List;

/**
 * Serialized as <request><Index>i</Index>...</request>, one Index per message.
 */
@Root(name = "request")
public class SmsReadRequest {

    /**
     * A null list writes no Index element at all, because required is false.
     */
    @ElementList(entry = "Index", inline = true, required = false)
    private List<String> indexes;

    public void setIndexes(List<String> indexes) {
        this.indexes = indexes;
    }
}
