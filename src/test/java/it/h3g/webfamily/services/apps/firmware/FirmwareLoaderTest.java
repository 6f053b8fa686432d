package it.h3g.webfamily.services.apps.firmware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import it.dalvara.routerdataservice.api.data.response.DeviceInfo;
import it.h3g.webfamily.Await;
import it.h3g.webfamily.OperatorTest;

@RunWith(RobolectricTestRunner.class)
public class FirmwareLoaderTest extends OperatorTest {

    @Test
    public void firmwareFileListsTheRouterAndLeavesTheAppUnblocked() {
        System.setProperty("operator.apps.url", "http://" + operator.address() + "/");
        AtomicReference<Bundle> result = new AtomicReference<>();
        FirmwareLoader.getInstance().setCallback(Await.into(result, 12));

        FirmwareLoader.getInstance().load();

        Bundle bundle = Await.until(result::get);
        assertEquals(5, bundle.getInt("action_key"));
        // Unlike the advertising response, this one is read back as a Serializable.
        FirmwareResponse file = (FirmwareResponse) bundle.getSerializable("response_key");
        assertFalse(FirmwareUtils.requiresUpgrade(file.getMandatoryUpgrade()));
        assertFalse(FirmwareUtils.requiresUpgrade(file.getOptionalUpgrade()));
        List<FirmwareEntry> firmwares = file.getFirmwares();
        assertTrue(FirmwareUtils.isDeviceSupported(router("B535-232", "11.0.2.3"), firmwares));
        assertFalse(FirmwareUtils.isUpgradeAvailable(router("B535-232", "11.0.2.3"), firmwares));
        assertTrue(FirmwareUtils.isUpgradeAvailable(router("B535-232", "11.0.1.5"), firmwares));
        assertFalse(FirmwareUtils.isDeviceSupported(router("E5573", "21.0"), firmwares));
    }

    /**
     * Sets only the name and software version, the two fields these checks compare; all other
     * fields keep their defaults.
     */
    private static DeviceInfo router(String name, String softwareVersion) {
        DeviceInfo device = new DeviceInfo();
        device.setName(name);
        device.setSoftwareVersion(softwareVersion);
        return device;
    }
}
