/*
 * Represents one message with a sender number, a Date, text, a read flag, a string id and a
 * toDelete flag, each set through its own setter after the empty constructor; the class does no
 * parsing or checking of its own.
 */
package it.dalvara.routerdataservice.api.data.response;

import java.io.Serializable;
import java.util.Date;

/**
 * a message is a message sent to the router
 * Instances of this class include all the attributes describing it
 */
public class Message implements Serializable {

    private String fromNumber;
    private Date date;
    private String text;
    private boolean read;
    /**
     * The id is a String, so compare ids with equals rather than ==.
     */
    private String id;
    private boolean toDelete;

    public Message() {

    }

    /**
     * Returns the stored Date object itself, not a copy, so changing it through the returned
     * reference also changes this message.
     */
    public Date getDate() {
        return date;
    }

    public String getFromNumber() {
        return fromNumber;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public boolean isRead() {
        return read;
    }

    public boolean isToDelete() { return toDelete; }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setFromNumber(String fromNumber) {
        this.fromNumber = fromNumber;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setToDelete(boolean toDelete) { this.toDelete = toDelete; }

    @Override
    public String toString() {
        return "Message{" +
                "date=" + date +
                ", fromNumber='" + fromNumber + '\'' +
                ", text='" + text + '\'' +
                ", read=" + read +
                ", id=" + id +
                '}';
    }

}
