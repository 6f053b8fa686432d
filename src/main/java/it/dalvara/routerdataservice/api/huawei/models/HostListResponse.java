/*
 * Reads the host list into Host objects, with the same mapping as Host8238ListResponse.
 */
package it.dalvara.routerdataservice.api.huawei.models;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.List;

/**
 * <response><hosts><host>...</host></hosts></response>. Elements not mapped here are skipped.
 */
@Root(strict = false)
public class HostListResponse extends ResponseBase {

    /**
     * Null, not empty, when the reply has no hosts element.
     */
    @ElementList(name = "hosts", entry = "host", required = false)
    private List<Host> list;

    public List<Host> getList() {
        return this.list;
    }
}
