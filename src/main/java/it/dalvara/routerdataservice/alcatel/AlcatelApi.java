package it.dalvara.routerdataservice.alcatel;

import it.dalvara.routerdataservice.remote.network.AlcatelService;
import it.dalvara.routerdataservice.network.ApiClient;
import it.dalvara.routerdataservice.crypto.CryptoUtil;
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

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The generic Alcatel API class abstracts away the
 * complexities of submitting service requests.
 */
public class AlcatelApi extends ApiClient {

    protected static Map<String, String> sharedHeaders = new HashMap<>();

    private static Map<String, String> withVerificationToken(String token) {
        if (token != null) {
            sharedHeaders.put("_TclRequestVerificationToken", token);
        }
        return sharedHeaders;
    }

    public AlcatelApi() {
        super();
        setSessionId(CryptoUtil.scramble(""));
    }
    /**
     * Send a generic request to the service.
     * @param request Valid request object to be sent to service.
     * @throws IOException for any error in the communication workflow.
     */
    public BaseResponse sendRequest(BaseRequest request) throws IOException {
        return getCommandService().sendRequest(withVerificationToken(getSessionKey()), request).execute().body();
    }

    /**
     * Delete SMS.
     * @param request Valid request object to be sent to service.
     * @throws IOException for any error in the communication workflow
     */
    public BaseResponse deleteSms(BaseRequest request) throws IOException {
        return getCommandService().deleteSms(withVerificationToken(getSessionKey()), request).execute().body();
    }

    /**
     * @param request BaseRequest
     * @return Response with list of locked users.
     * @throws IOException for any error in the communication workflow.
     */
    public LockUsersListResponse getLockedUsers(BaseRequest request) throws IOException {
        return getCommandService().lockUsersList(withVerificationToken(getSessionId()), request).execute().body();
    }

    protected AlcatelService getCommandService() {
        return createService(AlcatelService.class);
    }

    /**
     * Read user list from the service.
     * @param request Valid request object to be sent to service.
     * @throws IOException for any error in the communication workflow
     */
    public ConnectedUsersResponse getConnectedUsers(BaseRequest request) throws IOException {
        return getCommandService().getConnectedUsers(withVerificationToken(getSessionId()), request).execute().body();
    }
    /**
     * Read dial up status from the service.
     * @param request Valid request object to be sent to service.
     * @throws IOException for any error in the communication workflow
     */
    public CheckDialUpResponse checkDialUp(BaseRequest request) throws IOException {
        return getCommandService().checkDialUp(withVerificationToken(getSessionId()), request).execute().body();
    }
    /**
     * Read connection state from the service.
     * @param request Valid request object to be sent to service.
     * @throws IOException for any error in the communication workflow
     */
    public ConnectionStateResponse getConnectionState(BaseRequest request) throws IOException {
        return getCommandService().getConnectionState(withVerificationToken(getSessionId()), request).execute().body();
    }
    /**
     * Request a login token from the service.
     * @param request Valid request object to be sent to service.
     * @throws IOException for any error in the communication workflow
     */
    public LoginTokenResponse getLoginToken(BaseRequest request) throws IOException {
        return getCommandService().getLoginToken(withVerificationToken(getSessionId()), request).execute().body();
    }
    /**
     * Read SIM card status from the service.
     * @param request Valid request object to be sent to service.
     * @throws IOException for any error in the communication workflow
     */
    public SimStatusResponse getSimStatus(BaseRequest request) throws IOException {
        return getCommandService().getSimStatus(withVerificationToken(getSessionId()), request).execute().body();
    }
    /**
     * Read SMS contact list from the service.
     * @param request Valid request object to be sent to service.
     * @throws IOException for any error in the communication workflow
     */
    public SmsContactListResponse getSmsContacts(BaseRequest request) throws IOException {
        return getCommandService().getSmsContactList(withVerificationToken(getSessionId()), request).execute().body();
    }
    /**
     * Read SMS content list from the service.
     * @param request Valid request object to be sent to service.
     * @throws IOException for any error in the communication workflow
     */
    public SmsContentListResponse getSmsContent(BaseRequest request) throws IOException {
        return getCommandService().getSmsContentList(withVerificationToken(getSessionId()), request).execute().body();
    }
    /**
     * Read SMS storage state from the service.
     * @param request Valid request object to be sent to service.
     * @throws IOException for any error in the communication workflow
     */
    public SmsStorageStateResponse getSmsStorageState(BaseRequest request) throws IOException {
        return getCommandService().getSmsStorageState(withVerificationToken(getSessionId()), request).execute().body();
    }
    /**
     * Read system information from the service.
     * @param request Valid request object to be sent to service.
     * @throws IOException for any error in the communication workflow
     */
    public SystemInfoResponse getSystemInfo(BaseRequest request) throws IOException {
        return getCommandService().getSystemInfo(withVerificationToken(getSessionId()), request).execute().body();
    }
    /**
     * Read system status information from the service.
     * @param request Valid request object to be sent to service.
     * @throws IOException for any error in the communication workflow
     */
    public SystemStatusResponse getSystemStatus(BaseRequest request) throws IOException {
        return getCommandService().getSystemStatus(withVerificationToken(getSessionId()), request).execute().body();
    }
    /**
     * Read WLAN settings from the service.
     * @param request Valid request object to be sent to service.
     * @throws IOException for any error in the communication workflow
     */
    public WlanSettingsResponse fetchWlanSettings(BaseRequest request) throws IOException {
        return getCommandService().getWlanSettings(withVerificationToken(getSessionId()), request).execute().body();
    }
    /**
     * Login to the service.
     * @param request Valid request object to be sent to service.
     * @throws IOException for any error in the communication workflow
     */
    public LoginResponse login(BaseRequest request) throws IOException {
        return getCommandService().login(withVerificationToken(getToken()), request).execute().body();
    }
    /**
     * Log out from the service.
     * @param request Valid request object to be sent to service.
     * @throws IOException for any error in the communication workflow
     */
    public LogoutResponse logout(BaseRequest request) throws IOException {
        return getCommandService().logout(withVerificationToken(getSessionKey()), request).execute().body();
    }
    /**
     * Change the SIM lock state remotely.
     * @param request Valid request object to be sent to service.
     * @throws IOException for any error in the communication workflow.
     */
    public ChangePinStatusResponse changePinState(BaseRequest request) throws IOException {
        return getCommandService().changePinStatus(withVerificationToken(getSessionId()), request).execute().body();
    }
    /**
     * Block a connected device.
     * @param request Valid request object to be sent to service.
     * @throws IOException for any error in the communication workflow
     */
    public BaseResponse blockConnectedDevice(BaseRequest request) throws IOException {
        return getCommandService().blockConnectedDevice(withVerificationToken(getSessionKey()), request).execute().body();
    }
    /**
     * Apply connection settings for the service.
     * @param request A request object to be sent to service.
     * @throws IOException for any error in the communication workflow.
     */
    public BaseResponse setConnectionSettings(BaseRequest request) throws IOException {
        return getCommandService().setConnectionSettings(withVerificationToken(getSessionKey()), request).execute().body();
    }
    /**
     * Unblock a device.
     * @param request A request object to be sent to service.
     * @throws IOException for any error in the communication workflow.
     */
    public BaseResponse unblockDevice(BaseRequest request) throws IOException {
        return getCommandService().unblockDevice(withVerificationToken(getSessionKey()), request).execute().body();
    }

    /**
     * @param request A request object to be sent to service.
     * @throws IOException for any error in the communication workflow.
     */
    public BaseResponse setWlanSettings(BaseRequest request) throws IOException {
        return getCommandService().setWlanSettings(withVerificationToken(getSessionKey()), request).execute().body();
    }
    /**
     * Apply DHCP settings with the service.
     * @param request A request object to be sent to service.
     * @throws IOException for any error in the communication workflow
     */
    public BaseResponse applyDhcpSettings(BaseRequest request) throws IOException {
        return getCommandService().applyDhcpSettings(withVerificationToken(getSessionKey()), request).execute().body();
    }
    /**
     * Unlock the SIM with its PIN
     * @param request BaseRequest
     * @return BaseResponse
     * @throws IOException
     */
    public BaseResponse unlockPin(BaseRequest request) throws IOException {
        return getCommandService().unlockPin(withVerificationToken(getSessionId()), request).execute().body();
    }

    /**
     * Unlock the SIM with its PUK
     * @param request BaseRequest
     * @return BaseResponse
     * @throws IOException
     */
    public BaseResponse unlockPuk(BaseRequest request) throws IOException {
        return getCommandService().unlockPuk(withVerificationToken(getSessionId()), request).execute().body();
    }

}
