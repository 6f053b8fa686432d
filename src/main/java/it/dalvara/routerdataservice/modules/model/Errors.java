/*
 * String error codes stored as an ActionError's code through ActionResponse.addError;
 * ResponseUtils uses CONNECTION, GENERIC, MODULE_NOT_VALID and MODULE_NOT_DEFINED. Codes are
 * compared as exact strings, so constants that share a segment are still distinct. For example,
 * ACTION_WIFI_BASIC's value "error_general_info-error_wifi_basic_settings" is not equal to
 * ACTION_ERROR_GENERAL_INFO's "error_general_info".
 */
package it.dalvara.routerdataservice.modules.model;

public class Errors {

	/**
	 * No "error_" prefix here, so a check on that prefix would miss this code.
	 */
	public final static String WRONG_PASSWORD = "wrong_password";
	public final static String ACTION_LOGIN = "error_action_login";
	public final static String MODULE_NOT_VALID = "error_invalid_module";
	public final static String MODULE_NOT_DEFINED = "error_module_not_defined";
	public final static String ACTION_SESSION_TOKEN = "-error_session_token";
	public final static String ACTION_CREDENTIAL = "error_credential";
	public final static String CONNECTION = "error_connection";
	public final static String ACTION_CONNECTION_STATE = "error_connection_state";
	public final static String ACTION_LOGOUT = "error_logout";
	public final static String ACTION_WIFI_INFO = "error_wifi_info";
	/**
	 * Compound value: two segments joined by "-", kept as one code.
	 */
	public final static String ACTION_WIFI_SECURITY = "error_wifi_info-erro_wifi_security";
	public final static String ACTION_WIFI_HOSTS = "error_wifi_hosts";
	public final static String ACTION_DEVICE_INFO = "error_device_info";
	public final static String ACTION_DIAL_UP_MODE = "error_dial_up_mode";
	public final static String ACTION_PIN_STATUS = "error_pin_status";
	public final static String ACTION_INSERT_PIN = "error_insert_pin";
	public final static String ACTION_SAVE_PIN = "error_save_pin";
	public final static String ACTION_EDIT_PIN = "error_edit_pin";
	public final static String ACTION_INSERT_PUK = "error_insert_puk";
	public final static String ACTION_ERROR_GENERAL_INFO = "error_general_info";
	public final static String ACTION_WIFI_BASIC = "error_general_info-error_wifi_basic_settings";
	public final static String ACTION_PLMN = "error_general_info-error_current_plmn";
	public final static String ACTION_MONITORING_STATUS = "error_general_info-error_monitoring_status";
	public final static String ACTION_SMS_COUNT = "error_sms_count";
	public final static String ACTION_READ_MESSAGES = "error_read_messages";
	public final static String ACTION_DELETE_MESSAGES = "error_delete_messages";
	public final static String ACTION_SMS_LIST = "error_sms_list";
	public final static String ACTION_SMS_UNREAD = "error_sms_unread";
	public final static String ACTION_CHANGE_PASSWORD = "error_change_password";
	public final static String ACTION_WIFI_MAC_FILTER = "error_wifi_mac_filter";
	public final static String ACTION_CHANGE_SSID = "error_change_ssid";
	public final static String ACTION_CHANGE_WIFI_KEY = "error_change_wifi_key";
	public final static String ACTION_SWITCH_DATA_NETWORK = "error_switch_data_network";
	public final static String ACTION_SET_CONNECTION_MODE = "error_set_connection_mode";
	/**
	 * Separate from ACTION_CREDENTIAL; "error_no_credential" and "error_credential" are never
	 * equal.
	 */
	public final static String PWD_ENABLED_NO_CREDENTIAL = "error_no_credential";

	/**
	 * Like WRONG_PASSWORD, this code and the next have no "error_" prefix, unlike GENERIC.
	 */
	public final static String TOO_MANY_ATTEMPT = "too_many_attempts";
	public static final String USER_ALREADY_LOGGED = "already_logged";
	public final static String GENERIC = "error_generic";
}
