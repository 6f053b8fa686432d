package it.dalvara.routerdataservice.client;

import c.b.o;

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

/**
 * Every method posts to the same path, /api/xmlclient/post. Only the request model and the
 * declared response type differ, so the request body alone decides what the router does. Adding an
 * operation means adding a request model and a method here; the path stays the same.
 */
public interface ZteXmlApi
{
	/**
	 * postBaseRequest and postBaseRequestGeneric take the same BaseRequest. The caller chooses one
	 * by the response type it expects to parse: SmsResponse or GenericResponse.
	 */
	@o(a = "/api/xmlclient/post")
	c.b_2<SmsResponse> postBaseRequest(@c.b.a_2 BaseRequest request);

	@o(a = "/api/xmlclient/post")
	c.b_2<GenericResponse> postBaseRequestGeneric(@c.b.a_2 BaseRequest request);

	@o(a = "/api/xmlclient/post")
	c.b_2<GenericResponse> postBlackList(@c.b.a_2 BlackListRequest request);

	@o(a = "/api/xmlclient/post")
	c.b_2<GenericResponse> postChangePassword(@c.b.a_2 ChangePasswordRequest request);

	@o(a = "/api/xmlclient/post")
	c.b_2<GenericResponse> postDeleteSms(@c.b.a_2 DeleteSmsRequest request);

	@o(a = "/api/xmlclient/post")
	c.b_2<GenericResponse> postDemandDial(@c.b.a_2 DemandDialRequest request);

	@o(a = "/api/xmlclient/post")
	c.b_2<GenericResponse> postGenericSet(@c.b.a_2 GenericSetRequest request);

	@o(a = "/api/xmlclient/post")
	c.b_2<GenericResponse> postInsertPin(@c.b.a_2 InsertPinRequest request);

	@o(a = "/api/xmlclient/post")
	c.b_2<GenericResponse> postInsertPuk(@c.b.a_2 InsertPukRequest request);

	@o(a = "/api/xmlclient/post")
	c.b_2<GenericResponse> postLogOut(@c.b.a_2 LogOutRequest request);

	@o(a = "/api/xmlclient/post")
	c.b_2<LoginResponse> postLogin(@c.b.a_2 LoginRequest request);

	/**
	 * The MF17 and MF971 methods are separate because they use their own request models, even
	 * though they share the path with the generic black-list and demand-dial calls.
	 */
	@o(a = "/api/xmlclient/post")
	c.b_2<GenericResponse> postMf17BlackList(@c.b.a_2 MF17BlackListRequest request);

	@o(a = "/api/xmlclient/post")
	c.b_2<GenericResponse> postMf17UserMode(@c.b.a_2 MF17UserModeRequest request);

	@o(a = "/api/xmlclient/post")
	c.b_2<GenericResponse> postMf971BlackList(@c.b.a_2 MF971BlackListRequest request);

	@o(a = "/api/xmlclient/post")
	c.b_2<GenericResponse> postMf971DemandDial(@c.b.a_2 MF971DemandDialRequest request);

	@o(a = "/api/xmlclient/post")
	c.b_2<GenericResponse> postNetworkSettings(@c.b.a_2 NetworkSettingsRequest request);

	@o(a = "/api/xmlclient/post")
	c.b_2<GenericResponse> postSetPin(@c.b.a_2 SetPinRequest request);

	@o(a = "/api/xmlclient/post")
	c.b_2<GenericResponse> postSms(@c.b.a_2 SmsRequest request);

	@o(a = "/api/xmlclient/post")
	c.b_2<StationResponse> postStationList(@c.b.a_2 StationListRequest request);
}
