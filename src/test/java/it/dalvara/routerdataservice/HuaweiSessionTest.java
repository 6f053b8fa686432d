package it.dalvara.routerdataservice;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import it.dalvara.routerdataservice.api.data.response.DeviceInfo;

/** Login, logout and the admin password against the Huawei stand-in; its session and lock-out rules. */
@RunWith(RobolectricTestRunner.class)
public class HuaweiSessionTest extends RouterStandInTest {

    @Test
    public void loginThenLogoutThenTheNextJobLogsInAgain() {
        data(manager::startAuthentication);
        data(manager::startLogout);

        // A plain read right after logout still succeeds without an explicit login.
        DeviceInfo info = data(manager::startRetrieveDeviceInfo);
        assertEquals("B535-232", info.getName());
    }

    @Test
    public void wrongPasswordThenTooManyAttemptsLockEvenTheRightOne() {
        manager.setPassword("wrong");
        fails("wrong_password", manager::startAuthentication);
        // A read job with the wrong password fails the same way and counts as a failed attempt.
        // After these two failures, the third login is refused as too many attempts.
        fails("wrong_password", manager::startRetrieveDeviceInfo);
        fails("too_many_attempts", manager::startAuthentication);

        manager.setPassword("admin");
        // Once locked out, even the right password gets too_many_attempts.
        fails("too_many_attempts", manager::startAuthentication);
    }

    @Test
    public void changedAdminPasswordIsTheOneTheNextLoginChecks() {
        // The app passes (user, current password, new password).
        data(l -> manager.startChangePassword("admin", "admin", "n3w-Pass", l));
        // After clean(), the next login is checked against the changed password and fails.
        manager.clean();
        fails("wrong_password", manager::startAuthentication);

        manager.setPassword("n3w-Pass");
        data(manager::startAuthentication);
    }

    @Test
    public void expiredSessionDropsTheModuleAndTheNextJobLogsInAgain() throws Exception {
        router.stop();
        startRouter("1");
        data(manager::startRetrieveDeviceInfo);
        Thread.sleep(2500);

        // The first job after the session lapses fails with error_invalid_module. The job right
        // after it succeeds again.
        fails("error_invalid_module", manager::startRetrieveDeviceInfo);
        DeviceInfo info = data(manager::startRetrieveDeviceInfo);
        assertEquals("11.0.2.3", info.getSoftwareVersion());

        // the Wi-Fi key change reads the security settings first: an expired session there drops the module too
        Thread.sleep(2500);
        fails("error_invalid_module", l -> manager.startSetWifiKey("n3w-Wifi-Key", l));
        data(l -> manager.startSetWifiKey("n3w-Wifi-Key", l));
    }
}
