package it.dalvara.routerdataservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import it.dalvara.routerdataservice.api.data.response.Host;
import it.dalvara.routerdataservice.api.data.response.WifiInfo;
import it.dalvara.routerdataservice.api.data.response.WifiUsers;
import it.dalvara.routerdataservice.modules.model.ActionResponse;
import it.dalvara.routerdataservice.threads.ExecutorWrapper;
import it.dalvara.routerdataservice.threads.RouterDataListener;

/** Wi-Fi name, key and users (lock, unlock), and cancelling a job in flight, against the Huawei stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HuaweiWifiTest extends RouterStandInTest {

    @Test
    public void setSsidAndKeyShowInTheNextRead() {
        WifiInfo before = data(manager::startRetrieveWifiInfo);
        assertEquals("B535-7A2C", before.getSsid());
        assertEquals("k7Hq2mPz9Lw4", before.getWpa());

        // The name holds an ampersand and a space, and the next read must return it unchanged.
        data(l -> manager.startSetNetworkName("Casa & co", l));
        data(l -> manager.startSetWifiKey("n3w-Wifi-Key", l));

        WifiInfo after = data(manager::startRetrieveWifiInfo);
        assertEquals("Casa & co", after.getSsid());
        assertEquals("n3w-Wifi-Key", after.getWpa());
    }

    @Test
    public void lockedDeviceLeavesTheConnectedListUntilUnlocked() {
        WifiUsers users = data(manager::startRetrieveWifiUsers);
        assertEquals(3, users.getConnectedUsers().size());
        assertNull(users.getLockedUsers()); // the MAC filter is off
        ArrayList<Host> hosts = users.getConnectedUsers();
        // The Host objects from the read are changed and sent back. Index 1 is the host later
        // found as MAC 3C:2E:FF:33:44:02, named phone.
        hosts.get(1).setLocked(true);

        data(l -> manager.startUpdateLockedUsers(hosts, l));
        users = data(manager::startRetrieveWifiUsers);
        // Once locked, the host leaves the connected list, 3 becoming 2, and the locked list, null
        // before, now holds it.
        assertEquals(2, users.getConnectedUsers().size());
        assertEquals("3C:2E:FF:33:44:02", users.getLockedUsers().get(0).getMacAddress());
        assertEquals("phone", users.getLockedUsers().get(0).getName());

        // Unlocking sends the same list with the flag cleared. The locked list then reads empty
        // rather than null.
        hosts.get(1).setLocked(false);
        data(l -> manager.startUpdateLockedUsers(hosts, l));
        users = data(manager::startRetrieveWifiUsers);
        assertEquals(3, users.getConnectedUsers().size());
        assertTrue(users.getLockedUsers().isEmpty());
    }

    @Test
    public void cancelTellsTheListenerWhileAJobRuns() throws Exception {
        // Setting the name restarts the stand-in's Wi-Fi, a second before it answers.
        manager.startSetNetworkName("Casa", new RouterDataListener() {
            // This job's listener ignores both callbacks; the test only needs the job to be
            // running.
            @Override
            public void onDataReady(ActionResponse response) {
            }

            @Override
            public void onCanceled() {
            }
        });
        // Waits at most 5000 ms for the executor to report an active job, so the cancel below
        // meets a running job. On timeout the loop just ends.
        long end = System.currentTimeMillis() + 5000;
        while (ExecutorWrapper.getInstance().getActiveCount2() == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(1);
        }
        AtomicBoolean canceled = new AtomicBoolean();

        // The flag is read right after this call without waiting, so onCanceled has to have run by
        // the time cancelWithCallback returns.
        manager.cancelWithCallback(new RouterDataListener() {
            @Override
            public void onDataReady(ActionResponse response) {
            }

            @Override
            public void onCanceled() {
                canceled.set(true);
            }
        });

        assertTrue(canceled.get());
        // After the cancel, no job counts as active in the executor.
        assertEquals(0, ExecutorWrapper.getInstance().getActiveCount2());
    }
}
