package it.dalvara.routerdataservice.huawei.session;

import retrofit2.Response;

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

import okhttp3.RequestBody;
import okhttp3.MediaType;

/**
 * Each method makes one call through createService() and returns response.body(). Most of them then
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
        Response<BasicSettingsPostResponse> response = createService().postBasicSettings(reqObj).execute();

        // se ritorna un nuovo token aggiorna il valore
        if (null != response && null != response.headers() && response.headers().get("__RequestVerificationToken") != null
                && !response.headers().get("__RequestVerificationToken").equals("")) {
            // Only a non-null, non-empty value replaces the stored token. A reply that omits it
            // leaves the previous token in place for the next call. The same rule repeats in every
            // method below except the logins and getSessionToken.
            setToken(response.headers().get("__RequestVerificationToken"));
        }
        // ritorna un oggetto BasicSettingsPostResponse
        return response.body();
    }

    /**
     * @param reqObj ChangePasswordRequest
     * @return ChangePasswordResponse
     * @throws IOException
     */
    public ChangePasswordResponse changePassword(ChangePasswordRequest reqObj) throws IOException {

        // recupera ChangePasswordResponse
        Response<ChangePasswordResponse> response = createService().changePassword(reqObj).execute();

        // se ritorna un nuovo token aggiorna il valore
        if (null != response && null != response.headers() && response.headers().get("__RequestVerificationToken") != null
                && !response.headers().get("__RequestVerificationToken").equals("")) {
            // Same refresh rule: a missing or empty value keeps the current token, so a password
            // change that returns no token does not clear it.
            setToken(response.headers().get("__RequestVerificationToken"));
        }
        // ritorna un oggetto ChangePasswordResponse
        return response.body();
    }

    /**
     * @param reqObj ConnectionState8238Request
     * @return ConnectionState8238Response
     * @throws IOException
     */
    public ConnectionState8238Response postConnectionState8238(ConnectionState8238Request reqObj) throws IOException {

        // recupera ConnectionState8238Response
        Response<ConnectionState8238Response> response = createService().postStatus(reqObj).execute();

        // se ritorna un nuovo token aggiorna il valore
        if (null != response && null != response.headers() && response.headers().get("__RequestVerificationToken") != null
                && !response.headers().get("__RequestVerificationToken").equals("")) {
            // Same rule as postBasicSettings: only a non-empty value replaces the token.
            setToken(response.headers().get("__RequestVerificationToken"));
        }
        // ritorna un oggetto ConnectionState8238Response
        return response.body();
    }

    /**
     * @param reqObj DeleteSmsRequest
     * @return DeleteSmsResponse
     * @throws IOException
     */
    public DeleteSmsResponse deleteSms(DeleteSmsRequest reqObj) throws IOException {

        // recupera DeleteSmsResponse
        Response<DeleteSmsResponse> response = createService().deleteSms(reqObj).execute();

        // se ritorna un nuovo token aggiorna il valore
        if (null != response && null != response.headers() && response.headers().get("__RequestVerificationToken") != null
                && !response.headers().get("__RequestVerificationToken").equals("")) {
            // A delete reply without a token keeps the current one, so a following list or read
            // call still has a value to use.
            setToken(response.headers().get("__RequestVerificationToken"));
        }
        // ritorna un oggetto DeleteSmsResponse
        return response.body();
    }

    /**
     * @param reqObj DialRequest
     * @return DialResponse
     * @throws IOException
     */
    public DialResponse dial(DialRequest reqObj) throws IOException {

        // recupera DialResponse
        Response<DialResponse> response = createService().dial(reqObj).execute();

        // se ritorna un nuovo token aggiorna il valore
        if (null != response && null != response.headers() && response.headers().get("__RequestVerificationToken") != null
                && !response.headers().get("__RequestVerificationToken").equals("")) {
            // Same non-empty check.
            setToken(response.headers().get("__RequestVerificationToken"));
        }
        // ritorna un oggetto DialResponse
        return response.body();
    }

    /**
     * @param reqObj DialUpConnectionRequest
     * @return DialResponse
     * @throws IOException
     */
    public DialResponse dialUp(DialUpConnectionRequest reqObj) throws IOException {

        // recupera DialResponse
        Response<DialResponse> response = createService().postDialUpConnection(reqObj).execute();

        // se ritorna un nuovo token aggiorna il valore
        if (null != response && null != response.headers() && response.headers().get("__RequestVerificationToken") != null
                && !response.headers().get("__RequestVerificationToken").equals("")) {
            // dialUp returns DialResponse, not DialUpConnectionResponse, even though its request
            // is a DialUpConnectionRequest. The token rule is the same as elsewhere.
            setToken(response.headers().get("__RequestVerificationToken"));
        }
        // ritorna un oggetto DialResponse
        return response.body();
    }

    /**
     * @param reqObj LoginBaseRequest
     * @return LoginResponse
     * @throws Exception
     */
    public LoginResponse loginWithBase(LoginBaseRequest reqObj) throws Exception {

        // recupera LoginResponse
        Response<LoginResponse> response = createService().loginBase(reqObj).execute();

        // aggiorna token e cookie dalla risposta
        if (null != response && null != response.headers()) {
            // Login reads the key "__RequestVerificationTokenone", not the
            // "__RequestVerificationToken" used everywhere else. It hands the value to setToken
            // without the null or empty check the other methods apply. So whatever comes back
            // here, even null or empty, is passed on instead of the earlier token being kept.
            setToken(response.headers().get("__RequestVerificationTokenone"));
            // Only the two login methods call setCookie. No other method in this class touches the
            // cookie, so the value stored here is the one later calls keep until the next login.
            setCookie(response.headers().get("Set-Cookie"));
        }
        // ritorna un oggetto LoginResponse
        return response.body();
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
        Response<LoginResponse> response = createService().login(reqObj).execute();

        // aggiorna token e cookie dalla risposta
        if (null != response && null != response.headers()) {
            // The password above was encoded with the token held before this request. Here that
            // token is replaced by the value from the login reply, so the encoding step must stay
            // before the call. Moving it after would encode with the post-login token. As in
            // loginWithBase, the value is stored without a null or empty check.
            setToken(response.headers().get("__RequestVerificationTokenone"));
            // As in loginWithBase, the "Set-Cookie" value is stored unconditionally whenever
            // response.headers() is non-null.
            setCookie(response.headers().get("Set-Cookie"));
        }
        // ritorna un oggetto LoginResponse
        return response.body();
    }

    /**
     * @param reqObj LogoutRequest
     * @return LogoutResponse
     * @throws IOException
     */
    public LogoutResponse logout(LogoutRequest reqObj) throws IOException {

        // recupera LogoutResponse
        Response<LogoutResponse> response = createService().logout(reqObj).execute();

        // se ritorna un nuovo token aggiorna il valore
        if (null != response && null != response.headers() && response.headers().get("__RequestVerificationToken") != null
                && !response.headers().get("__RequestVerificationToken").equals("")) {
            // Logout still keeps a returned non-empty token. It does not clear the token or the
            // cookie; no call here resets either.
            setToken(response.headers().get("__RequestVerificationToken"));
        }
        // ritorna un oggetto LogoutResponse
        return response.body();

    }

    /**
     * @param reqObj MacFilterRequest
     * @return MacFilterResponse
     * @throws IOException
     */
    public MacFilterResponse setMacFilter(MacFilterRequest reqObj) throws IOException {

        // recupera MacFilterResponse
        Response<MacFilterResponse> response = createService().postMacFilter(reqObj).execute();

        // se ritorna un nuovo token aggiorna il valore
        if (null != response && null != response.headers() && response.headers().get("__RequestVerificationToken") != null
                && !response.headers().get("__RequestVerificationToken").equals("")) {
            // Same rule for the MAC filter write; getMacFilter below applies it on reads too.
            setToken(response.headers().get("__RequestVerificationToken"));
        }
        // ritorna un oggetto MacFilterResponse
        return response.body();
    }

    /**
     * @param reqObj SavePinRequest
     * @return SavePinResponse
     * @throws IOException
     */
    public SavePinResponse savePin(SavePinRequest reqObj) throws IOException {

        // recupera SavePinResponse
        Response<SavePinResponse> response = createService().savePin(reqObj).execute();

        // se ritorna un nuovo token aggiorna il valore
        if (null != response && null != response.headers() && response.headers().get("__RequestVerificationToken") != null
                && !response.headers().get("__RequestVerificationToken").equals("")) {
            // A non-empty returned token replaces the current one; otherwise the previous token
            // stays.
            setToken(response.headers().get("__RequestVerificationToken"));
        }
        // ritorna un oggetto SavePinResponse
        return response.body();
    }

    /**
     * @param reqObj SecuritySettingsRequest
     * @return SecuritySettingsPostResponse
     * @throws IOException
     */
    public SecuritySettingsPostResponse setSecuritySettings(SecuritySettingsRequest reqObj) throws IOException {

        // recupera SecuritySettingsPostResponse
        Response<SecuritySettingsPostResponse> response = createService().postSecuritySettings(reqObj).execute();

        // se ritorna un nuovo token aggiorna il valore
        if (null != response && null != response.headers() && response.headers().get("__RequestVerificationToken") != null
                && !response.headers().get("__RequestVerificationToken").equals("")) {
            // Same rule as the other writes: an empty or absent value leaves the token unchanged.
            setToken(response.headers().get("__RequestVerificationToken"));
        }
        // ritorna un oggetto SecuritySettingsPostResponse
        return response.body();
    }

    /**
     * @param reqObj SetPinRequest
     * @return SetPinResponse
     * @throws IOException
     */
    public SetPinResponse setPin(SetPinRequest reqObj) throws IOException {

        // recupera SetPinResponse
        Response<SetPinResponse> response = createService().operatePin(reqObj).execute();

        // se ritorna un nuovo token aggiorna il valore
        if (null != response && null != response.headers() && response.headers().get("__RequestVerificationToken") != null
                && !response.headers().get("__RequestVerificationToken").equals("")) {
            // Same rule: only a non-null, non-empty value is stored.
            setToken(response.headers().get("__RequestVerificationToken"));
        }
        // ritorna un oggetto SetPinResponse
        return response.body();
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
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), reqObj.toXml());
        // recupera SmsListResponse
        Response<SmsListResponse> response = createService().listSms(body).execute();

        // se ritorna un nuovo token aggiorna il valore
        if (null != response && null != response.headers() && response.headers().get("__RequestVerificationToken") != null
                && !response.headers().get("__RequestVerificationToken").equals("")) {
            // The token is refreshed from the reply to the XML body the same way as for object
            // requests.
            setToken(response.headers().get("__RequestVerificationToken"));
        }
        // ritorna un oggetto SmsListResponse
        return response.body();
    }

    /**
     * @param reqObj SmsReadRequest
     * @return SmsReadResponse
     * @throws IOException
     */
    public SmsReadResponse readSms(SmsReadRequest reqObj) throws IOException {

        // recupera SmsReadResponse
        Response<SmsReadResponse> response = createService().setSmsRead(reqObj).execute();

        // se ritorna un nuovo token aggiorna il valore
        if (null != response && null != response.headers() && response.headers().get("__RequestVerificationToken") != null
                && !response.headers().get("__RequestVerificationToken").equals("")) {
            // Reading an SMS follows the same rule: a non-empty returned token replaces the stored
            // one.
            setToken(response.headers().get("__RequestVerificationToken"));
        }
        // ritorna un oggetto SmsReadResponse
        return response.body();
    }

    /**
     * @return BasicSettingsResponse
     * @throws IOException
     */
    public BasicSettingsResponse getBasicSettings() throws IOException {

        // recupera BasicSettingsResponse
        Response<BasicSettingsResponse> response = createService().getBasicSettings().execute();

        // se ritorna un nuovo token aggiorna il valore
        if (null != response && null != response.headers() && response.headers().get("__RequestVerificationToken") != null
                && !response.headers().get("__RequestVerificationToken").equals("")) {
            // Read-only calls refresh the token too, so a GET that returns a new token updates the
            // value for the next call.
            setToken(response.headers().get("__RequestVerificationToken"));
        }
        // ritorna un oggetto BasicSettingsResponse
        return response.body();
    }

    /**
     * @return ConnectionStateResponse
     * @throws IOException
     */
    public ConnectionStateResponse getConnectionState() throws IOException {

        // recupera ConnectionStateResponse
        Response<ConnectionStateResponse> response = createService().getTrafficStatistics().execute();

        // se ritorna un nuovo token aggiorna il valore
        if (null != response && null != response.headers() && response.headers().get("__RequestVerificationToken") != null
                && !response.headers().get("__RequestVerificationToken").equals("")) {
            // Same non-empty check as the other reads.
            setToken(response.headers().get("__RequestVerificationToken"));
        }
        // ritorna un oggetto ConnectionStateResponse
        return response.body();
    }

    /**
     * @return ConnectionStatusResponse
     * @throws IOException
     */
    public ConnectionStatusResponse getConnectionStatus() throws IOException {

        // recupera ConnectionStatusResponse
        Response<ConnectionStatusResponse> response = createService().getConnectionStatus().execute();

        // se ritorna un nuovo token aggiorna il valore
        if (null != response && null != response.headers() && response.headers().get("__RequestVerificationToken") != null
                && !response.headers().get("__RequestVerificationToken").equals("")) {
            // Same rule; a status reply without a token keeps the current value.
            setToken(response.headers().get("__RequestVerificationToken"));
        }
        // ritorna un oggetto ConnectionStatusResponse
        return response.body();
    }

    /**
     * @return CurrentPlmnResponse
     * @throws IOException
     */
    public CurrentPlmnResponse getCurrentPlmn() throws IOException {

        // recupera CurrentPlmnResponse
        Response<CurrentPlmnResponse> response = createService().getCurrentPlmn().execute();

        // se ritorna un nuovo token aggiorna il valore
        if (null != response && null != response.headers() && response.headers().get("__RequestVerificationToken") != null
                && !response.headers().get("__RequestVerificationToken").equals("")) {
            // Same rule as the other reads.
            setToken(response.headers().get("__RequestVerificationToken"));
        }
        // ritorna un oggetto CurrentPlmnResponse
        return response.body();
    }

    /**
     * @return InformationResponse
     * @throws IOException
     */
    public InformationResponse getInformation() throws IOException {

        // recupera InformationResponse
        Response<InformationResponse> response = createService().getDeviceInformation().execute();

        // se ritorna un nuovo token aggiorna il valore
        if (null != response && null != response.headers() && response.headers().get("__RequestVerificationToken") != null
                && !response.headers().get("__RequestVerificationToken").equals("")) {
            // Same rule: the token changes only when a non-empty value comes back.
            setToken(response.headers().get("__RequestVerificationToken"));
        }
        // ritorna un oggetto InformationResponse
        return response.body();
    }

    /**
     * @return DialUpConnectionResponse
     * @throws IOException
     */
    public DialUpConnectionResponse getDialUpConnection() throws IOException {

        // recupera DialUpConnectionResponse
        Response<DialUpConnectionResponse> response = createService().getDialUpConnection().execute();

        // se ritorna un nuovo token aggiorna il valore
        if (null != response && null != response.headers() && response.headers().get("__RequestVerificationToken") != null
                && !response.headers().get("__RequestVerificationToken").equals("")) {
            // Same rule as getBasicSettings.
            setToken(response.headers().get("__RequestVerificationToken"));
        }
        // ritorna un oggetto DialUpConnectionResponse
        return response.body();
    }

    /**
     * @return Host8238ListResponse
     * @throws IOException
     */
    public Host8238ListResponse getHost8238List() throws IOException {

        // recupera Host8238ListResponse
        Response<Host8238ListResponse> response = createService().getHost8238List().execute();

        // se ritorna un nuovo token aggiorna il valore
        if (null != response && null != response.headers() && response.headers().get("__RequestVerificationToken") != null
                && !response.headers().get("__RequestVerificationToken").equals("")) {
            // Same rule; the 8238 and plain host lists share it.
            setToken(response.headers().get("__RequestVerificationToken"));
        }
        // ritorna un oggetto Host8238ListResponse
        return response.body();
    }

    /**
     * @return HostListResponse
     * @throws IOException
     */
    public HostListResponse getHostList() throws IOException {

        // recupera HostListResponse
        Response<HostListResponse> response = createService().getHostList().execute();

        // se ritorna un nuovo token aggiorna il valore
        if (null != response && null != response.headers() && response.headers().get("__RequestVerificationToken") != null
                && !response.headers().get("__RequestVerificationToken").equals("")) {
            // Same rule as getHost8238List.
            setToken(response.headers().get("__RequestVerificationToken"));
        }
        // ritorna un oggetto HostListResponse
        return response.body();
    }

    /**
     * @return MacFilterResponse
     * @throws IOException
     */
    public MacFilterResponse getMacFilter() throws IOException {

        // recupera MacFilterResponse
        Response<MacFilterResponse> response = createService().getMacFilter().execute();

        // se ritorna un nuovo token aggiorna il valore
        if (null != response && null != response.headers() && response.headers().get("__RequestVerificationToken") != null
                && !response.headers().get("__RequestVerificationToken").equals("")) {
            // Same rule as setMacFilter above.
            setToken(response.headers().get("__RequestVerificationToken"));
        }
        // ritorna un oggetto MacFilterResponse
        return response.body();
    }

    /**
     * @return PasswordEnableResponse
     * @throws IOException
     */
    public PasswordEnableResponse getPasswordEnable() throws IOException {

        // recupera PasswordEnableResponse
        Response<PasswordEnableResponse> response = createService().getPasswordEnable().execute();

        // se ritorna un nuovo token aggiorna il valore
        if (null != response && null != response.headers() && response.headers().get("__RequestVerificationToken") != null
                && !response.headers().get("__RequestVerificationToken").equals("")) {
            // Same non-empty check.
            setToken(response.headers().get("__RequestVerificationToken"));
        }
        // ritorna un oggetto PasswordEnableResponse
        return response.body();
    }

    /**
     * @return PinStatusResponse
     * @throws IOException
     */
    public PinStatusResponse getPinStatus() throws IOException {

        // recupera PinStatusResponse
        Response<PinStatusResponse> response = createService().getPinStatus().execute();

        // se ritorna un nuovo token aggiorna il valore
        if (null != response && null != response.headers() && response.headers().get("__RequestVerificationToken") != null
                && !response.headers().get("__RequestVerificationToken").equals("")) {
            // Same rule; a PIN status reply without a token keeps the current value.
            setToken(response.headers().get("__RequestVerificationToken"));
        }
        // ritorna un oggetto PinStatusResponse
        return response.body();
    }

    /**
     * @return SecuritySettingsResponse
     * @throws IOException
     */
    public SecuritySettingsResponse getSecuritySettings() throws IOException {

        // recupera SecuritySettingsResponse
        Response<SecuritySettingsResponse> response = createService().getSecuritySettings().execute();

        // se ritorna un nuovo token aggiorna il valore
        if (null != response && null != response.headers() && response.headers().get("__RequestVerificationToken") != null
                && !response.headers().get("__RequestVerificationToken").equals("")) {
            // Same rule as setSecuritySettings above.
            setToken(response.headers().get("__RequestVerificationToken"));
        }
        // ritorna un oggetto SecuritySettingsResponse
        return response.body();
    }

    /**
     * @return SessionTokenResponse
     * @throws IOException
     */
    public SessionTokenResponse getSessionToken() throws IOException {

        // recupera SessionTokenResponse
        Response<SessionTokenResponse> response = createService().getSessionToken().execute();

        // ritorna un oggetto SessionTokenResponse
        return response.body();
    }

    /**
     * @return SmsCountResponse
     * @throws IOException
     */
    public SmsCountResponse getSmsCount() throws IOException {

        // recupera SmsCountResponse
        Response<SmsCountResponse> response = createService().getSmsCount().execute();

        // se ritorna un nuovo token aggiorna il valore
        if (null != response && null != response.headers() && response.headers().get("__RequestVerificationToken") != null
                && !response.headers().get("__RequestVerificationToken").equals("")) {
            // Unlike getSessionToken just above, this read does refresh the token when a non-empty
            // one is returned.
            setToken(response.headers().get("__RequestVerificationToken"));
        }
        // ritorna un oggetto SmsCountResponse
        return response.body();
    }

    /**
     * @return ResponseBase
     * @throws IOException
     */
    public ResponseBase getBaseResponse() throws IOException {

        // recupera ResponseBase
        Response<ResponseBase> response = createService().getLoginState().execute();

        // se ritorna un nuovo token aggiorna il valore
        if (null != response && null != response.headers() && response.headers().get("__RequestVerificationToken") != null
                && !response.headers().get("__RequestVerificationToken").equals("")) {
            // getBaseResponse calls getLoginState on the service (GET /api/user/state-login). The
            // token rule is the same as elsewhere.
            setToken(response.headers().get("__RequestVerificationToken"));
        }
        // ritorna un oggetto ResponseBase
        return response.body();
    }

}
