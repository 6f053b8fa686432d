/*
 * Declares the router's JSON web interface as Retrofit calls, each a GET to one of two endpoints:
 * goform_get_cmd_process, selected by a cmd parameter, and goform_set_cmd_process, selected by
 * goformId. Arguments travel only as query parameters; Retrofit writes int and boolean values as
 * decimal and true/false text and leaves out any parameter whose value is null. Each method
 * returns an unstarted Call that runs only when the caller executes or enqueues it, and the
 * converter on the creating Retrofit instance parses the reply into the declared type. The leading
 * slash on each path makes it resolve from the root of the base URL.
 */
package it.dalvara.routerdataservice.client;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import it.dalvara.routerdataservice.api.zte.model.jsonRequestResponse.JsonGenericResponse;
import it.dalvara.routerdataservice.api.zte.model.jsonRequestResponse.JsonLoginResponse;
import it.dalvara.routerdataservice.api.zte.model.jsonRequestResponse.JsonSmsResponse;
import it.dalvara.routerdataservice.api.zte.model.jsonRequestResponse.JsonStationResponse;

public interface ZteJsonApi
{
	/**
	 * The password is sent exactly as given in the query string, so any encoding it needs must be
	 * done before this call.
	 */
	@GET("/goform/goform_set_cmd_process")
	Call<JsonLoginResponse> login(@Query("goformId") String goformId, @Query("password") String password, @Query("encode") int encode);

	@GET("/goform/goform_set_cmd_process")
	Call<JsonGenericResponse> logout(@Query("goformId") String goformId);

	@GET("/goform/goform_get_cmd_process")
	Call<JsonSmsResponse> getSmsPage(@Query("cmd") String cmd, @Query("page") int page, @Query("data_per_page") int data_per_page, @Query("mem_store") int mem_store, @Query("tags") int tags, @Query("order_by") String order_by);

	@GET("/goform/goform_get_cmd_process")
	Call<JsonStationResponse> getStationList(@Query("cmd") String cmd);

	@GET("/goform/goform_set_cmd_process")
	Call<JsonGenericResponse> setSmsTag(@Query("goformId") String goformId, @Query("msg_id") String msg_id, @Query("tag") int tag);

	@GET("/goform/goform_set_cmd_process")
	Call<JsonGenericResponse> deleteSms(@Query("goformId") String goformId, @Query("msg_id") String msg_id);

	/**
	 * Sends exactly the same request as getCommandResult, and both parse the reply as
	 * JsonGenericResponse.
	 */
	@GET("/goform/goform_get_cmd_process")
	Call<JsonGenericResponse> getCommandStatus(@Query("cmd") String cmd);

	@GET("/goform/goform_get_cmd_process")
	Call<JsonGenericResponse> getCommandResult(@Query("cmd") String cmd);

	/**
	 * Retrofit keeps the fixed multi_data=1 from the path and adds cmd after it; the other
	 * cmd-based reads send no multi_data at all.
	 */
	@GET("/goform/goform_get_cmd_process?multi_data=1")
	Call<JsonGenericResponse> getCommandMulti(@Query("cmd") String cmd);

	@GET("/goform/goform_set_cmd_process")
	Call<JsonGenericResponse> setDialMode(@Query("goformId") String goformId, @Query("ConnectionMode") String mode, @Query("demand_dial_idle_time") int time);

	@GET("/goform/goform_set_cmd_process")
	Call<JsonGenericResponse> setAdminPassword(@Query("goformId") String goformId, @Query("admin_Password") String password, @Query("encode") int encode);

	@GET("/goform/goform_set_cmd_process")
	Call<JsonGenericResponse> changePassword(@Query("goformId") String goformId, @Query("newPassword") String newPassword, @Query("oldPassword") String oldPassword, @Query("encode") int encode);

	@GET("/goform/goform_set_cmd_process")
	Call<JsonGenericResponse> setNotCallback(@Query("goformId") String goformId, @Query("notCallback") boolean notCallback);

	/**
	 * Takes twelve query parameters, all strings, and any of them passed as null is left out of
	 * the URL rather than sent empty.
	 */
	@GET("/goform/goform_set_cmd_process")
	Call<JsonGenericResponse> setWifiSettings(@Query("goformId") String goformId, @Query("ChipIndex") String chipIndex, @Query("AccessPointIndex") String accessPointIndex, @Query("QrImageShow") String qrImageShow, @Query("SSID") String SSIDS, @Query("ApIsolate") String apIsolate, @Query("AuthMode") String authMode, @Query("ApBroadcastDisabled") String apBroadcastDisabled, @Query("ApMaxStationNumber") String maxStationNumber, @Query("ApMaxStationNumber_5G") String maxStationNumber5g, @Query("EncryptType") String encryptType, @Query("Password")String password);

	@GET("/goform/goform_set_cmd_process")
	Call<JsonGenericResponse> changePin(@Query("goformId") String goformId, @Query("OldPinNumber") String oldPin, @Query("NewPinNumber") String newPin, @Query("pin_save_flag") int saveFlag);

	@GET("/goform/goform_set_cmd_process")
	Call<JsonGenericResponse> unlockPuk(@Query("goformId") String goformId, @Query("PUKNumber") String puk, @Query("PinNumber") String newPin);

	@GET("/goform/goform_set_cmd_process")
	Call<JsonGenericResponse> setDemandDial(@Query("goformId") String goformId, @Query("ConnectionMode") String connectionMode, @Query("demand_dial_idle_time") int demandDialIdleTime, @Query("notCallback") boolean notCallback, @Query("isDisconnect") int isDisconnect);

	@GET("/goform/goform_set_cmd_process")
	Call<JsonGenericResponse> setPin(@Query("goformId") String goformId, @Query("PinNumber") String pin, @Query("pin_save_flag") int saveFlag);

	@GET("/goform/goform_set_cmd_process")
	Call<JsonGenericResponse> setUserMode(@Query("goformId") String goformId, @Query("user_mode") String mode);

	/**
	 * AclMode is sent as a decimal number, while the four name and MAC lists go out as single
	 * strings, so any list formatting is up to the caller.
	 */
	@GET("/goform/goform_set_cmd_process")
	Call<JsonGenericResponse> setMacFilter(@Query("goformId") String goformId, @Query("AclMode") int mode, @Query("WhiteNameList") String whiteNames, @Query("BlackNameList") String blackNames, @Query("BlackMacList") String blackMacs, @Query("WhiteMacList") String whiteMacs);
}
