/*
 * String keys for the kinds of data an action can report, such as battery, signal, SMS, Wi-Fi,
 * device, PIN and dial-up values. Most values begin with "action_". Keys are matched as exact
 * strings, so changing a value breaks any reader or writer that uses the old one.
 */
package it.dalvara.routerdataservice.modules.model;

public class ActionResults {
	public final static String BATTERY_LEVEL = "action_data_battery_level";
	public final static String NETWORK_TYPE = "action_data_network_type";
	public final static String SIGNAL_LEVEL = "action_data_signal_level";
	public final static String WIFI_USERS = "action_data_wifi_users";
	public final static String SMS_UNREAD = "action_sms_unread";
	public final static String SMS_LIST = "action_sms_list";
	public final static String MOBILE_OPERATOR_NAME = "action_data_mobile_operator_name";
	public final static String WIFI_INFO_WPA = "action_wifi_info_wpa";
	public final static String WIFI_INFO_SSID = "action_wifi_info_ssid";
	public final static String DEVICE_INFO_SOFTWARE_VERSION = "action_device_info_version";
	public final static String DEVICE_INFO_SOFTWARE_TO_UPDATE = "acition_device_info_update";
	public final static String DEVICE_INFO_NAME = "action_device_info_name";
	public final static String PIN_STATUS = "action_pin_status";
	public final static String DIAL_UP_STATUS = "action_dial_up_status";
	public final static String DIAL_UP_SET_CONNECTION_MODE = "action_dial_up_set_connection_mode";
	/**
	 * The value has no "wifi" segment, unlike the constant's name; matching uses the string, not
	 * the name.
	 */
	public final static String WIFI_LOCKED_USERS = "action_locked_users";
	public final static String WIFI_CONNECTED_USERS = "action_wifi_connected_users";
}
