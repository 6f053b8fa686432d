/*
 * Gson model of the firmware catalogue, holding optional mandatory and optional upgrade notices, a
 * serial, and the list of FirmwareEntry items. It is marked Serializable so that FirmwareLoader
 * can place it in a Bundle with putSerializable.
 */
package it.h3g.webfamily.services.apps.firmware;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FirmwareResponse implements Serializable {

    @SerializedName("mandatory_upgrade")
    @Expose
    private UpgradeInfo mandatoryUpgrade;
    @SerializedName("optional_upgrade")
    @Expose
    private UpgradeInfo optionalUpgrade;
    @SerializedName("serial")
    @Expose
    private String serial;
    @SerializedName("firmware")
    @Expose
    public List<FirmwareEntry> firmwares = new ArrayList<>();

    public List<FirmwareEntry> getFirmwares() {
        return firmwares;
    }

    public UpgradeInfo getMandatoryUpgrade() {
        return mandatoryUpgrade;
    }

    public UpgradeInfo getOptionalUpgrade() {
        return optionalUpgrade;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each entry's toString is appended with no separator between entries.
        for (int i = 0; i < firmwares.size(); i++) {
            builder.append(firmwares.get(i).toString());
        }
        return "FirmwareResponse{" +
                "serial='" + serial + '\'' +
                ", firmwares=" + builder +
                '}';
    }
}
