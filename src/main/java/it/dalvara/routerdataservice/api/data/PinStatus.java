package it.dalvara.routerdataservice.api.data;

/**
 * Class including all the allowed values for the SIM pin status reported by the router's API
 */
public class PinStatus {
    /** The SIM requires a PIN code */
    public static final int INSERT_PIN = 1;
    /** The SIM requires a PUK code */
    public static final int INSERT_PUK = 2;
    /** The router is not able to detect a SIM in the card */
    public static final int NO_SIM = -1;
    /** The SIM is ready, no PIN code is required */
    public static final int SIM_READY = 0;
}
