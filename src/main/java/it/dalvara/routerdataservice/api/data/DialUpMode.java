package it.dalvara.routerdataservice.api.data;

/**
 * Allowed dial-up mode values as plain int constants, so any int still compiles.
 */
public class DialUpMode {
    /**
     * The router will connect automatically to the network.
     */
    public static final int AUTO = 0;
    /**
     * The router will connect to the network manually, when requested by user.
     */
    public static final int MANUAL = 1;
    /**
     * The router will connect to the network only when required.
     */
    public static final int DEMAND = 2;
}
