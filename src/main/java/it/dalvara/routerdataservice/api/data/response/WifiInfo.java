package it.dalvara.routerdataservice.api.data.response;

import java.io.Serializable;

// Class containing information about WiFi connection
public class WifiInfo implements Serializable {

    // Ssid (Service set identifier) of the router wifi network
    private String ssid;
    // Wpa of the router wifi network
    private String wpa;

    /**
     * ssid and wpa stay null until set.
     */
    public WifiInfo() {

    }

    /**
     * Getter for the ssid of the router wifi network
     * It is the wifi network name
     * @return The ssid of the router wifi network
     */
    public String getSsid() {
        return ssid;
    }

    /**
     * Getter for the wpa of the router wifi network
     * It is the password used to authenticate a Wifi user
     * @return The wpa of the router wifi network
     */
    public String getWpa() {
        return wpa;
    }

    /**
     * The setters store the value as given, with no length or format check on either field.
     */
    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setWpa(String wpa) {
        this.wpa = wpa;
    }

    @Override
    public String toString() {
        return "WifiInfo{" +
                "ssid='" + ssid + '\'' +
                ", wpa='" + wpa + '\'' +
                '}';
    }

}
