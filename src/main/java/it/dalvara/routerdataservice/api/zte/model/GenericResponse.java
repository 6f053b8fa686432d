/*
 * Maps an XML reply onto plain fields through Simple XML annotations, so one class can take many
 * reply shapes. Every element is optional and the root is not strict, so a reply that fills only a
 * few fields still reads cleanly and the rest keep their defaults: null for String and 0 for int
 * or long. Callers read values through the getters. isError decides success only from result, and
 * LoginResponse replaces that check for login replies.
 */
package it.dalvara.routerdataservice.api.zte.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * strict = false makes the reader skip XML elements that have no matching field here, instead of
 * failing on them.
 */
@Root(strict = false)
public class GenericResponse {

    /**
     * The same text that isError compares result against, exposed through getOkResult.
     */
    private static final String OK_RESULT = "success";
    @Element(name = "network_provider", required = false)
    private String networkProvider;

    @Element(name = "lan_ipaddr", required = false)
    private String lanIpaddr;

    /**
     * Only field isError looks at; when the element is absent it stays null, and isError then
     * reports no error.
     */
    @Element(name = "result", required = false)
    private String result;

    @Element(name = "ppp_status", required = false)
    private String pppStatus;

    @Element(name = "Auth_mode", required = false)
    private String authMode;

    @Element(name = "WPAPSK1", required = false)
    private String wpapsk1;

    @Element(name = "WPAPSK1_encode", required = false)
    private String wpapsk1Encode;

    @Element(name = "modem_main_state", required = false)
    private String modemMainState;

    @Element(name = "sts_received_flag", required = false)
    private String stsReceivedFlag;

    @Element(name = "hardware_version", required = false)
    private String hardwareVersion;

    @Element(name = "modem_name", required = false)
    private String modemName;

    @Element(name = "mdm_mcc", required = false)
    private String mdmMcc;

    @Element(name = "mdm_mnc", required = false)
    private String mdmMnc;

    /**
     * Kept as an int, so the element text must parse as an integer; when the element is absent the
     * value stays 0, which reads the same as an explicit 0.
     */
    @Element(name = "pin_status", required = false)
    private int pinStatus;

    @Element(name = "EncrypType", required = false)
    private String encrypType;

    @Element(name = "web_version", required = false)
    private String webVersion;

    @Element(name = "wifi_mac_black_list", required = false)
    private String wifiMacBlackList;

    @Element(name = "simcard_roam", required = false)
    private String simcardRoam;

    @Element(name = "wa_inner_version", required = false)
    private String waInnerVersion;

    /**
     * Int field, so a missing signalbar element cannot be told apart from a reading of 0.
     */
    @Element(name = "signalbar", required = false)
    private int signalbar;

    @Element(name = "sms_received_flag", required = false)
    private String smsReceivedFlag;

    /**
     * Unlike sms_sim_unread_num and sms_dev_unread_num, which stay as unparsed String, this count
     * is parsed into an int when read.
     */
    @Element(name = "sms_unread_num", required = false)
    private int smsUnreadNum;

    @Element(name = "login_token", required = false)
    private String loginToken;

    @Element(name = "user_mode", required = false)
    private String userMode;

    @Element(name = "RadioOff", required = false)
    private String radioOff;

    @Element(name = "pinnumber", required = false)
    private int pinNumber;

    @Element(name = "local_Domain", required = false)
    private String localDomain;

    @Element(name = "msisdn", required = false)
    private String msisdn;

    @Element(name = "battery_value", required = false)
    private int batteryValue;

    /**
     * The realtime_* values use long, so numbers above the int range still read without overflow.
     */
    @Element(name = "realtime_time", required = false)
    private long realtimeTime;

    @Element(name = "wifi_mac_white_list", required = false)
    private String wifiMacWhiteList;

    @Element(name = "wps_mode", required = false)
    private String wpsMode;

    @Element(name = "WscModeOption", required = false)
    private String wscModeOption;

    @Element(name = "station_mac", required = false)
    private String stationMac;

    /**
     * Kept as String here, while MF17BlackListRequest sends ACL_mode as an int, so copying it into
     * that request needs a parse.
     */
    @Element(name = "ACL_mode", required = false)
    private String aclMode;

    @Element(name = "realtime_tx_thrpt", required = false)
    private long realtimeTxThrpt;

    @Element(name = "sms_sim_unread_num", required = false)
    private String smsSimUnreadNum;

    @Element(name = "battery_charging", required = false)
    private int batteryCharging;

    @Element(name = "SSID1", required = false)
    private String ssId1;

    @Element(name = "network_type", required = false)
    private String networkType;

    @Element(name = "realtime_rx_thrpt", required = false)
    private long realtimeRxThrpt;

    @Element(name = "station_num", required = false)
    private int stationNum;

    @Element(name = "puknumber", required = false)
    private int pukNumber;

    @Element(name = "m_SSID", required = false)
    private String mSsid;

    @Element(name = "net_select", required = false)
    private String netSelect;

    @Element(name = "dial_mode", required = false)
    private String dialMode;

    @Element(name = "m_ssid_enable", required = false)
    private String mSsidEnable;

    @Element(name = "imei", required = false)
    private String imei;

    @Element(name = "WPS_SSID", required = false)
    private String wpsSsid;

    @Element(name = "m_EncrypTyp", required = false)
    private String mEncrypTyp;

    @Element(name = "sms_dev_unread_num", required = false)
    private String smsDevUnreadNum;

    @Element(name = "MAX_Access_num", required = false)
    private int maxAccessNum;

    /**
     * Static, so callers can compare a result against the success text without an instance.
     */
    public static String getOkResult() {
        return OK_RESULT;
    }

    public String getAclMode() {
        return this.aclMode;
    }

    public String getAuthMode() {
        return this.authMode;
    }

    public int getBatteryCharging() {
        return this.batteryCharging;
    }

    public int getBatteryValue() {
        return this.batteryValue;
    }

    public String getDialMode() {
        return this.dialMode;
    }

    public String getEncrypType() {
        return this.encrypType;
    }

    public String getHardwareVersion() {
        return this.hardwareVersion;
    }

    public String getImei() {
        return this.imei;
    }

    public String getLanIpaddr() {
        return this.lanIpaddr;
    }

    public String getLocalDomain() {
        return this.localDomain;
    }

    public String getLoginToken() {
        return this.loginToken;
    }

    public int getMaxAccessNum() {
        return this.maxAccessNum;
    }

    public String getMdmMcc() {
        return this.mdmMcc;
    }

    public String getMdmMnc() {
        return this.mdmMnc;
    }

    public String getModemMainState() {
        return this.modemMainState;
    }

    public String getModemName() {
        return this.modemName;
    }

    public String getMsisdn() {
        return this.msisdn;
    }

    public String getNetSelect() {
        return this.netSelect;
    }

    public String getNetworkProvider() {
        return this.networkProvider;
    }

    public String getNetworkType() {
        return this.networkType;
    }

    public int getPinNumber() {
        return this.pinNumber;
    }

    public int getPinStatus() {
        return this.pinStatus;
    }

    public String getPppStatus() {
        return this.pppStatus;
    }

    public int getPukNumber() {
        return this.pukNumber;
    }

    public String getRadioOff() {
        return this.radioOff;
    }

    public long getRealtimeRxThrpt() {
        return this.realtimeRxThrpt;
    }

    public long getRealtimeTime() {
        return this.realtimeTime;
    }

    public long getRealtimeTxThrpt() {
        return this.realtimeTxThrpt;
    }

    /**
     * Raw result text, null when the reply had no result element.
     */
    public String getResult() {
        return this.result;
    }

    public int getSignalbar() {
        return this.signalbar;
    }

    public String getSimcardRoam() {
        return this.simcardRoam;
    }

    public String getSmsDevUnreadNum() {
        return this.smsDevUnreadNum;
    }

    public String getSmsReceivedFlag() {
        return this.smsReceivedFlag;
    }

    public String getSmsSimUnreadNum() {
        return this.smsSimUnreadNum;
    }

    public int getSmsUnreadNum() {
        return this.smsUnreadNum;
    }

    public String getSsId1() {
        return this.ssId1;
    }

    public String getStationMac() {
        return this.stationMac;
    }

    public int getStationNum() {
        return this.stationNum;
    }

    public String getStsReceivedFlag() {
        return this.stsReceivedFlag;
    }

    public String getUserMode() {
        return this.userMode;
    }

    public String getWaInnerVersion() {
        return this.waInnerVersion;
    }

    public String getWebVersion() {
        return this.webVersion;
    }

    public String getWifiMacBlackList() {
        return this.wifiMacBlackList;
    }

    public String getWifiMacWhiteList() {
        return this.wifiMacWhiteList;
    }

    public String getWpapsk1() {
        return this.wpapsk1;
    }

    public String getWpapsk1Encode() {
        return this.wpapsk1Encode;
    }

    public String getWpsMode() {
        return this.wpsMode;
    }

    public String getWpsSsid() {
        return this.wpsSsid;
    }

    public String getWscModeOption() {
        return this.wscModeOption;
    }

    public String getmEncrypTyp() {
        return this.mEncrypTyp;
    }

    public String getmSsid() {
        return this.mSsid;
    }

    public String getmSsidEnable() {
        return this.mSsidEnable;
    }

    /**
     * The outcome comes from result alone, and absence counts as success. For example, null gives
     * false, "success" gives false, and "failure" or "Success" gives true, because equals is
     * case-sensitive.
     */
    public boolean isError() {
        if (this.result != null) {
            if (this.result.equals("success")) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Each setter assigns its field directly, with no checks, so null or any number is stored as
     * given.
     */
    public void setAclMode(String model) {
        this.aclMode = model;
    }

    public void setAuthMode(String model) {
        this.authMode = model;
    }

    public void setBatteryCharging(int model) {
        this.batteryCharging = model;
    }

    public void setBatteryValue(int model) {
        this.batteryValue = model;
    }

    public void setDialMode(String model) {
        this.dialMode = model;
    }

    public void setEncrypType(String model) {
        this.encrypType = model;
    }

    public void setHardwareVersion(String model) {
        this.hardwareVersion = model;
    }

    public void setImei(String model) {
        this.imei = model;
    }

    public void setLanIpaddr(String model) {
        this.lanIpaddr = model;
    }

    public void setLocalDomain(String model) {
        this.localDomain = model;
    }

    public void setLoginToken(String model) {
        this.loginToken = model;
    }

    public void setMaxAccessNum(int model) {
        this.maxAccessNum = model;
    }

    public void setMdmMcc(String model) {
        this.mdmMcc = model;
    }

    public void setMdmMnc(String model) {
        this.mdmMnc = model;
    }

    public void setModemMainState(String model) {
        this.modemMainState = model;
    }

    public void setModemName(String model) {
        this.modemName = model;
    }

    public void setMsisdn(String model) {
        this.msisdn = model;
    }

    public void setNetSelect(String model) {
        this.netSelect = model;
    }

    public void setNetworkProvider(String model) {
        this.networkProvider = model;
    }

    public void setNetworkType(String model) {
        this.networkType = model;
    }

    public void setPinNumber(int model) {
        this.pinNumber = model;
    }

    public void setPinStatus(int model) {
        this.pinStatus = model;
    }

    public void setPppStatus(String model) {
        this.pppStatus = model;
    }

    public void setPukNumber(int model) {
        this.pukNumber = model;
    }

    public void setRadioOff(String model) {
        this.radioOff = model;
    }

    public void setRealtimeRxThrpt(long model) {
        this.realtimeRxThrpt = model;
    }

    public void setRealtimeTime(long model) {
        this.realtimeTime = model;
    }

    public void setRealtimeTxThrpt(long model) {
        this.realtimeTxThrpt = model;
    }

    /**
     * Changes what isError returns on this object: setting "success" or null makes it false, and
     * any other text makes it true.
     */
    public void setResult(String model) {
        this.result = model;
    }

    public void setSignalbar(int model) {
        this.signalbar = model;
    }

    public void setSimcardRoam(String model) {
        this.simcardRoam = model;
    }

    public void setSmsDevUnreadNum(String model) {
        this.smsDevUnreadNum = model;
    }

    public void setSmsReceivedFlag(String model) {
        this.smsReceivedFlag = model;
    }

    public void setSmsSimUnreadNum(String model) {
        this.smsSimUnreadNum = model;
    }

    public void setSmsUnreadNum(int model) {
        this.smsUnreadNum = model;
    }

    public void setSsId1(String model) {
        this.ssId1 = model;
    }

    public void setStationMac(String model) {
        this.stationMac = model;
    }

    public void setStationNum(int model) {
        this.stationNum = model;
    }

    public void setStsReceivedFlag(String model) {
        this.stsReceivedFlag = model;
    }

    public void setUserMode(String model) {
        this.userMode = model;
    }

    public void setWaInnerVersion(String model) {
        this.waInnerVersion = model;
    }

    public void setWebVersion(String model) {
        this.webVersion = model;
    }

    public void setWifiMacBlackList(String model) {
        this.wifiMacBlackList = model;
    }

    public void setWifiMacWhiteList(String model) {
        this.wifiMacWhiteList = model;
    }

    public void setWpapsk1(String model) {
        this.wpapsk1 = model;
    }

    public void setWpapsk1Encode(String model) {
        this.wpapsk1Encode = model;
    }

    public void setWpsMode(String model) {
        this.wpsMode = model;
    }

    public void setWpsSsid(String model) {
        this.wpsSsid = model;
    }

    public void setWscModeOption(String model) {
        this.wscModeOption = model;
    }

    public void setmEncrypTyp(String model) {
        this.mEncrypTyp = model;
    }

    public void setmSsid(String model) {
        this.mSsid = model;
    }

    public void setmSsidEnable(String model) {
        this.mSsidEnable = model;
    }

    /**
     * Builds a one-line dump of each mapped field under the label ClassPojo, with wpapsk1 and
     * loginToken included as stored.
     */
    public String toString() {
        // Most values are wrapped in single quotes, but pinStatus, signalbar, stationNum and
        // smsUnreadNum are not. Nulls print as the word null, and unset numbers print as 0.
        return "ClassPojo [loginToken='" + this.loginToken + "', result='" + this.result + "', modemName='" + this.modemName + "', hardwareVersion='" + this.hardwareVersion + "', imei='" + this.imei + "', webVersion='" + this.webVersion + "', waInnerVersion='" + this.waInnerVersion + "', maxAccessNum='" + this.maxAccessNum + "', ssId1='" + this.ssId1 + "', authMode='" + this.authMode + "', wpapsk1='" + this.wpapsk1 + "', lanIpaddr='" + this.lanIpaddr + "', localDomain='" + this.localDomain + "', pinNumber='" + this.pinNumber + "', pinStatus=" + this.pinStatus + ", pukNumber='" + this.pukNumber + "', wscModeOption='" + this.wscModeOption + "', radioOff='" + this.radioOff + "', encrypType='" + this.encrypType + "', wpsMode='" + this.wpsMode + "', wpsSsid='" + this.wpsSsid + "', mSsidEnable='" + this.mSsidEnable + "', mSsid='" + this.mSsid + "', mEncrypTyp='" + this.mEncrypTyp + "', wpapsk1Encode='" + this.wpapsk1Encode + "', dialMode='" + this.dialMode + "', signalbar=" + this.signalbar + ", networkType='" + this.networkType + "', networkProvider='" + this.networkProvider + "', pppStatus='" + this.pppStatus + "', modemMainState='" + this.modemMainState + "', netSelect='" + this.netSelect + "', stationMac='" + this.stationMac + "', stationNum=" + this.stationNum + ", smsReceivedFlag='" + this.smsReceivedFlag + "', stsReceivedFlag='" + this.stsReceivedFlag + "', simcardRoam='" + this.simcardRoam + "', smsUnreadNum=" + this.smsUnreadNum + ", smsDevUnreadNum='" + this.smsDevUnreadNum + "', smsSimUnreadNum='" + this.smsSimUnreadNum + "', aclMode='" + this.aclMode + "', wifiMacWhiteList='" + this.wifiMacWhiteList + "', wifiMacBlackList='" + this.wifiMacBlackList + "', msisdn='" + this.msisdn + "', batteryValue='" + this.batteryValue + "', batteryCharging='" + this.batteryCharging + "', userMode='" + this.userMode + "', realtimeTime='" + this.realtimeTime + "', realtimeTxThrpt='" + this.realtimeTxThrpt + "', realtimeRxThrpt='" + this.realtimeRxThrpt + "', mdmMcc='" + this.mdmMcc + "', mdmMnc='" + this.mdmMnc + "']";
    }
}
