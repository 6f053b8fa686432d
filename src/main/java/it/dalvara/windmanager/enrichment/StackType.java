/*
 * Enumerates four constants, LEGACY, DIGITAL, TRE and NO_STACK, with ordinals 0 to 3.
 */
package it.dalvara.windmanager.enrichment;

public enum StackType {
    LEGACY, DIGITAL, TRE, NO_STACK
}
