/*
 * Declares a second router interface in which every call is a POST of a request object to the
 * single path /api/xmlclient/post. The body is serialized, and the reply parsed, by whichever
 * converter the creating Retrofit instance carries. The declared return type alone decides how the
 * reply is read. Since the path never varies, requests differ only in their body. Each method
 * returns a Call that does nothing until executed or enqueued.
 */
package it.dalvara.routerdataservice.client;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import it.dalvara.routerdataservice.api.zte.model.BaseRequest;
import it.dalvara.routerdataservice.api.zte.model.BlackListRequest;
import it.dalvara.routerdataservice.api.zte.model.ChangePasswordRequest;
import it.dalvara.routerdataservice.api.zte.model.DeleteSmsRequest;
import it.dalvara.routerdataservice.api.zte.model.DemandDialRequest;
import it.dalvara.routerdataservice.api.zte.model.GenericResponse;
import it.dalvara.routerdataservice.api.zte.model.GenericSetRequest;
import it.dalvara.routerdataservice.api.zte.model.InsertPinRequest;
import it.dalvara.routerdataservice.api.zte.model.InsertPukRequest;
import it.dalvara.routerdataservice.api.zte.model.LogOutRequest;
import it.dalvara.routerdataservice.api.zte.model.LoginRequest;
import it.dalvara.routerdataservice.api.zte.model.LoginResponse;
import it.dalvara.routerdataservice.api.zte.model.MF17BlackListRequest;
import it.dalvara.routerdataservice.api.zte.model.MF17UserModeRequest;
import it.dalvara.routerdataservice.api.zte.model.MF971BlackListRequest;
import it.dalvara.routerdataservice.api.zte.model.MF971DemandDialRequest;
import it.dalvara.routerdataservice.api.zte.model.NetworkSettingsRequest;
import it.dalvara.routerdataservice.api.zte.model.SetPinRequest;
import it.dalvara.routerdataservice.api.zte.model.SmsRequest;
import it.dalvara.routerdataservice.api.zte.model.SmsResponse;
import it.dalvara.routerdataservice.api.zte.model.StationListRequest;
import it.dalvara.routerdataservice.api.zte.model.StationResponse;

public interface ZteXmlApi
{
	/**
	 * postBaseRequest and postBaseRequestGeneric send the same BaseRequest body and differ only in
	 * reading the reply as SmsResponse or as GenericResponse.
	 */
	@POST("/api/xmlclient/post")
	Call<SmsResponse> postBaseRequest(@Body BaseRequest request);

	@POST("/api/xmlclient/post")
	Call<GenericResponse> postBaseRequestGeneric(@Body BaseRequest request);

	@POST("/api/xmlclient/post")
	Call<GenericResponse> postBlackList(@Body BlackListRequest request);

	@POST("/api/xmlclient/post")
	Call<GenericResponse> postChangePassword(@Body ChangePasswordRequest request);

	@POST("/api/xmlclient/post")
	Call<GenericResponse> postDeleteSms(@Body DeleteSmsRequest request);

	@POST("/api/xmlclient/post")
	Call<GenericResponse> postDemandDial(@Body DemandDialRequest request);

	@POST("/api/xmlclient/post")
	Call<GenericResponse> postGenericSet(@Body GenericSetRequest request);

	@POST("/api/xmlclient/post")
	Call<GenericResponse> postInsertPin(@Body InsertPinRequest request);

	@POST("/api/xmlclient/post")
	Call<GenericResponse> postInsertPuk(@Body InsertPukRequest request);

	@POST("/api/xmlclient/post")
	Call<GenericResponse> postLogOut(@Body LogOutRequest request);

	/**
	 * One of three methods whose reply is parsed into something other than GenericResponse; the
	 * other two are postBaseRequest and postStationList.
	 */
	@POST("/api/xmlclient/post")
	Call<LoginResponse> postLogin(@Body LoginRequest request);

	/**
	 * The MF17 and MF971 variants sit beside the plain BlackList, UserMode and DemandDial calls
	 * and post their own body classes to the same path.
	 */
	@POST("/api/xmlclient/post")
	Call<GenericResponse> postMf17BlackList(@Body MF17BlackListRequest request);

	@POST("/api/xmlclient/post")
	Call<GenericResponse> postMf17UserMode(@Body MF17UserModeRequest request);

	@POST("/api/xmlclient/post")
	Call<GenericResponse> postMf971BlackList(@Body MF971BlackListRequest request);

	@POST("/api/xmlclient/post")
	Call<GenericResponse> postMf971DemandDial(@Body MF971DemandDialRequest request);

	@POST("/api/xmlclient/post")
	Call<GenericResponse> postNetworkSettings(@Body NetworkSettingsRequest request);

	@POST("/api/xmlclient/post")
	Call<GenericResponse> postSetPin(@Body SetPinRequest request);

	@POST("/api/xmlclient/post")
	Call<GenericResponse> postSms(@Body SmsRequest request);

	@POST("/api/xmlclient/post")
	Call<StationResponse> postStationList(@Body StationListRequest request);
}
