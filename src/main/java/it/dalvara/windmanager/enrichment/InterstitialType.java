/*
 * Enumerates three constants, PRE, POST and NONE, with ordinals 0 to 2.
 */
package it.dalvara.windmanager.enrichment;

public enum InterstitialType {
    PRE,
    POST,
    NONE
}
