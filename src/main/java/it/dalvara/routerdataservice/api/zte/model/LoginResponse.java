/*
 * Reads a login reply with every GenericResponse field and replaces only the success test.
 */
package it.dalvara.routerdataservice.api.zte.model;

import org.simpleframework.xml.Root;

@Root(strict = false)
public class LoginResponse extends GenericResponse  {

    private static final String LOGIN_OK_RESPONSE = "0";

    /**
     * Success here is the text "0" instead of "success". For example, "0" gives false, "3" gives
     * true, and a missing result gives false.
     */
    public boolean isError() {
        if (this.getResult() != null) {
            if (this.getResult().equals(LOGIN_OK_RESPONSE)) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }


}
