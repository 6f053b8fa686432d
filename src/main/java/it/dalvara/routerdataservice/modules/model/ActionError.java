package it.dalvara.routerdataservice.modules.model;

import java.io.Serializable;

/**
 * The error of an ActionResponse: code is one of the keys in Errors (or a router's code), message
 * the router's text when it gives one.
 */
public class ActionError implements Serializable {

	private String code;
	private String message;

	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setMessage(String message) {
		this.message = message;
	}

}
