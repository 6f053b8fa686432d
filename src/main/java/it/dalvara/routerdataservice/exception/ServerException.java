/*
 * Checked IOException subtype carrying no message or cause of its own.
 */
package it.dalvara.routerdataservice.exception;

import java.io.IOException;

public class ServerException extends IOException {
}
