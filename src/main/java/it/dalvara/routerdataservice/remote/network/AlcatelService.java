/*
 * Declares the Alcatel JSON-RPC calls for Retrofit. Every method posts a BaseRequest with the
 * caller's header map to PATH, and the methods differ only in the reply type the Gson converter
 * fills. The caller builds the request and headers, then executes or enqueues the returned Call.
 * Choosing a method only decides how the reply is parsed, while the request body decides what the
 * router does, so the two must match.
 */
package it.dalvara.routerdataservice.remote.network;

import it.dalvara.routerdataservice.api.alcatel.model.BaseRequest;
import it.dalvara.routerdataservice.api.alcatel.model.BaseResponse;
import it.dalvara.routerdataservice.api.alcatel.model.ChangePinState.ChangePinStatusResponse;
import it.dalvara.routerdataservice.api.alcatel.model.CheckDialUp.CheckDialUpResponse;
import it.dalvara.routerdataservice.api.alcatel.model.ConnectedUsers.ConnectedUsersResponse;
import it.dalvara.routerdataservice.api.alcatel.model.GetConnectionState.ConnectionStateResponse;
import it.dalvara.routerdataservice.api.alcatel.model.GetLoginToken.LoginTokenResponse;
import it.dalvara.routerdataservice.api.alcatel.model.GetSimStatus.SimStatusResponse;
import it.dalvara.routerdataservice.api.alcatel.model.GetSmsStorageState.SmsStorageStateResponse;
import it.dalvara.routerdataservice.api.alcatel.model.GetWlanSettings.WlanSettingsResponse;
import it.dalvara.routerdataservice.api.alcatel.model.LockUsersList.LockUsersListResponse;
import it.dalvara.routerdataservice.api.alcatel.model.Login.LoginResponse;
import it.dalvara.routerdataservice.api.alcatel.model.Logout.LogoutResponse;
import it.dalvara.routerdataservice.api.alcatel.model.SmsContactList.SmsContactListResponse;
import it.dalvara.routerdataservice.api.alcatel.model.SmsContentList.SmsContentListResponse;
import it.dalvara.routerdataservice.api.alcatel.model.SystemInfo.SystemInfoResponse;
import it.dalvara.routerdataservice.api.alcatel.model.SystemStatus.SystemStatusResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * Every call is a JSON-RPC POST to the same path; the RPC method travels in the request body, and
 * the headers carry the request verification token.
 */
public interface AlcatelService {

    /**
     * AlcatelApiHh71 and AlcatelApiMw70 post to this same constant, so changing it moves all three
     * interfaces together.
     */
    String PATH = "/jrd/webapi";

    /**
     * This is the generic entry for any RPC whose reply needs only the BaseResponse fields. It is
     * identical in signature to the typed calls below except for the reply type.
     */
    @POST(PATH)
    Call<BaseResponse> sendRequest(@HeaderMap Map<String, String> headers, @Body BaseRequest request);

    /**
     * This has the same signature and reply type as sendRequest, so only the request the caller
     * builds sets it apart.
     */
    @POST(PATH)
    Call<BaseResponse> deleteSms(@HeaderMap Map<String, String> headers, @Body BaseRequest request);

    /**
     * From here on each reply has its own model. Gson leaves any field missing from the reply at
     * its default, such as null or 0, instead of failing.
     */
    @POST(PATH)
    Call<LockUsersListResponse> lockUsersList(@HeaderMap Map<String, String> headers, @Body BaseRequest request);

    @POST(PATH)
    Call<ConnectedUsersResponse> getConnectedUsers(@HeaderMap Map<String, String> headers, @Body BaseRequest request);

    @POST(PATH)
    Call<CheckDialUpResponse> checkDialUp(@HeaderMap Map<String, String> headers, @Body BaseRequest request);

    @POST(PATH)
    Call<ConnectionStateResponse> getConnectionState(@HeaderMap Map<String, String> headers, @Body BaseRequest request);

    @POST(PATH)
    Call<LoginTokenResponse> getLoginToken(@HeaderMap Map<String, String> headers, @Body BaseRequest request);

    @POST(PATH)
    Call<SimStatusResponse> getSimStatus(@HeaderMap Map<String, String> headers, @Body BaseRequest request);

    @POST(PATH)
    Call<SmsContactListResponse> getSmsContactList(@HeaderMap Map<String, String> headers, @Body BaseRequest request);

    @POST(PATH)
    Call<SmsContentListResponse> getSmsContentList(@HeaderMap Map<String, String> headers, @Body BaseRequest request);

    @POST(PATH)
    Call<SmsStorageStateResponse> getSmsStorageState(@HeaderMap Map<String, String> headers, @Body BaseRequest request);

    @POST(PATH)
    Call<SystemInfoResponse> getSystemInfo(@HeaderMap Map<String, String> headers, @Body BaseRequest request);

    @POST(PATH)
    Call<SystemStatusResponse> getSystemStatus(@HeaderMap Map<String, String> headers, @Body BaseRequest request);

    /**
     * AlcatelApiHh71 and AlcatelApiMw70 declare this same call against the same path, each with
     * its own reply model.
     */
    @POST(PATH)
    Call<WlanSettingsResponse> getWlanSettings(@HeaderMap Map<String, String> headers, @Body BaseRequest request);

    @POST(PATH)
    Call<LoginResponse> login(@HeaderMap Map<String, String> headers, @Body BaseRequest request);

    @POST(PATH)
    Call<LogoutResponse> logout(@HeaderMap Map<String, String> headers, @Body BaseRequest request);

    @POST(PATH)
    Call<ChangePinStatusResponse> changePinStatus(@HeaderMap Map<String, String> headers, @Body BaseRequest request);

    /**
     * This call and the remaining ones parse into BaseResponse only, so they yield no
     * method-specific fields.
     */
    @POST(PATH)
    Call<BaseResponse> blockConnectedDevice(@HeaderMap Map<String, String> headers, @Body BaseRequest request);

    @POST(PATH)
    Call<BaseResponse> setConnectionSettings(@HeaderMap Map<String, String> headers, @Body BaseRequest request);

    @POST(PATH)
    Call<BaseResponse> unblockDevice(@HeaderMap Map<String, String> headers, @Body BaseRequest request);

    @POST(PATH)
    Call<BaseResponse> setWlanSettings(@HeaderMap Map<String, String> headers, @Body BaseRequest request);

    @POST(PATH)
    Call<BaseResponse> applyDhcpSettings(@HeaderMap Map<String, String> headers, @Body BaseRequest request);

    /**
     * unlockPin and unlockPuk share the same signature, so the RPC named in the body alone decides
     * which unlock the router performs.
     */
    @POST(PATH)
    Call<BaseResponse> unlockPin(@HeaderMap Map<String, String> headers, @Body BaseRequest request);

    @POST(PATH)
    Call<BaseResponse> unlockPuk(@HeaderMap Map<String, String> headers, @Body BaseRequest request);
}
