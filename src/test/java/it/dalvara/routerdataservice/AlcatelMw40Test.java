/*
 * Runs the manager's jobs against a router started in MW40 mode before each test: device and
 * general info, dial mode, PIN and PUK entry, SMS listing and deletion, Wi-Fi settings, host
 * locking, password change and logout. Each job goes through data(...), which yields its payload,
 * or fails(key, ...), which expects the named error. The tests share the manager and router fields
 * of RouterStandInTest, and pinThenPuk restarts the router halfway to get back the locked SIM.
 */
package it.dalvara.routerdataservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import it.dalvara.routerdataservice.actions.AlcatelAccountModule;
import it.dalvara.routerdataservice.api.data.response.DeviceInfo;
import it.dalvara.routerdataservice.api.data.response.DialUp;
import it.dalvara.routerdataservice.api.data.response.GeneralInfo;
import it.dalvara.routerdataservice.api.data.response.Message;
import it.dalvara.routerdataservice.api.data.response.Messages;
import it.dalvara.routerdataservice.api.data.response.MessagesCount;
import it.dalvara.routerdataservice.modules.model.ActionResponse;

/** The MW40 module's jobs against the Alcatel stand-in playing an MW40 (PIN 1234, PUK 12345678, 3 SMS). */
@RunWith(RobolectricTestRunner.class)
public class AlcatelMw40Test extends RouterStandInTest {

    @Override
    String standIn() {
        return "stubs/router/AlcatelRouter.java";
    }

    @Override
    @Before
    public void startRouter() throws Exception {
        startRouter("MW40");
    }

    @Test
    public void deviceConnectionAndDialMode() {
        DeviceInfo device = data(manager::startRetrieveDeviceInfo);
        // Detecting the device picks the Alcatel account module as the manager's current module.
        assertTrue(manager.mCurrentModule instanceof AlcatelAccountModule);
        assertEquals("MW40", device.getName());
        assertEquals("02.00.12", device.getSoftwareVersion());

        // The dial mode starts at 0, before dialManuallyThenDataOffAndOn changes it.
        assertEquals(0, ((DialUp) data(manager::checkDialUp)).getMode());
        dialManuallyThenDataOffAndOn();
        GeneralInfo info = data(manager::startRetrieveGeneralInfo);
        assertEquals("LTE", info.getNetworkType());
        assertEquals("Stand-in", info.getMobileOperatorName());
        assertEquals("MW-7A2C", info.getWifiInfoSsid());
        assertEquals(3, info.getWifiUser());
        assertEquals(15, info.getMaxWifiUsers());
        assertEquals(80, info.getBatteryLevel());
    }

    @Test
    public void pinThenPuk() throws Exception {
        // The first number goes from 1 to 0 once the PIN is accepted, and to 2 when the tries run
        // out. The second counts the PIN tries left, which drop by one per wrong entry. The third
        // stays at 10.
        assertPin(1, 3, 10);
        fails("error_insert_pin", l -> manager.startInsertPin("0000", true, l));
        assertPin(1, 2, 10);
        data(l -> manager.startInsertPin("1234", true, l));
        assertPin(0, 3, 10);
        assertEquals("3331234567", ((DeviceInfo) data(manager::startRetrieveDeviceInfo)).getMsisdn());

        // The first half unlocked the SIM, so a restart brings back the locked state with 3 tries.
        router.stop();
        startRouter("MW40");
        for (int i = 0; i < 3; i++) {
            fails("error_insert_pin", l -> manager.startInsertPin("0000", false, l));
        }
        assertPin(2, 0, 10);
        fails("error_insert_puk", l -> manager.startInsertPuk("11111111", "4321", l));
        // A correct PUK with new PIN 4321 gives back the unlocked state and 3 PIN tries, as 279
        // checks.
        data(l -> manager.startInsertPuk("12345678", "4321", l));
        assertPin(0, 3, 10);
    }

    @Test
    public void messagesWifiAndDevices() {
        assertEquals(3, ((MessagesCount) data(manager::startMessagesCount)).getNumber());
        List<Message> all = ((Messages) data(l -> manager.startRetrieveMessages(1, 10, l))).getList();
        assertEquals(List.of("2-21", "1-12", "1-11"), all.stream().map(Message::getId).toList());
        assertEquals("INFO", all.get(0).getFromNumber());
        // The ampersand and the quotes come back unescaped after parsing.
        assertEquals("See you at 8 & bring the \"cable\".", all.get(1).getText());
        // Only messages flagged setToDelete are removed, so the count goes from 3 to 2.
        all.get(1).setToDelete(true);
        data(l -> manager.startDeleteMessages(all, l));
        assertEquals(2, ((MessagesCount) data(manager::startMessagesCount)).getNumber());

        setWifiNameAndKey();

        lockAndUnlockTheSecondHost();
    }

    @Test
    public void loginChangedPasswordAndLogout() {
        data(manager::startAuthentication);
        // The app passes (user, current password, new password).
        data(l -> manager.startChangePassword("admin", "admin", "n3w-Pass", l));
        // The manager keeps logging in with its own stored password, so it must be given the new
        // one first.
        manager.setPassword("n3w-Pass");
        data(manager::startAuthentication);

        data(manager::startLogout);
        // Logout clears the module; the next job detects the device again.
        assertNull(manager.mCurrentModule);
        assertEquals("MW40", ((DeviceInfo) data(manager::startRetrieveDeviceInfo)).getName());
    }

    @Test
    public void wrongPasswordIsRefusedWithNoCodeAndTheJobsStillAnswer() {
        manager.setPassword("wrong");

        // RouterCalls.call returns the raw ActionResponse rather than failing the test, so the
        // error can be inspected.
        ActionResponse login = RouterCalls.call(manager::startAuthentication);
        // DataConverter's login-error codes are blank, so the router's code maps to none.
        assertTrue(login.isError());
        assertNull(login.getError().getCode());
        fails("error_change_password", l -> manager.startChangePassword("admin", "wrong", "n3w-Pass", l));
        // The module counts as logged in from its detection on.
        assertEquals("MW40", ((DeviceInfo) data(manager::startRetrieveDeviceInfo)).getName());
    }
}
