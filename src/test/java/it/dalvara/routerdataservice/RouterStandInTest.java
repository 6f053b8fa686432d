package it.dalvara.routerdataservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;

import it.dalvara.routerdataservice.api.data.response.ConnectionStateInfo;
import it.dalvara.routerdataservice.api.data.response.DialUp;
import it.dalvara.routerdataservice.api.data.response.GeneralInfo;
import it.dalvara.routerdataservice.api.data.response.Host;
import it.dalvara.routerdataservice.api.data.response.Pin;
import it.dalvara.routerdataservice.api.data.response.WifiInfo;
import it.dalvara.routerdataservice.api.data.response.WifiUsers;
import it.dalvara.routerdataservice.modules.model.ActionResponse;
import it.dalvara.routerdataservice.threads.RouterDataListener;
import it.h3g.webfamily.StandIn;

/**
 * Each test gets a fresh router stand-in (by default stubs/router/HuaweiRouter.java, state as seeded) and
 * a RouterDataManager pointed at it with the user admin/admin and no module yet.
 */
abstract class RouterStandInTest {

    final RouterDataManager manager = RouterDataManager.getInstance();
    StandIn router;

    @Before
    public void startRouter() throws Exception {
        startRouter(new String[0]);
    }

    void startRouter(String... args) throws Exception {
        router = StandIn.start(standIn(), args);
        System.setProperty("router.address", router.address());
        manager.clean();
        manager.setUser("admin");
        manager.setPassword("admin");
    }

    /** The stand-in's source file. */
    String standIn() {
        return "stubs/router/HuaweiRouter.java";
    }

    @After
    public void stopRouter() {
        router.stop();
    }

    /** The SIM's state as the PIN check reads it. */
    void assertPin(int status, int pinTimes, int pukTimes) {
        Pin pin = data(manager::startPinCheck);
        assertEquals(status, pin.getStatus());
        assertEquals(pinTimes, pin.getPinTimes());
        assertEquals(pukTimes, pin.getPukTimes());
    }

    /** A new Wi-Fi name and key, set one after the other, show in the next read. */
    void setWifiNameAndKey() {
        data(l -> manager.startSetNetworkName("Casa & co", l));
        data(l -> manager.startSetWifiKey("n3w-Wifi-Key", l));
        WifiInfo wifi = data(manager::startRetrieveWifiInfo);
        assertEquals("Casa & co", wifi.getSsid());
        assertEquals("n3w-Wifi-Key", wifi.getWpa());
    }

    /** The second connected host, locked, leaves the connected list for the locked one, and comes back unlocked. */
    void lockAndUnlockTheSecondHost() {
        ArrayList<Host> hosts = ((WifiUsers) data(manager::startRetrieveWifiUsers)).getConnectedUsers();
        assertEquals(3, hosts.size());
        hosts.get(1).setLocked(true);
        data(l -> manager.startUpdateLockedUsers(hosts, l));
        WifiUsers users = data(manager::startRetrieveWifiUsers);
        assertEquals(2, users.getConnectedUsers().size());
        assertEquals("3C:2E:FF:33:44:02", users.getLockedUsers().get(0).getMacAddress());
        hosts.get(1).setLocked(false);
        data(l -> manager.startUpdateLockedUsers(hosts, l));
        assertTrue(((WifiUsers) data(manager::startRetrieveWifiUsers)).getLockedUsers().isEmpty());
    }

    /** Manual dial mode shows in the next read; data off, then on, shows in the status and the connection state. */
    void dialManuallyThenDataOffAndOn() {
        data(l -> manager.startSetDialMode(1, l));
        assertEquals(1, ((DialUp) data(manager::checkDialUp)).getMode());
        data(l -> manager.startSwitchDataNatwork(0, l));
        assertEquals(0, ((GeneralInfo) data(manager::startRetrieveGeneralInfo)).getConnectionStatus());
        ConnectionStateInfo off = data(manager::startConnectionState);
        assertEquals(0, off.getDownload());
        assertEquals(0, off.getUpload());
        data(l -> manager.startSwitchDataNatwork(1, l));
        assertEquals(1, ((GeneralInfo) data(manager::startRetrieveGeneralInfo)).getConnectionStatus());
        assertEquals(125000, ((ConnectionStateInfo) data(manager::startConnectionState)).getDownload());
    }

    /** Runs a job that must succeed, and gives its data. */
    @SuppressWarnings("unchecked")
    static <T> T data(Consumer<RouterDataListener> job) {
        ActionResponse response = RouterCalls.call(job);
        assertNull(response.isError() ? response.getError().getCode() : null);
        return (T) response.getData();
    }

    /** Runs a job that must fail with the given error code. */
    static void fails(String code, Consumer<RouterDataListener> job) {
        ActionResponse response = RouterCalls.call(job);
        assertEquals(code, response.isError() ? response.getError().getCode() : null);
    }
}
