/*
 * Checked exception that carries a router error code and message. getMessage returns the stored
 * message instead of one passed to the superclass, and ResponseUtils copies both into an
 * ActionResponse error.
 */
package it.dalvara.routerdataservice.exceptions2;

public class AuthenticationException extends Exception {

	private String errorCode;
	private String errorMessage;

	public AuthenticationException(String error, String errorMessage) {
		setErrorCode(error);
		setErrorMessage(errorMessage);
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	@Override
	public String getMessage() {
		return this.errorMessage;
	}
}
