/*
 * Static helpers that decide, from the router's DeviceInfo and the firmware catalogue, whether the
 * device is listed and whether newer firmware exists. The file also holds a process-wide checking
 * flag and a minimum-version test for UpgradeInfo. Both device checks return false early when the
 * list is null or empty, or when the device name or software version is null or empty.
 */
package it.h3g.webfamily.services.apps.firmware;

import it.h3g.webfamily.util.AppUtils;
import it.h3g.webfamily.util.Version;
import it.dalvara.routerdataservice.api.data.response.DeviceInfo;

import java.util.List;

public class FirmwareUtils {

    /**
     * Process-wide flag that starts false and changes only through setChecking.
     */
    private static boolean checking = false;

    public static void setChecking(boolean checking) {
        FirmwareUtils.checking = checking;
    }

    public static boolean isChecking() {
        return checking;
    }

    public static boolean requiresUpgrade(UpgradeInfo info) {
        // Returns true only when info exists and its min_version is above 720. For example, 721
        // gives true, while 720 or a null info gives false.
        return info != null && 720 < info.getMinVersion();
    }

    public static boolean isUpgradeAvailable(DeviceInfo device, List<FirmwareEntry> firmwares) {
        boolean ret  = false;

        if (firmwares == null || firmwares.size() <= 0 ||
                device.getName() == null || device.getName().equals("") ||
                device.getSoftwareVersion() == null || device.getSoftwareVersion().equals("")) {
            return ret;
        }

        // Only the first entry that has a matching device name and a non-null version is compared,
        // and the loop breaks after it. Matching entries with a null version are skipped.
        for (FirmwareEntry entry : firmwares) {
            if (device.getName().equals(entry.getDevice())) {
                if (entry.getVersion() != null) {
                    Version version = new Version(device.getSoftwareVersion());
                    Version newVersion = new Version(entry.getVersion());
                    // A negative comparison result is taken to mean the device runs an older
                    // version than the catalogue entry.
                    if (version.compareVersion(newVersion) < 0) {
                        ret = true;
                    }
                    AppUtils.logDebug("FirmwareUtils", "Device version: " + device.getSoftwareVersion()
                            + " File version: " + entry.getVersion()
                            + " Result: " + ret);
                    break;
                }
            }
        }

        return ret;
    }

    public static boolean isDeviceSupported(DeviceInfo device, List<FirmwareEntry> firmwares) {
        boolean ret = false;

        if (firmwares == null || firmwares.isEmpty() ||
                device.getName() == null || device.getName().isEmpty() ||
                device.getSoftwareVersion() == null || device.getSoftwareVersion().isEmpty()) {
            return ret;
        }

        for (FirmwareEntry entry: firmwares) {
            // The device name must match exactly, including case, and the version is not checked.
            if (device.getName().equals(entry.getDevice())) {
                ret = true;
                AppUtils.logDebug("FirmwareUtils", "Device supported: "
                        + "MDN: " + device.getName()
                        + " JDN: " + entry.getDevice());
                break;
            }
        }

        if (!ret) AppUtils.logDebug("FirmwareUtils", "Your device is not supported!");

        return ret;
    }
}
