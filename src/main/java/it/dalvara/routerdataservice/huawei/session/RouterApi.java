package it.dalvara.routerdataservice.huawei.session;

import c.b.f;
import c.b.o;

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

import okhttp3.ab;

public interface RouterApi {

    @o(a = "/api/wlan/basic-settings")
    c.b_2<BasicSettingsPostResponse> postBasicSettings(@c.b.a_2 BasicSettingsRequest request);

    @o(a = "/api/user/password")
    c.b_2<ChangePasswordResponse> changePassword (@c.b.a_2 ChangePasswordRequest request);

    @o(a = "/api/status")
    c.b_2<ConnectionState8238Response> postStatus(@c.b.a_2 ConnectionState8238Request requestBody);

    @o(a = "/api/sms/delete-sms")
    c.b_2<DeleteSmsResponse> deleteSms (@c.b.a_2 DeleteSmsRequest request);

    @o(a = "/api/dialup/dial")
    c.b_2<DialResponse> dial(@c.b.a_2 DialRequest request);

    @o(a = "/api/dialup/connection")
    c.b_2<DialResponse> postDialUpConnection(@c.b.a_2 DialUpConnectionRequest request);

    @o(a = "/api/user/login")
    c.b_2<LoginResponse> loginBase (@c.b.a_2 LoginBaseRequest request);

    @o(a = "/api/user/login")
    c.b_2<LoginResponse> login (@c.b.a_2 LoginRequest request);

    @o(a = "/api/user/logout")
    c.b_2<LogoutResponse> logout(@c.b.a_2 LogoutRequest logoutRequest);

    @o(a = "/api/wlan/mac-filter")
    c.b_2<MacFilterResponse> postMacFilter(@c.b.a_2 MacFilterRequest macFilterRequest);

    @o(a = "/api/pin/save-pin")
    c.b_2<SavePinResponse> savePin (@c.b.a_2 SavePinRequest request);

    @o(a = "/api/wlan/security-settings")
    c.b_2<SecuritySettingsPostResponse> postSecuritySettings(@c.b.a_2 SecuritySettingsRequest request);

    @o(a = "/api/pin/operate")
    c.b_2<SetPinResponse> operatePin(@c.b.a_2 SetPinRequest requestBody);

    @o(a = "/api/sms/set-read")
    c.b_2<SmsReadResponse> setSmsRead(@c.b.a_2 SmsReadRequest requestBody);

    @o(a = "/api/sms/sms-list")
    c.b_2<SmsListResponse> listSms(@c.b.a_2 ab requestBody);

    @f(a = "/api/net/current-plmn")
    c.b_2<CurrentPlmnResponse> getCurrentPlmn();

    @f(a = "/api/webserver/SesTokInfo")
    c.b_2<SessionTokenResponse> getSessionToken();

    @f(a = "/api/device/information")
    c.b_2<InformationResponse> getDeviceInformation();

    @f(a = "/api/wlan/mac-filter")
    c.b_2<MacFilterResponse> getMacFilter();

    //GET basic settings
    @f(a = "/api/wlan/basic-settings")
    c.b_2<BasicSettingsResponse> getBasicSettings();

    @f(a = "/api/wlan/security-settings")
    c.b_2<SecuritySettingsResponse> getSecuritySettings();

    @f(a = "/api/wlan/host-list")
    c.b_2<HostListResponse> getHostList();

    @f(a = "/api/monitoring/status")
    c.b_2<ConnectionStatusResponse> getConnectionStatus();

    @f(a = "/api/monitoring/traffic-statistics")
    c.b_2<ConnectionStateResponse > getTrafficStatistics();

    @f(a = "/api/user/password-enable")
    c.b_2<PasswordEnableResponse> getPasswordEnable();

    @f(a = "/api/pin/status")
    c.b_2<PinStatusResponse> getPinStatus();

    @o(a = "/api/user/state-login")
    c.b_2<ResponseBase> getLoginState();

    @f(a = "/api/dialup/connection")
    c.b_2<DialUpConnectionResponse> getDialUpConnection();

    @f(a = "/api/sms/sms-count")
    c.b_2<SmsCountResponse> getSmsCount();

    @f(a = "/api/wlan/host-list")
    c.b_2<Host8238ListResponse> getHost8238List();


}
