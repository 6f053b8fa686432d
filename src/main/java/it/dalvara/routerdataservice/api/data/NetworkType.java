package it.dalvara.routerdataservice.api.data;

/**
 * Class including all the allowed values for the network type reported by the router's API
 */
public class NetworkType {
    /** No connection to network */
    public static final String NO_SERVICE = "---";
    /** The router is connected to EDGE network */
    public static final String DATA_E = "E";
    /** The router is connected to 2G network */
    public static final String DATA_2G = "2G";
    /** The router is connected to 3G network */
    public static final String DATA_3G = "3G";
    /** The router is connected to HSPA network */
    public static final String DATA_H = "H";
    /** The router is connected to HSPA+ network */
    public static final String DATA_H_PLUS = "H+";
    /** The router is connected to LTE network */
    public static final String DATA_LTE = "LTE";
}
