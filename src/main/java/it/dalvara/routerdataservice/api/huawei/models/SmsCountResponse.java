/*
 * Reads an SMS count reply into a ResponseBase subclass with fourteen int elements. These are
 * unread, inbox, outbox and draft counts for both the local and SIM families, a deleted count for
 * the local family only, max and used values for each family, and a newmsg value. Every field is
 * primitive and optional, so any element missing from the reply reads as 0. The class does no
 * arithmetic: any relation between values is whatever the reply reports, and callers work from the
 * getters.
 */
package it.dalvara.routerdataservice.api.huawei.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Non-strict reading lets the reply carry elements beyond the fourteen listed without failing.
 */
@Root(strict = false)
public class SmsCountResponse extends ResponseBase {

    /**
     * The local and sim fields are separate, with no invariant between them. For example, a reply
     * with localunread 3 and siminbox 0 is stored exactly so, and no total across both families is
     * kept here.
     */
    @Element(name = "localunread", required = false)
    private int localUnread;

    @Element(name = "localinbox", required = false)
    private int localInbox;

    @Element(name = "localoutbox", required = false)
    private int localOutbox;

    @Element(name = "localdraft", required = false)
    private int localDraft;

    @Element(name = "localdeleted", required = false)
    private int localDeleted;

    @Element(name = "simunread", required = false)
    private int simUnread;

    @Element(name = "siminbox", required = false)
    private int simInbox;

    @Element(name = "simoutbox", required = false)
    private int simOutbox;

    @Element(name = "simdraft", required = false)
    private int simDraft;

    /**
     * Max and used values are stored as read, and a reply where localused exceeds localmax is not
     * rejected. Any ratio a caller derives, such as 40 used of 50 giving 80 percent, has to handle
     * a max of 0, which is also what an absent element yields.
     */
    @Element(name = "localmax", required = false)
    private int localMax;

    @Element(name = "simmax", required = false)
    private int simMax;

    @Element(name = "localused", required = false)
    private int localUsed;

    @Element(name = "simused", required = false)
    private int simUsed;

    @Element(name = "newmsg", required = false)
    private int newMsg;

    public int getLocalDeleted() {
        return this.localDeleted;
    }

    public int getLocalDraft() {
        return this.localDraft;
    }

    public int getLocalInbox() {
        return this.localInbox;
    }

    public int getLocalMax() {
        return this.localMax;
    }

    public int getLocalOutbox() {
        return this.localOutbox;
    }

    public int getLocalUnread() {
        return this.localUnread;
    }

    public int getLocalUsed() {
        return this.localUsed;
    }

    public int getNewMsg() {
        return this.newMsg;
    }

    public int getSimDraft() {
        return this.simDraft;
    }

    public int getSimInbox() {
        return this.simInbox;
    }

    public int getSimMax() {
        return this.simMax;
    }

    public int getSimOutbox() {
        return this.simOutbox;
    }

    public int getSimUnread() {
        return this.simUnread;
    }

    public int getSimUsed() {
        return this.simUsed;
    }

    public void setLocalDeleted(int localDeleted) {
        this.localDeleted = localDeleted;
    }

    public void setLocalDraft(int localDraft) {
        this.localDraft = localDraft;
    }

    public void setLocalInbox(int localInbox) {
        this.localInbox = localInbox;
    }

    public void setLocalMax(int localMax) {
        this.localMax = localMax;
    }

    public void setLocalOutbox(int localOutbox) {
        this.localOutbox = localOutbox;
    }

    public void setLocalUnread(int localUnread) {
        this.localUnread = localUnread;
    }

    public void setLocalUsed(int localUsed) {
        this.localUsed = localUsed;
    }

    public void setNewMsg(int newMsg) {
        this.newMsg = newMsg;
    }

    public void setSimDraft(int simDraft) {
        this.simDraft = simDraft;
    }

    public void setSimInbox(int simInbox) {
        this.simInbox = simInbox;
    }

    public void setSimMax(int simMax) {
        this.simMax = simMax;
    }

    public void setSimOutbox(int simOutbox) {
        this.simOutbox = simOutbox;
    }

    public void setSimUnread(int simUnread) {
        this.simUnread = simUnread;
    }

    public void setSimUsed(int simUsed) {
        this.simUsed = simUsed;
    }

    /**
     * Lists all fourteen counts in declaration order, then the inherited code and message.
     */
    public String toString() {
        return "Class Pojo [localUnread=" + this.localUnread + ", localInbox=" + this.localInbox + ", localOutbox=" + this.localOutbox + ", localDraft=" + this.localDraft + ", localDeleted=" + this.localDeleted + ", simUnread=" + this.simUnread + ", simInbox=" + this.simInbox + ", simOutbox=" + this.simOutbox + ", simDraft=" + this.simDraft + ", localMax=" + this.localMax + ", simMax=" + this.simMax + ", localUsed=" + this.localUsed + ", simUsed=" + this.simUsed + ", newMsg=" + this.newMsg + ", code='" + getCode() + ", message='" + getMessage() + "]";
    }
}
