/*
 * Drives the router data manager against the stub router started with the setting "mf83m".
 * Authentication must pick the expected module class. A device-info read must fail with
 * error_generic. A MAC lock update and an admin password change must succeed. The order matters:
 * the later log-in checks only hold once the password change has been made.
 */
package it.dalvara.routerdataservice;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import it.dalvara.routerdataservice.actions.ZteModule;
import it.dalvara.routerdataservice.api.data.response.Host;

/** The ZTE XML family against the ZTE stand-in playing an MF83m: its complete jobs, and a read whose command list is blank. */
@RunWith(RobolectricTestRunner.class)
public class ZteXmlTest extends RouterStandInTest {

    @Override
    String standIn() {
        return "stubs/router/ZteRouter.java";
    }

    @Override
    public void startRouter() throws Exception {
        startRouter("mf83m");
    }

    @Test
    public void loginAdminPasswordAndMacFilterWorkWhileBlankReadsFail() {
        data(manager::startAuthentication);
        assertEquals(ZteModule.class, manager.mCurrentModule.getClass());
        fails("error_generic", manager::startRetrieveDeviceInfo);

        Host host = new Host();
        host.setMacAddress("3C:2E:FF:33:44:02");
        host.setLocked(true);
        data(l -> manager.startUpdateLockedUsers(new ArrayList<>(List.of(host)), l));

        data(l -> manager.startChangePassword("admin", "admin", "n3w-Pass", l));
        // Dropping the session makes the next authentication log in again with the old password,
        // so it gives wrong_password until setPassword supplies the new one.
        manager.clean();
        fails("wrong_password", manager::startAuthentication);
        manager.setPassword("n3w-Pass");
        data(manager::startAuthentication);
    }
}
