package it.dalvara.routerdataservice;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

import it.dalvara.routerdataservice.api.data.response.DeviceInfo;
import it.dalvara.routerdataservice.api.data.response.GeneralInfo;
import it.dalvara.routerdataservice.api.data.response.Message;
import it.dalvara.routerdataservice.api.data.response.Messages;
import it.dalvara.routerdataservice.api.data.response.MessagesCount;
import it.dalvara.routerdataservice.api.data.response.MessagesUnread;
import it.dalvara.routerdataservice.api.data.response.Pin;
import it.dalvara.routerdataservice.api.data.response.WifiInfo;

/**
 * Every job of an older Huawei model, which ModulesFactory picks itself from the stand-in's answers, from
 * the base login to the logout; a subclass gives the stand-in's STATE and the module it must pick.
 */
abstract class HuaweiVariantTest extends RouterStandInTest {

    abstract String variant();

    /**
     * The exact module class the manager must keep after login.
     */
    abstract Class<?> module();

    @Before
    @Override
    public void startRouter() throws Exception {
        startRouter("300", "0", variant());
    }

    @Test
    public void everyJobAnswersFromTheRouterState() {
        // A wrong login comes first, so the module is checked after a failed and then a successful
        // login.
        manager.setPassword("wrong");
        fails("wrong_password", manager::startAuthentication);
        manager.setPassword("admin");
        data(manager::startAuthentication);
        // This is an exact class match, so a subclass of the expected module would fail.
        assertEquals(module(), manager.mCurrentModule.getClass());

        assertEquals("11.0.2.3", ((DeviceInfo) data(manager::startRetrieveDeviceInfo)).getSoftwareVersion());
        GeneralInfo general = data(manager::startRetrieveGeneralInfo);
        assertEquals("B535-7A2C", general.getWifiInfoSsid());
        assertEquals(3, general.getWifiUser());

        dialManuallyThenDataOffAndOn();

        assertEquals(4, ((MessagesCount) data(manager::startMessagesCount)).getNumber());
        List<Message> messages = ((Messages) data(l -> manager.startRetrieveMessages(1, 10, l))).getList();
        assertEquals("40004", messages.get(0).getId());
        // Only the first message, 40004, is marked read, so 2 unread become 1.
        data(l -> manager.startSetMessagesAsRead(messages.subList(0, 1), l));
        assertEquals(1, ((MessagesUnread) data(manager::startRetrieveUnreadMessagesNumber)).getNumber());
        // Index 1, id 40003, is flagged, and the whole list goes to delete, so the count goes from
        // 4 to 3.
        messages.get(1).setToDelete(true);
        data(l -> manager.startDeleteMessages(messages, l));
        assertEquals(3, ((MessagesCount) data(manager::startMessagesCount)).getNumber());

        assertEquals("k7Hq2mPz9Lw4", ((WifiInfo) data(manager::startRetrieveWifiInfo)).getWpa());
        setWifiNameAndKey();

        lockAndUnlockTheSecondHost();

        Pin pin = data(manager::startPinCheck);
        assertEquals(1, pin.getStatus());
        assertEquals(3, pin.getPinTimes());

        // The logout after the change makes the next login check the new password, so the old one
        // gets wrong_password.
        data(l -> manager.startChangePassword("admin", "admin", "n3w-Pass", l));
        data(manager::startLogout);
        fails("wrong_password", manager::startAuthentication);
        manager.setPassword("n3w-Pass");
        data(manager::startAuthentication);
    }
}
