/*
 * Takes its error code from the given cause by passing it through toErrorCode.
 */
package it.h3g.webfamily.services.msisdn.exception;

public class ServiceNetworkException extends ServiceException {

    public ServiceNetworkException(Exception exception) {
        setErrorCode(toErrorCode(exception));
    }

}
