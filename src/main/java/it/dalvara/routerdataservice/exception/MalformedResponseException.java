/*
 * Checked IOException subtype, thrown by the interceptor when a body looks like JSON.
 */
package it.dalvara.routerdataservice.exception;

import java.io.IOException;

public class MalformedResponseException extends IOException {
}
