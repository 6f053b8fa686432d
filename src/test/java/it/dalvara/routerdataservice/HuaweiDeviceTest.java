package it.dalvara.routerdataservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import it.dalvara.routerdataservice.api.data.response.ConnectionStateInfo;
import it.dalvara.routerdataservice.api.data.response.DeviceInfo;
import it.dalvara.routerdataservice.api.data.response.DialUp;
import it.dalvara.routerdataservice.api.data.response.GeneralInfo;

/** Device and general info, dial-up mode, data on/off and connection state against the Huawei stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HuaweiDeviceTest extends RouterStandInTest {

    @Test
    public void deviceInfo() {
        // The unchecked cast in data() takes its type from this variable, so a response of another
        // type fails here with a ClassCastException rather than in an assert.
        DeviceInfo info = data(manager::startRetrieveDeviceInfo);

        assertEquals("B535-232", info.getName());
        assertEquals("11.0.2.3", info.getSoftwareVersion());
        assertNull(info.getMsisdn()); // the SIM still waits for its PIN
    }

    @Test
    public void generalInfo() {
        GeneralInfo info = data(manager::startRetrieveGeneralInfo);

        assertEquals("LTE", info.getNetworkType());
        assertEquals("Stand-in", info.getMobileOperatorName());
        assertEquals("B535-7A2C", info.getWifiInfoSsid());
        assertEquals(3, info.getWifiUser());
        assertEquals(32, info.getMaxWifiUsers());
        assertEquals(2, info.getBatteryStatus()); // no battery
        assertEquals(1, info.getConnectionStatus()); // connected: dial-up is automatic
    }

    @Test
    public void setDialUpModeShowsInTheNextRead() {
        assertEquals(0, ((DialUp) data(manager::checkDialUp)).getMode());

        // Sets mode 1. The data of this write is not used; data() only checks that no error code
        // came back.
        data(l -> manager.startSetDialMode(1, l));

        assertEquals(1, ((DialUp) data(manager::checkDialUp)).getMode());
    }

    @Test
    public void dataOnAndOffShowInStatusAndConnectionState() {
        // Data is switched on while it already reads connected, so the status still reads 1
        // afterwards.
        data(l -> manager.startSwitchDataNatwork(1, l));
        assertEquals(1, ((GeneralInfo) data(manager::startRetrieveGeneralInfo)).getConnectionStatus());
        ConnectionStateInfo on = data(manager::startConnectionState);
        // While connected, download reads 125000. Time is checked only for being non-negative.
        assertEquals(125000, on.getDownload());
        assertTrue(on.getTime() >= 0);

        // With data off, the status drops to 0 and upload reads 0.
        data(l -> manager.startSwitchDataNatwork(0, l));
        assertEquals(0, ((GeneralInfo) data(manager::startRetrieveGeneralInfo)).getConnectionStatus());
        assertEquals(0, ((ConnectionStateInfo) data(manager::startConnectionState)).getUpload());
    }
}
