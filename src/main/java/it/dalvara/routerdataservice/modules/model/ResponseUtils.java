/*
 * Builds error responses for common failures and logs each one under the ResponseUtils tag. The
 * add methods attach an error to the given result, or to a new one when it is null, and return it
 * so callers can reassign. The create methods always return a new response.
 */
package it.dalvara.routerdataservice.modules.model;

import it.dalvara.routerdataservice.exceptions2.AuthenticationException;
import it.dalvara.routerdataservice.log.RouterLog;

public class ResponseUtils {

    private static final String TAG = "ResponseUtils";

    public static ActionResponse addAuthenticationErrorToResult(ActionResponse result, AuthenticationException ex) {
        RouterLog.log(TAG, "Authentication error");
        if (result == null) result = new ActionResponse();
        // Code and message come from the exception; getMessage is the override that returns the
        // stored message.
        result.addError(ex.getErrorCode(), ex.getMessage());
        return result;
    }

    public static ActionResponse addConnectionErrorToResult(ActionResponse result) {
        RouterLog.log(TAG, "Connection error");
        if (result == null) result = new ActionResponse();
        // The message is empty; only the code identifies the failure.
        result.addError(Errors.CONNECTION, "");
        return result;
    }

    public static ActionResponse addGenericErrorToResult(ActionResponse result) {
        RouterLog.log(TAG, "Generic error");
        if (result == null) result = new ActionResponse();
        result.addError(Errors.GENERIC, "");
        return result;
    }

    public static ActionResponse createInvalidModuleResult() {
        RouterLog.log(TAG, "Module invalidate");
        ActionResponse result = new ActionResponse();
        result.addError(Errors.MODULE_NOT_VALID, "");
        return result;
    }

    /**
     * Unlike the other helpers, this one sets a fixed, non-empty message next to the code.
     */
    public static ActionResponse createModuleNotDefinedErrorResult() {
        RouterLog.log(TAG, "Module is not defined");
        ActionResponse result = new ActionResponse();
        result.addError(Errors.MODULE_NOT_DEFINED, "Modulo non definito");
        return result;
    }
}
