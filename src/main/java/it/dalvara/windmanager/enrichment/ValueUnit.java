/*
 * Enumerates ten units, from INTEGER at ordinal 0 to NONE at ordinal 9.
 */
package it.dalvara.windmanager.enrichment;

public enum ValueUnit {
    INTEGER,
    SECONDS,
    MINUTES,
    EUROS,
    MB,
    GB,
    PERCENTAGE,
    BYTE,
    NUMBER,
    NONE
}
