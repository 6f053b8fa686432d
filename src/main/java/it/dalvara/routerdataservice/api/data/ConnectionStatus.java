package it.dalvara.routerdataservice.api.data;

/**
 * Class including all the allowed values for the connection status reported by the router's API
 */
public class ConnectionStatus {
    /** There isn't an active connection */
    public static final int DISCONNECTED = 0;
    /** There is an active connection */
    public static final int CONNECTED = 1;
    /** Currently trying to initiate a connection */
    public static final int CONNECTING = 2;
    /** Currently trying to dismiss a connection */
    public static final int DISCONNECTING = 3;
}
