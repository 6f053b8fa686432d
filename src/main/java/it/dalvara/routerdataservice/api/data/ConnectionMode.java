package it.dalvara.routerdataservice.api.data;

/**
 * Allowed connection mode values, kept as plain int constants.
 */
public class ConnectionMode {
    /** The mobile network connection will be managed automatically */
    public static final int AUTO = 0;
    /** The mobile network connection will be managed manually */
    public static final int MANUAL = 1;
}
