package it.dalvara.routerdataservice.api.data.response;

import java.io.Serializable;
import java.util.List;

/**
 * a messages object represents one page of the messages stored on the router memory
 */
public class Messages implements Serializable {

    private List<Message> list;

    public List<Message> getList() {
        return list;
    }

    public void setList(List<Message> list) {
        this.list = list;
    }

}
