/*
 * Implements the router actions of a ZteModule by sending requests through one ZteStringApi
 * instance and turning each reply into an ActionResponse. Most actions build a fresh
 * ActionResponse and issue one or two requests. When a reply is null or flagged as an error they
 * add an error key with an empty detail; otherwise they attach a typed payload such as
 * GeneralInfo, Pin or WifiUsers. A ServerException from any request is logged and rethrown as
 * LoginRequiredException, while other IOExceptions reach the caller, except a SocketException in
 * the write step of the two Wi-Fi setters. Apart from the requester, the only state kept here is
 * the device name, which getDeviceInfo and restoreState write; restoreState also restores the
 * inherited login token, logged-in flag and session time.
 */
package it.dalvara.routerdataservice.actions;

import android.os.Bundle;

import it.dalvara.routerdataservice.exceptions2.LoginRequiredException;
import it.dalvara.routerdataservice.api.data.response.ConnectionStateInfo;
import it.dalvara.routerdataservice.api.data.response.DeviceInfo;
import it.dalvara.routerdataservice.api.data.response.DialUp;
import it.dalvara.routerdataservice.api.data.response.GeneralInfo;
import it.dalvara.routerdataservice.api.data.response.Message;
import it.dalvara.routerdataservice.api.data.response.Messages;
import it.dalvara.routerdataservice.api.data.response.MessagesCount;
import it.dalvara.routerdataservice.api.data.response.MessagesUnread;
import it.dalvara.routerdataservice.api.data.response.Pin;
import it.dalvara.routerdataservice.api.data.response.WifiInfo;
import it.dalvara.routerdataservice.api.data.response.WifiUsers;
import it.dalvara.routerdataservice.api.zte.model.ResponseList;
import it.dalvara.routerdataservice.api.zte.model.jsonRequestResponse.JsonGenericResponse;
import it.dalvara.routerdataservice.api.zte.model.jsonRequestResponse.JsonSmsResponse;
import it.dalvara.routerdataservice.api.zte.model.jsonRequestResponse.JsonStationResponse;
import it.dalvara.routerdataservice.crypto2.PasswordEncoder;
import it.dalvara.routerdataservice.client.ZteStringApi;
import it.dalvara.routerdataservice.exception.ServerException;
import it.dalvara.routerdataservice.client.mapper.CsvJoiner;
import it.dalvara.routerdataservice.client.mapper.RouterDataMapper;
import it.dalvara.routerdataservice.modules.model.ActionResponse;
import it.dalvara.routerdataservice.log.CryptoUtils;
import it.dalvara.routerdataservice.log.RouterLog;

import java.io.IOException;
import java.net.SocketException;
import java.util.List;

public class ZteJsonBaseModule extends  ZteModule{


    /**
     * Written by getDeviceInfo from the modem name or hardware version, and by restoreState from
     * the "device_name_key" Bundle entry; it stays null until one of them runs.
     */
    private String deviceName2;

    /**
     * These strings are compared with equals against modem_main_state in checkPin, so they
     * must match the router value exactly, including case.
     */
    private static String IMSI_WAIT_NCK_STATE2 = "modem_imsi_waitnck";
    private static String PIN_WAIT_STATE = "modem_waitpin";
    private static String PUK_WAIT_STATE = "modem_waitpuk";
    private static String SIM_UNDETECTED_STATE2 = "modem_sim_undetected";

    /**
     * A single requester created with the module and shared by every action below, so all requests
     * from one module instance go through the same object.
     */
    ZteStringApi zteRequester = new ZteStringApi();


    /**
     * Turns a router field into an int, using 0 for anything Integer.parseInt rejects: "5" gives
     * 5, while "", "abc", null and "3000000000" (beyond int range) all give 0, so a missing field
     * is indistinguishable from a real zero.
     */
    private int parseIntOrZero(String s) {
        int result =  0;
        try {
            result = Integer.parseInt(s);
        }
        catch (NumberFormatException nfe) {
            result = 0;
        }

        return result;
    }

    /**
     * Same fallback as parseIntOrZero but with Long.parseLong, so a non-integer such as "12.5", an
     * empty string or null yields 0 instead of an exception.
     */
    private long parseLongOrZero(String s) {
        long result = 0;
        try {
            result = Long.parseLong(s);
        }
        catch (NumberFormatException nfe) {
            result = 0;
        }

        return result;
    }

    /**
     * Reads the realtime_time, realtime_tx_thrpt and realtime_rx_thrpt fields in one request and
     * returns them as a ConnectionStateInfo; fields that are absent or non-numeric become 0 rather
     * than an error.
     */
    @Override
    public ActionResponse getConnectionState() throws IOException, LoginRequiredException {
        ActionResponse actionResponse = new ActionResponse();

        String parts = CsvJoiner.joinWithComma(new String[]{"realtime_time",
                "realtime_tx_thrpt",
                "realtime_rx_thrpt"});

        try {
            JsonGenericResponse response = zteRequester.sendCommand(parts);

            // A null or error reply leaves the response without data and only adds the
            // "error_connection_state" key, so callers must check for errors before reading data.
            if(response == null || response.isError()){
                actionResponse.addError("error_connection_state", "");
            } else {
                // The rx throughput is stored as download and the tx throughput as upload, so the
                // router's naming is reversed relative to the order the fields were requested in.
                long download = parseLongOrZero(response.getRealtimeRxThrpt());
                long upload = parseLongOrZero(response.getRealtimeTxThrpt());
                long time = parseLongOrZero(response.getRealtimeTime());
                ConnectionStateInfo connectionStateInfo = new ConnectionStateInfo();
                connectionStateInfo.setDownload(download);
                connectionStateInfo.setUpload(upload);
                connectionStateInfo.setTime(time);
                actionResponse.setData(connectionStateInfo);
            }
        } catch (ServerException e) {
            // The ServerException is not recorded as an error entry; it is reported to the caller
            // as LoginRequiredException, the same conversion every action in this class performs.
            RouterLog.log("ModuleZteJson", "Catch exception malformed json");
            throw new LoginRequiredException();
        }

        return actionResponse;
    }

    @Override
    public ActionResponse switchDataNetwork(int mode) throws IOException, LoginRequiredException {
        ActionResponse actionResponse = new ActionResponse();

        String networkActionName = RouterDataMapper.networkActionName(mode);

        try {
            JsonGenericResponse response = zteRequester.sendToggle(networkActionName, true);
            if(response == null || response.isError()) {
                actionResponse.addError("error_switch_data_network", "");
            }
        } catch (ServerException e) {
            RouterLog.log("ModuleZteJson", "Catch exception malformed json");
            throw new LoginRequiredException();
        }

        return actionResponse;
    }

    @Override
    public ActionResponse getMessages(int numMes, int numSft) throws IOException, LoginRequiredException {
        ActionResponse actionResponse = new ActionResponse();

        try {
            // numMes and numSft are forwarded unchanged as the first two paging arguments.
            // getMessagesCount runs the same query with 0 and 200. "order by id desc" returns the
            // highest ids first.
            JsonSmsResponse response = zteRequester.fetchSms("sms_data_total", numMes, numSft, 2, 12, "order by id desc");
            if(response == null || response.isError()) {
                actionResponse.addError("error_sms_list", "");
            } else {
                Messages messages = new Messages();
                // The raw SMS list from the reply is mapped by RouterDataMapper.messagesToResponse
                // before being wrapped in a Messages payload.
                messages.setList(RouterDataMapper.messagesToResponse(response.getList()));

                actionResponse.setData(messages);
            }
        } catch (ServerException e) {
            RouterLog.log("ModuleZteJson", "Catch exception malformed json");
            throw new LoginRequiredException();
        }

        return actionResponse;
    }

    @Override
    public ActionResponse setWifiPassword(String pass) throws IOException, LoginRequiredException {
        ActionResponse actionResponse = new ActionResponse();
        try {
            JsonGenericResponse response = zteRequester.requestInfo("queryAccessPointInfo");
            if(response == null || response.isError()) {
                actionResponse.addError("error_wifi_info", "");
            } else {

                // The new password is passed through CryptoUtils.encodeBase64 before being placed
                // in the request; the current key read from the router is not used here.
                String wpaKey = CryptoUtils.encodeBase64(pass);
                // These defaults of empty strings are what get sent when the router returns an
                // empty access point list, so the write request is still issued in that case.
                String ssid = "";
                String apIsolate = "";
                String authMode = "";
                String encrypType = "";
                String apMaxStationNumber3 = "";
                String apBroadcastDisabled = "";
                String apMaxStationNumber = "";
                String accessPointIndex = "";

                if (response.getResponseList().size() >= 1) {
                    // Only the first access point entry is read; any further entries in the list
                    // are ignored.
                    ResponseList responseList = response.getResponseList().get(0);

                    accessPointIndex = responseList.getAccessPointIndex();
                    ssid = responseList.getSSID();
                    apIsolate = responseList.getApIsolate();
                    authMode = responseList.getAuthMode();
                    apBroadcastDisabled = responseList.getApBroadcastDisabled();
                    apMaxStationNumber = responseList.getApMaxStationNumber();
                    // The same max-station value from the router fills both station-number
                    // arguments of the write request.
                    apMaxStationNumber3 = responseList.getApMaxStationNumber();
                    encrypType = responseList.getEncrypType();

                }

                try {
                    // The literals "9" and "1" and the command name are passed as given; the
                    // argument order here must match the one used by setWifiSsid, since both send
                    // the same command.
                    response = zteRequester.sendExtendedSettings("setAccessPointInfo_chip1_2", "9", accessPointIndex, "1", ssid, apIsolate, authMode, apBroadcastDisabled, apMaxStationNumber, apMaxStationNumber3, encrypType, wpaKey);
                    if(response == null || response.isError()) {
                        actionResponse.addError("error_change_wifi_key", "");
                    }
                } catch(SocketException e) {
                    e.printStackTrace();
                }
            }
        } catch (ServerException e) {
            RouterLog.log("ModuleZteJson", "Catch exception malformed json");
            throw new LoginRequiredException();
        }

        return actionResponse;
    }

    @Override
    public ActionResponse insertPuk(String puk, String newPin) throws IOException, LoginRequiredException {
        ActionResponse actionResponse = new ActionResponse();

        try {
            // puk is sent as the first value and newPin as the second of an ENTER_PUK command.
            JsonGenericResponse response = zteRequester.sendTriple("ENTER_PUK", puk, newPin);
            if(response == null || response.isError()) {
                actionResponse.addError("error_insert_puk", "");
            }
        } catch (ServerException e) {
            RouterLog.log("ModuleZteJson", "Catch exception malformed json");
            throw new LoginRequiredException();
        }

        return actionResponse;
    }

    @Override
    public ActionResponse insertPin(String pin, boolean save) throws IOException, LoginRequiredException {
        ActionResponse actionResponse = new ActionResponse();

        try {
            // The save flag is sent as an integer: true becomes 1 and false becomes 0.
            JsonGenericResponse response = zteRequester.sendNamedValue("ENTER_PIN", pin, save ? 1 : 0);
            if(response == null || response.isError()) {
                actionResponse.addError("error_insert_pin", "");
            }
        } catch (ServerException e) {
            RouterLog.log("ModuleZteJson", "Catch exception malformed json");
            throw new LoginRequiredException();
        }

        return actionResponse;
    }

    @Override
    public ActionResponse setMessagesAsRead(List<Message> messageList) throws IOException, LoginRequiredException {
        ActionResponse actionResponse = new ActionResponse();

        // The ids of the given messages are combined by RouterDataMapper.messageIds into the
        // single value sent with SET_MSG_READ.
        String idList = RouterDataMapper.messageIds(messageList);

        try {
            // The literal 0 is passed as the status value for every id in the list.
            JsonGenericResponse response = zteRequester.sendStatusValue("SET_MSG_READ", idList, 0);
            if(response == null || response.isError()) {
                actionResponse.addError("error_read_messages", "");
            }
        } catch (ServerException e) {
            RouterLog.log("ModuleZteJson", "Catch exception malformed json");
            throw new LoginRequiredException();
        }

        return actionResponse;
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {

        if (savedInstanceState != null) {
            // The token and device name are replaced only when their keys are present, so existing
            // values survive a Bundle that lacks them.
            if (savedInstanceState.containsKey("login_token_key")) {
                loginToken = savedInstanceState.getString("login_token_key");
            }
            if (savedInstanceState.containsKey("device_name_key")) {
                deviceName2 = savedInstanceState.getString("device_name_key");
            }

            // Unlike the other entries, the logged-in flag is always written: a Bundle without
            // "authenticated_name_key" sets it to false.
            setLoggedIn(savedInstanceState.containsKey("authenticated_name_key") && savedInstanceState.getBoolean("authenticated_name_key"));

            if (savedInstanceState.containsKey("session_time_key")) {
                // The session time is handed to the inherited initSessionTime only when it was
                // saved.
                initSessionTime(savedInstanceState.getLong("session_time_key"));
            }

        }
    }

    @Override
    public ActionResponse getGeneralInfo() throws IOException, LoginRequiredException {
        ActionResponse actionResponse = new ActionResponse();

        String parts = CsvJoiner.joinWithComma(new String[]{"signalbar","network_type",
                "network_provider", "wifi_access_sta_num", "ppp_status", "msisdn", "battery_value", "battery_charging"});

        try {
            JsonGenericResponse response = zteRequester.sendCommand(parts);

            String ssid = "";
            int maxWifiUsers = 0;

            // The access point request is made before the first reply is checked, so it runs even
            // when the status request failed, and its first entry supplies the SSID and user
            // limit.
            List<ResponseList> responseList = zteRequester.requestInfo("queryAccessPointInfo").getResponseList();

            if(responseList.size() >= 1) {
                // A non-numeric or missing limit becomes 0 through parseIntOrZero; with an empty
                // list both ssid and maxWifiUsers keep their defaults.
                maxWifiUsers = parseIntOrZero(responseList.get(0).getApMaxStationNumber());
                ssid = responseList.get(0).getSSID();
            }

            if(response == null || response.isError()){
                actionResponse.addError("error_general_info", "");
            } else {

                GeneralInfo generalInfo = new GeneralInfo();
                // Battery value and charging state are passed on as the router's raw strings,
                // while the signal bar is parsed: "4" gives 4 and "" gives 0.
                generalInfo.setBatteryLevel(response.getBatteryValue());
                generalInfo.setBatteryStatus(response.getBatteryCharging());
                generalInfo.setSignalLevel(parseIntOrZero(response.getSignalbar()));
                // Network type and PPP status are translated by RouterDataMapper rather than
                // stored as raw strings.
                generalInfo.setNetworkType(RouterDataMapper.networkGeneration(response.getNetworkType()));
                generalInfo.setWifiUser(response.getWifiAccessStaNum());
                generalInfo.setMobileOperatorName(response.getNetworkProvider());
                generalInfo.setWifiInfoSsid(ssid);
                generalInfo.setConnectionStatus(RouterDataMapper.parsePppState(response.getPppStatus()));
                generalInfo.setMsisdn(response.getMsisdn());
                generalInfo.setMaxWifiUsers(maxWifiUsers);
                actionResponse.setData(generalInfo);

            }
        } catch (ServerException e) {
            RouterLog.log("ModuleZteJson", "Catch exception malformed json");
            throw new LoginRequiredException();
        }

        return actionResponse;
    }

    @Override
    public ActionResponse setDialMode(int mode) throws IOException, LoginRequiredException {
        ActionResponse actionResponse = new ActionResponse();
        String modeName = RouterDataMapper.dialModeName(mode);

        try {
            JsonGenericResponse response = null;

            // Any other mode name, including one for automatic dialing, skips both requests and
            // returns a response with neither data nor error.
            switch(modeName){
                case "manual_dial":
                    // Manual dialing uses sendFlaggedValue with 600, true and 1, while demand
                    // dialing below uses sendAlternateValue with only 600, so the two modes send
                    // differently shaped requests.
                    response = zteRequester.sendFlaggedValue("SET_CONNECTION_MODE",
                            "manual_dial",
                            600,
                            true,
                            1);
                    if(response == null || response.isError()) {
                        actionResponse.addError("error_set_connection_mode", "");
                    }
                    break;
                case "demand_dial":
                    response = zteRequester.sendAlternateValue("SET_CONNECTION_MODE",
                            "demand_dial", 600);
                    if(response == null || response.isError()) {
                        actionResponse.addError("error_set_connection_mode", "");
                    }
                    break;
                default:
                    break;
            }
        } catch (ServerException e) {
            RouterLog.log("ModuleZteJson", "Catch exception malformed json");
            throw new LoginRequiredException();
        }

        return actionResponse;
    }

    @Override
    public ActionResponse setWifiSsid(String ssid) throws IOException, LoginRequiredException {
        ActionResponse actionResponse = new ActionResponse();
        try {
            JsonGenericResponse response = zteRequester.requestInfo("queryAccessPointInfo");
            if(response == null || response.isError()) {
                actionResponse.addError("error_wifi_info", "");
            } else {
                String wpaKey = "";
                String apIsolate = "";
                String authMode = "";
                String encrypType = "";
                String apMaxStationNumber3 = "";
                String apBroadcastDisabled = "";
                String apMaxStationNumber = "";
                String accessPointIndex = "";

                if (response.getResponseList().size() >= 1) {
                    ResponseList responseList = response.getResponseList().get(0);

                    accessPointIndex = responseList.getAccessPointIndex();
                    apIsolate = responseList.getApIsolate();
                    authMode = responseList.getAuthMode();
                    apBroadcastDisabled = responseList.getApBroadcastDisabled();
                    apMaxStationNumber = responseList.getApMaxStationNumber();
                    apMaxStationNumber3 = responseList.getApMaxStationNumber();
                    encrypType = responseList.getEncrypType();
                    // The current password is read back from the router and sent again without any
                    // encoding, whereas setWifiPassword encodes the new key it sends.
                    wpaKey = responseList.getPassword();

                }

                try {
                    // With an empty access point list, every value except the new ssid is an empty
                    // string in this request.
                    response = zteRequester.sendExtendedSettings("setAccessPointInfo_chip1_2", "9", accessPointIndex, "1", ssid, apIsolate, authMode, apBroadcastDisabled, apMaxStationNumber, apMaxStationNumber3, encrypType, wpaKey);
                    if(response == null || response.isError()) {
                        actionResponse.addError("error_change_ssid", "");
                    }
                } catch(SocketException e) {
                    e.printStackTrace();
                }
            }
        } catch (ServerException e) {
                RouterLog.log("ModuleZteJson", "Catch exception malformed json");
                throw new LoginRequiredException();
            }

        return actionResponse;

    }

    @Override
    public ActionResponse deleteMessages(List<Message> messageList) throws IOException, LoginRequiredException {
        ActionResponse actionResponse = new ActionResponse();

        // The ids of the messages to delete are combined by RouterDataMapper.deletedMessageIds
        // into one value sent with DELETE_SMS.
        String parts = RouterDataMapper.deletedMessageIds(messageList);

        try {
            JsonGenericResponse response = zteRequester.sendCredentials("DELETE_SMS", parts);
            if(response == null || response.isError()) {
                actionResponse.addError("error_delete_messages", "");
            }
        } catch (ServerException e) {
            RouterLog.log("ModuleZteJson", "Catch exception malformed json");
            throw new LoginRequiredException();
        }

        return actionResponse;

    }

    @Override
    public ActionResponse logout() throws IOException, LoginRequiredException {
        ActionResponse actionResponse = new ActionResponse();

        try {
            JsonGenericResponse response = zteRequester.requestStatus("LOGOUT");
            if(response == null || response.isError()) {
                actionResponse.addError("error_logout", "");
            }
        } catch (ServerException e) {
            RouterLog.log("ModuleZteJson", "Catch exception malformed json");
            throw new LoginRequiredException();
        }

        return actionResponse;
    }

    @Override
    public ActionResponse editPin(String oldPin, String newPin) throws IOException, LoginRequiredException {
        ActionResponse actionResponse = new ActionResponse();

        try {
            // oldPin and newPin are sent in that order, with the literal 1, as an ENABLE_PIN
            // query.
            JsonGenericResponse response = zteRequester.queryTyped("ENABLE_PIN",oldPin, newPin, 1);
            if (response == null || response.isError()) {
                actionResponse.addError("error_edit_pin", "");
            }
        } catch (ServerException e) {
            RouterLog.log("ModuleZteJson", "Catch exception malformed json");
            throw new LoginRequiredException();
        }

        return actionResponse;
    }

    @Override
    public ActionResponse getDeviceInfo() throws IOException, LoginRequiredException {
        ActionResponse actionResponse = new ActionResponse();

        String parts = CsvJoiner.joinWithComma(new String[]{"modem_name",
                "web_version",
                "hardware_version",
                "msisdn",
                "mdm_mcc",
                "mdm_mnc"});

        try {
            JsonGenericResponse response = zteRequester.sendCommand(parts);

            if(response == null || response.isError()){
                actionResponse.addError("error_device_info", "");
            } else {
                // The hardware version is used when modem_name is null or empty, so a modem_name
                // of "" with a hardware version of "A B 1" yields the name "A B 1".
                deviceName2 = response.getModemName() == null || response.getModemName().equals("") ?
                        response.getHardwareVersion() : response.getModemName() ;
                DeviceInfo deviceInfo = new DeviceInfo();
                // replaceAll removes every space, so "A B 1" is returned as "AB1", while
                // deviceName2 keeps the spaced form.
                deviceInfo.setName(deviceName2.replaceAll(" ", ""));
                // Unlike the name, the web version is not checked for null before replaceAll is
                // called on it.
                deviceInfo.setSoftwareVersion(response.getWebVersion().replaceAll(" ", ""));
                deviceInfo.setMsisdn(response.getMsisdn());
                actionResponse.setData(deviceInfo);

                // The operator is set only when both codes are non-empty, and is their plain
                // concatenation: "001" and "01" give "00101". The DeviceInfo is already attached
                // to the response, so this later setter still takes effect.
                if (response.getMdmMcc()!=null && !response.getMdmMcc().isEmpty() && response.getMdmMnc()!=null && !response.getMdmMnc().isEmpty())
                    deviceInfo.setUsimMobileOperator(response.getMdmMcc() + response.getMdmMnc());
            }
        } catch (ServerException e) {
            RouterLog.log("ModuleZteJson", "Catch exception malformed json");
            throw new LoginRequiredException();
        }

        return actionResponse;
    }

    @Override
    public ActionResponse checkDialUp() throws IOException, LoginRequiredException {
        ActionResponse actionResponse = new ActionResponse();

        try {
            JsonGenericResponse response = zteRequester.requestInfo("ConnectionMode");
            if(response == null || response.isError()){
                actionResponse.addError("error_dial_up_mode", "");
            } else {
                DialUp dialUp = new DialUp();
                // "auto_dial" maps to 0, "manual_dial" to 1 and "demand_dial" to 2; any other
                // value, including null, leaves setMode uncalled, but the DialUp is still returned
                // as data.
                if ("auto_dial".equals(response.getConnectionMode())){
                dialUp.setMode(0); } else if ("manual_dial".equals(response.getConnectionMode())) {
                dialUp.setMode(1);
            } else if ("demand_dial".equals(response.getConnectionMode())){
                dialUp.setMode(2);
            }
                actionResponse.setData(dialUp);
            }
        } catch (ServerException e) {
            RouterLog.log("ModuleZteJson", "Catch exception malformed json");
            throw new LoginRequiredException();
        }

        return actionResponse;
    }

    @Override
    public ActionResponse getUnreadMessagesNumber() throws IOException, LoginRequiredException {
        ActionResponse actionResponse = new ActionResponse();

        try {
            JsonGenericResponse response = zteRequester.sendCommand("sms_unread_num");
            if(response == null || response.isError()){
                actionResponse.addError("error_sms_unread", "");
            } else {
                MessagesUnread messagesUnread = new MessagesUnread();
                // The unread count is parsed with parseIntOrZero, so a missing or non-numeric
                // field reports 0 unread rather than an error.
                messagesUnread.setNumber(parseIntOrZero(response.getSmsUnreadNum()));
                actionResponse.setData(messagesUnread);
            }
        } catch (ServerException e) {
            RouterLog.log("ModuleZteJson", "Catch exception malformed json");
            throw new LoginRequiredException();
        }

        return actionResponse;
    }

    @Override
    public ActionResponse getWifiInfo() throws IOException, LoginRequiredException {
        ActionResponse actionResponse = new ActionResponse();

        try {

            JsonGenericResponse response = zteRequester.requestInfo("queryAccessPointInfo");

            if(response == null || response.isError()) {
                actionResponse.addError("error_wifi_info", "");
            } else {
                List<ResponseList> responseList = response.getResponseList();
                String wpaKey = "";
                String ssid = "";

                if(responseList.size() >= 1) {
                    // The router's password is passed through PasswordEncoder.encode before being
                    // returned, so callers receive the encoded form rather than the raw value.
                    wpaKey = PasswordEncoder.encode(responseList.get(0).getPassword());
                    ssid = responseList.get(0).getSSID();
                }

                WifiInfo wifiInfo = new WifiInfo();
                wifiInfo.setSsid(ssid);
                wifiInfo.setWpa(wpaKey);
                actionResponse.setData(wifiInfo);
            }
        } catch (ServerException e) {
            RouterLog.log("ModuleZteJson", "Catch exception malformed json");
            throw new LoginRequiredException();
        }

        return actionResponse;
    }

    @Override
    public ActionResponse getWifiUsers() throws IOException, LoginRequiredException {
        ActionResponse actionResponse = new ActionResponse();

        try {
            JsonStationResponse response = zteRequester.fetchStations("station_list");

            if(response == null || response.isError()) {
            } else {
                // The access control request is made only after the station list succeeded, and
                // data is attached only when both succeed.
                JsonGenericResponse response2 = zteRequester.requestInfo("queryDeviceAccessControlList");
                if(response2 == null || response2.isError()) {
                } else {
                    WifiUsers users = new WifiUsers();
                    users.setConnectedUsers(RouterDataMapper.stationJsonsToHosts(response.getList()));
                    // Connected users come from the station entries and locked users from the MAC
                    // black list of the second reply, each mapped by RouterDataMapper.
                    users.setLockedUsers(RouterDataMapper.macsToHosts(response2.getWifiMacBlackList()));

                    actionResponse.setData(users);
                    return actionResponse;
                }
            }
            // Reached when either request returned null or an error; the empty branches above both
            // fall through to this single error key.
            actionResponse.addError("error_wifi_hosts", "");
        } catch (ServerException e) {
            RouterLog.log("ModuleZteJson", "Catch exception malformed json");
            throw new LoginRequiredException();
        }

        return actionResponse;
    }

    @Override
    public ActionResponse getMessagesCount() throws IOException, LoginRequiredException {
        ActionResponse actionResponse = new ActionResponse();

        try {

            JsonSmsResponse response = zteRequester.fetchSms("sms_data_total", 0, 200, 2, 12, "order by id desc");
            MessagesCount messagesCount = new MessagesCount();

            if(response == null || response.isError()) {
                actionResponse.addError("error_sms_count", "");
            } else {

                Messages messages = new Messages();
                messages.setList(RouterDataMapper.messagesToResponse(response.getList()));
                int msgNumber = 0;

                // A null mapped list counts as 0 messages, and the same number fills both the
                // total and the page maximum.
                if(messages.getList() != null) {
                    msgNumber = messages.getList().size();
                }

                messagesCount.setNumber(msgNumber);
                messagesCount.setPageMaxSize(msgNumber);

                actionResponse.setData(messagesCount);

            }
        } catch (ServerException e) {
            RouterLog.log("ModuleZteJson", "Catch exception malformed json");
            throw new LoginRequiredException();
        }

        return actionResponse;
    }

    @Override
    public ActionResponse checkPin() throws IOException, LoginRequiredException {
        ActionResponse actionResponse = new ActionResponse();

        String parts = CsvJoiner.joinWithComma(new String[]{"modem_main_state", "pinnumber", "puknumber"});

        try {
            JsonGenericResponse response = zteRequester.sendCommand(parts);

            if(response == null || response.isError()) {
                actionResponse.addError("error_pin_status", "");
            } else {
                Pin pin = new Pin();

                RouterLog.log("checkPin", "response.getModemMainState(): " + response.getModemMainState());
                // Waiting for the PIN gives 1 and waiting for the PUK gives 2, and the two other
                // listed states give -1. Every other state, including null, gives 0, because
                // equals is called on the constant rather than on the router value.
                if (PIN_WAIT_STATE.equals(response.getModemMainState())) {
                    pin.setStatus(1);
                } else if (PUK_WAIT_STATE.equals(response.getModemMainState())) {
                    pin.setStatus(2);
                } else if (IMSI_WAIT_NCK_STATE2.equals(response.getModemMainState()) || SIM_UNDETECTED_STATE2.equals(response.getModemMainState())) {
                    pin.setStatus(-1);
                } else {
                    pin.setStatus(0);
                }

                // The PIN and PUK counters are parsed with parseIntOrZero, so a missing counter
                // reads as 0.
                pin.setPinTimes(parseIntOrZero(response.getPinNumber()));
                pin.setPukTimes(parseIntOrZero(response.getPukNumber()));
                actionResponse.setData(pin);
            }
        } catch (ServerException e) {
            RouterLog.log("ModuleZteJson", "Catch exception malformed json");
            throw new LoginRequiredException();
        }

        return actionResponse;
    }

    @Override
    protected long getSessionTimeout() {
        return 20 * 1000;
    }
}
