/*
 * Describes a paged SMS listing query that Simple XML serializes into a "data" body. cmd and
 * orderBy are sent as text; page, page size, memory store and tag filter are sent as numbers. The
 * four int elements are always written, each as 0 when its setter was not called, while cmd and
 * orderBy are omitted when null. Callers must therefore set every numeric field they intend rather
 * than rely on it being absent.
 */
package it.dalvara.routerdataservice.api.zte.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "data")
@SuppressWarnings("unused")
public class SmsListRequest extends BaseRequest {

    @Element(name = "cmd", required = false)
    private String cmd;

    @Element(name = "data_per_page", required = false)
    private int dataPerPage;

    @Element(name = "mem_store", required = false)
    private int memStore;

    @Element(name = "order_by", required = false)
    private String orderBy;

    @Element(name = "page", required = false)
    private int page;

    @Element(name = "tags", required = false)
    private int tags;

    public String getCmd() {
        return cmd;
    }

    public int getDataPerPage() {
        return dataPerPage;
    }

    public int getMemStore() {
        return memStore;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public int getPage() {
        return page;
    }

    public int getTags() {
        return tags;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setDataPerPage(int dataPerPage) {
        this.dataPerPage = dataPerPage;
    }

    public void setMemStore(int memStore) {
        this.memStore = memStore;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setTags(int tags) {
        this.tags = tags;
    }

    @Override
    public String toString() {
        // Renders all six fields and the inherited getActionProcess() value in one bracketed
        // string.
        return "ClassPojo [cmd='"
                + cmd + "', page='" + page + "', dataPerPage='"
                + dataPerPage + "', memStore='"
                + memStore + "', tags='" + tags + "', orderBy='" + orderBy + "', action_process='" +
                getActionProcess() + "']";
    }
}
