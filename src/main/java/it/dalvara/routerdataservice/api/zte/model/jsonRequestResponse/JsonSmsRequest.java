/*
 * Holds the request that acts on SMS messages by id: a goformId, a msg_id string and an int tag.
 * Note that the goformId key is stored in a field spelled goFormId.
 */
package it.dalvara.routerdataservice.api.zte.model.jsonRequestResponse;

import com.google.gson.annotations.SerializedName;

public class JsonSmsRequest {
	@SerializedName("goformId")
	private String goFormId;

	@SerializedName("msg_id")
	private String msgId;

	@SerializedName("tag")
	private int tag;

	public JsonSmsRequest() {
	}

	// getter methods

	public String getGoFormId() {
		return goFormId;
	}

	public String getMsgId() {
		return msgId;
	}

	public int getTag() {
		return tag;
	}

	// setter methods

	public void setGoFormId(String goFormId) {
		this.goFormId = goFormId;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public void setTag(int tag) {
		this.tag = tag;
	}

	@Override
	public String toString() {
		return "SmsRequest{" +
				"goFormId='" + goFormId + '\'' +
				", msgId='" + msgId + '\'' +
				", tag='" + tag + '\'' +
				'}';
	}
}
