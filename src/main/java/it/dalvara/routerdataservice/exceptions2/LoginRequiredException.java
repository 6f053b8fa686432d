/*
 * Checked exception with no fields or message of its own.
 */
package it.dalvara.routerdataservice.exceptions2;

public class LoginRequiredException extends Exception {}
