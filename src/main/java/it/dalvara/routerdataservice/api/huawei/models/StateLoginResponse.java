/*
 * Carries the login state, user name and password type read from an XML response, plus the code
 * and message from ResponseBase. Unlike the sibling response classes, it has no @Root annotation.
 * A missing state or password_type element leaves 0, and a missing username leaves null.
 */
package it.dalvara.routerdataservice.api.huawei.models;

import org.simpleframework.xml.Element;

public class StateLoginResponse extends ResponseBase {

	@Element(name = "state", required = false)
	private int state;

	@Element(name = "username", required = false)
	private String username;

	@Element(name = "password_type", required = false)
	private int password_type;

	public int getPassword_type() {
		return password_type;
	}

	public int getState() {
		return state;
	}

	public String getUsername() {
		return username;
	}

	public void setPassword_type(int password_type) {
		this.password_type = password_type;
	}

	public void setState(int state) {
		this.state = state;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	@Override
	public String toString() {
		return "ClassPojo [state=" + state + ", username='" + username + "', password_type=" + password_type
			+ ", code='" + getCode() + "', message='" + getMessage() + "']";
	}
}
