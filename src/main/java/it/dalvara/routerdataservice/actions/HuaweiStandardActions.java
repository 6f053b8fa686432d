/*
 * Implements the router actions for a Huawei web interface through one shared HuaweiRouterApi held
 * in api. Most actions make one or more requests, then either put the mapped data into an
 * ActionResponse or add an error key to it, calling refreshSession after a successful exchange.
 * Every failed response passes through checkResponse first. That method throws
 * LoginRequiredException for session-expiry codes, so a caller sees either an exception or an
 * error key. Setters for Wi-Fi and dial-up settings first read the current settings and copy them
 * into the request, so only the chosen field changes. The cookie and token on api,
 * sessionTokenCookieSetted and deviceName are state shared across calls, set by login,
 * getDeviceInfo or restoreState.
 */
package it.dalvara.routerdataservice.actions;

import android.os.Bundle;

import it.dalvara.routerdataservice.huawei.session.HuaweiRouterApi;
import it.dalvara.routerdataservice.api.data.response.ConnectionStateInfo;
import it.dalvara.routerdataservice.api.data.response.DeviceInfo;
import it.dalvara.routerdataservice.api.data.response.DialUp;
import it.dalvara.routerdataservice.api.data.response.GeneralInfo;
import it.dalvara.routerdataservice.api.data.response.Host;
import it.dalvara.routerdataservice.api.data.response.Message;
import it.dalvara.routerdataservice.api.data.response.Messages;
import it.dalvara.routerdataservice.api.data.response.MessagesCount;
import it.dalvara.routerdataservice.api.data.response.MessagesUnread;
import it.dalvara.routerdataservice.api.data.response.Pin;
import it.dalvara.routerdataservice.api.data.response.WifiInfo;
import it.dalvara.routerdataservice.api.data.response.WifiUsers;
import it.dalvara.routerdataservice.api.huawei.models.BasicSettingsRequest;
import it.dalvara.routerdataservice.api.huawei.models.BasicSettingsResponse;
import it.dalvara.routerdataservice.api.huawei.models.ChangePasswordRequest;
import it.dalvara.routerdataservice.api.huawei.models.ConnectionStateResponse;
import it.dalvara.routerdataservice.api.huawei.models.ConnectionStatusResponse;
import it.dalvara.routerdataservice.api.huawei.models.CurrentPlmnResponse;
import it.dalvara.routerdataservice.api.huawei.models.DeleteSmsRequest;
import it.dalvara.routerdataservice.api.huawei.models.DialRequest;
import it.dalvara.routerdataservice.api.huawei.models.DialUpConnectionRequest;
import it.dalvara.routerdataservice.api.huawei.models.DialUpConnectionResponse;
import it.dalvara.routerdataservice.api.huawei.models.HostListResponse;
import it.dalvara.routerdataservice.api.huawei.models.InformationResponse;
import it.dalvara.routerdataservice.api.huawei.models.LoginRequest;
import it.dalvara.routerdataservice.api.huawei.models.LogoutRequest;
import it.dalvara.routerdataservice.api.huawei.models.MacFilterRequest;
import it.dalvara.routerdataservice.api.huawei.models.MacFilterResponse;
import it.dalvara.routerdataservice.api.huawei.models.PasswordEnableResponse;
import it.dalvara.routerdataservice.api.huawei.models.PinStatusResponse;
import it.dalvara.routerdataservice.api.huawei.models.ResponseBase;
import it.dalvara.routerdataservice.api.huawei.models.SavePinRequest;
import it.dalvara.routerdataservice.api.huawei.models.SecuritySettingsRequest;
import it.dalvara.routerdataservice.api.huawei.models.SecuritySettingsResponse;
import it.dalvara.routerdataservice.api.huawei.models.SessionTokenResponse;
import it.dalvara.routerdataservice.api.huawei.models.SetPinRequest;
import it.dalvara.routerdataservice.api.huawei.models.SmsCountResponse;
import it.dalvara.routerdataservice.api.huawei.models.SmsListRequest;
import it.dalvara.routerdataservice.api.huawei.models.SmsListResponse;
import it.dalvara.routerdataservice.api.huawei.models.SmsReadRequest;
import it.dalvara.routerdataservice.exceptions2.LoginRequiredException;
import it.dalvara.routerdataservice.log.CryptoUtils;
import it.dalvara.routerdataservice.mapping.ResponseMapper;
import it.dalvara.routerdataservice.modules.model.ActionResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Actions to be performed with the provided router
 */
public class HuaweiStandardActions extends BaseRouterActions{

    /**
     * While false, login fetches a fresh session cookie and token before authenticating. Login
     * puts it back to false on most exits. In the code shown, only restoreState can set it to
     * true.
     */
    private boolean sessionTokenCookieSetted = false;
    /**
     * Cached router name, written by getDeviceInfo on success, by setDeviceName and by
     * restoreState.
     */
    private String deviceName;

    /**
     * Single API client for every action. It holds the cookie and token that later requests reuse.
     * It is package-visible, so LoginBaseActions sends its own login through the same instance.
     */
    HuaweiRouterApi api = new HuaweiRouterApi();

    /**
     * Login to the specified router
     *
     * @param username the username to authenticate with the router
     * @param password the password to authenticate with the router
     * @throws LoginRequiredException raised if the router requires a new login
     */
    @Override
    public ActionResponse login(String username, String password)
            throws LoginRequiredException, IOException{
         ActionResponse actionResponse = new ActionResponse();

        // When the flag is set, for example after restoreState brought back a cookie and token,
        // the token request is skipped and the stored values on api are used.
        if(!sessionTokenCookieSetted) {
            SessionTokenResponse response = api.getSessionToken();
            // A null response sets nothing and does not stop the flow, which continues to the
            // password check below.
            if (response != null && !response.isError()) {
                api.setCookie(response.getSession());
                api.setToken(response.getToken());
            }
            // On an error response, checkResponse may throw for session codes. Otherwise the
            // method returns at once with -error_session_token, skips the login request, and does
            // not reset the flag.
            if (response != null && response.isError()) {
                if (response.isError()) {
                    checkResponse(response);
                    actionResponse.addError("-error_session_token", "");
                }
                return actionResponse;
            }
        }
        //PASSWORD ENABLE VERIFICATION

        PasswordEnableResponse passwordResponse = api.getPasswordEnable();
        // A password use state of 0 marks the session as logged in without sending any
        // credentials. Any other state, an error or a null response leads to the login request
        // below.
        if (passwordResponse != null
                && !passwordResponse.isError()
                && passwordResponse.getPasswordUseState() == 0)
        {
            setLoggedIn(true);
        }
        else if(username == null || password == null)
        {
            // Missing credentials add an error, but this branch does not return. When the state is
            // nonzero, the block below still builds and sends the login request with the null
            // values.
            actionResponse.addError("error_no_credential","");
        }
        // This condition is the exact negation of the first one above. So either the session is
        // marked logged in, or a login request is sent, never both.
        if(passwordResponse == null
                || passwordResponse.isError()
                || passwordResponse.getPasswordUseState() != 0) {

            LoginRequest request = new LoginRequest();
            request.setUsername(username);
            request.setPassword(password);
            // Password type 4 is sent as a fixed value. LoginBaseActions uses a different request
            // and leaves this field out.
            request.setPasswordType(4);
            ResponseBase responseLogin = null;

            // Only this call is guarded. getSessionToken and getPasswordEnable above can still
            // throw IOException out of the method.
            try {

                responseLogin = api.login(request);
            }
            catch (Exception e)
            {
                // Any exception here, including IOException, is reported as error_generic.
                // responseLogin then stays null, so neither branch below runs and the session is
                // not marked logged in.
                e.printStackTrace();
                actionResponse.addError("error_generic", "");
            }

            if(responseLogin != null && responseLogin.isError())
            {
                 // checkResponse runs first so that a session-expiry code throws instead of being
                 // reported. Other codes are parsed with Integer.parseInt and mapped by
                 // ResponseMapper.loginErrorKey. A code that is not numeric, or is null, makes
                 // parseInt throw NumberFormatException.
                 checkResponse(responseLogin);
                 actionResponse.addError(
                         ResponseMapper.loginErrorKey(Integer.parseInt(responseLogin.getCode())),
                         responseLogin.getMessage());
            }
            else if(responseLogin != null) {
                // A non-error login response refreshes the session before the caller is told it is
                // logged in.
                refreshSession();
                setLoggedIn(true);
            }
        }
        // The next login call fetches a new token and cookie. This line is skipped by the early
        // return on a token error and by any exception thrown above.
        sessionTokenCookieSetted = false;
        return actionResponse;
    }

    /**
     * Retrieve router's device info
     *
     * @return a {@link DeviceInfo} containing the device info
     */
    @Override
    public ActionResponse getDeviceInfo()
            throws IOException, LoginRequiredException
    {
        ActionResponse actionResponse = new ActionResponse();
        // On success, the router's reported name is also cached in deviceName. On failure, the
        // cached name is left as it was.
        InformationResponse response = api.getInformation();
        if (response != null && !response.isError()) {
            DeviceInfo info = new DeviceInfo();
            deviceName = response.getDeviceName();
            info.setName(response.getDeviceName());
            info.setSoftwareVersion(response.getWebUIVersion());

            // The length check guarantees at least five characters, so substring(0,5) cannot go
            // out of range. For example, an IMSI of 15 digits yields its first five digits. A
            // shorter or null IMSI leaves the operator unset.
            if(response.getImsi() != null
                    && response.getImsi().length() > 4)
            {
                info.setUsimMobileOperator(response.getImsi().substring(0,5));
            }

            // The literal "empty", in any letter case, is treated like a missing number, and the
            // MSISDN is left unset.
            if(response.getMsisdn() != null
                    && !response.getMsisdn().equalsIgnoreCase("empty"))
            {
                info.setMsisdn(response.getMsisdn());
            }
            actionResponse.setData(info);
            refreshSession();
        } else {
            // checkResponse does nothing for a null response, so a null result ends here with
            // error_device_info and no exception.
            checkResponse(response);
            actionResponse.addError("error_device_info", "");
        }
        return actionResponse;
    }

    /**
     * Retrieve the Wi-Fi SSID and WPA key
     *
     * @return a {@link WifiInfo} containing the Wi-Fi SSID and WPA key
     */
    @Override
    public ActionResponse getWifiInfo()
            throws IOException, LoginRequiredException
    {

        ActionResponse actionResponse = new ActionResponse();
        // Two requests are needed: the SSID comes from the basic settings and the WPA key from the
        // security settings. Data is set only when both succeed, and the error key names the step
        // that failed.
        BasicSettingsResponse response = api.getBasicSettings();

        if (response != null && !response.isError()) {

            WifiInfo wifiInfo = new WifiInfo();
            wifiInfo.setSsid(response.getWifiSsid());

            SecuritySettingsResponse secResponse = api.getSecuritySettings();

            if (secResponse != null && !secResponse.isError()) {

                // The WPA pre-shared key is returned as the router reports it, with no encoding or
                // decoding here.
                wifiInfo.setWpa(secResponse.getWifiWpapsk());

                actionResponse.setData(wifiInfo);
                refreshSession();

            } else {
                checkResponse(secResponse);
                actionResponse.addError("error_wifi_info-erro_wifi_security", "");
            }
        } else {
            checkResponse(response);
            actionResponse.addError("error_general_info-error_wifi_basic_settings", "");
        }

        return actionResponse;
    }

    /**
     * Retrieve the number of messages in the inbox
     *
     * @return a {@link MessagesCount} containing the number of messages and the page size
     */
    @Override
    public ActionResponse getMessagesCount()
            throws IOException, LoginRequiredException
    {

        ActionResponse actionResponse = new ActionResponse();
        // Both the total and the unread counts come from this one endpoint. This method reads the
        // local inbox total, and getUnreadMessagesNumber reads the unread figure.
        SmsCountResponse response = api.getSmsCount();

        if (response != null && !response.isError()) {

            MessagesCount info = new MessagesCount();
            info.setNumber(response.getLocalInbox());
            // The page size is fixed at 10 here. It does not come from the router.
            info.setPageMaxSize(10);
            actionResponse.setData(info);

        } else {
            checkResponse(response);
            actionResponse.addError("error_sms_count", "");
        }

        // Unlike most actions, the refresh sits outside the branch, so it runs after a failed
        // count too, unless checkResponse has thrown.
        refreshSession();
        return actionResponse;
    }

    /**
     * Retrieve current pin status
     *
     * @return a {@link Pin} containing current pin status
     */
    @Override
    public ActionResponse checkPin()
            throws IOException, LoginRequiredException
    {
        ActionResponse actionResponse = new ActionResponse();
        // The router's SIM state and attempt counters become a Pin with status 0, 1, 2 or -1, and
        // the raw counters are copied alongside.
        PinStatusResponse pinResponse = api.getPinStatus();
        if (pinResponse != null && !pinResponse.isError()) {
            Pin pin = new Pin();

            // Traced cases: state 257 gives 0, and any unlisted state gives -1. State 261 with 3
            // PIN tries left gives 1. State 261 with 0 PIN tries and 10 PUK tries gives 2. State
            // 260 with both counters at 0 keeps the 1 set before the fall-through. State 261 with
            // both at 0 sets no status at all.
            switch (pinResponse.getSimState())
            {
                case 260: pin.setStatus(1);
                          // falls through to the PIN / PUK attempts check
                case 261: if(pinResponse.getSimPinTimes() == 0
                                  && pinResponse.getSimPukTimes() > 0)
                          {
                              // A status of 2 means no PIN tries remain but PUK tries do, for
                              // example PIN 0 and PUK 10.
                              pin.setStatus(2);
                          }
                          else if(pinResponse.getSimPinTimes() > 0)
                          {
                              pin.setStatus(1);
                          }
                          break;
                case 257: pin.setStatus(0);
                          break;
                default:  pin.setStatus(-1);
            }

            // The counters are copied for every SIM state, including states that map to -1.
            pin.setPinTimes(pinResponse.getSimPinTimes());
            pin.setPukTimes(pinResponse.getSimPukTimes());

            actionResponse.setData(pin);

        } else {
            checkResponse(pinResponse);
            actionResponse.addError("error_pin_status", "");
        }
        refreshSession();
        return actionResponse;
    }

    /**
     * Retrieve the router's dial-up connection mode
     *
     * @return a {@link DialUp} containing the router's current dial-up mode
     */
    @Override
    public ActionResponse checkDialUp()
            throws IOException, LoginRequiredException
    {

        ActionResponse actionResponse = new ActionResponse();
        DialUpConnectionResponse response = api.getDialUpConnection();
        if (response != null && !response.isError()) {

            DialUp dialUp = new DialUp();

            // Only connect modes 0 and 1 are carried over. Any other value leaves setMode
            // uncalled, so the DialUp keeps its own default.
            if(response.getConnectMode() == 0)
            {
                dialUp.setMode(0);
            }
            else if(1 == response.getConnectMode())
            {
                dialUp.setMode(1);
            }
            actionResponse.setData(dialUp);
            refreshSession();
        } else {
            checkResponse(response);
            actionResponse.addError("error_dial_up_mode", "");
        }
        return actionResponse;
    }

    /**
     * Retrieve number of unread messages
     *
     * @return a {@link MessagesUnread} object containing the number of unread
     *         messages
     */
    @Override
    public ActionResponse getUnreadMessagesNumber()
            throws IOException, LoginRequiredException
    {
        ActionResponse actionResponse = new ActionResponse();
        SmsCountResponse response = api.getSmsCount();

        if (response != null && !response.isError()) {

            MessagesUnread messages = new MessagesUnread();
            // The value is the router's local unread count from the same SMS count request that
            // getMessagesCount uses.
            messages.setNumber(response.getLocalUnread());
            actionResponse.setData(messages);
            refreshSession();
        } else {
            checkResponse(response);
            actionResponse.addError("error_sms_unread", "");
        }
        return actionResponse;
    }

    /**
     * Retrieve the Wi-Fi users: the currently connected hosts and the hosts
     * locked by the MAC filter
     *
     * @return a {@link WifiUsers} containing the connected and the locked hosts
     */
    @Override
    public ActionResponse getWifiUsers()
            throws IOException, LoginRequiredException
    {
        ActionResponse actionResponse = new ActionResponse();
        HostListResponse hostResponse = api.getHostList();
        if (hostResponse != null && !hostResponse.isError()) {
            // The MAC filter is fetched only after the host list succeeds. Data is returned only
            // when both succeed, and the error key shows which request failed.
            MacFilterResponse macFilterResponse = api.getMacFilter();
            if (macFilterResponse != null && !macFilterResponse.isError()) {

                WifiUsers wifiUsers = new WifiUsers();
                // Connected users are mapped from the host list, and locked users from the whole
                // MAC filter response, both by ResponseMapper.
                wifiUsers.setConnectedUsers(ResponseMapper.toHosts(hostResponse.getList()));
                wifiUsers.setLockedUsers(ResponseMapper.toLockedHosts(macFilterResponse));
                actionResponse.setData(wifiUsers);
                refreshSession();

            } else {
                checkResponse(macFilterResponse);
                actionResponse.addError("error_wifi_mac_filter", "");
            }
        } else {
            checkResponse(hostResponse);
            actionResponse.addError("error_wifi_hosts", "");
        }

        return actionResponse;
    }

    /**
     * Retrieve a page of SMS messages
     *
     * @return a {@link Messages} containing the requested messages
     */
    @Override
    public ActionResponse getMessages(int pageIndex, int readCount)
            throws IOException, LoginRequiredException
    {
        ActionResponse actionResponse = new ActionResponse();

        SmsListRequest request = new SmsListRequest();
        // pageIndex and readCount go to the router unchanged, with no range check here. Box type 1
        // is a fixed value.
        request.setReadCount(readCount);
        request.setPageIndex(pageIndex);
        request.setBoxType(1);

        SmsListResponse responseSmsList = api.listSms(request);

        if (responseSmsList != null && !responseSmsList.isError()) {

            Messages messages = new Messages();

            messages.setList(ResponseMapper.toSmsMessages(responseSmsList.getList()));
            actionResponse.setData(messages);
            refreshSession();

        } else {

            checkResponse(responseSmsList);
            actionResponse.addError("error_sms_list", "");
        }

        return actionResponse;
    }

    /**
     * Unlock the SIM card with the provided PIN and optionally save the PIN on the router
     *
     * @param pin the SIM card PIN
     * @param allowWifi <code>true</code> if the PIN should also be saved on the router,
     *                  <code>false</code> otherwise
     */
    @Override
    public ActionResponse insertPin(String pin,boolean save)
            throws IOException, LoginRequiredException
    {
        ActionResponse actionResponse = new ActionResponse();

        SetPinRequest request=new SetPinRequest();
        request.setCurrentPin(pin);
        // The three PIN operations share SetPinRequest and differ in the fields they fill and
        // their operate type. This one sends the current PIN with type 0, insertPuk sends type 4
        // and editPin sends type 3.
        request.setOperateType(0);

        ResponseBase response = api.setPin(request);

        if(response == null || response.isError())
        {
            checkResponse(response);
            actionResponse.addError("error_insert_pin", "");
        }
        else
        {
            // This refresh follows a successful unlock. A successful save below refreshes the
            // session a second time.
            refreshSession();
        }

        if(save)
        {
            // The PIN is saved on the router only when save is set and the unlock succeeded.
            // A failed unlock yields error_insert_pin alone, never error_save_pin.
            if(response != null && !response.isError())
            {
                SavePinRequest requestSave = new SavePinRequest();
                requestSave.setSimSavepinPIN(pin);
                // The save request carries the same PIN that just unlocked the SIM, with status 1.
                requestSave.setSimSavepinStatus(1);

                ResponseBase responseSaveRequest = api.savePin(requestSave);

                if(responseSaveRequest == null || responseSaveRequest.isError())
                {
                    checkResponse(responseSaveRequest);
                    actionResponse.addError("error_save_pin", "");
                }
                else
                {
                    refreshSession();
                }
            }
        }
        return actionResponse;
    }

    /**
     * Set the router's MAC filter from the provided list of hosts
     *
     * @param addresses the hosts to put in the MAC filter
     */
    @Override
    public ActionResponse setMacFilter(ArrayList<Host> addresses)
            throws IOException, LoginRequiredException
    {
        ActionResponse actionResponse = new ActionResponse();

        // The whole request is built from the given hosts by ResponseMapper.buildMacFilterRequest.
        // How an empty list is handled is decided there.
        MacFilterRequest request = ResponseMapper.buildMacFilterRequest(addresses);
        ResponseBase response = api.setMacFilter(request);

        if (response == null || response.isError()) {
            checkResponse(response);
            actionResponse.addError("error_wifi_mac_filter", "");
        } else {
            refreshSession();
        }
        return actionResponse;
    }

    /**
     * Mark the provided list of messages as read in the router's SMS storage
     *
     * @param messageList a list of messages to mark as read
     */
    @Override
    public ActionResponse setMessagesAsRead(List<Message> messageList)
            throws IOException, LoginRequiredException
    {
        ActionResponse actionResponse = new ActionResponse();
        SmsReadRequest request = new SmsReadRequest();
        // The message ids come from ResponseMapper.getMessageIds. deleteMessages uses
        // getDeletedMessageIds for the same kind of list.
        request.setIndexes(ResponseMapper.getMessageIds(messageList));

        ResponseBase response = api.readSms(request);

        if (response != null && !response.isError()) {
            refreshSession();
        } else {
            checkResponse(response);
            actionResponse.addError("error_read_messages", "");
        }
        return actionResponse;
    }

    /**
     * Logs out of the current session
     */
    @Override
    public ActionResponse logout()
            throws IOException, LoginRequiredException
    {
        ActionResponse actionResponse = new ActionResponse();
        LogoutRequest request = new LogoutRequest();
        // The request carries a logout value of 1. A success only refreshes the session here, with
        // no change to the logged-in flag in this method.
        request.setLogout(1);
        ResponseBase response = api.logout(request);

        if (response != null && !response.isError()) {
            refreshSession();
        } else {
            checkResponse(response);
            actionResponse.addError("error_logout", "");
        }
        return actionResponse;
    }


    /**
     * Set the Wi-Fi SSID (service set identifier) to broadcast
     *
     * @param ssid the Wi-Fi SSID to broadcast
     */
    @Override
    public ActionResponse setWifiSsid(String ssid)
            throws IOException, LoginRequiredException
    {
    ActionResponse actionResponse = new ActionResponse();
        // Read-modify-write: every basic Wi-Fi field read from the router is copied into the
        // request, so posting it changes only the SSID and sets the restart flag.
        BasicSettingsResponse basicInfoResponse = api.getBasicSettings();
        if (basicInfoResponse != null && !basicInfoResponse.isError()) {

            BasicSettingsRequest request = new BasicSettingsRequest();
            request.setWifiantennanum(basicInfoResponse.getWifiantennanum());
            request.setWifiautocountryswitch(basicInfoResponse.getWifiautocountryswitch());
            request.setWifibandwidth(basicInfoResponse.getWifibandwidth());
            request.setWifiBcnIntvl(basicInfoResponse.getWifiBcnIntvl());
            request.setWifiChannel(basicInfoResponse.getWifiChannel());
            request.setWifiCountry(basicInfoResponse.getWifiCountry());
            request.setWifiDtmIntvl(basicInfoResponse.getWifiDtmIntvl());
            request.setWifiEnable(basicInfoResponse.getWifiEnable());
            request.setWifiFrgThrshld(basicInfoResponse.getWifiFrgThrshld());
            request.setWifiguestofftime(basicInfoResponse.getWifiguestofftime());
            request.setWifiHide(basicInfoResponse.getWifiHide());
            request.setWifiMode(basicInfoResponse.getWifiMode());
            request.setWifiRate(basicInfoResponse.getWifiRate());
            request.setWifiTxPwrPcnt(basicInfoResponse.getWifiTxPwrPcnt());
            request.setWifiMaxAssoc(basicInfoResponse.getWifiMaxAssoc());
            request.setWifiRtsThrshld(basicInfoResponse.getWifiRtsThrshld());
            request.setWifiWme(basicInfoResponse.getWifiWme());
            request.setWifiPamode(basicInfoResponse.getWifiPamode());
            request.setWifiIsolate(basicInfoResponse.getWifiIsolate());
            request.setWifiProtectionmode(basicInfoResponse.getWifiProtectionmode());
            request.setWifioffenable(basicInfoResponse.getWifioffenable());
            request.setWifiofftime(basicInfoResponse.getWifiofftime());

            // The restart flag is set to 1 and the new SSID replaces the one just read. All other
            // fields keep the values the router reported.
            request.setWifiRestart(1);
            request.setWifiSsid(ssid);

            // The session is refreshed after the successful read and again after a successful
            // post, so a failed post still follows one refresh.
            refreshSession();
            ResponseBase postResponse = api.postBasicSettings(request);
            if (postResponse != null && !postResponse.isError()) {
                refreshSession();
            } else {
                checkResponse(postResponse);
                actionResponse.addError("error_change_ssid", "");
            }
        } else {
            checkResponse(basicInfoResponse);
            // This uses the same error key as getWifiInfo when the basic settings read fails, so a
            // caller cannot tell the two apart by the key.
            actionResponse.addError("error_general_info-error_wifi_basic_settings", "");
        }

        return  actionResponse;
    }

    /**
     * Unlock the SIM card with the PUK code and set a new PIN
     *
     * @param oldPassword the PUK code
     * @param newPassword the new SIM card PIN
     */
    @Override
    public ActionResponse insertPuk(String puk, String newPin)
            throws IOException, LoginRequiredException
    {
        ActionResponse actionResponse = new ActionResponse();
        SetPinRequest request = new SetPinRequest();

        request.setPukCode(puk);
        request.setNewPin(newPin);
        // PUK unlock: the PUK and the new PIN are sent with operate type 4. No current PIN is set
        // on this request.
        request.setOperateType(4);

        ResponseBase response = api.setPin(request);

        if(response == null || response.isError())
        {
            checkResponse(response);
            actionResponse.addError("error_insert_puk", "");
        }
        else
        {
            refreshSession();
        }
        return actionResponse;
    }

    /**
     * Change the router's login password
     *
     * @param username the user whose password is changed
     * @param currentPassword the current password
     * @param newPassword the new password
     */
    @Override
    public ActionResponse changePassword(String username, String currentPassword, String newPassword)
            throws IOException, LoginRequiredException
    {
        ActionResponse actionResponse = new ActionResponse();
        ChangePasswordRequest request = new ChangePasswordRequest();

        // The username is sent as given. Only the two passwords are encoded below.
        request.setUsername(username);
        // Both passwords go through CryptoUtils.encodeBase64, and the encryption flag is sent as 0.
        request.setCurrentPassword(CryptoUtils.encodeBase64(currentPassword));
        request.setEncryptionEnable(0);
        request.setNewPassword(CryptoUtils.encodeBase64(newPassword));

        ResponseBase response = api.changePassword(request);

        if (response != null && !response.isError()) {
            refreshSession();
        } else {
            checkResponse(response);
            actionResponse.addError("error_change_password", "");
        }
        return actionResponse;
    }

    /**
     * Change the SIM card PIN, by providing the current PIN
     *
     * @param oldPassword the current SIM card PIN
     * @param newPassword the new SIM card PIN
     */
    @Override
    public ActionResponse editPin(String oldPin, String newPin)
            throws IOException, LoginRequiredException
    {

        ActionResponse actionResponse = new ActionResponse();
        SetPinRequest request = new SetPinRequest();

        request.setCurrentPin(oldPin);
        request.setNewPin(newPin);
        // Changing the PIN sends both the old and the new PIN with operate type 3.
        request.setOperateType(3);

        ResponseBase response = api.setPin(request);

        if(response == null || response.isError())
        {
            checkResponse(response);
            actionResponse.addError("error_edit_pin", "");
        }
        else
        {
            refreshSession();
        }
        return actionResponse;
    }

    /**
     * Change the Wi-Fi password to be used with WPA/WPA2-PSK Wi-Fi security
     *
     * @param wifiPassword a {@link String} representing the new Wi-Fi password to be used
     */
    @Override
    public ActionResponse setWifiPassword(String wifiPassword)
            throws IOException, LoginRequiredException
    {
        ActionResponse actionResponse = new ActionResponse();

        // Read-modify-write of the security settings. Authentication and encryption modes, all
        // four WEP keys with their index, and the WPS fields are copied from the router, so only
        // the WPA pre-shared key changes.
        SecuritySettingsResponse response = api.getSecuritySettings();

        if (response != null && !response.isError()) {

            SecuritySettingsRequest request = new SecuritySettingsRequest();

            request.setWifiAuthmode(response.getWifiAuthmode());
            request.setWifiBasicencryptionmodes(response.getWifiBasicencryptionmodes());
            // The restart flag is set to 1, as in setWifiSsid.
            request.setWifiRestart(1);
            request.setWifiWepKey1(response.getWifiWepKey1());
            request.setWifiWepKey2(response.getWifiWepKey2());
            request.setWifiWepKey3(response.getWifiWepKey3());
            request.setWifiWepKey4(response.getWifiWepKey4());
            request.setWifiWepKeyIndex(response.getWifiWepKeyIndex());
            request.setWifiWpaencryptionmodes(response.getWifiWpaencryptionmodes());
            request.setWifiWpapsk(wifiPassword);
            request.setWifiWpscfg(response.getWifiWpscfg());
            request.setWifiWpsenbl(response.getWifiWpsenbl());

            // As in setWifiSsid, the session is refreshed between the read and the post, and again
            // after a successful post.
            refreshSession();
            ResponseBase postResponse = api.setSecuritySettings(request);

            if (postResponse != null && !postResponse.isError()) {
                refreshSession();
            } else {
                checkResponse(postResponse);
                actionResponse.addError("error_change_wifi_key", "");
            }
        } else {
            checkResponse(response);
            actionResponse.addError("error_wifi_info-erro_wifi_security", "");
        }
        return actionResponse;
    }

    /**
     * Switch on / off the data network (mobile internet).<br>
     *
     * @param dataValue see {@link DialRequest}
     */
    @Override
    public ActionResponse switchDataNetwork(int dataValue)
            throws IOException, LoginRequiredException
    {
        ActionResponse actionResponse = new ActionResponse();
        DialRequest request = new DialRequest();
        // The value is passed through unchanged. Its meaning is defined by DialRequest, and no
        // range check happens here.
        request.setAction(dataValue);

        ResponseBase response = api.dial(request);

        if (response != null && !response.isError()) {
            refreshSession();
        } else {
            checkResponse(response);
            actionResponse.addError("error_switch_data_network", "");
        }
        return actionResponse;
    }

    /**
     * Delete the provided list of messages
     *
     * @param messageList a list of messages to delete
     */
    @Override
    public ActionResponse deleteMessages(List<Message> messageList)
            throws IOException, LoginRequiredException
    {
        ActionResponse actionResponse = new ActionResponse();
        DeleteSmsRequest request = new DeleteSmsRequest();

        // The indexes come from ResponseMapper.getDeletedMessageIds applied to the given messages.
        request.setIndexes(ResponseMapper.getDeletedMessageIds(messageList));
        ResponseBase response = api.deleteSms(request);
        if (response != null && !response.isError()) {
            refreshSession();
        } else {
            checkResponse(response);
            actionResponse.addError("error_delete_messages", "");
        }
        return actionResponse;
    }

    /**
     * Retrieve the current connection state (download / upload rate and connection time)
     *
     * @return a {@link ConnectionStateInfo} containing the current connection state
     */
    @Override
    public ActionResponse getConnectionState()
            throws IOException, LoginRequiredException
    {
        ActionResponse actionResponse = new ActionResponse();
        ConnectionStateResponse response = api.getConnectionState();
        if (response != null && !response.isError()) {
            ConnectionStateInfo state= new ConnectionStateInfo();
            // The rates and the connection time are copied as the router reports them, with no
            // unit conversion here.
            state.setDownload(response.getCurrentDownloadRate());
            state.setUpload(response.getCurrentUploadRate());
            state.setTime(response.getCurrentConnectTime());
            actionResponse.setData(state);
            refreshSession();
        } else {
            checkResponse(response);
            actionResponse.addError("error_connection_state", "");
        }
        return actionResponse;

    }

    /**
     * Get general information about the current router
     *
     * @return a {@link GeneralInfo} containing the router's current general information
     */
    @Override
    public ActionResponse getGeneralInfo()
            throws IOException, LoginRequiredException
    {
        ActionResponse actionResponse = new ActionResponse();
        // Three reads run in sequence, each only after the previous one succeeds. The suffix of
        // the error key names the read that failed: monitoring status, current PLMN or basic Wi-Fi
        // settings.
        ConnectionStatusResponse response = api.getConnectionStatus();

        if (response != null && !response.isError()) {
            CurrentPlmnResponse plmnResponse = api.getCurrentPlmn();
            if (plmnResponse != null && !plmnResponse.isError()) {

                BasicSettingsResponse basicInfoResponse = api.getBasicSettings();

                if (basicInfoResponse != null && !basicInfoResponse.isError()) {
                    GeneralInfo generalInfo = new GeneralInfo();
                    // The result combines all three responses. The operator name comes from the
                    // PLMN response, the SSID from the basic settings, and everything else from
                    // the connection status.
                    generalInfo.setBatteryLevel(response.getBatteryPercent());
                    // The battery status goes through parseLockState, the connection status through
                    // mapStatusCode.
                    generalInfo.setBatteryStatus(ResponseMapper.parseLockState(response.getBatteryStatus()));
                    generalInfo.setSignalLevel(response.getSignalIcon());
                    // The router's network type code is turned into a name by
                    // ResponseMapper.networkTypeName.
                    generalInfo.setNetworkType(ResponseMapper.networkTypeName(response.getCurrentNetworkType()));
                    generalInfo.setWifiUser(response.getCurrentWifiUser());
                    generalInfo.setMobileOperatorName(plmnResponse.getShortName());
                    generalInfo.setWifiInfoSsid(basicInfoResponse.getWifiSsid());
                    generalInfo.setConnectionStatus(ResponseMapper.mapStatusCode(response.getConnectionStatus()));
                    generalInfo.setMsisdn(response.getMsisdn());
                    // The maximum number of Wi-Fi users is taken from the router's total Wi-Fi
                    // user figure. The current user count above comes from a separate field.
                    generalInfo.setMaxWifiUsers(response.getTotalWifiUser());
                    actionResponse.setData(generalInfo);

                    refreshSession();
                } else {
                    checkResponse(basicInfoResponse);
                    actionResponse.addError("error_general_info-error_wifi_basic_settings","");
                }
            }  else {
                checkResponse(plmnResponse);
                actionResponse.addError("error_general_info-error_current_plmn","");
            }
        } else {
            checkResponse(response);
            actionResponse.addError("error_general_info-error_monitoring_status","");
        }

        return  actionResponse;
    }

    /**
     * Set the mobile dial-up connection mode
     *
     * @param smsId the connection mode to set, see {@link DialUpConnectionRequest}
     */
    @Override
    public ActionResponse setDialMode(int mode)
            throws IOException, LoginRequiredException {
        // This sets the dial-up connection mode. mode becomes the connect mode, and the other
        // dial-up fields are copied from the current settings so they stay unchanged.
        ActionResponse actionResponse = new ActionResponse();
        DialUpConnectionResponse responseRead = api.getDialUpConnection();

        if (responseRead != null && !responseRead.isError()) {
            DialUpConnectionRequest request = new DialUpConnectionRequest();
            // Idle time, MTU, auto-dial and roaming auto-connect are copied as read. Only the
            // connect mode comes from the argument.
            request.setMaxIdelTime(responseRead.getMaxIdelTime());
            request.setMtu(responseRead.getMtu());
            request.setConnectMode(mode);
            request.setAutoDialSwitch(responseRead.getAutoDialSwitch());
            request.setRoamAutoConnectEnable(responseRead.getRoamAutoConnectEnable());

            // As in the other setters, the session is refreshed between the read and the post.
            refreshSession();
            ResponseBase postResponse = api.dialUp(request);
            if (postResponse != null && !postResponse.isError()) {
                refreshSession();
            } else {
                checkResponse(postResponse);
                actionResponse.addError("error_set_connection_mode", "");
            }
        } else {
            checkResponse(responseRead);
            // Both a failed read and a failed post report the same key, so the caller cannot tell
            // which step failed.
            actionResponse.addError("error_set_connection_mode", "");
        }
        return actionResponse;
    }

    /**
     * Restore the session cookie, token, device name and session flag from the provided bundle
     *
     * @param state the saved state, may be <code>null</code>
     */
    public void restoreState(Bundle state)
    {
        // A null bundle changes nothing. Each key is applied only if present, so a missing key
        // leaves the current cookie, token, name or flag untouched.
        if (state != null)
        {
            if(state.containsKey("session_cookie_key"))
                api.setCookie(state.getString("session_cookie_key"));
            if(state.containsKey("session_token_key"))
                api.setToken(state.getString("session_token_key"));
            if(state.containsKey("device_name_key"))
                deviceName = state.getString("device_name_key");
            if(state.containsKey("session_token_cookie_setted"))
                sessionTokenCookieSetted = state.getBoolean("session_token_cookie_setted");
        }
    }

    protected void checkResponse(ResponseBase response)
            throws LoginRequiredException
    {
        // these router error codes mean that a new login is required
        if(response != null && response.getCode() != null) {

            // The match is a prefix match for "12500" and an exact match for "100003". For
            // example, "125002" throws while "100002" does not. A null response or a null code
            // never throws.
            if (response.getCode().startsWith("12500")
                    || response.getCode().equals("100003")) {
                throw new LoginRequiredException();
            }
        }
    }

    protected void setDeviceName(String name) {

        // Overwrites the cached name that getDeviceInfo would otherwise set.
        this.deviceName = name;
    }

    @Override
    protected long getSessionTimeout() {
        // 4 * 60 * 1000 = 240000, which is four minutes in milliseconds.
        return 4 * 60 * 1000;
    }
}
