/*
 * Reads the E8238 host list into Host objects, one per host element inside hosts. The error fields
 * come from ResponseBase.
 */
package it.dalvara.routerdataservice.api.huawei.models;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.List;

/**
 * Host list of the E8238: <response><hosts><host>...</host></hosts></response>.
 */
@Root(strict = false)
public class Host8238ListResponse extends ResponseBase {

    /**
     * With no hosts element the list stays null rather than empty, so it needs a null check before
     * iterating.
     */
    @ElementList(name = "hosts", entry = "host", required = false)
    private List<Host> hosts;

    public List<Host> getHosts() {
        return this.hosts;
    }
}
