package it.dalvara.routerdataservice.api.data.response;

import java.io.Serializable;

/**
 * a messageCount represents the total amount of messages stored on the router memory
 * and the max number of messages given by every request
 */
public class MessagesCount implements Serializable {

    private int number;
    /**
     * Maximum number of messages given by one request. It reads 0 until set.
     */
    private int pageMaxSize;

    public MessagesCount() {

    }

    public int getNumber() {
        return number;
    }

    public int getPageMaxSize() { return pageMaxSize; }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPageMaxSize(int pageMaxSize) { this.pageMaxSize = pageMaxSize; }

    @Override
    public String toString() {
        // There is no comma before pageMaxSize, so the output looks like MessagesCount{number=12
        // pageMaxSize=20}.
        return "MessagesCount{" +
                "number=" + number +
                " pageMaxSize=" + pageMaxSize +
                 '}';
    }

}
