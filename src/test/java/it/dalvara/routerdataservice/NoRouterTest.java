/*
 * Points the manager at a local port where nothing listens, and checks that a device info job,
 * finding no router family that answers, ends with error_module_not_defined.
 */
package it.dalvara.routerdataservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import it.dalvara.routerdataservice.modules.model.ActionResponse;

@RunWith(RobolectricTestRunner.class)
public class NoRouterTest {

    @Test
    public void everyFamilyProbedAndNoneAnswersGivesModuleNotDefined() throws Exception {
        int port;
        // Port 0 lets the system choose a free port. The socket closes at the end of the try, so
        // nothing answers there.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("router.address", "127.0.0.1:" + port);
        RouterDataManager manager = RouterDataManager.getInstance();
        // The manager comes from getInstance(), so clean() drops any module a test before this one
        // left behind.
        manager.clean();
        manager.setUser("admin");
        manager.setPassword("admin");

        ActionResponse response = RouterCalls.call(manager::startRetrieveDeviceInfo);

        assertTrue(response.isError());
        assertEquals("error_module_not_defined", response.getError().getCode());
        // The error response still carries its job's action, 3 for the device info job.
        assertEquals(3, response.getAction());
    }
}
