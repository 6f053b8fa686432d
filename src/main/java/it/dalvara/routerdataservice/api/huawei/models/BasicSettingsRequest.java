/*
 * Maps WiFi basic settings to and from an XML document whose root is a request element, using
 * Simple XML annotations on private fields. Simple reads and writes the fields directly, so the
 * getters and setters serve Java callers only. Every element is optional: on reading, a missing
 * element leaves the field at its default, 0 for ints and null for strings; on writing, null
 * strings are left out while ints are always emitted, including 0. Element names are
 * case-sensitive and mixed in style, so each name attribute must match the exchanged XML exactly,
 * not the Java field name.
 */
package it.dalvara.routerdataservice.api.huawei.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The root name request fixes the outer tag; renaming the class does not change it.
 */
@Root(name="request")
public class BasicSettingsRequest {

    /**
     * A String element, so an unset SSID is left out of the written XML rather than sent empty.
     */
    @Element(name = "WifiSsid", required = false)
    private String wifiSsid;

    /**
     * As a primitive int, an unset channel is written as 0, not omitted; call the setter before
     * sending if 0 is not the intended value.
     */
    @Element(name = "WifiChannel", required = false)
    private int wifiChannel;

    @Element(name = "WifiHide", required = false)
    private int wifiHide;

    @Element(name = "WifiCountry", required = false)
    private String wifiCountry;

    @Element(name = "WifiMode", required = false)
    private String wifiMode;

    @Element(name = "WifiRate", required = false)
    private int wifiRate;

    @Element(name = "WifiTxPwrPcnt", required = false)
    private int wifiTxPwrPcnt;

    @Element(name = "WifiMaxAssoc", required = false)
    private int wifiMaxAssoc;

    /**
     * Unlike most neighbouring fields this flag is held as a String, so its text is written
     * exactly as set and a null leaves it out.
     */
    @Element(name = "WifiEnable", required = false)
    private String wifiEnable;

    @Element(name = "WifiFrgThrshld", required = false)
    private int wifiFrgThrshld;

    @Element(name = "WifiRtsThrshld", required = false)
    private int wifiRtsThrshld;

    @Element(name = "WifiDtmIntvl", required = false)
    private int wifiDtmIntvl;

    @Element(name = "WifiBcnIntvl", required = false)
    private int wifiBcnIntvl;

    @Element(name = "WifiWme", required = false)
    private int wifiWme;

    @Element(name = "WifiPamode", required = false)
    private int wifiPamode;

    @Element(name = "WifiIsolate", required = false)
    private int wifiIsolate;

    @Element(name = "WifiProtectionmode", required = false)
    private int wifiProtectionmode;

    /**
     * This element name is capitalised only on its first letter, Wifioffenable, unlike the
     * camel-cased names above.
     */
    @Element(name = "Wifioffenable", required = false)
    private int wifioffenable;

    @Element(name = "Wifiofftime", required = false)
    private int wifiofftime;

    /**
     * From here the XML names are all lowercase, wifibandwidth through wifiguestofftime, and must
     * stay that way.
     */
    @Element(name = "wifibandwidth", required = false)
    private String wifibandwidth;

    @Element(name = "wifiautocountryswitch", required = false)
    private int wifiautocountryswitch;

    @Element(name = "wifiantennanum", required = false)
    private int wifiantennanum;

    /**
     * Last of the lowercase-named int elements; like every int here it is written even at its
     * default 0.
     */
    @Element(name = "wifiguestofftime", required = false)
    private int wifiguestofftime;

    /**
     * The only field whose Java name starts with a capital; its setter assigns it without this
     * because the parameter differs in case.
     */
    @Element(name = "WifiRestart", required = false)
    private int WifiRestart;

    /**
     * Plain accessors; the XML mapping does not go through them, so changing one does not alter
     * the serialized form.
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
     * Setters store values as given with no range checks, and the XML carries exactly these field
     * values.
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

    /**
     * Bandwidth is a String element, so a null value is left out of the written XML instead of
     * being sent as 0.
     */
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


    @Override
    public String toString() {
        // The text starts with ClassPojo, not the class name, and quotes every value, e.g. a
        // channel of 6 prints as wifiChannel='6'.
        return "ClassPojo [wifiSsid='" + wifiSsid + "', wifiChannel='" + wifiChannel + "', wifiHide='" + wifiHide + "', wifiCountry='" + wifiCountry + "', wifiMode='" + wifiMode + "', wifiRate='" + wifiRate + "', wifiTxPwrPcnt='" + wifiTxPwrPcnt + "', wifiMaxAssoc='" + wifiMaxAssoc + "', wifiEnable='" + wifiEnable + "', wifiFrgThrshld='" + wifiFrgThrshld + "', wifiRtsThrshld='" + wifiRtsThrshld + "', wifiDtmIntvl='" + wifiDtmIntvl + "', wifiBcnIntvl='" + wifiBcnIntvl + "', wifiWme='" + wifiWme + "', wifiPamode='" + wifiPamode + "', wifiIsolate='" + wifiIsolate + "', wifiProtectionmode='" + wifiProtectionmode + "', wifioffenable='" + wifioffenable + "', wifiofftime='" + wifiofftime + "', wifibandwidth='" + wifibandwidth + "', wifiautocountryswitch='" + wifiautocountryswitch + "', wifiantennanum='" + wifiantennanum + "', wifiguestofftime='" + wifiguestofftime + "', WifiRestart='" + WifiRestart + "']";
    }
}
