/*
 * Empty class with no fields or methods; instances compare only by identity.
 */
package it.dalvara.windmanager.enrichment;

public class SmartTooltip {
}
