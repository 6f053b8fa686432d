package it.dalvara.routerdataservice.api.data;

/**
 * Class including all the allowed values for the battery status reported by the router's API
 */
public class BatteryStatus {
    /** The battery is currently used to power the device */
    public static final int USING = 0;
    /** The battery is currently charging */
    public static final int CHARGING = 1;
    /** The router doesn't have a battery */
    public static final int NO_BATTERY = 2;
}
