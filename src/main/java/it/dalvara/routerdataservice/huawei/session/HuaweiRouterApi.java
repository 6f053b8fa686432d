package it.dalvara.routerdataservice.huawei.session;

import c.r;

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
import it.dalvara.routerdataservice.api.huawei.models.SmsListRequest;
import it.dalvara.routerdataservice.api.huawei.models.SmsListResponse;
import it.dalvara.routerdataservice.api.huawei.models.SmsReadRequest;
import it.dalvara.routerdataservice.api.huawei.models.SmsReadResponse;
import it.dalvara.routerdataservice.crypto2.LoginPasswordEncoder;

import java.io.IOException;

import okhttp3.ab;
import okhttp3.v;

/**
 * Each method makes one call through createService() and returns response.f(). Most of them then
 * refresh the stored token when the reply carries a non-empty one. The two login methods always
 * overwrite both token and cookie. getSessionToken never calls setToken, so whatever token its
 * reply holds is not stored by this class.
 */
public class HuaweiRouterApi extends ApiServiceFactory {



    /**
     * @param reqObj BasicSettingsRequest
     * @return BasicSettingsPostResponse
     * @throws IOException
     */
    public BasicSettingsPostResponse postBasicSettings(BasicSettingsRequest reqObj) throws IOException {

        // recupera BasicSettingsPostResponse
        r<BasicSettingsPostResponse> response = createService().postBasicSettings(reqObj).a();

        // se ritorna un nuovo token aggiorna il valore
        if (null != response && null != response.d() && response.d().a("__RequestVerificationToken") != null
                && !response.d().a("__RequestVerificationToken").equals("")) {
            // Only a non-null, non-empty value replaces the stored token. A reply that omits it
            // leaves the previous token in place for the next call. The same rule repeats in every
            // method below except the logins and getSessionToken.
            setToken(response.d().a("__RequestVerificationToken"));
        }
        // ritorna un oggetto BasicSettingsPostResponse
        return response.f();
    }

    /**
     * @param reqObj ChangePasswordRequest
     * @return ChangePasswordResponse
     * @throws IOException
     */
    public ChangePasswordResponse changePassword(ChangePasswordRequest reqObj) throws IOException {

        // recupera ChangePasswordResponse
        r<ChangePasswordResponse> response = createService().changePassword(reqObj).a();

        // se ritorna un nuovo token aggiorna il valore
        if (null != response && null != response.d() && response.d().a("__RequestVerificationToken") != null
                && !response.d().a("__RequestVerificationToken").equals("")) {
            // Same refresh rule: a missing or empty value keeps the current token, so a password
            // change that returns no token does not clear it.
            setToken(response.d().a("__RequestVerificationToken"));
        }
        // ritorna un oggetto ChangePasswordResponse
        return response.f();
    }

    /**
     * @param reqObj ConnectionState8238Request
     * @return ConnectionState8238Response
     * @throws IOException
     */
    public ConnectionState8238Response postConnectionState8238(ConnectionState8238Request reqObj) throws IOException {

        // recupera ConnectionState8238Response
        r<ConnectionState8238Response> response = createService().postConnectionState8238(reqObj).a();

        // se ritorna un nuovo token aggiorna il valore
        if (null != response && null != response.d() && response.d().a("__RequestVerificationToken") != null
                && !response.d().a("__RequestVerificationToken").equals("")) {
            // Same rule as postBasicSettings: only a non-empty value replaces the token.
            setToken(response.d().a("__RequestVerificationToken"));
        }
        // ritorna un oggetto ConnectionState8238Response
        return response.f();
    }

    /**
     * @param reqObj DeleteSmsRequest
     * @return DeleteSmsResponse
     * @throws IOException
     */
    public DeleteSmsResponse deleteSms(DeleteSmsRequest reqObj) throws IOException {

        // recupera DeleteSmsResponse
        r<DeleteSmsResponse> response = createService().deleteSms(reqObj).a();

        // se ritorna un nuovo token aggiorna il valore
        if (null != response && null != response.d() && response.d().a("__RequestVerificationToken") != null
                && !response.d().a("__RequestVerificationToken").equals("")) {
            // A delete reply without a token keeps the current one, so a following list or read
            // call still has a value to use.
            setToken(response.d().a("__RequestVerificationToken"));
        }
        // ritorna un oggetto DeleteSmsResponse
        return response.f();
    }

    /**
     * @param reqObj DialRequest
     * @return DialResponse
     * @throws IOException
     */
    public DialResponse dial(DialRequest reqObj) throws IOException {

        // recupera DialResponse
        r<DialResponse> response = createService().postDial(reqObj).a();

        // se ritorna un nuovo token aggiorna il valore
        if (null != response && null != response.d() && response.d().a("__RequestVerificationToken") != null
                && !response.d().a("__RequestVerificationToken").equals("")) {
            // Same non-empty check. dial calls postDial on the service, a different method name
            // from this one.
            setToken(response.d().a("__RequestVerificationToken"));
        }
        // ritorna un oggetto DialResponse
        return response.f();
    }

    /**
     * @param reqObj DialUpConnectionRequest
     * @return DialResponse
     * @throws IOException
     */
    public DialResponse dialUp(DialUpConnectionRequest reqObj) throws IOException {

        // recupera DialResponse
        r<DialResponse> response = createService().dialUp(reqObj).a();

        // se ritorna un nuovo token aggiorna il valore
        if (null != response && null != response.d() && response.d().a("__RequestVerificationToken") != null
                && !response.d().a("__RequestVerificationToken").equals("")) {
            // dialUp returns DialResponse, not DialUpConnectionResponse, even though its request
            // is a DialUpConnectionRequest. The token rule is the same as elsewhere.
            setToken(response.d().a("__RequestVerificationToken"));
        }
        // ritorna un oggetto DialResponse
        return response.f();
    }

    /**
     * @param reqObj LoginBaseRequest
     * @return LoginResponse
     * @throws Exception
     */
    public LoginResponse loginWithBase(LoginBaseRequest reqObj) throws Exception {

        // recupera LoginResponse
        r<LoginResponse> response = createService().login(reqObj).a();

        // aggiorna token e cookie dalla risposta
        if (null != response && null != response.d()) {
            // Login reads the key "__RequestVerificationTokenone", not the
            // "__RequestVerificationToken" used everywhere else. It hands the value to setToken
            // without the null or empty check the other methods apply. So whatever comes back
            // here, even null or empty, is passed on instead of the earlier token being kept.
            setToken(response.d().a("__RequestVerificationTokenone"));
            // Only the two login methods call setCookie. No other method in this class touches the
            // cookie, so the value stored here is the one later calls keep until the next login.
            setCookie(response.d().a("Set-Cookie"));
        }
        // ritorna un oggetto LoginResponse
        return response.f();
    }

    /**
     * @param reqObj LoginRequest
     * @return LoginResponse
     * @throws Exception
     */
    public LoginResponse login(LoginRequest reqObj) throws Exception {
        // prima della login la password viene codificata con il token corrente
        reqObj = LoginPasswordEncoder.encodeLoginPassword(reqObj, getToken());

        // recupera LoginResponse
        r<LoginResponse> response = createService().login(reqObj).a();

        // aggiorna token e cookie dalla risposta
        if (null != response && null != response.d()) {
            // The password above was encoded with the token held before this request. Here that
            // token is replaced by the value from the login reply, so the encoding step must stay
            // before the call. Moving it after would encode with the post-login token. As in
            // loginWithBase, the value is stored without a null or empty check.
            setToken(response.d().a("__RequestVerificationTokenone"));
            // As in loginWithBase, the "Set-Cookie" value is stored unconditionally whenever
            // response.d() is non-null.
            setCookie(response.d().a("Set-Cookie"));
        }
        // ritorna un oggetto LoginResponse
        return response.f();
    }

    /**
     * @param reqObj LogoutRequest
     * @return LogoutResponse
     * @throws IOException
     */
    public LogoutResponse logout(LogoutRequest reqObj) throws IOException {

        // recupera LogoutResponse
        r<LogoutResponse> response = createService().logout(reqObj).a();

        // se ritorna un nuovo token aggiorna il valore
        if (null != response && null != response.d() && response.d().a("__RequestVerificationToken") != null
                && !response.d().a("__RequestVerificationToken").equals("")) {
            // Logout still keeps a returned non-empty token. It does not clear the token or the
            // cookie; no call here resets either.
            setToken(response.d().a("__RequestVerificationToken"));
        }
        // ritorna un oggetto LogoutResponse
        return response.f();

    }

    /**
     * @param reqObj MacFilterRequest
     * @return MacFilterResponse
     * @throws IOException
     */
    public MacFilterResponse setMacFilter(MacFilterRequest reqObj) throws IOException {

        // recupera MacFilterResponse
        r<MacFilterResponse> response = createService().setMacFilter(reqObj).a();

        // se ritorna un nuovo token aggiorna il valore
        if (null != response && null != response.d() && response.d().a("__RequestVerificationToken") != null
                && !response.d().a("__RequestVerificationToken").equals("")) {
            // Same rule for the MAC filter write; getMacFilter below applies it on reads too.
            setToken(response.d().a("__RequestVerificationToken"));
        }
        // ritorna un oggetto MacFilterResponse
        return response.f();
    }

    /**
     * @param reqObj SavePinRequest
     * @return SavePinResponse
     * @throws IOException
     */
    public SavePinResponse savePin(SavePinRequest reqObj) throws IOException {

        // recupera SavePinResponse
        r<SavePinResponse> response = createService().savePin(reqObj).a();

        // se ritorna un nuovo token aggiorna il valore
        if (null != response && null != response.d() && response.d().a("__RequestVerificationToken") != null
                && !response.d().a("__RequestVerificationToken").equals("")) {
            // A non-empty returned token replaces the current one; otherwise the previous token
            // stays.
            setToken(response.d().a("__RequestVerificationToken"));
        }
        // ritorna un oggetto SavePinResponse
        return response.f();
    }

    /**
     * @param reqObj SecuritySettingsRequest
     * @return SecuritySettingsPostResponse
     * @throws IOException
     */
    public SecuritySettingsPostResponse setSecuritySettings(SecuritySettingsRequest reqObj) throws IOException {

        // recupera SecuritySettingsPostResponse
        r<SecuritySettingsPostResponse> response = createService().setSecuritySettings(reqObj).a();

        // se ritorna un nuovo token aggiorna il valore
        if (null != response && null != response.d() && response.d().a("__RequestVerificationToken") != null
                && !response.d().a("__RequestVerificationToken").equals("")) {
            // Same rule as the other writes: an empty or absent value leaves the token unchanged.
            setToken(response.d().a("__RequestVerificationToken"));
        }
        // ritorna un oggetto SecuritySettingsPostResponse
        return response.f();
    }

    /**
     * @param reqObj SetPinRequest
     * @return SetPinResponse
     * @throws IOException
     */
    public SetPinResponse setPin(SetPinRequest reqObj) throws IOException {

        // recupera SetPinResponse
        r<SetPinResponse> response = createService().setPin(reqObj).a();

        // se ritorna un nuovo token aggiorna il valore
        if (null != response && null != response.d() && response.d().a("__RequestVerificationToken") != null
                && !response.d().a("__RequestVerificationToken").equals("")) {
            // Same rule: only a non-null, non-empty value is stored.
            setToken(response.d().a("__RequestVerificationToken"));
        }
        // ritorna un oggetto SetPinResponse
        return response.f();
    }

    /**
     * @param reqObj SmsListRequest
     * @return SmsListResponse
     * @throws IOException
     */
    public SmsListResponse listSms(SmsListRequest reqObj) throws IOException {
        // Unlike every other method here, listSms does not hand reqObj to the service. It sends
        // reqObj.toXml() together with the type string "text/plain". A null reqObj throws
        // NullPointerException on this line before any request is made.
        ab body = ab.a(v.b("text/plain"), reqObj.toXml());
        // recupera SmsListResponse
        r<SmsListResponse> response = createService().listSms(body).a();

        // se ritorna un nuovo token aggiorna il valore
        if (null != response && null != response.d() && response.d().a("__RequestVerificationToken") != null
                && !response.d().a("__RequestVerificationToken").equals("")) {
            // The token is refreshed from the reply to the XML body the same way as for object
            // requests.
            setToken(response.d().a("__RequestVerificationToken"));
        }
        // ritorna un oggetto SmsListResponse
        return response.f();
    }

    /**
     * @param reqObj SmsReadRequest
     * @return SmsReadResponse
     * @throws IOException
     */
    public SmsReadResponse readSms(SmsReadRequest reqObj) throws IOException {

        // recupera SmsReadResponse
        r<SmsReadResponse> response = createService().readSms(reqObj).a();

        // se ritorna un nuovo token aggiorna il valore
        if (null != response && null != response.d() && response.d().a("__RequestVerificationToken") != null
                && !response.d().a("__RequestVerificationToken").equals("")) {
            // Reading an SMS follows the same rule: a non-empty returned token replaces the stored
            // one.
            setToken(response.d().a("__RequestVerificationToken"));
        }
        // ritorna un oggetto SmsReadResponse
        return response.f();
    }

    /**
     * @return BasicSettingsResponse
     * @throws IOException
     */
    public BasicSettingsResponse getBasicSettings() throws IOException {

        // recupera BasicSettingsResponse
        r<BasicSettingsResponse> response = createService().getBasicSettings().a();

        // se ritorna un nuovo token aggiorna il valore
        if (null != response && null != response.d() && response.d().a("__RequestVerificationToken") != null
                && !response.d().a("__RequestVerificationToken").equals("")) {
            // Read-only calls refresh the token too, so a GET that returns a new token updates the
            // value for the next call.
            setToken(response.d().a("__RequestVerificationToken"));
        }
        // ritorna un oggetto BasicSettingsResponse
        return response.f();
    }

    /**
     * @return ConnectionStateResponse
     * @throws IOException
     */
    public ConnectionStateResponse getConnectionState() throws IOException {

        // recupera ConnectionStateResponse
        r<ConnectionStateResponse> response = createService().getConnectionState().a();

        // se ritorna un nuovo token aggiorna il valore
        if (null != response && null != response.d() && response.d().a("__RequestVerificationToken") != null
                && !response.d().a("__RequestVerificationToken").equals("")) {
            // Same non-empty check as the other reads.
            setToken(response.d().a("__RequestVerificationToken"));
        }
        // ritorna un oggetto ConnectionStateResponse
        return response.f();
    }

    /**
     * @return ConnectionStatusResponse
     * @throws IOException
     */
    public ConnectionStatusResponse getConnectionStatus() throws IOException {

        // recupera ConnectionStatusResponse
        r<ConnectionStatusResponse> response = createService().getConnectionStatus().a();

        // se ritorna un nuovo token aggiorna il valore
        if (null != response && null != response.d() && response.d().a("__RequestVerificationToken") != null
                && !response.d().a("__RequestVerificationToken").equals("")) {
            // Same rule; a status reply without a token keeps the current value.
            setToken(response.d().a("__RequestVerificationToken"));
        }
        // ritorna un oggetto ConnectionStatusResponse
        return response.f();
    }

    /**
     * @return CurrentPlmnResponse
     * @throws IOException
     */
    public CurrentPlmnResponse getCurrentPlmn() throws IOException {

        // recupera CurrentPlmnResponse
        r<CurrentPlmnResponse> response = createService().getCurrentPlmn().a();

        // se ritorna un nuovo token aggiorna il valore
        if (null != response && null != response.d() && response.d().a("__RequestVerificationToken") != null
                && !response.d().a("__RequestVerificationToken").equals("")) {
            // Same rule as the other reads.
            setToken(response.d().a("__RequestVerificationToken"));
        }
        // ritorna un oggetto CurrentPlmnResponse
        return response.f();
    }

    /**
     * @return InformationResponse
     * @throws IOException
     */
    public InformationResponse getInformation() throws IOException {

        // recupera InformationResponse
        r<InformationResponse> response = createService().getInformation().a();

        // se ritorna un nuovo token aggiorna il valore
        if (null != response && null != response.d() && response.d().a("__RequestVerificationToken") != null
                && !response.d().a("__RequestVerificationToken").equals("")) {
            // Same rule: the token changes only when a non-empty value comes back.
            setToken(response.d().a("__RequestVerificationToken"));
        }
        // ritorna un oggetto InformationResponse
        return response.f();
    }

    /**
     * @return DialUpConnectionResponse
     * @throws IOException
     */
    public DialUpConnectionResponse getDialUpConnection() throws IOException {

        // recupera DialUpConnectionResponse
        r<DialUpConnectionResponse> response = createService().getDialUpConnection().a();

        // se ritorna un nuovo token aggiorna il valore
        if (null != response && null != response.d() && response.d().a("__RequestVerificationToken") != null
                && !response.d().a("__RequestVerificationToken").equals("")) {
            // Same rule as getBasicSettings.
            setToken(response.d().a("__RequestVerificationToken"));
        }
        // ritorna un oggetto DialUpConnectionResponse
        return response.f();
    }

    /**
     * @return Host8238ListResponse
     * @throws IOException
     */
    public Host8238ListResponse getHost8238List() throws IOException {

        // recupera Host8238ListResponse
        r<Host8238ListResponse> response = createService().getHost8238List().a();

        // se ritorna un nuovo token aggiorna il valore
        if (null != response && null != response.d() && response.d().a("__RequestVerificationToken") != null
                && !response.d().a("__RequestVerificationToken").equals("")) {
            // Same rule; the 8238 and plain host lists share it.
            setToken(response.d().a("__RequestVerificationToken"));
        }
        // ritorna un oggetto Host8238ListResponse
        return response.f();
    }

    /**
     * @return HostListResponse
     * @throws IOException
     */
    public HostListResponse getHostList() throws IOException {

        // recupera HostListResponse
        r<HostListResponse> response = createService().getHostList().a();

        // se ritorna un nuovo token aggiorna il valore
        if (null != response && null != response.d() && response.d().a("__RequestVerificationToken") != null
                && !response.d().a("__RequestVerificationToken").equals("")) {
            // Same rule as getHost8238List.
            setToken(response.d().a("__RequestVerificationToken"));
        }
        // ritorna un oggetto HostListResponse
        return response.f();
    }

    /**
     * @return MacFilterResponse
     * @throws IOException
     */
    public MacFilterResponse getMacFilter() throws IOException {

        // recupera MacFilterResponse
        r<MacFilterResponse> response = createService().getMacFilter().a();

        // se ritorna un nuovo token aggiorna il valore
        if (null != response && null != response.d() && response.d().a("__RequestVerificationToken") != null
                && !response.d().a("__RequestVerificationToken").equals("")) {
            // Same rule as setMacFilter above.
            setToken(response.d().a("__RequestVerificationToken"));
        }
        // ritorna un oggetto MacFilterResponse
        return response.f();
    }

    /**
     * @return PasswordEnableResponse
     * @throws IOException
     */
    public PasswordEnableResponse getPasswordEnable() throws IOException {

        // recupera PasswordEnableResponse
        r<PasswordEnableResponse> response = createService().getPasswordEnable().a();

        // se ritorna un nuovo token aggiorna il valore
        if (null != response && null != response.d() && response.d().a("__RequestVerificationToken") != null
                && !response.d().a("__RequestVerificationToken").equals("")) {
            // Same non-empty check.
            setToken(response.d().a("__RequestVerificationToken"));
        }
        // ritorna un oggetto PasswordEnableResponse
        return response.f();
    }

    /**
     * @return PinStatusResponse
     * @throws IOException
     */
    public PinStatusResponse getPinStatus() throws IOException {

        // recupera PinStatusResponse
        r<PinStatusResponse> response = createService().getPinStatus().a();

        // se ritorna un nuovo token aggiorna il valore
        if (null != response && null != response.d() && response.d().a("__RequestVerificationToken") != null
                && !response.d().a("__RequestVerificationToken").equals("")) {
            // Same rule; a PIN status reply without a token keeps the current value.
            setToken(response.d().a("__RequestVerificationToken"));
        }
        // ritorna un oggetto PinStatusResponse
        return response.f();
    }

    /**
     * @return SecuritySettingsResponse
     * @throws IOException
     */
    public SecuritySettingsResponse getSecuritySettings() throws IOException {

        // recupera SecuritySettingsResponse
        r<SecuritySettingsResponse> response = createService().getSecuritySettings().a();

        // se ritorna un nuovo token aggiorna il valore
        if (null != response && null != response.d() && response.d().a("__RequestVerificationToken") != null
                && !response.d().a("__RequestVerificationToken").equals("")) {
            // Same rule as setSecuritySettings above.
            setToken(response.d().a("__RequestVerificationToken"));
        }
        // ritorna un oggetto SecuritySettingsResponse
        return response.f();
    }

    /**
     * @return SessionTokenResponse
     * @throws IOException
     */
    public SessionTokenResponse getSessionToken() throws IOException {

        // recupera SessionTokenResponse
        r<SessionTokenResponse> response = createService().getSessionToken().a();

        // ritorna un oggetto SessionTokenResponse
        return response.f();
    }

    /**
     * @return SmsCountResponse
     * @throws IOException
     */
    public SmsCountResponse getSmsCount() throws IOException {

        // recupera SmsCountResponse
        r<SmsCountResponse> response = createService().getSmsCount().a();

        // se ritorna un nuovo token aggiorna il valore
        if (null != response && null != response.d() && response.d().a("__RequestVerificationToken") != null
                && !response.d().a("__RequestVerificationToken").equals("")) {
            // Unlike getSessionToken just above, this read does refresh the token when a non-empty
            // one is returned.
            setToken(response.d().a("__RequestVerificationToken"));
        }
        // ritorna un oggetto SmsCountResponse
        return response.f();
    }

    /**
     * @return ResponseBase
     * @throws IOException
     */
    public ResponseBase getBaseResponse() throws IOException {

        // recupera ResponseBase
        r<ResponseBase> response = createService().getBaseReponse().a();

        // se ritorna un nuovo token aggiorna il valore
        if (null != response && null != response.d() && response.d().a("__RequestVerificationToken") != null
                && !response.d().a("__RequestVerificationToken").equals("")) {
            // getBaseResponse calls getBaseReponse on the service; that spelling must match the
            // service method. The token rule is the same as elsewhere.
            setToken(response.d().a("__RequestVerificationToken"));
        }
        // ritorna un oggetto ResponseBase
        return response.f();
    }

}
