/*
 * Gson model of an upgrade notice: an integer minimum version, which FirmwareUtils.requiresUpgrade
 * compares with 720, and a message.
 */
package it.h3g.webfamily.services.apps.firmware;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpgradeInfo {

    @SerializedName("min_version")
    @Expose
    private int minVersion;
    @SerializedName("upgrade_message")
    @Expose
    private String upgradeMessage;

    public int getMinVersion() {
        return minVersion;
    }

    public String getUpgradeMessage() {
        return upgradeMessage;
    }
}
