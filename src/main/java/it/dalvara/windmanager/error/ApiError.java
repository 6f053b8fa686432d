/*
 * Error value handed to LineService callbacks. It is built empty, from a code stored as errorCode,
 * or from a JSON error body whose fields are read best-effort.
 */
package it.dalvara.windmanager.error;

import it.dalvara.windmanager.DateFormatter;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiError {

	private int errorCode = 0;
	private int status = 0;
	private String message = null;
	private String path = null;

	public ApiError() {

	}

	public ApiError(int code) {
		errorCode = code;
	}

	public ApiError(JSONObject json) {

		// Each try block fails on its own. A missing "path" still lets status and message be read,
		// but a missing or non-integer "status" skips errorCode in the same block.
		try {
			path = json.getString("path");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			status = json.getInt("status");
			if (json.has("errorCode")) {
				errorCode = json.getInt("errorCode");
			}
			if (json.has("attachment")) {
				json.getJSONObject("attachment");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			message = json.getString("message");
			DateFormatter.parseDate(json.getString("timestamp"), DateFormatter.DateFormatType.DATE_TIME_ISO);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}
}
