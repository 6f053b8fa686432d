/*
 * Reads an SMS list reply: repeated "messages" elements under the "data" root become Message
 * objects, and the total count stays as text; strict = false skips any other elements.
 */
package it.dalvara.routerdataservice.api.zte.model;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "data", strict = false)
@SuppressWarnings("unused")
public class SmsResponse extends GenericResponse {

    /**
     * inline = true means there is no wrapper element, and when no entries are present the list
     * stays null rather than empty.
     */
    @ElementList(inline = true, name = "messages", required = false)
    private List<Message> list;

    @Element(name = "sms_data_total", required = false)
    private String smsDataTotal;

    public List<Message> getList() {
        return list;
    }

    public String getSmsDataTotal() {
        return smsDataTotal;
    }

    public void setList(List<Message> list) {
        this.list = list;
    }

    public void setSmsDataTotal(String smsDataTotal) {
        this.smsDataTotal = smsDataTotal;
    }

    @Override
    public String toString() {
        // Stays empty when the list is null, which the null check needs to avoid a
        // NullPointerException in the loop.
        String s = "";
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                s += list.get(i).toString();
            }
        }

        return "SmsResponse{" +
                "list=" + list +
                ", Messages='" + s + '\'' +
                '}';
    }

}
