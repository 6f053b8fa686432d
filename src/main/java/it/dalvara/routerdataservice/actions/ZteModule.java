/*
 * Translates the app's router actions into requests to the router's web interface and maps each
 * reply into the app's response objects. Most read actions send the same base status request (an
 * empty command list) and pick different fields from the one GenericResponse it returns. Write
 * actions fill a request model with actionProcess "set" and a goform id, then report only success
 * or an error key. Every action returns an ActionResponse carrying data, an error key, or nothing
 * on a plain success, and turns a MalformedResponseException into LoginRequiredException. Session
 * state (login token, device name, logged-in flag and session time) sits in fields and the base
 * class, and restoreState can rebuild it from a Bundle before login reads the token.
 */
package it.dalvara.routerdataservice.actions;

import android.os.Bundle;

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
import it.dalvara.routerdataservice.api.zte.model.BlackListRequest;
import it.dalvara.routerdataservice.api.zte.model.ChangePasswordRequest;
import it.dalvara.routerdataservice.api.zte.model.DeleteSmsRequest;
import it.dalvara.routerdataservice.api.zte.model.DemandDialRequest;
import it.dalvara.routerdataservice.api.zte.model.GenericRequest;
import it.dalvara.routerdataservice.api.zte.model.GenericResponse;
import it.dalvara.routerdataservice.api.zte.model.GenericSetRequest;
import it.dalvara.routerdataservice.api.zte.model.InsertPinRequest;
import it.dalvara.routerdataservice.api.zte.model.InsertPukRequest;
import it.dalvara.routerdataservice.api.zte.model.LogOutRequest;
import it.dalvara.routerdataservice.api.zte.model.LoginRequest;
import it.dalvara.routerdataservice.api.zte.model.LoginResponse;
import it.dalvara.routerdataservice.api.zte.model.NetworkSettingsRequest;
import it.dalvara.routerdataservice.api.zte.model.SetPinRequest;
import it.dalvara.routerdataservice.api.zte.model.SmsListRequest;
import it.dalvara.routerdataservice.api.zte.model.SmsRequest;
import it.dalvara.routerdataservice.api.zte.model.SmsResponse;
import it.dalvara.routerdataservice.api.zte.model.StationListRequest;
import it.dalvara.routerdataservice.api.zte.model.StationResponse;
import it.dalvara.routerdataservice.modules.model.ActionResponse;
import it.dalvara.routerdataservice.client.CommandBuilder;
import it.dalvara.routerdataservice.client.ZteRequestApi;
import it.dalvara.routerdataservice.client.mapper.RouterDataMapper;
import it.dalvara.routerdataservice.exception.MalformedResponseException;
import it.dalvara.routerdataservice.crypto3.PayloadDecryptor;
import it.dalvara.routerdataservice.log.CryptoUtils;
import it.dalvara.routerdataservice.log.RouterLog;
import it.dalvara.routerdataservice.exceptions2.LoginRequiredException;

import java.io.IOException;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.List;

/**
 * Each action builds its request, sends it through apiClient, and records a failed reply as an
 * error key on the returned ActionResponse instead of throwing. Only I/O errors and the
 * login-required case leave a method as exceptions.
 */
public class ZteModule extends BaseRouterActions {

    /**
     * The four modem state strings are compared with getModemMainState in checkPin to pick its
     * numeric status. Because equals is called on the constant, the match is exact and
     * case-sensitive, and a null state matches none of them.
     */
    private static String PIN_STATE_WAITPIN = "modem_waitpin";
    private static String PUK_STATE_WAITPUK = "modem_waitpuk";
    private static String SIM_UNDETECTED_STATE = "modem_sim_undetected";
    private static String IMSI_WAIT_NCK_STATE = "modem_imsi_waitnck";

    /**
     * Holds the name last resolved by getDeviceInfo or restored from device_name_key. Within this
     * class it is only written and then returned inside DeviceInfo.
     */
    private String deviceName;
    /**
     * One client instance per module. Every action here sends through it, so any state it keeps is
     * shared by all of them.
     */
    ZteRequestApi apiClient = new ZteRequestApi();

    /**
     * Passed as the second argument of decryptWithSuffix in login. Only restoreState sets it here,
     * so it stays null until a bundle holding login_token_key has been restored.
     */
    protected String loginToken;

    /**
     * 20 is widened to long before the multiply, so the result 20 * 1000 = 20000 is computed in
     * long arithmetic.
     */
    @Override
    protected long getSessionTimeout() {
        return (long) 20 * 1000;
    }

    @Override
    public ActionResponse getConnectionState() throws IOException, LoginRequiredException {
        ActionResponse response = new ActionResponse();
        // This base request, an empty command array with an empty string, is built the same way by
        // every status-reading action. Each of them reads different getters of the reply.
        GenericRequest dataBodyRequest = CommandBuilder.buildRequest(new String[] {}, "");

        try {
            GenericResponse genericResponse = apiClient.sendBaseRequest(dataBodyRequest);

            // A null reply and an error reply both reach the else branch with the same key, so the
            // caller cannot tell them apart.
            if (genericResponse != null && !genericResponse.isError()) {
                ConnectionStateInfo connectionInfo = new ConnectionStateInfo();
                // Realtime receive throughput becomes download and transmit throughput becomes
                // upload, along with the realtime time value.
                connectionInfo.setDownload(genericResponse.getRealtimeRxThrpt());
                connectionInfo.setUpload(genericResponse.getRealtimeTxThrpt());
                connectionInfo.setTime(genericResponse.getRealtimeTime());
                response.setData(connectionInfo);
            } else {
                response.addError("error_connection_state", "");
            }
        } catch (MalformedResponseException e) {
            RouterLog.log("ModuleZte", "Catch exception malformed xml");
            throw new LoginRequiredException();
        }

        return response;
    }

    @Override
    public ActionResponse switchDataNetwork(int newValue)
            throws IOException, LoginRequiredException {
        ActionResponse response = new ActionResponse();
        GenericSetRequest requestBody = new GenericSetRequest();
        requestBody.setActionProcess("set");
        // RouterDataMapper.networkActionName picks the goform id from newValue. No other field is
        // set, so that integer alone decides what the router is asked to do.
        requestBody.setGoFormId(RouterDataMapper.networkActionName(newValue));

        try {
            GenericResponse genericResponse = apiClient.setGeneric(requestBody);

            // Success adds nothing to the response. Only a null or error reply adds
            // error_switch_data_network.
            if (genericResponse == null || genericResponse.isError()) {
                response.addError("error_switch_data_network", "");
            }
        } catch (MalformedResponseException e) {
            RouterLog.log("ModuleZte", "Catch exception malformed xml");
            throw new LoginRequiredException();
        }

        return response;
    }

    @Override
    public ActionResponse getMessages(int pageNumber, int pageSize)
            throws IOException, LoginRequiredException {
        ActionResponse response = new ActionResponse();
        SmsListRequest requestBody = new SmsListRequest();
        requestBody.setActionProcess("get");
        // pageNumber and pageSize are passed through unchanged. Sorting by descending id puts the
        // highest ids first. memStore 2 and tags 12 match getMessagesCount, so both actions query
        // the same store.
        requestBody.setPage(pageNumber);
        requestBody.setCmd("sms_data_total");
        requestBody.setDataPerPage(pageSize);
        requestBody.setOrderBy("order by id desc");
        requestBody.setMemStore(2);
        requestBody.setTags(12);

        try {
            SmsResponse smsResponse = apiClient.getSms(requestBody);

            if (smsResponse == null || smsResponse.isError()) {
                response.addError("error_sms_list", "");
                // The early return leaves data unset, so an error response never carries a partial
                // list.
                return response;
            }
            Messages messages = new Messages();
            // The router's SMS entries are converted by RouterDataMapper.messagesToResponse before
            // being wrapped in Messages.
            messages.setList(RouterDataMapper.messagesToResponse(smsResponse.getList()));
            response.setData(messages);
        } catch (MalformedResponseException e) {
            RouterLog.log("ModuleZte", "Catch exception malformed xml");
            throw new LoginRequiredException();
        }

        return response;
    }

    @Override
    public ActionResponse setWifiPassword(String newValue)
            throws IOException, LoginRequiredException {
        ActionResponse response = new ActionResponse();
        // The current status must be read first because the settings request carries both SSID and
        // key. Without this read there would be no SSID to send with the new key.
        GenericRequest dataBodyRequest = CommandBuilder.buildRequest(new String[] {}, "");

        try {
            GenericResponse genericResponse = apiClient.sendBaseRequest(dataBodyRequest);

            if (genericResponse != null && !genericResponse.isError()) {
                // The current SSID is sent back unchanged together with the new key
                NetworkSettingsRequest requestBody = new NetworkSettingsRequest();
                requestBody.setActionProcess("set");
                requestBody.setGoformId("SET_WIFI_SSID1_SETTINGS");
                requestBody.setSsid(genericResponse.getSsId1());
                // Security mode is sent empty while cipher and shared mode are both 2. setWifiSsid
                // sends the same three values, so a change to one of these actions should be made
                // in the other too.
                requestBody.setSecurityMode("");
                requestBody.setCipher(2);
                requestBody.setSecuritySharedMode(2);
                // The new key is passed through CryptoUtils.encodeBase64 before sending, the same
                // treatment setWifiSsid gives the existing key.
                requestBody.setPassphrase(CryptoUtils.encodeBase64(newValue));
                try {
                    GenericResponse netSetResponse = apiClient.setNetworkSettings(requestBody);

                    // Only a failure of this second request gives error_change_wifi_key. A failed
                    // status read gives error_wifi_info instead.
                    if (netSetResponse == null || netSetResponse.isError()) {
                        response.addError(
                                "error_change_wifi_key", "");
                    }
                } catch (SocketException e1) {
                    e1.printStackTrace();
                }

            } else {
                response.addError("error_wifi_info", "");
            }
        } catch (MalformedResponseException e) {
            RouterLog.log("ModuleZte", "Catch exception malformed xml");
            throw new LoginRequiredException();
        }
        return response;
    }

    @Override
    public ActionResponse insertPuk(String puk, String newPin)
            throws IOException, LoginRequiredException {
        ActionResponse response = new ActionResponse();
        InsertPukRequest requestBody = new InsertPukRequest();
        requestBody.setActionProcess("set");
        requestBody.setGoformId("ENTER_PUK");
        // The PUK and the new PIN travel together in the one ENTER_PUK request. There is no
        // separate call to set the PIN afterwards.
        requestBody.setPukNumber(puk);
        requestBody.setPinNumber(newPin);

        try {
            GenericResponse genericResponse = apiClient.insertPuk(requestBody);

            if (genericResponse == null || genericResponse.isError()) {
                response.addError("error_insert_puk", "");
            }
        } catch (MalformedResponseException e) {
            RouterLog.log("ModuleZte", "Catch exception malformed xml");
            throw new LoginRequiredException();
        }
        return response;
    }

    @Override
    public ActionResponse changePassword(String user, String currentPassword, String requestedPassword)
            throws IOException, LoginRequiredException {
        // The user argument is not put into the request; only the two passwords are sent.
        ActionResponse response = new ActionResponse();
        ChangePasswordRequest requestBody = new ChangePasswordRequest();
        requestBody.setActionProcess("set");
        // Both passwords go through decryptWithSuffix with a null second argument, whereas login
        // passes loginToken there. The values it returns are what the request carries, with encode
        // set to 1.
        String oldPassword = PayloadDecryptor.decryptWithSuffix(currentPassword, null);
        String newPassword = PayloadDecryptor.decryptWithSuffix(requestedPassword, null);

        requestBody.setOldPassword(oldPassword);
        requestBody.setNewPassword(newPassword);
        requestBody.setGoformId("CHANGE_PASSWORD");
        requestBody.setEncode(1);

        try {
            GenericResponse genericResponse = apiClient.changePassword(requestBody);

            if (genericResponse == null || genericResponse.isError()) {
                response.addError("error_change_password", "");
            }
        } catch (MalformedResponseException e) {
            RouterLog.log("ModuleZte", "Catch exception malformed xml");
            throw new LoginRequiredException();
        }
        return response;
    }

    @Override
    public ActionResponse insertPin(String newPin, boolean save)
            throws IOException, LoginRequiredException {
        ActionResponse response = new ActionResponse();
        InsertPinRequest requestBody = new InsertPinRequest();
        requestBody.setActionProcess("set");
        requestBody.setGoformId("ENTER_PIN");
        requestBody.setPinNumber(newPin);
        // save true maps to flag 1 and false to 0. editPin, by contrast, always sends 1.
        int pinSave = 0;
        if (save) {
            pinSave = 1;
        }
        requestBody.setPinSaveFlag(pinSave);

        try {
            GenericResponse genericResponse = apiClient.insertPin(requestBody);

            if (genericResponse == null || genericResponse.isError()) {
                response.addError("error_insert_pin", "");
            }
        } catch (MalformedResponseException e) {
            RouterLog.log("ModuleZte", "Catch exception malformed xml");
            throw new LoginRequiredException();
        }
        return response;
    }

    @Override
    public ActionResponse setMacFilter(ArrayList<Host> hosts)
            throws IOException, LoginRequiredException {
        ActionResponse response = new ActionResponse();
        BlackListRequest requestBody = new BlackListRequest();
        requestBody.setActionProcess("set");
        // Filtering mode is fixed at 2 and the white list is sent empty. The black list is the
        // string RouterDataMapper.joinLockedMacs builds from the whole hosts list, so the request
        // carries only the MACs in hosts.
        requestBody.setMacFilteringMode(2);
        requestBody.setGoformId("WIFI_MAC_FILTER");
        requestBody.setWifiMacWhiteList("");
        requestBody.setWifiMacBlackList(RouterDataMapper.joinLockedMacs(hosts));

        try {
            GenericResponse genericResponse = apiClient.setBlackList(requestBody);

            if (genericResponse == null || genericResponse.isError()) {
                response.addError("error_wifi_mac_filter", "");
            }
        } catch (MalformedResponseException e) {
            RouterLog.log("ModuleZte", "Catch exception malformed xml");
            throw new LoginRequiredException();
        }

        return response;
    }

    @Override
    public ActionResponse setMessagesAsRead(List<Message> messageList)
            throws IOException, LoginRequiredException {
        ActionResponse response = new ActionResponse();
        SmsRequest requestBody = new SmsRequest();
        requestBody.setActionProcess("set");
        requestBody.setGoFormId("SET_MSG_READ");
        // RouterDataMapper.messageIds combines the message ids into one field, and tag 0 is sent
        // with it. The request goes through sendSms even though it only marks messages.
        requestBody.setMsgId(RouterDataMapper.messageIds(messageList));
        requestBody.setTag(0);

        try {
            GenericResponse genericResponse = apiClient.sendSms(requestBody);

            if (genericResponse == null || genericResponse.isError()) {
                response.addError("error_read_messages", "");
            }
        } catch (MalformedResponseException e) {
            RouterLog.log("ModuleZte", "Catch exception malformed xml");
            throw new LoginRequiredException();
        }
        return response;
    }

    /**
     * Rebuilds the session fields from a saved Bundle. A null bundle leaves every field and the
     * logged-in flag as they are.
     */
    public void restoreState(Bundle data) {
        if (data != null) {
            // The token and device name are replaced only when their keys exist, so a bundle
            // without them keeps the previous values.
            if (data.containsKey("login_token_key")) {
                loginToken = data.getString("login_token_key");
            }
            if (data.containsKey("device_name_key")) {
                deviceName = data.getString("device_name_key");
            }
            // Unlike the other keys, the logged-in flag is always written. A missing
            // authenticated_name_key yields false, which marks the module logged out locally.
            boolean autorized = data.containsKey("authenticated_name_key") && data.getBoolean("authenticated_name_key");
            setLoggedIn(autorized);

            // The session time is restored only when its key is present. Otherwise the base class
            // keeps whatever session time it already had.
            if (data.containsKey("session_time_key")) {
                long sessionTime = data.getLong("session_time_key");
                this.initSessionTime(sessionTime);
            }
        }
    }

    @Override
    public ActionResponse getGeneralInfo()
            throws IOException, LoginRequiredException {
        ActionResponse response = new ActionResponse();
        // A single status read fills every GeneralInfo field. Network type and PPP status are
        // translated by RouterDataMapper, and the other values are copied as returned.
        GenericRequest dataBodyRequest = CommandBuilder.buildRequest(new String[] {}, "");

        try {
            GenericResponse genericResponse = apiClient.sendBaseRequest(dataBodyRequest);

            if (genericResponse != null && !genericResponse.isError()) {
                GeneralInfo info = new GeneralInfo();
                info.setBatteryLevel(genericResponse.getBatteryValue());
                info.setBatteryStatus(genericResponse.getBatteryCharging());
                info.setSignalLevel(genericResponse.getSignalbar());
                info.setNetworkType(RouterDataMapper.networkGeneration(genericResponse.getNetworkType()));
                info.setWifiUser(genericResponse.getStationNum());
                info.setMobileOperatorName(genericResponse.getNetworkProvider());
                info.setWifiInfoSsid(genericResponse.getSsId1());
                info.setConnectionStatus(RouterDataMapper.parsePppState(genericResponse.getPppStatus()));
                info.setMsisdn(genericResponse.getMsisdn());
                info.setMaxWifiUsers(genericResponse.getMaxAccessNum());
                response.setData(info);
            } else {
                response.addError("error_general_info", "");
            }
        } catch (MalformedResponseException e) {
            RouterLog.log("ModuleZte", "Catch exception malformed xml");
            throw new LoginRequiredException();
        }

        return response;
    }

    @Override
    public ActionResponse setDialMode(int setDemandDialMode)
            throws IOException, LoginRequiredException {
        ActionResponse response = new ActionResponse();
        DemandDialRequest dialModeRequest = new DemandDialRequest();
        dialModeRequest.setActionProcess("set");
        dialModeRequest.setGoFormId("SET_CONNECTION_MODE");
        // RouterDataMapper.dialModeName turns the integer into the connection mode sent to the
        // router. checkDialUp reads the mode back as 0, 1 or 2 for auto_dial, manual_dial and
        // demand_dial.
        dialModeRequest.setConnectionMode(RouterDataMapper.dialModeName(setDemandDialMode));
        // The idle time is always 600, whatever mode is chosen.
        dialModeRequest.setDemandDialIdleTime(600);

        try {
            GenericResponse genericResponse = apiClient.setDemandDial(dialModeRequest);

            if (genericResponse == null || genericResponse.isError()) {
                response.addError("error_set_connection_mode", "");
            }
        } catch (MalformedResponseException e) {
            RouterLog.log("ModuleZte", "Catch exception malformed xml");
            throw new LoginRequiredException();
        }

        return response;
    }

    @Override
    public ActionResponse setWifiSsid(String newName)
            throws IOException, LoginRequiredException {
        ActionResponse response = new ActionResponse();
        GenericRequest dataBodyRequest = CommandBuilder.buildRequest(new String[] {}, "");

        try {
            GenericResponse genericResponse = apiClient.sendBaseRequest(dataBodyRequest);

            if (genericResponse != null && !genericResponse.isError()) {
                // The current key is sent back unchanged together with the new SSID
                NetworkSettingsRequest requestBody = new NetworkSettingsRequest();
                requestBody.setActionProcess("set");
                requestBody.setGoformId("SET_WIFI_SSID1_SETTINGS");
                requestBody.setSsid(newName);
                requestBody.setSecurityMode("");
                requestBody.setCipher(2);
                requestBody.setSecuritySharedMode(2);
                // The existing key from wpapsk1 is Base64-encoded before being sent back, matching
                // how setWifiPassword encodes a new key. getWifiInfo returns the same field
                // without encoding.
                requestBody.setPassphrase(CryptoUtils.encodeBase64(genericResponse.getWpapsk1()));

                try {
                    GenericResponse networkResponse = apiClient.setNetworkSettings(requestBody);

                    if (networkResponse == null || networkResponse.isError()) {
                        // Only a failure of the settings request gives error_change_ssid. A failed
                        // status read gives error_wifi_info, the same key setWifiPassword uses.
                        response.addError("error_change_ssid", "");
                    }
                } catch (SocketException e1) {
                    e1.printStackTrace();
                }
            } else {
                response.addError("error_wifi_info", "");
            }
        } catch (MalformedResponseException e) {
            RouterLog.log("ModuleZte", "Catch exception malformed xml");
            throw new LoginRequiredException();
        }

        return response;
    }

    @Override
    public ActionResponse login(String user, String pass)
            throws IOException, LoginRequiredException {
        ActionResponse response = new ActionResponse();
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setActionProcess("set");
        loginRequest.setGoFormId("LOGIN");
        // The password passes through decryptWithSuffix with loginToken as the second argument.
        // Before restoreState has supplied a token, that argument is null, the same value
        // changePassword always passes.
        loginRequest.setPassword(PayloadDecryptor.decryptWithSuffix(pass, loginToken));
        loginRequest.setEncode(1);

        try {
            LoginResponse loginResponse = apiClient.login(loginRequest);

            boolean success = !loginResponse.isError();

            if (!success) {
                // On failure the result must be a decimal integer string; for example "3" gives
                // code 3, which RouterDataMapper.loginErrorMessage turns into the error key. A
                // non-numeric result makes Integer.parseInt throw NumberFormatException out of
                // login.
                int errorCode = Integer.parseInt(loginResponse.getResult());
                response.addError(RouterDataMapper.loginErrorMessage(errorCode), "");
            } else {
                // The logged-in flag is set before the session refresh. On failure neither runs,
                // so the previous flag is kept.
                setLoggedIn(true);
                refreshSession();
            }
        } catch (MalformedResponseException e) {
            RouterLog.log("ModuleZte", "Catch exception malformed xml");
            throw new LoginRequiredException();
        }

        return response;
    }

    @Override
    public ActionResponse deleteMessages(List<Message> messageList)
            throws IOException, LoginRequiredException {
        ActionResponse response = new ActionResponse();
        DeleteSmsRequest sendSmsRequest = new DeleteSmsRequest();
        sendSmsRequest.setActionProcess("set");
        sendSmsRequest.setGoFormId("DELETE_SMS");
        // The id field is built by RouterDataMapper.deletedMessageIds, a different mapper from the
        // messageIds used by setMessagesAsRead.
        sendSmsRequest.setMessageId(RouterDataMapper.deletedMessageIds(messageList));

        try {
            GenericResponse genericResponse = apiClient.deleteSms(sendSmsRequest);

            if (genericResponse == null || genericResponse.isError()) {
                response.addError("error_delete_messages", "");
            }
        } catch (MalformedResponseException e) {
            RouterLog.log("ModuleZte", "Catch exception malformed xml");
            throw new LoginRequiredException();
        }

        return response;
    }

    @Override
    public ActionResponse logout()
            throws IOException, LoginRequiredException {
        ActionResponse response = new ActionResponse();
        // Only the router request is made. This method does not change the local logged-in flag or
        // session time.
        LogOutRequest dataBodyRequest = new LogOutRequest();
        dataBodyRequest.setActionProcess("set");
        dataBodyRequest.setGoformId("LOGOUT");
        try {
            GenericResponse genericResponse = apiClient.logOut(dataBodyRequest);

            if (genericResponse == null || genericResponse.isError()) {
                response.addError("error_logout", "");
            }
        } catch (MalformedResponseException e) {
            RouterLog.log("ModuleZte", "Catch exception malformed xml");
            throw new LoginRequiredException();
        }
        return response;
    }

    @Override
    public ActionResponse editPin(String oldPin, String newPin)
            throws IOException, LoginRequiredException {
        ActionResponse response = new ActionResponse();
        SetPinRequest dataBodyRequest = new SetPinRequest();
        dataBodyRequest.setActionProcess("set");
        // The ENABLE_PIN form carries both the old and the new PIN, and always save flag 1.
        dataBodyRequest.setGoformId("ENABLE_PIN");
        dataBodyRequest.setOldPinNumber(oldPin);
        dataBodyRequest.setNewPinNumber(newPin);
        dataBodyRequest.setPinSaveFlag(1);

        try {
            GenericResponse genericResponse = apiClient.setPin(dataBodyRequest);

            if (genericResponse == null || genericResponse.isError()) {
                response.addError("error_edit_pin", "");
            }
        } catch (MalformedResponseException e) {
            RouterLog.log("ModuleZte", "Catch exception malformed xml");
            throw new LoginRequiredException();
        }

        return response;
    }

    @Override
    public ActionResponse getDeviceInfo()
            throws IOException, LoginRequiredException {
        ActionResponse response = new ActionResponse();
        GenericRequest dataBodyRequest = CommandBuilder.buildRequest(new String[] {}, "");

        try {
            GenericResponse genericResponse = apiClient.sendBaseRequest(dataBodyRequest);

            if (genericResponse != null && !genericResponse.isError()) {
                // The name falls back to the hardware version when the modem name is null or
                // empty; for example modemName "" with hardwareVersion "HW1" gives "HW1". The
                // result is also kept in deviceName.
                deviceName = genericResponse.getModemName() == null || genericResponse.getModemName().equals("")
                        ? genericResponse.getHardwareVersion()
                        : genericResponse.getModemName();

                DeviceInfo etui = new DeviceInfo();
                etui.setName(deviceName);
                etui.setSoftwareVersion(genericResponse.getWebVersion());
                etui.setMsisdn(genericResponse.getMsisdn());
                response.setData(etui);
                // The operator code is the MCC followed by the MNC, and is set only when both are
                // non-empty; for example "123" and "45" give "12345". If either is missing the
                // field is left unset.
                if (genericResponse.getMdmMcc() != null && !genericResponse.getMdmMcc().equals("") &&
                        genericResponse.getMdmMnc() != null && !genericResponse.getMdmMnc().equals("")) {
                    etui.setUsimMobileOperator(genericResponse.getMdmMcc() + genericResponse.getMdmMnc());
                }

            } else {
                response.addError("error_device_info", "");
            }
        } catch (MalformedResponseException e) {
            RouterLog.log("ModuleZte", "Catch exception malformed xml");
            throw new LoginRequiredException();
        }

        return response;
    }

    @Override
    public ActionResponse checkDialUp()
            throws IOException, LoginRequiredException {
        ActionResponse response = new ActionResponse();
        GenericRequest dataBodyRequest = CommandBuilder.buildRequest(new String[] {}, "");

        try {
            GenericResponse genericResponse = apiClient.sendBaseRequest(dataBodyRequest);

            if (genericResponse != null && !genericResponse.isError()) {
                DialUp dialUps = new DialUp();
                // Constant-first equals means a null dial mode matches nothing. Any unlisted
                // string leaves setMode uncalled, so DialUp keeps its default.
                if ("auto_dial".equals(genericResponse.getDialMode())) {
                    dialUps.setMode(0);
                } else if ("manual_dial".equals(genericResponse.getDialMode())) {
                    dialUps.setMode(1);
                } else if ("demand_dial".equals(genericResponse.getDialMode())) {
                    dialUps.setMode(2);
                }
                response.setData(dialUps);
            } else {
                response.addError("error_dial_up_mode", "");
            }
        } catch (MalformedResponseException e) {
            RouterLog.log("ModuleZte", "Catch exception malformed xml");
            throw new LoginRequiredException();
        }

        return response;
    }

    @Override
    public ActionResponse getUnreadMessagesNumber()
            throws IOException, LoginRequiredException {
        ActionResponse response = new ActionResponse();
        GenericRequest dataBodyRequest = CommandBuilder.buildRequest(new String[] {}, "");

        try {
            GenericResponse genericResponse = apiClient.sendBaseRequest(dataBodyRequest);

            if (genericResponse != null && !genericResponse.isError()) {
                MessagesUnread unread = new MessagesUnread();
                // The unread count is taken straight from the status reply; no SMS list request is
                // made.
                unread.setNumber(genericResponse.getSmsUnreadNum());
                response.setData(unread);
            } else {
                response.addError("error_sms_unread", "");
            }
        } catch (MalformedResponseException e) {
            RouterLog.log("ModuleZte", "Catch exception malformed xml");
            throw new LoginRequiredException();
        }

        return response;
    }

    @Override
    public ActionResponse getWifiInfo()
            throws IOException, LoginRequiredException {
        ActionResponse response = new ActionResponse();
        GenericRequest dataBodyRequest = CommandBuilder.buildRequest(new String[] {}, "");

        try {
            GenericResponse genericResponse = apiClient.sendBaseRequest(dataBodyRequest);

            if (genericResponse != null && !genericResponse.isError()) {
                WifiInfo wifi = new WifiInfo();
                wifi.setSsid(genericResponse.getSsId1());
                // The key is returned as stored in wpapsk1, without the Base64 encoding applied
                // when keys are sent.
                wifi.setWpa(genericResponse.getWpapsk1());
                response.setData(wifi);
            } else {
                response.addError("error_wifi_info", "");
            }
        } catch (MalformedResponseException e) {
            RouterLog.log("ModuleZte", "Catch exception malformed xml");
            throw new LoginRequiredException();
        }
        return response;
    }

    @Override
    public ActionResponse getWifiUsers()
            throws IOException, LoginRequiredException {
        ActionResponse response = new ActionResponse();
        StationListRequest stationListRequest = new StationListRequest();
        // The station list is fetched first. If it fails, the status request is never sent, and
        // both failures share the key error_wifi_hosts.
        stationListRequest.setCmd("station_list");
        stationListRequest.setActionProcess("get");

        try {
            StationResponse stationResponse = apiClient.getStationList(stationListRequest);

            if (stationResponse == null || stationResponse.isError()) {
                response.addError("error_wifi_hosts", "");
                return response;
            }

            // The blocked MACs come from the general status request
            GenericRequest dataBodyRequest = CommandBuilder.buildRequest(new String[] {}, "");
            GenericResponse genericResponse = apiClient.sendBaseRequest(dataBodyRequest);

            if (genericResponse == null || genericResponse.isError()) {
                response.addError("error_wifi_hosts", "");
                return response;
            }
            WifiUsers wifi = new WifiUsers();
            // Connected hosts come from the station list, and locked hosts from the black-list
            // string in the status reply, mapped by RouterDataMapper.macsToHosts.
            wifi.setConnectedUsers(RouterDataMapper.stationsToHosts(stationResponse.getList()));
            wifi.setLockedUsers(RouterDataMapper.macsToHosts(genericResponse.getWifiMacBlackList()));
            response.setData(wifi);

        } catch (MalformedResponseException e) {
            RouterLog.log("ModuleZte", "Catch exception malformed xml");
            throw new LoginRequiredException();
        }
        return response;
    }

    @Override
    public ActionResponse getMessagesCount()
            throws IOException, LoginRequiredException {
        ActionResponse response = new ActionResponse();
        SmsListRequest requestBody = new SmsListRequest();
        requestBody.setActionProcess("get");
        // Only page 0, with up to 200 entries, is requested, so the count is the size of that one
        // mapped list. For example, 37 messages returned give number 37 and pageMaxSize 37.
        requestBody.setPage(0);
        requestBody.setCmd("sms_data_total");
        int pageSize = 200;
        requestBody.setDataPerPage(pageSize);
        requestBody.setOrderBy("order by id desc");
        requestBody.setMemStore(2);
        requestBody.setTags(12);

        try {
            SmsResponse smsResponse = apiClient.getSms(requestBody);
            // count is created before the branch but attached to the response only on success.
            MessagesCount count = new MessagesCount();

            if (smsResponse == null || smsResponse.isError()) {
                response.addError("error_sms_count", "");
            }
            else {
                Messages messages = new Messages();
                messages.setList(RouterDataMapper.messagesToResponse(smsResponse.getList()));
                int smsCount;

                // A null mapped list counts as 0 instead of failing on size().
                if (messages.getList() != null) {
                    smsCount = messages.getList().size();
                } else {
                    smsCount = 0;
                }
                count.setNumber(smsCount);
                count.setPageMaxSize(smsCount);
                response.setData(count);
            }
        } catch(MalformedResponseException e) {
            RouterLog.log("ModuleZte", "Catch exception malformed xml");
            throw new LoginRequiredException();
        }
        return response;
    }

    @Override
    public ActionResponse checkPin()
            throws IOException, LoginRequiredException {
        ActionResponse response = new ActionResponse();
        GenericRequest dataBodyRequest = CommandBuilder.buildRequest(new String[] {}, "");

        try {
            GenericResponse genericResponse = apiClient.sendBaseRequest(dataBodyRequest);
            if (genericResponse == null || genericResponse.isError()) {
                response.addError("error_pin_status", "");
            } else {
                Pin status = new Pin();
                // 1 = waiting for PIN, 2 = waiting for PUK, -1 = no usable SIM, 0 = otherwise
                int pinCode = 0;
                if (PIN_STATE_WAITPIN.equals(genericResponse.getModemMainState())) {
                    pinCode = 1;
                } else if (PUK_STATE_WAITPUK.equals(genericResponse.getModemMainState())) {
                    pinCode = 2;
                } else if (IMSI_WAIT_NCK_STATE.equals(genericResponse.getModemMainState())
                            || SIM_UNDETECTED_STATE.equals(genericResponse.getModemMainState())) {
                    pinCode = -1;
                }

                status.setStatus(pinCode);
                // The PIN and PUK counters are copied from getPinNumber and getPukNumber of the
                // same reply.
                status.setPinTimes(genericResponse.getPinNumber());
                status.setPukTimes(genericResponse.getPukNumber());
                response.setData(status);
            }
        } catch (MalformedResponseException e) {
            RouterLog.log("ModuleZte", "Catch exception malformed xml");
            throw new LoginRequiredException();
        }

        return response;
    }
}
