/*
 * Serializable result of one action: an int action id, an untyped data payload and an optional
 * error. mError starts null and only addError sets it, so isError turns true after the first
 * addError, and each later call replaces the error.
 */
package it.dalvara.routerdataservice.modules.model;

import java.io.Serializable;

public class ActionResponse implements Serializable {

	private int mAction;
	private Object mData;
	private ActionError mError;

	public void addError(String code, String message) {
		mError = new ActionError();
		mError.setCode(code);
		mError.setMessage(message);
	}

	public int getAction() {
		return mAction;
	}

	public Object getData() {
		return mData;
	}

	public ActionError getError() {
		return mError;
	}

	public boolean isError() {
		return getError() != null;
	}

	public void setAction(int mAction) {
		this.mAction = mAction;
	}

	public void setData(Object mData) {
		this.mData = mData;
	}

}
