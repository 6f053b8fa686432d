/*
 * Three fixed labels for a contact channel: email, social and enriched.
 */
package it.dalvara.windmanager.enrichment;

public enum ContactChannel {
    EMAIL,
    SOCIAL,
    ENRICHED
}
