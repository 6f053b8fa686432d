/*
 * Parses like JsonGenericResponse, but isError counts a result of "0" as success, so "success"
 * itself reads as an error.
 */
package it.dalvara.routerdataservice.api.zte.model.jsonRequestResponse;

public class JsonLoginResponse extends JsonGenericResponse {

    private static final String LOGIN_OK_RESPONSE = "0";

    @Override
    public boolean isError ( ) {
        return getResult() != null && !getResult().equals( LOGIN_OK_RESPONSE );
    }
}
