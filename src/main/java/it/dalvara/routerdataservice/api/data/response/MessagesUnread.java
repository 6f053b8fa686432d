package it.dalvara.routerdataservice.api.data.response;

import java.io.Serializable;

/**
 * a messagesUnread represents the number of unread messages stored on the router memory
 */
public class MessagesUnread implements Serializable {

    private int number;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

}
