/*
 * Reads the router's SMS list reply. Gson fills the messages array into the list, and the total
 * arrives as a string named sms_data_total. It adds these to the fields of JsonGenericResponse.
 */
package it.dalvara.routerdataservice.api.zte.model.jsonRequestResponse;

import com.google.gson.annotations.SerializedName;

import it.dalvara.routerdataservice.api.zte.model.Message;

import java.util.List;

public class JsonSmsResponse extends JsonGenericResponse {
	@SerializedName("messages")
	private List<Message> list;

	@SerializedName("sms_data_total")
	private String smsDataTotal;

	public JsonSmsResponse() {
	}

	// getter methods

	public List<Message> getList() {
		return list;
	}

	public String getSmsDataTotal() {
		return smsDataTotal;
	}

	// setter methods

	public void setList(List<Message> list) {
		this.list = list;
	}

	public void setSmsDataTotal(String smsDataTotal) {
		this.smsDataTotal = smsDataTotal;
	}

	@Override
	public String toString() {
		String text = "";
		// A null list leaves the text empty instead of failing.
		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				// The loop joins the messages with no separator, and the list is printed again
				// below, so each message shows up twice.
				text += list.get(i).toString();
			}
		}
		return "SmsResponse{" +
				"list=" + list +
				", Messages='" + text + '\'' +
				'}';
	}
}
