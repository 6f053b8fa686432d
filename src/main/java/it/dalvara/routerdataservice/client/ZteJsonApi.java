package it.dalvara.routerdataservice.client;

import c.b.t;

import it.dalvara.routerdataservice.api.zte.model.jsonRequestResponse.JsonGenericResponse;
import it.dalvara.routerdataservice.api.zte.model.jsonRequestResponse.JsonLoginResponse;
import it.dalvara.routerdataservice.api.zte.model.jsonRequestResponse.JsonSmsResponse;
import it.dalvara.routerdataservice.api.zte.model.jsonRequestResponse.JsonStationResponse;

/**
 * Calls to goform_set_cmd_process pick the operation through goformId. Calls to
 * goform_get_cmd_process pick what to read through cmd. Each argument is sent under the exact name
 * in its annotation, so these names, including their case (admin_Password, ApMaxStationNumber_5G),
 * must match the router.
 */
public interface ZteJsonApi
{
	@c.b.f(a = "/goform/goform_set_cmd_process")
	c.b_2<JsonLoginResponse> login(@t(a = "goformId") String goformId, @t(a = "password") String password, @t(a = "encode") int encode);

	@c.b.f(a = "/goform/goform_set_cmd_process")
	c.b_2<JsonGenericResponse> logout(@t(a = "goformId") String goformId);

	@c.b.f(a = "/goform/goform_get_cmd_process")
	c.b_2<JsonSmsResponse> getSmsPage(@t(a = "cmd") String cmd, @t(a = "page") int page, @t(a = "data_per_page") int data_per_page, @t(a = "mem_store") int mem_store, @t(a = "tags") int tags, @t(a = "order_by") String order_by);

	@c.b.f(a = "/goform/goform_get_cmd_process")
	c.b_2<JsonStationResponse> getStationList(@t(a = "cmd") String cmd);

	@c.b.f(a = "/goform/goform_set_cmd_process")
	c.b_2<JsonGenericResponse> setSmsTag(@t(a = "goformId") String goformId, @t(a = "msg_id") String msg_id, @t(a = "tag") int tag);

	@c.b.f(a = "/goform/goform_set_cmd_process")
	c.b_2<JsonGenericResponse> deleteSms(@t(a = "goformId") String goformId, @t(a = "msg_id") String msg_id);

	@c.b.f(a = "/goform/goform_get_cmd_process")
	c.b_2<JsonGenericResponse> getCommandStatus(@t(a = "cmd") String cmd);

	@c.b.f(a = "/goform/goform_get_cmd_process")
	c.b_2<JsonGenericResponse> getCommandResult(@t(a = "cmd") String cmd);

	/**
	 * The path already fixes multi_data=1, so callers pass only cmd.
	 */
	@c.b.f(a = "/goform/goform_get_cmd_process?multi_data=1")
	c.b_2<JsonGenericResponse> getCommandMulti(@t(a = "cmd") String cmd);

	@c.b.f(a = "/goform/goform_set_cmd_process")
	c.b_2<JsonGenericResponse> setDialMode(@t(a = "goformId") String goformId, @t(a = "ConnectionMode") String mode, @t(a = "demand_dial_idle_time") int time);

	@c.b.f(a = "/goform/goform_set_cmd_process")
	c.b_2<JsonGenericResponse> setAdminPassword(@t(a = "goformId") String goformId, @t(a = "admin_Password") String password, @t(a = "encode") int encode);

	@c.b.f(a = "/goform/goform_set_cmd_process")
	c.b_2<JsonGenericResponse> changePassword(@t(a = "goformId") String goformId, @t(a = "newPassword") String newPassword, @t(a = "oldPassword") String oldPassword, @t(a = "encode") int encode);

	@c.b.f(a = "/goform/goform_set_cmd_process")
	c.b_2<JsonGenericResponse> setNotCallback(@t(a = "goformId") String goformId, @t(a = "notCallback") boolean notCallback);

	/**
	 * Every Wi-Fi field is sent as text, including the indexes and station limits, so callers must
	 * format the numbers themselves.
	 */
	@c.b.f(a = "/goform/goform_set_cmd_process")
	c.b_2<JsonGenericResponse> setWifiSettings(@t(a = "goformId") String goformId, @t(a = "ChipIndex") String chipIndex, @t(a = "AccessPointIndex") String accessPointIndex, @t(a = "QrImageShow") String qrImageShow, @t(a = "SSID") String SSIDS, @t(a = "ApIsolate") String apIsolate, @t(a = "AuthMode") String authMode, @t(a = "ApBroadcastDisabled") String apBroadcastDisabled, @t(a = "ApMaxStationNumber") String maxStationNumber, @t(a = "ApMaxStationNumber_5G") String maxStationNumber5g, @t(a = "EncryptType") String encryptType, @t(a = "Password")String password);

	@c.b.f(a = "/goform/goform_set_cmd_process")
	c.b_2<JsonGenericResponse> changePin(@t(a = "goformId") String goformId, @t(a = "OldPinNumber") String oldPin, @t(a = "NewPinNumber") String newPin, @t(a = "pin_save_flag") int saveFlag);

	@c.b.f(a = "/goform/goform_set_cmd_process")
	c.b_2<JsonGenericResponse> unlockPuk(@t(a = "goformId") String goformId, @t(a = "PUKNumber") String puk, @t(a = "PinNumber") String newPin);

	/**
	 * notCallback is sent as a boolean and isDisconnect as an int, matching the separate
	 * setNotCallback call.
	 */
	@c.b.f(a = "/goform/goform_set_cmd_process")
	c.b_2<JsonGenericResponse> setDemandDial(@t(a = "goformId") String goformId, @t(a = "ConnectionMode") String connectionMode, @t(a = "demand_dial_idle_time") int demandDialIdleTime, @t(a = "notCallback") boolean notCallback, @t(a = "isDisconnect") int isDisconnect);

	@c.b.f(a = "/goform/goform_set_cmd_process")
	c.b_2<JsonGenericResponse> setPin(@t(a = "goformId") String goformId, @t(a = "PinNumber") String pin, @t(a = "pin_save_flag") int saveFlag);

	@c.b.f(a = "/goform/goform_set_cmd_process")
	c.b_2<JsonGenericResponse> setUserMode(@t(a = "goformId") String goformId, @t(a = "user_mode") String mode);

	/**
	 * A white and a black list, for both names and MACs, are sent on every call alongside AclMode.
	 */
	@c.b.f(a = "/goform/goform_set_cmd_process")
	c.b_2<JsonGenericResponse> setMacFilter(@t(a = "goformId") String goformId, @t(a = "AclMode") int mode, @t(a = "WhiteNameList") String whiteNames, @t(a = "BlackNameList") String blackNames, @t(a = "BlackMacList") String blackMacs, @t(a = "WhiteMacList") String whiteMacs);
}
