/*
 * Empty logout payload; Gson skips any keys found in the reply's result object.
 */
package it.dalvara.routerdataservice.api.alcatel.model.Logout;

import java.io.Serializable;

public class LogoutResult implements Serializable {

}
