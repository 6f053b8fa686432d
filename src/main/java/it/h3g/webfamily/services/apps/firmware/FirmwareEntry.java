/*
 * One firmware catalogue entry parsed by Gson, made of a device name, a display name and a version
 * string. FirmwareUtils matches the device field against the router's reported name and compares
 * the version field with its software version.
 */
package it.h3g.webfamily.services.apps.firmware;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FirmwareEntry {

    @SerializedName("device")
    @Expose
    private String device;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("version")
    @Expose
    private String version;

    public String getDevice() {
        return device;
    }

    public String getVersion() {
        return version;
    }

    @Override
    public String toString() {
        return "CheckFirmware{" +
                "device='" + device + '\'' +
                ", name='" + name + '\'' +
                ", version='" + version + '\'' +
                '}';
    }
}
