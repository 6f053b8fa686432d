/*
 * Maps one XML element named message onto a plain bean through Simple XML annotations: reading
 * fills the fields, and the getters and setters pass them through unchanged. The root is
 * non-strict, so child elements with other names are skipped rather than failing the read. Each
 * element is optional, so a missing one leaves its field at the default, null for strings and 0
 * for ints.
 */
package it.dalvara.routerdataservice.api.huawei.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The explicit root name ties this class to elements literally called message, so renaming the
 * class does not change what it reads. Non-strict reading lets unlisted children pass silently.
 */
@Root(name = "message", strict = false)
public class Message {

    @Element(name = "content", required = false)
    private String content;

    @Element(name = "date", required = false)
    private String date;

    /**
     * A missing index element leaves this at 0, the same value an explicit 0 gives, so the int
     * alone cannot tell the two cases apart.
     */
    @Element(name = "index", required = false)
    private int index;

    @Element(name = "phone", required = false)
    private String phone;

    @Element(name = "priority", required = false)
    private int priority;

    @Element(name = "savetype", required = false)
    private int saveType;

    @Element(name = "sca", required = false)
    private String sca;

    @Element(name = "smstat", required = false)
    private int smstat;

    @Element(name = "smstype", required = false)
    private int smsType;

    public String getContent() {
        return this.content;
    }

    public String getDate() {
        return this.date;
    }

    public int getIndex() {
        return this.index;
    }

    public String getPhone() {
        return this.phone;
    }

    public int getPriority() {
        return this.priority;
    }

    public int getSaveType() {
        return this.saveType;
    }

    public String getSca() {
        return this.sca;
    }

    public int getSmsType() {
        return this.smsType;
    }

    public int getSmstat() {
        return this.smstat;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setSaveType(int saveType) {
        this.saveType = saveType;
    }

    public void setSca(String sca) {
        this.sca = sca;
    }

    public void setSmsType(int smsType) {
        this.smsType = smsType;
    }

    public void setSmstat(int smstat) {
        this.smstat = smstat;
    }

    public String toString() {
        return "ClassPojo [smstat=" + this.smstat + ", index=" + this.index + ", phone='" + this.phone + "', content='" + this.content + "', date='" + this.date + "', sca='" + this.sca + "', saveType=" + this.saveType + ", priority=" + this.priority + ", smsType=" + this.smsType + "]";
    }
}
