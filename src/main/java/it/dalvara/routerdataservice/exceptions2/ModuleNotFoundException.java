/*
 * Checked exception with no state; createModule throws it when no router family matches.
 */
package it.dalvara.routerdataservice.exceptions2;

public class ModuleNotFoundException extends Exception {

}
