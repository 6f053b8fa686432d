/*
 * Translates service-level router actions into calls on the router api client inherited from
 * HuaweiStandardActions, and turns the replies into ActionResponse objects that hold either result
 * data or error keys. Each action follows one pattern: call the api and treat a null reply, or one
 * flagged isError, as failure. On failure it runs checkResponse, adds a fixed error key and
 * returns; on success it maps the reply into a response model and calls refreshSession. Setting
 * changes are read-modify-write: the current settings are fetched, copied field by field into a
 * request, one field is replaced, and the whole request is posted back.
 */
package it.dalvara.routerdataservice.actions;

import it.dalvara.routerdataservice.exceptions2.LoginRequiredException;
import it.dalvara.routerdataservice.mapping.ResponseMapper;
import it.dalvara.routerdataservice.api.data.response.ConnectionStateInfo;
import it.dalvara.routerdataservice.api.data.response.DeviceInfo;
import it.dalvara.routerdataservice.api.data.response.GeneralInfo;
import it.dalvara.routerdataservice.api.data.response.Host;
import it.dalvara.routerdataservice.api.data.response.WifiUsers;
import it.dalvara.routerdataservice.api.huawei.models.BasicSettingsRequest;
import it.dalvara.routerdataservice.api.huawei.models.BasicSettingsResponse;
import it.dalvara.routerdataservice.api.huawei.models.ChangePasswordRequest;
import it.dalvara.routerdataservice.api.huawei.models.ConnectionState8238Request;
import it.dalvara.routerdataservice.api.huawei.models.ConnectionState8238Response;
import it.dalvara.routerdataservice.api.huawei.models.ConnectionStatusResponse;
import it.dalvara.routerdataservice.api.huawei.models.DialUpConnectionRequest;
import it.dalvara.routerdataservice.api.huawei.models.DialUpConnectionResponse;
import it.dalvara.routerdataservice.api.huawei.models.Host8238ListResponse;
import it.dalvara.routerdataservice.api.huawei.models.InformationResponse;
import it.dalvara.routerdataservice.api.huawei.models.LoginBaseRequest;
import it.dalvara.routerdataservice.api.huawei.models.MacFilterRequest;
import it.dalvara.routerdataservice.api.huawei.models.MacFilterResponse;
import it.dalvara.routerdataservice.api.huawei.models.ResponseBase;
import it.dalvara.routerdataservice.api.huawei.models.SecuritySettingsRequest;
import it.dalvara.routerdataservice.api.huawei.models.SecuritySettingsResponse;
import it.dalvara.routerdataservice.modules.model.ActionResponse;

import java.io.IOException;
import java.net.SocketException;
import java.util.ArrayList;

/**
 * Huawei router actions implementation
 */

public class HuaweiRouterActions extends HuaweiStandardActions {


    /**
     * Sends the credentials in a LoginBaseRequest. A successful reply marks the session as logged
     * in and refreshes it, a router-reported error is mapped to a login error key, and a call that
     * throws yields the generic error.
     */
    @Override
    public ActionResponse login(String username, String password) throws LoginRequiredException, IOException {
        ActionResponse actionResponse = new ActionResponse();
        LoginBaseRequest loginBaseRequest = new LoginBaseRequest();
        loginBaseRequest.setUsername(username);
        loginBaseRequest.setPassword(password);
        // Stays null when the call throws, so neither branch below runs and the caller gets only
        // the error_generic entry.
        ResponseBase response = null;
        try {
            response = api.loginWithBase(loginBaseRequest);
        } catch (Exception e) {
            e.printStackTrace();
            actionResponse.addError("error_generic", "");
        }

        // checkResponse runs before the error is recorded; if it throws, that exception leaves the
        // method and no error key is added.
        if (response != null && response.isError()) {
            checkResponse(response);
            // The reply code must be a decimal integer string: a code of "123" parses to 123 and
            // goes to ResponseMapper.loginErrorKey, while a non-numeric code throws
            // NumberFormatException out of the method.
            actionResponse.addError(ResponseMapper.loginErrorKey(Integer.parseInt(response.getCode())), response.getMessage());
        } else if (response != null) {
            // Login state is set only when a reply arrived that is not flagged as an error.
            setLoggedIn(true);
            refreshSession();
        }
        return actionResponse;
    }

    /**
     * Builds the Wi-Fi user lists from two reads: connected hosts come from the host list and
     * locked hosts from the MAC filter. A host-list failure returns before the MAC filter is
     * requested, so at most one error key is added.
     */
    @Override
    public ActionResponse getWifiUsers() throws IOException, LoginRequiredException {
        ActionResponse response = new ActionResponse();
        WifiUsers wifiUsers = new WifiUsers();
        Host8238ListResponse hostListResponse = api.getHost8238List();
        if (hostListResponse == null || hostListResponse.isError()) {
            checkResponse(hostListResponse);
            response.addError("error_wifi_hosts", "");
            return response;
        }
        // Reached only after the host list succeeded; a failure here discards the host list
        // already fetched.
        MacFilterResponse macFilterResponse = api.getMacFilter();
        if (macFilterResponse == null || macFilterResponse.isError()) {
            checkResponse(macFilterResponse);
            response.addError("error_wifi_mac_filter", "");
            return response;
        }

        // Both lists are set only after both calls succeeded, so the returned data is never
        // partial.
        wifiUsers.setConnectedUsers(ResponseMapper.toHosts(hostListResponse.getHosts()));
        wifiUsers.setLockedUsers(ResponseMapper.toLockedHosts(macFilterResponse));
        response.setData(wifiUsers);
        refreshSession();
        return response;
    }

    /**
     * Changes the WPA pre-shared key by reading the current security settings and posting them
     * back with only the key replaced.
     */
    @Override
    public ActionResponse setWifiPassword(String newPassword) throws IOException, LoginRequiredException {
        ActionResponse response = new ActionResponse();
        SecuritySettingsResponse securityResponse = api.getSecuritySettings();
        if (securityResponse == null || securityResponse.isError()) {
            checkResponse(securityResponse);
            response.addError("error_wifi_info-erro_wifi_security", "");
            return response;
        }
        // The session is refreshed after the read and again after a successful write.
        refreshSession();
        SecuritySettingsRequest securitySettingsRequest = new SecuritySettingsRequest();

        // Every field except the key is copied from the read, so the post sends the authentication
        // mode, encryption modes, WEP keys and WPS settings back unchanged.
        securitySettingsRequest.setWifiAuthmode(securityResponse.getWifiAuthmode());
        securitySettingsRequest.setWifiBasicencryptionmodes(securityResponse.getWifiBasicencryptionmodes());
        // The restart flag is set to 1 for this post; setWifiSsid sets the same flag.
        securitySettingsRequest.setWifiRestart(1);
        securitySettingsRequest.setWifiWepKey1(securityResponse.getWifiWepKey1());
        securitySettingsRequest.setWifiWepKey2(securityResponse.getWifiWepKey2());
        securitySettingsRequest.setWifiWepKey3(securityResponse.getWifiWepKey3());
        securitySettingsRequest.setWifiWepKey4(securityResponse.getWifiWepKey4());
        securitySettingsRequest.setWifiWepKeyIndex(securityResponse.getWifiWepKeyIndex());
        securitySettingsRequest.setWifiWpaencryptionmodes(securityResponse.getWifiWpaencryptionmodes());
        securitySettingsRequest.setWifiWpapsk(newPassword);
        securitySettingsRequest.setWifiWpscfg(securityResponse.getWifiWpscfg());
        securitySettingsRequest.setWifiWpsenbl(securityResponse.getWifiWpsenbl());
        // Only a SocketException from the post is caught: it is printed and the method returns the
        // response with no error key, and the second refresh is skipped. Other IOExceptions
        // propagate.
        try {
            ResponseBase changeWifiPasswordResponse = api.setSecuritySettings(securitySettingsRequest);

            if (changeWifiPasswordResponse == null || changeWifiPasswordResponse.isError()) {
                checkResponse(changeWifiPasswordResponse);
                response.addError("error_change_wifi_key", "");
                return response;
            }
            refreshSession();

        } catch (SocketException socketException) {

            socketException.printStackTrace();
        }

        return response;
    }

    /**
     * Reads device information, returning name, software version, operator prefix and MSISDN; the
     * device name is also stored on the instance through setDeviceName before the response data is
     * built.
     */
    @Override
    public ActionResponse getDeviceInfo() throws IOException, LoginRequiredException {
        ActionResponse response = new ActionResponse();
        InformationResponse api_response = api.getInformation();
        if (api_response == null || api_response.isError()) {
            checkResponse(api_response);
            response.addError("error_device_info", "");
            return response;
        }
        DeviceInfo deviceInfo = new DeviceInfo();
        setDeviceName(api_response.getDeviceName());

        deviceInfo.setName(api_response.getDeviceName());
        deviceInfo.setSoftwareVersion(api_response.getRouterSoftwareVersion());
        // The IMSI needs at least five characters and only the first five are kept, so
        // "123456789012345" gives "12345", while a four-character or null value leaves the
        // operator unset.
        if (api_response.getImsi() != null && api_response.getImsi().length() > 4) {
            deviceInfo.setUsimMobileOperator(api_response.getImsi().substring(0, 5));
        }
        // A null MSISDN or one equal to "empty" in any case, such as "EMPTY", is treated as absent
        // and leaves the field unset.
        if (api_response.getMsisdn() != null && !api_response.getMsisdn().equalsIgnoreCase("empty")) {
            deviceInfo.setMsisdn(api_response.getMsisdn());
        }
        response.setData(deviceInfo);
        refreshSession();
        return response;
    }

    /**
     * Reads the cellular receive rate, transmit rate and connection duration into
     * ConnectionStateInfo; success and failure share one return at the end instead of returning
     * early.
     */
    @Override
    public ActionResponse getConnectionState() throws IOException, LoginRequiredException {
        ActionResponse response = new ActionResponse();
        ConnectionState8238Request connectionStateRequest = new ConnectionState8238Request();
        connectionStateRequest.setWan("");
        ConnectionState8238Response huaweiresponse = api.postConnectionState8238(connectionStateRequest);
        if (huaweiresponse == null || huaweiresponse.isError()) {
            checkResponse(huaweiresponse);
            response.addError("error_connection_state", "");
        } else {
            ConnectionStateInfo state = new ConnectionStateInfo();
            state.setDownload(huaweiresponse.getCellularRxRate());
            state.setUpload(huaweiresponse.getCellularTxRate());
            state.setTime(huaweiresponse.getCellularDuration());
            response.setData(state);
            refreshSession();
        }
        return response;
    }

    /**
     * Changes the login password for the given user; on success the response carries neither data
     * nor errors.
     */
    @Override
    public ActionResponse changePassword(String user, String oldPassword, String newPassword) throws IOException, LoginRequiredException {
        ActionResponse response = new ActionResponse();
        ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest();
        changePasswordRequest.setUsername(user);
        changePasswordRequest.setCurrentPassword(oldPassword);
        changePasswordRequest.setNewPassword(newPassword);
        ResponseBase changePinAndSaveResponse = api.changePassword(changePasswordRequest);
        if (changePinAndSaveResponse == null || changePinAndSaveResponse.isError()) {
            checkResponse(changePinAndSaveResponse);
            response.addError("error_change_password", "");
        } else {
            refreshSession();
        }
        return response;
    }

    /**
     * Posts the supplied hosts, converted by ResponseMapper.buildMacFilterRequest, as the new MAC
     * filter.
     */
    @Override
    public ActionResponse setMacFilter(ArrayList<Host> hosts) throws IOException, LoginRequiredException {
        ActionResponse response = new ActionResponse();
        MacFilterRequest request = ResponseMapper.buildMacFilterRequest(hosts);

        // A SocketException from the post is printed and swallowed, leaving the response without
        // an error key.
        try {
            ResponseBase tmpResponse = api.setMacFilter(request);
            if (tmpResponse == null || tmpResponse.isError()) {
                checkResponse(tmpResponse);
                response.addError("error_wifi_mac_filter", "");
            } else {
                refreshSession();
            }
        } catch (SocketException socketException) {

            socketException.printStackTrace();
        }
        // Runs whatever the outcome, including after an error or a caught SocketException, so a
        // successful post refreshes the session twice.
        refreshSession();
        return response;
    }

    /**
     * Combines the monitoring status and the Wi-Fi basic settings into GeneralInfo. Each read has
     * its own error key, so the key shows which read failed.
     */
    @Override
    public ActionResponse getGeneralInfo() throws IOException, LoginRequiredException {
        ActionResponse response = new ActionResponse();
        ConnectionStatusResponse statusResponse = api.getConnectionStatus();
        if (statusResponse == null || statusResponse.isError()) {
            checkResponse(statusResponse);
            response.addError("error_general_info-error_monitoring_status", "");
            return response;
        }
        // The basic settings are read only once the status read succeeded, and only the SSID is
        // taken from them.
        BasicSettingsResponse infoResponse = api.getBasicSettings();
        if (infoResponse == null || infoResponse.isError()) {
            checkResponse(infoResponse);
            response.addError("error_general_info-error_wifi_basic_settings", "");
            return response;
        }
        GeneralInfo generalInfo = new GeneralInfo();
        generalInfo.setBatteryLevel(statusResponse.getBatteryPercent());
        // Battery status, network type and connection status pass through ResponseMapper
        // conversions, while battery level, signal level, Wi-Fi user counts and MSISDN are copied
        // unchanged.
        generalInfo.setBatteryStatus(ResponseMapper.parseLockState(statusResponse.getBatteryStatus()));
        generalInfo.setSignalLevel(statusResponse.getSignalIcon());
        generalInfo.setNetworkType(ResponseMapper.networkTypeName(statusResponse.getCurrentNetworkType()));
        generalInfo.setWifiUser(statusResponse.getCurrentWifiUser());
        generalInfo.setWifiInfoSsid(infoResponse.getWifiSsid());
        generalInfo.setConnectionStatus(ResponseMapper.mapStatusCode(statusResponse.getConnectionStatus()));
        generalInfo.setMsisdn(statusResponse.getMsisdn());
        generalInfo.setMaxWifiUsers(statusResponse.getTotalWifiUser());
        response.setData(generalInfo);
        refreshSession();
        return response;
    }

    /**
     * Sets the dial-up connect mode by reading the current dial-up configuration and posting it
     * back with the mode replaced. Both failures use the same error key, so the key alone does not
     * show which step failed.
     */
    @Override
    public ActionResponse setDialMode(int mode) throws IOException, LoginRequiredException {
        ActionResponse response = new ActionResponse();
        DialUpConnectionResponse dialUpConnectionResponse = api.getDialUpConnection();
        if (dialUpConnectionResponse == null || dialUpConnectionResponse.isError()) {
            checkResponse(dialUpConnectionResponse);
            response.addError("error_set_connection_mode", "");
            return response;
        }
        // Refreshes after the read; a successful post refreshes again below.
        refreshSession();
        DialUpConnectionRequest dialUpConnectionRequest = new DialUpConnectionRequest();
        // Only the idle time and MTU are carried over from the read, alongside the new mode.
        dialUpConnectionRequest.setMaxIdelTime(dialUpConnectionResponse.getMaxIdelTime());
        dialUpConnectionRequest.setMtu(dialUpConnectionResponse.getMtu());
        dialUpConnectionRequest.setConnectMode(mode);
        ResponseBase connectionModeResponse = api.dialUp(dialUpConnectionRequest);
        if (connectionModeResponse == null || connectionModeResponse.isError()) {
            checkResponse(connectionModeResponse);
            response.addError("error_set_connection_mode", "");
            return response;
        }
        refreshSession();
        return response;
    }

    /**
     * Renames the Wi-Fi network by reading the basic settings and posting all of them back with
     * only the SSID replaced and the restart flag set.
     */
    @Override
    public ActionResponse setWifiSsid(String ssid) throws IOException, LoginRequiredException {
        ActionResponse response = new ActionResponse();
        BasicSettingsResponse infoResponse = api.getBasicSettings();
        if (infoResponse == null || infoResponse.isError()) {
            checkResponse(infoResponse);
            // Reuses the key from getGeneralInfo, so a failed basic-settings read is reported the
            // same way by both methods.
            response.addError("error_general_info-error_wifi_basic_settings", "");
            return response;
        }
        refreshSession();
        // Every other field is copied from the read so the post sends channel, country, power,
        // timing and protection values back unchanged.
        BasicSettingsRequest basicSettingsRequest = new BasicSettingsRequest();
        basicSettingsRequest.setWifiantennanum(infoResponse.getWifiantennanum());
        basicSettingsRequest.setWifiautocountryswitch(infoResponse.getWifiautocountryswitch());
        basicSettingsRequest.setWifibandwidth(infoResponse.getWifibandwidth());
        basicSettingsRequest.setWifiBcnIntvl(infoResponse.getWifiBcnIntvl());
        basicSettingsRequest.setWifiChannel(infoResponse.getWifiChannel());
        basicSettingsRequest.setWifiCountry(infoResponse.getWifiCountry());
        basicSettingsRequest.setWifiDtmIntvl(infoResponse.getWifiDtmIntvl());
        basicSettingsRequest.setWifiEnable(infoResponse.getWifiEnable());
        basicSettingsRequest.setWifiFrgThrshld(infoResponse.getWifiFrgThrshld());
        basicSettingsRequest.setWifiguestofftime(infoResponse.getWifiguestofftime());
        basicSettingsRequest.setWifiHide(infoResponse.getWifiHide());
        basicSettingsRequest.setWifiMode(infoResponse.getWifiMode());
        basicSettingsRequest.setWifiRate(infoResponse.getWifiRate());
        basicSettingsRequest.setWifiTxPwrPcnt(infoResponse.getWifiTxPwrPcnt());
        basicSettingsRequest.setWifiMaxAssoc(infoResponse.getWifiMaxAssoc());
        basicSettingsRequest.setWifiRtsThrshld(infoResponse.getWifiRtsThrshld());
        basicSettingsRequest.setWifiWme(infoResponse.getWifiWme());
        basicSettingsRequest.setWifiPamode(infoResponse.getWifiPamode());
        basicSettingsRequest.setWifiIsolate(infoResponse.getWifiIsolate());
        basicSettingsRequest.setWifiProtectionmode(infoResponse.getWifiProtectionmode());
        basicSettingsRequest.setWifioffenable(infoResponse.getWifioffenable());
        basicSettingsRequest.setWifiofftime(infoResponse.getWifiofftime());
        basicSettingsRequest.setWifiRestart(1);
        basicSettingsRequest.setWifiSsid(ssid);
        // As in setWifiPassword, a SocketException from the post is printed and swallowed; the
        // response comes back without an error and the session is not refreshed again on that
        // path.
        try {
            ResponseBase tmpResponse = api.postBasicSettings(basicSettingsRequest);
            if (tmpResponse == null || tmpResponse.isError()) {
                checkResponse(tmpResponse);
                response.addError("error_change_ssid", "");
                return response;
            }
            refreshSession();
        } catch (SocketException socketException) {

            socketException.printStackTrace();
        }
        return response;
    }
}
