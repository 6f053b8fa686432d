package it.dalvara.windmanager.enrichment;

/**
 * Type of NextEventDate.dataEventType, read by Gson from "dataEventType". Its constants are not
 * known, so any value read from JSON comes back as null.
 */
public enum DataEventType {
}
