/*
 * Reads a response root into a message count and a list of Message entries, on top of the code and
 * message kept by ResponseBase. Because strict is false, unknown elements are ignored. Both
 * elements are optional, so either getter may return null, and count stays a string rather than a
 * number.
 */
package it.dalvara.routerdataservice.api.huawei.models;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;


@Root(name = "response", strict = false)
public class SmsListResponse extends ResponseBase {

	@Element(name = "count", required = false)
	private String count;

	@ElementList(name = "messages", required = false)
	private List<Message> list;

	public String getCount() {
		return count;
	}

	public List<Message> getList() {
		return list;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public void setList(List<Message> list) {
		this.list = list;
	}

	@Override
	public String toString() {

		String s = "";
		// A missing messages element leaves list null; this guard keeps toString from failing and
		// leaves s empty.
		if (list!=null){
			for (int i=0; i< list.size(); i++){
				s = s + list.get(i).toString();
			}
		}

		return "ClassPojo [ count= "+count+" list= "+list+" value1= "+s+", code= '"+getCode()+"', message= '"+getMessage()+"']";
	}
}
