/*
 * Empty result type: Gson ignores every member inside the result object.
 */
package it.dalvara.routerdataservice.api.alcatel.model.ChangePinState;

import java.io.Serializable;

@SuppressWarnings({"WeakerAccess", "unused"})
public class ChangePinStatusResult implements Serializable {

}
