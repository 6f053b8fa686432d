/*
 * Collects every value a reply may carry into one flat object that Gson fills by matching JSON
 * keys to the @SerializedName on each field. A reply holding only some of these keys fills only
 * those fields. Keys absent from the reply leave String fields null and int fields 0. isError
 * reads the result key and compares it with OK_RESULT, and JsonLoginResponse extends this class
 * and swaps in its own success value. toString turns the parsed fields into one text line.
 */
package it.dalvara.routerdataservice.api.zte.model.jsonRequestResponse;

import com.google.gson.annotations.SerializedName;

import it.dalvara.routerdataservice.api.zte.model.ResponseList;

import java.util.List;

public class JsonGenericResponse {

    /**
     * The result text that counts as success. isError compares against it exactly, so "Success" or
     * "success " would count as an error.
     */
    private static final String OK_RESULT = "success";

    @SerializedName("AclMode")
    private String aclMode;

    /**
     * Key casing varies across fields (Auth_mode, AclMode, local_Domain, MAX_Access_num). Each
     * annotation must match the reply's spelling exactly, because Gson matches keys
     * case-sensitively.
     */
    @SerializedName("Auth_mode")
    private String authMode;

    /**
     * This class has no setter for this field, so its value comes from the parsed JSON. A missing
     * or null key leaves 0, which can't be told apart from a real 0.
     */
    @SerializedName("battery_charging")
    private int batteryCharging;

    /**
     * Parsed as an int. If Gson can't read the value as an int, the whole parse fails, not just
     * this field.
     */
    @SerializedName("battery_value")
    private int batteryValue;

    /**
     * Set through setDialMode, since there is no setConnectionMode. JsonDemandDialRequest uses the
     * same "ConnectionMode" key.
     */
    @SerializedName("ConnectionMode")
    private String connectionMode;

    @SerializedName("EncrypType")
    private String encrypType;

    @SerializedName("hardware_version")
    private String hardwareVersion;

    @SerializedName("imei")
    private String imei;

    @SerializedName("lan_ipaddr")
    private String lanIpaddr;

    @SerializedName("local_Domain")
    private String localDomain;

    /**
     * Stays null when the reply lacks "login_token", so callers reading it get null, not an empty
     * string.
     */
    @SerializedName("login_token")
    private String loginToken;

    /**
     * Accessors for the three m_ keys keep the lower-case m, as in getmSsid and setmSsid, so
     * search for that spelling.
     */
    @SerializedName("m_EncrypTyp")
    private String mEncrypTyp;

    @SerializedName("m_SSID")
    private String mSsid;

    @SerializedName("m_ssid_enable")
    private String mSsidEnable;

    /**
     * Read as an int, like wifi_access_sta_num, so an absent key leaves 0.
     */
    @SerializedName("MAX_Access_num")
    private int maxAccessNum;

    /**
     * mdm_mcc and mdm_mnc are kept as Strings and have no setters here, so Gson fills them from
     * the JSON.
     */
    @SerializedName("mdm_mcc")
    private String mdmMcc;

    @SerializedName("mdm_mnc")
    private String mdmMnc;

    @SerializedName("modem_main_state")
    private String modemMainState;

    @SerializedName("modem_name")
    private String modemName;

    @SerializedName("msisdn")
    private String msisdn;

    @SerializedName("net_select")
    private String netSelect;

    @SerializedName( "network_provider" )
    private String networkProvider;

    @SerializedName( "network_type" )
    private String networkType;

    /**
     * pinnumber and puknumber are read as Strings, so leading zeros or non-digit text are kept as
     * given.
     */
    @SerializedName( "pinnumber" )
    private String pinNumber;

    /**
     * Unlike pppStatus and modemMainState, this status is an int, so a missing key reads as 0, the
     * same as a real 0.
     */
    @SerializedName( "pin_status" )
    private int pinStatus;

    @SerializedName( "ppp_status" )
    private String pppStatus;

    @SerializedName("puknumber")
    private String pukNumber;

    @SerializedName("RadioOff")
    private String radioOff;

    /**
     * The three realtime fields are Strings with no setters. Any arithmetic on them needs the
     * caller to parse the text first, and an absent key leaves null.
     */
    @SerializedName("realtime_rx_thrpt")
    private String realtimeRxThrpt;

    @SerializedName("realtime_time")
    private String realtimeTime;

    @SerializedName("realtime_tx_thrpt")
    private String realtimeTxThrpt;

    /**
     * Gson builds this list from a JSON array under "ResponseList". If the key is absent the field
     * stays null rather than an empty list, so callers must check for null before iterating. It is
     * the only field toString leaves out.
     */
    @SerializedName("ResponseList")
    private List<ResponseList> responseList;

    /**
     * Drives isError. Null means the key was absent and counts as no error.
     */
    @SerializedName("result")
    private String result;

    /**
     * Like the sms unread fields, held as a String, so reading it as a number is up to the caller.
     */
    @SerializedName("signalbar")
    private String signalbar;

    @SerializedName("simcard_roam")
    private String simcardRoam;

    /**
     * Three unread values (sms_unread_num, sms_dev_unread_num and sms_sim_unread_num) are kept as
     * given. Nothing here adds them up or checks them against each other.
     */
    @SerializedName("sms_dev_unread_num")
    private String smsDevUnreadNum;

    @SerializedName("sms_received_flag")
    private String smsReceivedFlag;

    @SerializedName("sms_sim_unread_num")
    private String smsSimUnreadNum;

    @SerializedName("sms_unread_num")
    private String smsUnreadNum;

    /**
     * The field ssId1 maps to "SSID1", and getSsId1 and setSsId1 follow the field's spelling.
     */
    @SerializedName("SSID1")
    private String ssId1;

    @SerializedName("station_mac")
    private String stationMac;

    @SerializedName("sts_received_flag")
    private String stsReceivedFlag;

    @SerializedName("user_mode")
    private String userMode;

    @SerializedName("wa_inner_version")
    private String waInnerVersion;

    @SerializedName("web_version")
    private String webVersion;

    /**
     * Parsed as an int like maxAccessNum, so an absent key reads as 0.
     */
    @SerializedName("wifi_access_sta_num")
    private int wifiAccessStaNum;

    /**
     * Reads the "BlackMacList" key, while JsonBlackListRequest writes its list under "black_list",
     * so the two classes use different keys for it.
     */
    @SerializedName("BlackMacList")
    private String wifiMacBlackList;

    @SerializedName("WhiteMacList")
    private String wifiMacWhiteList;

    /**
     * WPAPSK1 and WPAPSK1_encode are separate keys held in separate fields, and nothing here
     * converts one into the other.
     */
    @SerializedName("WPAPSK1")
    private String wpapsk1;

    @SerializedName("WPAPSK1_encode")
    private String wpapsk1Encode;

    @SerializedName("wps_mode")
    private String wpsMode;

    @SerializedName("WPS_SSID")
    private String wpsSsid;

    @SerializedName("WscModeOption")
    private String wscModeOption;

    /**
     * Static, so it returns "success" even for a JsonLoginResponse, whose isError tests against
     * "0" instead.
     */
    public static String getOkResult() {
        return OK_RESULT;
    }

    public String getAclMode() {
        return aclMode;
    }

    public String getAuthMode() {
        return authMode;
    }

    public int getBatteryCharging() {
        return batteryCharging;
    }

    public int getBatteryValue() {
        return batteryValue;
    }

    public String getConnectionMode() {
        return connectionMode;
    }

    public String getEncrypType() {
        return encrypType;
    }

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public String getImei() {
        return imei;
    }

    public String getLanIpaddr() {
        return lanIpaddr;
    }

    public String getLocalDomain() {
        return localDomain;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public int getMaxAccessNum() {
        return maxAccessNum;
    }

    public String getMdmMcc() {
        return mdmMcc;
    }

    public String getMdmMnc() {
        return mdmMnc;
    }

    public String getModemMainState() {
        return modemMainState;
    }

    public String getModemName() {
        return modemName;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getNetSelect() {
        return netSelect;
    }

    public String getNetworkProvider() {
        return networkProvider;
    }

    public String getNetworkType() {
        return networkType;
    }

    public String getPinNumber() {
        return pinNumber;
    }

    public int getPinStatus() {
        return pinStatus;
    }

    public String getPppStatus() {
        return pppStatus;
    }

    public String getPukNumber() {
        return pukNumber;
    }

    public String getRadioOff() {
        return radioOff;
    }

    public String getRealtimeRxThrpt() {
        return realtimeRxThrpt;
    }

    public String getRealtimeTime() {
        return realtimeTime;
    }

    public String getRealtimeTxThrpt() {
        return realtimeTxThrpt;
    }

    public List<ResponseList> getResponseList() {
        return responseList;
    }

    public String getResult() {
        return result;
    }

    public String getSignalbar() {
        return signalbar;
    }

    public String getSimcardRoam() {
        return simcardRoam;
    }

    public String getSmsDevUnreadNum() {
        return smsDevUnreadNum;
    }

    public String getSmsReceivedFlag() {
        return smsReceivedFlag;
    }

    public String getSmsSimUnreadNum() {
        return smsSimUnreadNum;
    }

    public String getSmsUnreadNum() {
        return smsUnreadNum;
    }

    public String getSsId1() {
        return ssId1;
    }

    public String getStationMac() {
        return stationMac;
    }

    public String getStsReceivedFlag() {
        return stsReceivedFlag;
    }

    public String getUserMode() {
        return userMode;
    }

    public String getWaInnerVersion() {
        return waInnerVersion;
    }

    public String getWebVersion() {
        return webVersion;
    }

    public int getWifiAccessStaNum() {
        return wifiAccessStaNum;
    }

    public String getWifiMacBlackList() {
        return wifiMacBlackList;
    }

    public String getWifiMacWhiteList() {
        return wifiMacWhiteList;
    }

    public String getWpapsk1() {
        return wpapsk1;
    }

    public String getWpapsk1Encode() {
        return wpapsk1Encode;
    }

    public String getWpsMode() {
        return wpsMode;
    }

    public String getWpsSsid() {
        return wpsSsid;
    }

    public String getWscModeOption() {
        return wscModeOption;
    }

    public String getmEncrypTyp() {
        return mEncrypTyp;
    }

    public String getmSsid() {
        return mSsid;
    }

    public String getmSsidEnable() {
        return mSsidEnable;
    }

    /**
     * True only when result is present and differs from OK_RESULT. "success" gives false and
     * "failure" gives true. A reply with no result key gives false, so a reply that omits result
     * is not treated as an error here.
     */
    public boolean isError() {
        return result != null && !result.equals(OK_RESULT );
    }

    public void setAclMode(String aclMode) {
        this.aclMode = aclMode;
    }

    public void setAuthMode(String authMode) {
        this.authMode = authMode;
    }

    public void setBatteryValue(int batteryValue) {
        this.batteryValue = batteryValue;
    }

    /**
     * The setter for connectionMode despite its name. It writes the field that getConnectionMode
     * reads.
     */
    public void setDialMode(String connectionMode) {
        this.connectionMode = connectionMode;
    }

    public void setEncrypType(String encrypType) {
        this.encrypType = encrypType;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLanIpaddr(String lanIpaddr) {
        this.lanIpaddr = lanIpaddr;
    }

    public void setLocalDomain(String localDomain) {
        this.localDomain = localDomain;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public void setMaxAccessNum(int maxAccessNum) {
        this.maxAccessNum = maxAccessNum;
    }

    public void setModemMainState(String modemMainState) {
        this.modemMainState = modemMainState;
    }

    public void setModemName(String modemName) {
        this.modemName = modemName;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setNetSelect(String netSelect) {
        this.netSelect = netSelect;
    }

    public void setNetworkProvider(String networkProvider) {
        this.networkProvider = networkProvider;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public void setPinNumber(String pinNumber) {
        this.pinNumber = pinNumber;
    }

    public void setPinStatus(int pinStatus) {
        this.pinStatus = pinStatus;
    }

    public void setPppStatus(String pppStatus) {
        this.pppStatus = pppStatus;
    }

    public void setPukNumber(String pukNumber) {
        this.pukNumber = pukNumber;
    }

    public void setRadioOff(String radioOff) {
        this.radioOff = radioOff;
    }

    /**
     * Setting null or "success" makes isError return false whatever the reply was.
     */
    public void setResult(String result) {
        this.result = result;
    }

    public void setSignalbar(String signalbar) {
        this.signalbar = signalbar;
    }

    public void setSimcardRoam(String simcardRoam) {
        this.simcardRoam = simcardRoam;
    }

    public void setSmsDevUnreadNum(String smsDevUnreadNum) {
        this.smsDevUnreadNum = smsDevUnreadNum;
    }

    public void setSmsReceivedFlag(String smsReceivedFlag) {
        this.smsReceivedFlag = smsReceivedFlag;
    }

    public void setSmsSimUnreadNum(String smsSimUnreadNum) {
        this.smsSimUnreadNum = smsSimUnreadNum;
    }

    public void setSmsUnreadNum(String smsUnreadNum) {
        this.smsUnreadNum = smsUnreadNum;
    }

    public void setSsId1(String ssId1) {
        this.ssId1 = ssId1;
    }

    public void setStationMac(String stationMac) {
        this.stationMac = stationMac;
    }

    public void setStsReceivedFlag(String stsReceivedFlag) {
        this.stsReceivedFlag = stsReceivedFlag;
    }

    public void setUserMode(String userMode) {
        this.userMode = userMode;
    }

    public void setWaInnerVersion(String waInnerVersion) {
        this.waInnerVersion = waInnerVersion;
    }

    public void setWebVersion(String webVersion) {
        this.webVersion = webVersion;
    }

    public void setWifiAccessStaNum(int wifiAccessStaNum) {
        this.wifiAccessStaNum = wifiAccessStaNum;
    }

    public void setWifiMacBlackList(String wifiMacBlackList) {
        this.wifiMacBlackList = wifiMacBlackList;
    }

    public void setWifiMacWhiteList(String wifiMacWhiteList) {
        this.wifiMacWhiteList = wifiMacWhiteList;
    }

    public void setWpapsk1(String wpapsk1) {
        this.wpapsk1 = wpapsk1;
    }

    public void setWpapsk1Encode(String wpapsk1Encode) {
        this.wpapsk1Encode = wpapsk1Encode;
    }

    public void setWpsMode(String wpsMode) {
        this.wpsMode = wpsMode;
    }

    public void setWpsSsid(String wpsSsid) {
        this.wpsSsid = wpsSsid;
    }

    public void setWscModeOption(String wscModeOption) {
        this.wscModeOption = wscModeOption;
    }

    public void setmEncrypTyp(String mEncrypTyp) {
        this.mEncrypTyp = mEncrypTyp;
    }

    public void setmSsid(String mSsid) {
        this.mSsid = mSsid;
    }

    public void setmSsidEnable(String mSsidEnable) {
        this.mSsidEnable = mSsidEnable;
    }

    /**
     * Concatenates every instance field except responseList, and null fields appear as the text
     * "null". pinStatus, signalbar, wifiAccessStaNum and smsUnreadNum print without quotes, while
     * most other values are quoted.
     */
    @Override
    public String toString() {
        return "ClassPojo [loginToken='" + loginToken + "', result='" + result + "', modemName='" + modemName
                + "', hardwareVersion='" + hardwareVersion + "', imei='" + imei + "', webVersion='" + webVersion + "', waInnerVersion='" + waInnerVersion
                + "', maxAccessNum='" + maxAccessNum + "', ssId1='" + ssId1 + "', authMode='" + authMode + "', wpapsk1='" + wpapsk1 + "', lanIpaddr='" + lanIpaddr
                + "', localDomain='" + localDomain + "', pinNumber='" + pinNumber + "', pinStatus=" + pinStatus + ", pukNumber='" + pukNumber + "', wscModeOption='"
                + wscModeOption + "', radioOff='" + radioOff + "', encrypType='" + encrypType + "', wpsMode='" + wpsMode + "', wpsSsid='" + wpsSsid + "', mSsidEnable='" + mSsidEnable
                + "', mSsid='" + mSsid + "', mEncrypTyp='" + mEncrypTyp + "', wpapsk1Encode='" + wpapsk1Encode + "', connectionMode='" + connectionMode + "', signalbar=" + signalbar
                + ", networkType='" + networkType + "', networkProvider='" + networkProvider + "', pppStatus='" + pppStatus + "', modemMainState='" + modemMainState + "', netSelect='"
                + netSelect + "', stationMac='" + stationMac + "', wifiAccessStaNum=" + wifiAccessStaNum + ", smsReceivedFlag='" + smsReceivedFlag + "', stsReceivedFlag='"
                + stsReceivedFlag + "', simcardRoam='" + simcardRoam + "', smsUnreadNum=" + smsUnreadNum + ", smsDevUnreadNum='" + smsDevUnreadNum + "', smsSimUnreadNum='"
                + smsSimUnreadNum + "', aclMode='" + aclMode + "', wifiMacWhiteList='" + wifiMacWhiteList + "', wifiMacBlackList='" + wifiMacBlackList + "', msisdn='" + msisdn
                + "', batteryValue='" + batteryValue + "', batteryCharging='" + batteryCharging + "', userMode='" + userMode + "', realtimeTime='" + realtimeTime
                + "', realtimeTxThrpt='" + realtimeTxThrpt + "', realtimeRxThrpt='" + realtimeRxThrpt + "', mdmMcc='" + mdmMcc + "', mdmMnc='" + mdmMnc + "']";
    }
}
