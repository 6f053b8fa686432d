/*
 * Enumerates two kinds, RENEWAL and EXPIRY, carrying no extra data.
 */
package it.dalvara.windmanager.enrichment;

public enum  RenewalType {
    RENEWAL,
    EXPIRY
}
