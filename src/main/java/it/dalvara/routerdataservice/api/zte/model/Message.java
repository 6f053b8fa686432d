/*
 * Maps one SMS entry read from XML. Its root name "messages" is also the element name SmsResponse
 * uses for each inline list entry, so every such element becomes one instance. strict = false lets
 * the parser skip child elements this class does not declare. Every field is optional, so a
 * missing element leaves its field null, or 0 for the tag.
 */
package it.dalvara.routerdataservice.api.zte.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "messages", strict = false)
@SuppressWarnings("unused")
public class Message {

    /**
     * The concat fields are kept as the raw strings received; nothing here parses them or checks
     * them against each other.
     */
    @Element(name = "concat_sms_received", required = false)
    private String concatSmsReceived;

    @Element(name = "concat_sms_total", required = false)
    private String concatSmsTotal;

    @Element(name = "content", required = false)
    private String content;

    /**
     * The date stays as the text received and is not parsed into a time type.
     */
    @Element(name = "date", required = false)
    private String date;

    @Element(name = "draft_group_id", required = false)
    private String draftGroupId;

    @Element(name = "id", required = false)
    private String id;

    @Element(name = "name", required = false)
    private String name;

    @Element(name = "number", required = false)
    private String number;

    @Element(name = "received_all_concat_sms", required = false)
    private String receivedAllConcatSms;

    @Element(name = "sms_class", required = false)
    private String smsClass;

    @Element(name = "sms_mem", required = false)
    private String smsMem;

    /**
     * This is the only numeric field. Its text must parse as an int, and an absent element leaves
     * it at 0.
     */
    @Element(name = "tag", required = false)
    private int tag;

    public String getConcatSmsReceived() {
        return concatSmsReceived;
    }

    public String getConcatSmsTotal() {
        return concatSmsTotal;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public String getDraftGroupId() {
        return draftGroupId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getReceivedAllConcatSms() {
        return receivedAllConcatSms;
    }

    public String getSmsClass() {
        return smsClass;
    }

    public String getSmsMem() {
        return smsMem;
    }

    public int getTag() {
        return tag;
    }

    public void setConcatSmsReceived(String concatSmsReceived) {
        this.concatSmsReceived = concatSmsReceived;
    }

    public void setConcatSmsTotal(String concatSmsTotal) {
        this.concatSmsTotal = concatSmsTotal;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDraftGroupId(String draftGroupId) {
        this.draftGroupId = draftGroupId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setReceivedAllConcatSms(String receivedAllConcatSms) {
        this.receivedAllConcatSms = receivedAllConcatSms;
    }

    public void setSmsClass(String smsClass) {
        this.smsClass = smsClass;
    }

    public void setSmsMem(String smsMem) {
        this.smsMem = smsMem;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        // Joins all twelve fields into one bracketed string; null Strings print as "null" through
        // string concatenation, and the tag prints as its int value. SmsResponse.toString calls
        // this once for each message in its list.
        return "ClassPojo [id='" + id + "', number='" + number + "', " +
                "name='" + name + "', content='" + content + "', tag='" + tag + "', date='" + date + "', " +
                "draftGroupId='" + draftGroupId + "', receivedAllConcatSms='" + receivedAllConcatSms + "', " +
                "concatSmsTotal='" + concatSmsTotal + "', concatSmsReceived='" + concatSmsReceived + "', " +
                "smsClass='" + smsClass + "', smsMem='" + smsMem + "']";
    }
}
