/*
 * Checks how Home reacts to the firmware list served over HTTP. A newer firmware for the router
 * marks the settings tab. A higher mandatory app threshold replaces Home with an upgrade screen
 * that has no Not now button, while a higher optional one opens a dismissable upgrade screen over
 * Home. A router missing from the list sends Home to the blacklist screen. One OperatorServer
 * process serves the temp file for the whole class, and each test rewrites that file through
 * home(...) before Home is created.
 */
package it.h3g.webfamily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import it.h3g.webfamily.activities.MainActivity;

/** Home's checks against the served firmware list: newer router firmware, app upgrades, routers not listed. */
public class UpgradeChecksTest extends ScreenTest {

    private static Path list;
    private static StandIn apps;

    @BeforeClass
    public static void listServed() throws Exception {
        list = Files.createTempFile("firmware", ".json");
        apps = StandIn.start("stubs/operator/OperatorServer.java", list.toString()); // serves the list home() writes
        // The apps URL property points the app at that process and is set before any test builds
        // Home.
        System.setProperty("operator.apps.url", "http://" + apps.address() + "/");
    }

    @AfterClass
    public static void listGone() throws Exception {
        apps.stop();
        Files.delete(list);
    }

    /** Home with the operator serving these app thresholds (the app is 720) and this one router. */
    private static MainActivity home(int mandatory, int optional, String device, String version) throws Exception {
        // The two min_version values sit around the app's 720. With 730 and 710 the mandatory
        // upgrade applies, with 700 and 730 only the optional one does, and with 700 and 710
        // neither does.
        Files.writeString(list, "{\"mandatory_upgrade\":{\"min_version\":" + mandatory + ",\"upgrade_message\":\"Must upgrade\"},"
                + "\"optional_upgrade\":{\"min_version\":" + optional + ",\"upgrade_message\":\"May upgrade\"},\"serial\":\"2030.2\","
                + "\"firmware\":[{\"device\":\"" + device + "\",\"name\":\"Router\",\"version\":\"" + version + "\"}]}");
        readyRouter(false);
        return main();
    }

    @Test
    public void newerRouterFirmwareBadgesSettings() throws Exception {
        MainActivity main = home(700, 710, "B535-232", "11.0.3.0");
        assertEquals("1", badge(main, R.id.tab_settings));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void mandatoryAppUpgradeReplacesTheScreen() throws Exception {
        MainActivity main = home(730, 710, "B535-232", "11.0.2.3");
        assertTrue(main.isFinishing());
        Activity upgrade = next(main);
        assertEquals("Must upgrade", text(upgrade, R.id.textView3));
        assertEquals(View.GONE, upgrade.findViewById(R.id.not_now_button).getVisibility());
        // When the mandatory upgrade takes over, the settings badge stays empty.
        assertEquals("", badge(main, R.id.tab_settings));
    }

    @Test
    public void optionalAppUpgradeAsksOnceAndHomeReloadsAfterIt() throws Exception {
        MainActivity main = home(700, 730, "B535-232", "11.0.2.3");
        assertFalse(main.isFinishing());
        controller(main).pause(); // the upgrade screen opens over it
        Activity upgrade = next(main);
        assertEquals("May upgrade", text(upgrade, R.id.textView3));
        upgrade.findViewById(R.id.not_now_button).performClick();
        assertTrue(upgrade.isFinishing());

        // After Not now, resuming Home reloads it. Once it settles, its first thresholds row is
        // the Giga 100 data offer again, and no second upgrade screen is started.
        controller(main).resume();
        AppStartTest.settle();
        View offer = ((ViewGroup) main.findViewById(R.id.thresholds_container)).getChildAt(0);
        assertTrue(shows(offer, R.string.thresholds_type_offer_label)); // data usage shown again
        assertEquals("Giga 100", text(offer, R.id.title_txt));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void routerMissingFromTheListIsBlocked() throws Exception {
        // The list names only B535-232, so an MF286 router makes Home finish and the blacklist
        // screen follow.
        MainActivity main = home(700, 710, "MF286", "BD_TRITMF286V1.0.0B06");
        assertTrue(main.isFinishing());
        assertTrue(shows(next(main), R.string.black_list_title));
    }
}
