/*
 * Receives one access point entry parsed by Gson from a JSON reply. Each field is bound to its
 * JSON key through @SerializedName, so the Java names can differ from the capitalised keys. Every
 * field is a String, so numbers or booleans in the JSON, such as channel, station counts or flags,
 * arrive as their text. A key missing from the JSON leaves its field null. There are getters but
 * no setters, so Gson fills instances by reflection and other code can only read them.
 */
package it.dalvara.routerdataservice.api.zte.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class ResponseList {

    @SerializedName(value = "AccessPointIndex")
    private String accessPointIndex;

    @SerializedName(value = "AccessPointSwitchStatus")
    private String accessPointSwitchStatus;

    @SerializedName(value = "ApBroadcastDisabled")
    private String apBroadcastDisabled;

    @SerializedName(value = "ApIsolate")
    private String apIsolate;

    @SerializedName(value = "ApMaxStationNumber")
    private String apMaxStationNumber;

    @SerializedName(value = "AuthMode")
    private String authMode;

    @SerializedName(value = "Band")
    private String band;

    @SerializedName(value = "BandWidth")
    private String bandWidth;

    @SerializedName(value = "Channel")
    private String channel;

    @SerializedName(value = "ChipIndex")
    private String chipIndex;

    @SerializedName(value = "CountryCode")
    private String countryCode;

    @SerializedName(value = "CurrentStationNumber")
    private String currentStationNumber;

    @SerializedName(value = "EncrypType")
    private String encrypType;

    @SerializedName(value = "GuestSSIDActiveTime")
    private String guestSSIDActiveTime;

    @SerializedName(value = "mbss_isolate_webui")
    private String mbssIsolateWebui;

    @SerializedName(value = "mbss_isolate_webui_5G")
    private String mbssIsolateWebui5G;

    @SerializedName(value = "Password")
    private String password;

    @SerializedName(value = "QrImageUrl")
    private String qrImageUrl;

    @SerializedName(value = "SSID")
    private String ssid;

    /**
     * SSIDPMF is a separate key from SSID; both arrive as independent strings, and nothing here
     * relates them to each other.
     */
    @SerializedName(value = "SSIDPMF")
    private String ssidpmf;

    @SerializedName(value = "WirelessMode")
    private String wirelessMode;

    /**
     * Each getter returns the stored field unchanged, which is null when the JSON lacked the key,
     * so callers compare strings rather than numbers.
     */
    public String getAccessPointIndex() {
        return accessPointIndex;
    }

    public String getAccessPointSwitchStatus() {
        return accessPointSwitchStatus;
    }

    public String getApBroadcastDisabled() {
        return apBroadcastDisabled;
    }

    public String getApIsolate() {
        return apIsolate;
    }

    public String getApMaxStationNumber() {
        return apMaxStationNumber;
    }

    public String getAuthMode() {
        return authMode;
    }

    public String getBand() {
        return band;
    }

    public String getBandWidth() {
        return bandWidth;
    }

    public String getChannel() {
        return channel;
    }

    public String getChipIndex() {
        return chipIndex;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCurrentStationNumber() {
        return currentStationNumber;
    }

    public String getEncrypType() {
        return encrypType;
    }

    public String getGuestSSIDActiveTime() {
        return guestSSIDActiveTime;
    }

    public String getMbssIsolateWebui() {
        return mbssIsolateWebui;
    }

    public String getMbssIsolateWebui5G() {
        return mbssIsolateWebui5G;
    }

    public String getPassword() {
        return password;
    }

    public String getQrImageUrl() {
        return qrImageUrl;
    }

    public String getSSID() {
        return ssid;
    }

    public String getSSIDPMF() {
        return ssidpmf;
    }

    public String getWirelessMode() {
        return wirelessMode;
    }

}
