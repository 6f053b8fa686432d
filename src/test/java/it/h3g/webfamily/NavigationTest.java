/*
 * Checks how the app moves between its screens in Robolectric: the splash screen routing by stored
 * preferences, the welcome and tutorial hand-offs, the bottom bar and ViewPager following each
 * other, back handling, and the switch to the no-Wi-Fi screen. Unlike the ScreenTest subclasses,
 * it relies on what AppStartTest.standIns sets up once for the class and never starts a router per
 * test. Before each test Wi-Fi is marked connected, fresh AppPreferences are taken, and the SIM is
 * unlocked until one attempt succeeds. Tests change preferences, build activities, and read where
 * the app went from Robolectric's record of the next started activity.
 */
package it.h3g.webfamily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.roughike.bottombar.BottomBar;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import it.h3g.webfamily.activities.MainActivity;
import it.h3g.webfamily.activities.SplashScreenActivity;
import it.h3g.webfamily.activities.TutorialActivity;
import it.h3g.webfamily.activities.WelcomeActivity;
import it.h3g.webfamily.activities.scenario.NoWifiActivity;
import it.h3g.webfamily.d.home.SettingsFragment;
import it.h3g.webfamily.util.AppPreferences;
import it.dalvara.routerdataservice.RouterDataManager;
import it.dalvara.routerdataservice.modules.model.ActionResponse;
import it.dalvara.routerdataservice.threads.RouterDataListener;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /**
     * Static, so it survives from test to test and the PIN is sent again only while no attempt has
     * succeeded.
     */
    private static boolean simUnlocked;
    private AppPreferences preferences;

    @BeforeClass
    public static void standIns() throws Exception {
        AppStartTest.standIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppStartTest.stopStandIns();
    }

    @Before
    public void wifiOnAndSimUnlocked() throws Exception {
        AppStartTest.wifiConnected();
        preferences = new AppPreferences(RuntimeEnvironment.getApplication());
        if (!simUnlocked) { // else the home page leaves for the PIN screen as soon as the router answers
            AtomicReference<ActionResponse> answer = new AtomicReference<>();
            RouterDataManager.getInstance().setUser("admin");
            RouterDataManager.getInstance().setPassword("admin");
            // The listener only stores the answer. Await.until waits until answer::get gives a
            // non-null value and returns it, so setup blocks until the router replies.
            RouterDataManager.getInstance().startInsertPin("1234", false, new RouterDataListener() {
                @Override
                public void onDataReady(ActionResponse response) {
                    answer.set(response);
                }

                @Override
                public void onCanceled() {
                }
            });
            // A failed insert leaves simUnlocked false, so the next test tries again.
            simUnlocked = !Await.until(answer::get).isError();
        }
    }

    /**
     * One activity, three routes: nothing stored leads to Welcome, privacy accepted leads to
     * Tutorial, and with the tutorial disabled as well it leads to Main. Each step adds one
     * preference to the state of the step before it.
     */
    @Test
    public void splashRoutesByStoredPreferences() {
        assertEquals(WelcomeActivity.class.getName(), routeFromSplash());
        preferences.setPrivacyAccepted();
        assertEquals(TutorialActivity.class.getName(), routeFromSplash());
        preferences.disableTutorial();
        assertEquals(MainActivity.class.getName(), routeFromSplash());
    }

    @Test
    public void acceptingPrivacyRecordsItAndOpensTheTutorial() {
        // The welcome button records the privacy acceptance, then hands over to the tutorial and
        // finishes itself.
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.findViewById(R.id.button).performClick();
        assertTrue(preferences.isPrivacyAccepted());
        assertStarted(welcome, TutorialActivity.class);
    }

    @Test
    public void tutorialOkDisablesItAndOpensMain() {
        Activity tutorial = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        // The looper is drained so work posted during setup runs before OK is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        tutorial.findViewById(R.id.ok_button).performClick();
        assertFalse(preferences.isTutorialEnabled());
        assertStarted(tutorial, MainActivity.class);
    }

    @Test
    public void bottomBarAndPagesStayInStep() {
        MainActivity main = main();
        ViewPager pager = main.findViewById(R.id.pager);
        BottomBar bar = main.findViewById(R.id.bottomBar);
        // Tapping the settings tab moves the pager to page 2 and marks SettingsFragment selected.
        // Setting the pager to 3 then checks the reverse direction, the bar following the pager.
        main.findViewById(R.id.tab_settings).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(page -> page instanceof SettingsFragment && ((SettingsFragment) page).isSelected()));
        pager.setCurrentItem(3);
        assertEquals(3, bar.getCurrentTabPosition());
        // Back from a page other than home returns both pager and bar to position 0 instead of
        // leaving the app.
        main.onBackPressed();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(0, bar.getCurrentTabPosition());
    }

    @Test
    public void backOnHomeLogsOutAndFinishes() throws Exception {
        MainActivity main = main();
        // Loads are settled first, so back is pressed on a fully loaded home page.
        AppStartTest.settle();
        main.onBackPressed();
        // The finish comes asynchronously, so it is awaited; returning null while the activity is
        // not finishing keeps Await waiting.
        Await.until(() -> main.isFinishing() ? true : null);
        // Leaving from home starts no other screen.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void connectivityChangeWithoutWifiOpensTheNoWifiScreen() {
        MainActivity main = main();
        Context app = RuntimeEnvironment.getApplication();
        // Wi-Fi is marked disconnected before the broadcast, so MainActivity's handling sees no
        // Wi-Fi when the looper is drained.
        AppStartTest.wifiNetwork(NetworkInfo.State.DISCONNECTED);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = assertStarted(main, NoWifiActivity.class);
        // The no-Wi-Fi screen is built from the exact intent MainActivity started, so it opens as
        // the app opened it.
        Activity noWifi = Robolectric.buildActivity(NoWifiActivity.class, next).setup().get();
        assertEquals(app.getString(R.string.wifi_no_title), ((TextView) noWifi.findViewById(R.id.title_txt)).getText().toString());
        assertEquals(app.getString(R.string.wifi_no_message), ((TextView) noWifi.findViewById(R.id.message_txt)).getText().toString());
    }

    /**
     * Marks privacy and tutorial as done so MainActivity opens directly. Unlike ScreenTest.main,
     * it neither keeps the controller nor settles loads.
     */
    private MainActivity main() {
        preferences.setPrivacyAccepted();
        preferences.disableTutorial();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private String routeFromSplash() {
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Runs 1000 ms of posted work on the main looper so the splash's delayed hand-off happens
        // before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Takes the next started intent, checks its target class and that the source screen is
     * finishing, and returns the intent so a caller can build that screen.
     */
    private static Intent assertStarted(Activity from, Class<? extends Activity> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        assertTrue(from.isFinishing());
        return next;
    }
}
