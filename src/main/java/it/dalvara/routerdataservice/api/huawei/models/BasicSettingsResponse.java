/*
 * Maps the XML reply holding a router's basic wireless settings onto one flat object. Simple XML
 * annotations tell the serializer which child element fills each field. The root is non-strict, so
 * elements with no matching field are skipped instead of failing the read. Every element is
 * optional, so a missing one leaves its field at the Java default: 0 for the int fields and null
 * for the String fields. Getters and setters only copy values in and out, and toString adds the
 * code and message read through the inherited ResponseBase getters.
 */
package it.dalvara.routerdataservice.api.huawei.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * strict = false lets the reply carry extra elements that are not declared here; with a strict
 * root, any element not matched to a field would make the read throw.
 */
@Root(strict = false)
public class BasicSettingsResponse extends ResponseBase {
    /**
     * Unlike its neighbours, this field name starts with a capital letter; getWifiRestart and
     * setWifiRestart reach it, and the setter can assign it without this. because the parameter
     * name differs in case.
     */
    @Element(name = "wifirestart", required = false)
    private int WifiRestart;
    /**
     * As with every int field here, an absent element leaves 0, so a reply that sends 0 and one
     * that omits the element look the same to callers; element text that is not an integer cannot
     * be converted into the field and makes the read fail.
     */
    @Element(name = "wifibcnintvl", required = false)
    private int wifiBcnIntvl;
    @Element(name = "wifichannel", required = false)
    private int wifiChannel;
    /**
     * String fields such as this one keep the element text as sent and are null when the element
     * is absent, so callers must check for null before using them.
     */
    @Element(name = "wificountry", required = false)
    private String wifiCountry;
    @Element(name = "wifidtmintvl", required = false)
    private int wifiDtmIntvl;
    /**
     * wifienable is read as text rather than as a number, so its value is not limited to integers
     * and any test on it has to be a string comparison.
     */
    @Element(name = "wifienable", required = false)
    private String wifiEnable;
    @Element(name = "wififrgthrshld", required = false)
    private int wifiFrgThrshld;
    @Element(name = "wifihide", required = false)
    private int wifiHide;
    @Element(name = "wifiisolate", required = false)
    private int wifiIsolate;
    @Element(name = "wifimaxassoc", required = false)
    private int wifiMaxAssoc;
    @Element(name = "wifimode", required = false)
    private String wifiMode;
    @Element(name = "wifipamode", required = false)
    private int wifiPamode;
    @Element(name = "wifiprotectionmode", required = false)
    private int wifiProtectionmode;
    @Element(name = "wifirate", required = false)
    private int wifiRate;
    @Element(name = "wifirtsthrshld", required = false)
    private int wifiRtsThrshld;
    @Element(name = "wifissid", required = false)
    private String wifiSsid;
    @Element(name = "wifitxpwrpcnt", required = false)
    private int wifiTxPwrPcnt;
    @Element(name = "wifiwme", required = false)
    private int wifiWme;
    /**
     * From here on, field names are all lowercase after the wifi prefix, and the getters and
     * setters keep that spelling, as in getWifiantennanum.
     */
    @Element(name = "wifiantennanum", required = false)
    private int wifiantennanum;
    @Element(name = "wifiautocountryswitch", required = false)
    private int wifiautocountryswitch;
    @Element(name = "wifibandwidth", required = false)
    private String wifibandwidth;
    @Element(name = "wifiguestofftime", required = false)
    private int wifiguestofftime;
    @Element(name = "wifioffenable", required = false)
    private int wifioffenable;
    @Element(name = "wifiofftime", required = false)
    private int wifiofftime;

    /**
     * Getters return each field exactly as deserialized or last set, with no conversion or
     * defaulting of their own.
     */
    public int getWifiBcnIntvl() {
        return wifiBcnIntvl;
    }

    public int getWifiChannel() {
        return wifiChannel;
    }

    public String getWifiCountry() {
        return wifiCountry;
    }

    public int getWifiDtmIntvl() {
        return wifiDtmIntvl;
    }

    public String getWifiEnable() {
        return wifiEnable;
    }

    public int getWifiFrgThrshld() {
        return wifiFrgThrshld;
    }

    public int getWifiHide() {
        return wifiHide;
    }

    public int getWifiIsolate() {
        return wifiIsolate;
    }

    public int getWifiMaxAssoc() {
        return wifiMaxAssoc;
    }

    public String getWifiMode() {
        return wifiMode;
    }

    public int getWifiPamode() {
        return wifiPamode;
    }

    public int getWifiProtectionmode() {
        return wifiProtectionmode;
    }

    public int getWifiRate() {
        return wifiRate;
    }

    public int getWifiRestart() {
        return WifiRestart;
    }

    public int getWifiRtsThrshld() {
        return wifiRtsThrshld;
    }

    public String getWifiSsid() {
        return wifiSsid;
    }

    public int getWifiTxPwrPcnt() {
        return wifiTxPwrPcnt;
    }

    public int getWifiWme() {
        return wifiWme;
    }

    public int getWifiantennanum() {
        return wifiantennanum;
    }

    public int getWifiautocountryswitch() {
        return wifiautocountryswitch;
    }

    public String getWifibandwidth() {
        return wifibandwidth;
    }

    public int getWifiguestofftime() {
        return wifiguestofftime;
    }

    public int getWifioffenable() {
        return wifioffenable;
    }

    public int getWifiofftime() {
        return wifiofftime;
    }

    /**
     * Setters store whatever they are given with no range checks, so a negative channel or a
     * percentage above 100 is kept as is and would also appear in toString.
     */
    public void setWifiBcnIntvl(int wifiBcnIntvl) {
        this.wifiBcnIntvl = wifiBcnIntvl;
    }

    public void setWifiChannel(int wifiChannel) {
        this.wifiChannel = wifiChannel;
    }

    public void setWifiCountry(String wifiCountry) {
        this.wifiCountry = wifiCountry;
    }

    public void setWifiDtmIntvl(int wifiDtmIntvl) {
        this.wifiDtmIntvl = wifiDtmIntvl;
    }

    public void setWifiEnable(String wifiEnable) {
        this.wifiEnable = wifiEnable;
    }

    public void setWifiFrgThrshld(int wifiFrgThrshld) {
        this.wifiFrgThrshld = wifiFrgThrshld;
    }

    public void setWifiHide(int wifiHide) {
        this.wifiHide = wifiHide;
    }

    public void setWifiIsolate(int wifiIsolate) {
        this.wifiIsolate = wifiIsolate;
    }

    public void setWifiMaxAssoc(int wifiMaxAssoc) {
        this.wifiMaxAssoc = wifiMaxAssoc;
    }

    public void setWifiMode(String wifiMode) {
        this.wifiMode = wifiMode;
    }

    public void setWifiPamode(int wifiPamode) {
        this.wifiPamode = wifiPamode;
    }

    public void setWifiProtectionmode(int wifiProtectionmode) {
        this.wifiProtectionmode = wifiProtectionmode;
    }

    public void setWifiRate(int wifiRate) {
        this.wifiRate = wifiRate;
    }

    public void setWifiRestart(int wifiRestart) {
        WifiRestart = wifiRestart;
    }

    public void setWifiRtsThrshld(int wifiRtsThrshld) {
        this.wifiRtsThrshld = wifiRtsThrshld;
    }

    public void setWifiSsid(String wifiSsid) {
        this.wifiSsid = wifiSsid;
    }

    public void setWifiTxPwrPcnt(int wifiTxPwrPcnt) {
        this.wifiTxPwrPcnt = wifiTxPwrPcnt;
    }

    public void setWifiWme(int wifiWme) {
        this.wifiWme = wifiWme;
    }

    public void setWifiantennanum(int wifiantennanum) {
        this.wifiantennanum = wifiantennanum;
    }

    public void setWifiautocountryswitch(int wifiautocountryswitch) {
        this.wifiautocountryswitch = wifiautocountryswitch;
    }

    public void setWifibandwidth(String wifibandwidth) {
        this.wifibandwidth = wifibandwidth;
    }

    public void setWifiguestofftime(int wifiguestofftime) {
        this.wifiguestofftime = wifiguestofftime;
    }

    public void setWifioffenable(int wifioffenable) {
        this.wifioffenable = wifioffenable;
    }

    public void setWifiofftime(int wifiofftime) {
        this.wifiofftime = wifiofftime;
    }

    /**
     * Builds a one-line summary that wraps every value in single quotes, numbers included. For an
     * instance read from a reply with none of these elements, it prints wifiSsid='null',
     * wifiChannel='0' and so on. code and message come from the inherited getters, so how they
     * render depends on ResponseBase.
     */
    @Override
    public String toString() {
        return "ClassPojo [wifiSsid='"+wifiSsid+"', wifiChannel='"+wifiChannel+"', wifiHide='"+wifiHide+"', wifiCountry='"+wifiCountry+"', wifiMode='"+wifiMode+"', wifiRate='"+wifiRate+"', wifiTxPwrPcnt='"+wifiTxPwrPcnt+"', wifiMaxAssoc='"+wifiMaxAssoc+"', wifiEnable='"+wifiEnable+"', wifiFrgThrshld='"+wifiFrgThrshld+"', wifiRtsThrshld='"+wifiRtsThrshld+"', wifiDtmIntvl='"+wifiDtmIntvl+"', wifiBcnIntvl='"+wifiBcnIntvl+"', wifiWme='"+wifiWme+"', wifiPamode='"+wifiPamode+"', wifiIsolate='"+wifiIsolate+"', wifiProtectionmode='"+wifiProtectionmode+"', wifioffenable='"+wifioffenable+"', wifiofftime='"+wifiofftime+"', wifibandwidth='"+wifibandwidth+"', wifiautocountryswitch='"+wifiautocountryswitch+"', wifiantennanum='"+wifiantennanum+"', wifiguestofftime='"+wifiguestofftime+"', WifiRestart='"+WifiRestart+"', code='"+getCode()+"', message='"+getMessage()+"']";
    }
}
