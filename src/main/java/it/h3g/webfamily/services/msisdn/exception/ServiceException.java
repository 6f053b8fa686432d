/*
 * Carries a short error code string. toErrorCode maps SocketTimeoutException to "timeout" and
 * every other exception, including other IOExceptions, to "unknown". The code stays null until it
 * is set.
 */
package it.h3g.webfamily.services.msisdn.exception;

import java.io.IOException;
import java.net.SocketTimeoutException;

public class ServiceException extends Exception {

    private String errorCode;

    public String getErrorCode() {
        return errorCode;
    }

    protected String toErrorCode(Exception exception) {
        String errorCode;
        if (exception instanceof SocketTimeoutException) {
            errorCode = "timeout";
        } else if (exception instanceof IOException) {
            errorCode = "unknown";
        } else {
            errorCode = "unknown";
        }
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

}
