package it.dalvara.routerdataservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import it.dalvara.routerdataservice.actions.ZteJsonModule;
import it.dalvara.routerdataservice.api.data.response.ConnectionStateInfo;
import it.dalvara.routerdataservice.api.data.response.DeviceInfo;
import it.dalvara.routerdataservice.api.data.response.DialUp;
import it.dalvara.routerdataservice.api.data.response.GeneralInfo;
import it.dalvara.routerdataservice.api.data.response.Host;
import it.dalvara.routerdataservice.api.data.response.Message;
import it.dalvara.routerdataservice.api.data.response.Messages;
import it.dalvara.routerdataservice.api.data.response.MessagesCount;
import it.dalvara.routerdataservice.api.data.response.MessagesUnread;
import it.dalvara.routerdataservice.api.data.response.Pin;
import it.dalvara.routerdataservice.api.data.response.WifiInfo;
import it.dalvara.routerdataservice.api.data.response.WifiUsers;

/** Every job of the ZTE JSON family against the ZTE stand-in playing an MF17B (4 SMS, 2 unread; PIN 1234, PUK 12345678). */
@RunWith(RobolectricTestRunner.class)
public class ZteJsonTest extends RouterStandInTest {

    @Override
    String standIn() {
        return "stubs/router/ZteRouter.java";
    }

    @Override
    public void startRouter() throws Exception {
        startRouter("mf17"); // with its default wa_inner_version, the MF17B's
    }

    /**
     * A 1-based page index and a size, giving that page's list.
     */
    List<Message> page(int index, int size) {
        return ((Messages) data(l -> manager.startRetrieveMessages(index, size, l))).getList();
    }

    @Test
    public void readJobs() {
        DeviceInfo device = data(manager::startRetrieveDeviceInfo);
        // The module is set only once a job has run, so its class is checked after the first read.
        assertEquals(ZteJsonModule.class, manager.mCurrentModule.getClass());
        assertEquals("MF17", device.getName());
        assertEquals("STANDINV1.0.0B03", device.getSoftwareVersion());
        assertEquals("22299", device.getUsimMobileOperator());

        GeneralInfo info = data(manager::startRetrieveGeneralInfo);
        assertEquals("LTE", info.getNetworkType());
        assertEquals("Stand-in", info.getMobileOperatorName());
        assertEquals("MF17B-7A2C", info.getWifiInfoSsid());
        assertEquals(3, info.getWifiUser());
        assertEquals(32, info.getMaxWifiUsers());
        assertEquals(1, info.getConnectionStatus()); // connected: the dial mode is automatic

        assertEquals("k7Hq2mPz9Lw4", ((WifiInfo) data(manager::startRetrieveWifiInfo)).getWpa());
        WifiUsers users = data(manager::startRetrieveWifiUsers);
        assertEquals("phone", users.getConnectedUsers().get(1).getName());
        // Reads null, not empty, while no host is locked.
        assertNull(users.getLockedUsers());
        assertEquals(0, ((DialUp) data(manager::checkDialUp)).getMode());
        assertEquals(125000, ((ConnectionStateInfo) data(manager::startConnectionState)).getDownload());
    }

    @Test
    public void writeJobsShowInTheNextRead() {
        // Each shared step reads back its own writes before the next one starts.
        setWifiNameAndKey();

        dialManuallyThenDataOffAndOn();

        // Only the lock half of the shared host step: the second host stays locked for the rest of
        // this test.
        ArrayList<Host> hosts = ((WifiUsers) data(manager::startRetrieveWifiUsers)).getConnectedUsers();
        hosts.get(1).setLocked(true);
        data(l -> manager.startUpdateLockedUsers(hosts, l));
        WifiUsers users = data(manager::startRetrieveWifiUsers);
        assertEquals(2, users.getConnectedUsers().size());
        assertEquals("3C:2E:FF:33:44:02", users.getLockedUsers().get(0).getMacAddress());

        // The password change is followed by logout, so the old password then fails and the new
        // one logs in.
        data(l -> manager.startChangePassword("admin", "admin", "n3w-Pass", l));
        data(manager::startLogout);
        fails("wrong_password", manager::startAuthentication);
        manager.setPassword("n3w-Pass");
        data(manager::startAuthentication);
    }

    @Test
    public void smsListMarkReadAndDelete() {
        assertEquals(4, ((MessagesCount) data(manager::startMessagesCount)).getNumber());
        assertEquals(2, ((MessagesUnread) data(manager::startRetrieveUnreadMessagesNumber)).getNumber());
        List<Message> first = page(1, 3);
        // Ids here are small numbers, newest first: 4 leads page 1, and 3 is the one flagged
        // below.
        assertEquals("4", first.get(0).getId());
        assertEquals("See you at 8 & bring the cable <USB-C>.", first.get(1).getText());
        assertFalse(first.get(0).isRead());

        // Marking the first message read lowers the unread count from 2 to 1.
        data(l -> manager.startSetMessagesAsRead(first.subList(0, 1), l));
        assertEquals(1, ((MessagesUnread) data(manager::startRetrieveUnreadMessagesNumber)).getNumber());
        first.get(1).setToDelete(true);
        // The whole page of three goes to delete with only index 1, id 3, flagged. The count drops
        // from 4 to 3 and a page of size 10 no longer holds id 3.
        data(l -> manager.startDeleteMessages(first, l));
        assertEquals(3, ((MessagesCount) data(manager::startMessagesCount)).getNumber());
        assertTrue(page(1, 10).stream().noneMatch(m -> m.getId().equals("3")));
    }

    @Test
    public void wrongPinsAskForThePukWhichSetsANewPin() {
        assertEquals(1, ((Pin) data(manager::startPinCheck)).getStatus());
        // Three wrong PINs move the status from 1 to 2, while the PUK attempts stay at 10.
        for (int i = 0; i < 3; i++) {
            fails("error_insert_pin", l -> manager.startInsertPin("0000", false, l));
        }
        Pin pin = data(manager::startPinCheck);
        assertEquals(2, pin.getStatus());
        assertEquals(10, pin.getPukTimes());

        // The PUK sets 4321 as the PIN and unlocks to status 0. The edit from 4321 to 1234 then
        // succeeds, and a second edit from 4321 fails because 1234 is now the PIN.
        data(l -> manager.startInsertPuk("12345678", "4321", l));
        assertEquals(0, ((Pin) data(manager::startPinCheck)).getStatus());
        data(l -> manager.startEditPin("4321", "1234", l));
        fails("error_edit_pin", l -> manager.startEditPin("4321", "5678", l));
    }

    @Test
    public void wrongPasswordFailsLoginAndJobs() {
        // With a wrong password, both the login and a PIN check job fail with wrong_password.
        manager.setPassword("wrong");
        fails("wrong_password", manager::startAuthentication);
        fails("wrong_password", manager::startPinCheck);
    }
}
