/*
 * Declares the router's HTTP endpoints for Retrofit. Each method returns an unexecuted Call, and
 * the XML converter installed by ApiServiceFactory turns request objects into bodies and responses
 * into the model classes. POST methods write settings or perform actions, and GET methods read
 * state. The leading slash on each path resolves it from the host root of the base URL.
 */
package it.dalvara.routerdataservice.huawei.session;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import it.dalvara.routerdataservice.api.huawei.models.BasicSettingsPostResponse;
import it.dalvara.routerdataservice.api.huawei.models.BasicSettingsRequest;
import it.dalvara.routerdataservice.api.huawei.models.BasicSettingsResponse;
import it.dalvara.routerdataservice.api.huawei.models.ChangePasswordRequest;
import it.dalvara.routerdataservice.api.huawei.models.ChangePasswordResponse;
import it.dalvara.routerdataservice.api.huawei.models.ConnectionState8238Request;
import it.dalvara.routerdataservice.api.huawei.models.ConnectionState8238Response;
import it.dalvara.routerdataservice.api.huawei.models.ConnectionStateResponse;
import it.dalvara.routerdataservice.api.huawei.models.ConnectionStatusResponse;
import it.dalvara.routerdataservice.api.huawei.models.CurrentPlmnResponse;
import it.dalvara.routerdataservice.api.huawei.models.DeleteSmsRequest;
import it.dalvara.routerdataservice.api.huawei.models.DeleteSmsResponse;
import it.dalvara.routerdataservice.api.huawei.models.DialRequest;
import it.dalvara.routerdataservice.api.huawei.models.DialResponse;
import it.dalvara.routerdataservice.api.huawei.models.DialUpConnectionRequest;
import it.dalvara.routerdataservice.api.huawei.models.DialUpConnectionResponse;
import it.dalvara.routerdataservice.api.huawei.models.Host8238ListResponse;
import it.dalvara.routerdataservice.api.huawei.models.HostListResponse;
import it.dalvara.routerdataservice.api.huawei.models.InformationResponse;
import it.dalvara.routerdataservice.api.huawei.models.LoginBaseRequest;
import it.dalvara.routerdataservice.api.huawei.models.LoginRequest;
import it.dalvara.routerdataservice.api.huawei.models.LoginResponse;
import it.dalvara.routerdataservice.api.huawei.models.LogoutRequest;
import it.dalvara.routerdataservice.api.huawei.models.LogoutResponse;
import it.dalvara.routerdataservice.api.huawei.models.MacFilterRequest;
import it.dalvara.routerdataservice.api.huawei.models.MacFilterResponse;
import it.dalvara.routerdataservice.api.huawei.models.PasswordEnableResponse;
import it.dalvara.routerdataservice.api.huawei.models.PinStatusResponse;
import it.dalvara.routerdataservice.api.huawei.models.ResponseBase;
import it.dalvara.routerdataservice.api.huawei.models.SavePinRequest;
import it.dalvara.routerdataservice.api.huawei.models.SavePinResponse;
import it.dalvara.routerdataservice.api.huawei.models.SecuritySettingsPostResponse;
import it.dalvara.routerdataservice.api.huawei.models.SecuritySettingsRequest;
import it.dalvara.routerdataservice.api.huawei.models.SecuritySettingsResponse;
import it.dalvara.routerdataservice.api.huawei.models.SessionTokenResponse;
import it.dalvara.routerdataservice.api.huawei.models.SetPinRequest;
import it.dalvara.routerdataservice.api.huawei.models.SetPinResponse;
import it.dalvara.routerdataservice.api.huawei.models.SmsCountResponse;
import it.dalvara.routerdataservice.api.huawei.models.SmsListResponse;
import it.dalvara.routerdataservice.api.huawei.models.SmsReadRequest;
import it.dalvara.routerdataservice.api.huawei.models.SmsReadResponse;

import okhttp3.RequestBody;

public interface RouterApi {

    /**
     * Writes the basic settings that getBasicSettings reads from the same path; the reply is
     * parsed as a separate post-response model.
     */
    @POST("/api/wlan/basic-settings")
    Call<BasicSettingsPostResponse> postBasicSettings(@Body BasicSettingsRequest request);

    @POST("/api/user/password")
    Call<ChangePasswordResponse> changePassword (@Body ChangePasswordRequest request);

    /**
     * Posts a request model to /api/status, which is a different path from the GET on
     * /api/monitoring/status below.
     */
    @POST("/api/status")
    Call<ConnectionState8238Response> postStatus(@Body ConnectionState8238Request requestBody);

    @POST("/api/sms/delete-sms")
    Call<DeleteSmsResponse> deleteSms (@Body DeleteSmsRequest request);

    @POST("/api/dialup/dial")
    Call<DialResponse> dial(@Body DialRequest request);

    /**
     * Posts to the same path that getDialUpConnection reads, but the reply is parsed as
     * DialResponse, the same model that dial returns.
     */
    @POST("/api/dialup/connection")
    Call<DialResponse> postDialUpConnection(@Body DialUpConnectionRequest request);

    /**
     * Shares its path with login; the two differ only in the request model serialized as the body,
     * so the caller picks the one the router expects.
     */
    @POST("/api/user/login")
    Call<LoginResponse> loginBase (@Body LoginBaseRequest request);

    @POST("/api/user/login")
    Call<LoginResponse> login (@Body LoginRequest request);

    @POST("/api/user/logout")
    Call<LogoutResponse> logout(@Body LogoutRequest logoutRequest);

    /**
     * The same path serves getMacFilter, and MacFilterResponse parses the reply in both
     * directions.
     */
    @POST("/api/wlan/mac-filter")
    Call<MacFilterResponse> postMacFilter(@Body MacFilterRequest macFilterRequest);

    @POST("/api/pin/save-pin")
    Call<SavePinResponse> savePin (@Body SavePinRequest request);

    /**
     * Writes the settings that getSecuritySettings reads from the same path.
     */
    @POST("/api/wlan/security-settings")
    Call<SecuritySettingsPostResponse> postSecuritySettings(@Body SecuritySettingsRequest request);

    /**
     * Together with savePin and getPinStatus, this covers the PIN endpoints; each takes its own
     * request model.
     */
    @POST("/api/pin/operate")
    Call<SetPinResponse> operatePin(@Body SetPinRequest requestBody);

    @POST("/api/sms/set-read")
    Call<SmsReadResponse> setSmsRead(@Body SmsReadRequest requestBody);

    /**
     * Takes a prebuilt OkHttp RequestBody, which Retrofit sends as is without the XML converter,
     * so the caller sets both the content and the media type.
     */
    @POST("/api/sms/sms-list")
    Call<SmsListResponse> listSms(@Body RequestBody requestBody);

    @GET("/api/net/current-plmn")
    Call<CurrentPlmnResponse> getCurrentPlmn();

    /**
     * Needs no body; the session headers are attached only if the service was created with both
     * cookie and token set.
     */
    @GET("/api/webserver/SesTokInfo")
    Call<SessionTokenResponse> getSessionToken();

    @GET("/api/device/information")
    Call<InformationResponse> getDeviceInformation();

    @GET("/api/wlan/mac-filter")
    Call<MacFilterResponse> getMacFilter();

    //GET basic settings
    @GET("/api/wlan/basic-settings")
    Call<BasicSettingsResponse> getBasicSettings();

    @GET("/api/wlan/security-settings")
    Call<SecuritySettingsResponse> getSecuritySettings();

    @GET("/api/wlan/host-list")
    Call<HostListResponse> getHostList();

    @GET("/api/monitoring/status")
    Call<ConnectionStatusResponse> getConnectionStatus();

    /**
     * Traffic statistics are parsed into ConnectionStateResponse.
     */
    @GET("/api/monitoring/traffic-statistics")
    Call<ConnectionStateResponse > getTrafficStatistics();

    @GET("/api/user/password-enable")
    Call<PasswordEnableResponse> getPasswordEnable();

    @GET("/api/pin/status")
    Call<PinStatusResponse> getPinStatus();

    /**
     * Parsed into the generic ResponseBase rather than a dedicated model.
     */
    @GET("/api/user/state-login")
    Call<ResponseBase> getLoginState();

    @GET("/api/dialup/connection")
    Call<DialUpConnectionResponse> getDialUpConnection();

    @GET("/api/sms/sms-count")
    Call<SmsCountResponse> getSmsCount();

    /**
     * Same path as getHostList, but the reply is parsed as Host8238ListResponse, so the caller
     * picks the model that matches the device.
     */
    @GET("/api/wlan/host-list")
    Call<Host8238ListResponse> getHost8238List();


}
