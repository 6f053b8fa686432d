/*
 * Opens each scenario screen in Robolectric, checks its texts against string resources, and
 * follows its buttons through the intents they start. The Wi-Fi-off and no-router screens are
 * reached through main(): Wi-Fi or the router address is changed first, and the screen is built
 * from the intent MainActivity started. The other screens are built directly, with extras where
 * they need them. As a ScreenTest, each test starts with Wi-Fi connected and statics reset, and
 * screens opened through main() are closed after it.
 */
package it.h3g.webfamily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.view.View;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import it.h3g.webfamily.activities.MainActivity;
import it.h3g.webfamily.activities.scenario.NoWifiActivity;
import it.h3g.webfamily.activities.scenario.PasswordConfirmedActivity;
import it.h3g.webfamily.activities.scenario.RouterNotDefinedActivity;
import it.h3g.webfamily.activities.scenario.TooManyAttemptsActivity;
import it.h3g.webfamily.activities.scenario.UpgradeActivity;
import it.h3g.webfamily.activities.scenario.WifiKeyChangedActivity;
import it.h3g.webfamily.activities.scenario.WifiNameChangedActivity;

/** The scenario screens: their texts, and where their buttons lead. */
public class ScenarioScreensTest extends ScreenTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void wifiOffOpensNoWifiWhoseButtonOpensTheWifiSettings() throws Exception {
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
        // With Wi-Fi disabled, MainActivity's start leads to NoWifiActivity. Built from that
        // intent, the screen shows the disabled variant of its title and button.
        Activity noWifi = Robolectric.buildActivity(NoWifiActivity.class, started(main())).setup().get();
        assertEquals(app.getString(R.string.wifi_disabled_title), text(noWifi, R.id.title_txt));
        assertEquals(app.getString(R.string.wifi_disabled_button_label), text(noWifi, R.id.ok_button));
        noWifi.findViewById(R.id.ok_button).performClick();
        // The button opens the system Wi-Fi settings and closes the screen.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, started(noWifi).getAction());
        assertTrue(noWifi.isFinishing());
    }

    @Test
    public void noRouterAtTheAddressOpensRouterNotDefinedWithSettingsAndOffer() throws Exception {
        // The app reads the router address from this system property. The old value is restored in
        // finally so later tests keep their router even if main() throws.
        String router = System.getProperty("router.address");
        System.setProperty("router.address", "127.0.0.1:9"); // nothing listens there
        Intent next;
        try {
            next = started(main());
        } finally {
            System.setProperty("router.address", router);
        }
        // This screen has two ways out: the offer button opens offer_url, and OK opens the Wi-Fi
        // settings.
        Activity notDefined = Robolectric.buildActivity(RouterNotDefinedActivity.class, next).setup().get();
        assertTrue(shows(notDefined, R.string.router_not_defined_title));
        notDefined.findViewById(R.id.offer_button).performClick();
        assertEquals(app.getString(R.string.offer_url), started(notDefined).getDataString());
        notDefined.findViewById(R.id.ok_button).performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, started(notDefined).getAction());
    }

    @Test
    public void upgradeShowsItsTextAndOpensTheStoreOrNotNow() {
        // The extras are keyed by string resources, the same keys the screen reads its text and
        // the optional flag under.
        Intent intent = new Intent(app, UpgradeActivity.class)
                .putExtra(app.getString(R.string.mandatory_upgrade_text_key), "A new version of the app is available.")
                .putExtra(app.getString(R.string.optional_upgrade_key), true);
        Activity upgrade = Robolectric.buildActivity(UpgradeActivity.class, intent).setup().get();
        assertEquals("A new version of the app is available.", text(upgrade, R.id.textView3));
        upgrade.findViewById(R.id.upgrade_button).performClick();
        // The store link is a market URI built from the app's package name.
        assertEquals("market://details?id=" + app.getPackageName(), started(upgrade).getDataString());
        upgrade.findViewById(R.id.not_now_button).performClick();
        assertTrue(upgrade.isFinishing());
    }

    @Test
    public void noticeScreensShowTheirTexts() {
        // These screens need no extras; each check only asks that the title string appear on a
        // visible view.
        assertTrue(shows(Robolectric.buildActivity(TooManyAttemptsActivity.class).setup().get(), R.string.too_many_attempts_title));
        assertTrue(shows(Robolectric.buildActivity(WifiKeyChangedActivity.class).setup().get(), R.string.wifi_key_changed_title));
        assertTrue(shows(Robolectric.buildActivity(WifiNameChangedActivity.class).setup().get(), R.string.wifi_name_changed_title));
        Activity confirmed = Robolectric.buildActivity(PasswordConfirmedActivity.class).setup().get();
        assertTrue(shows(confirmed, R.string.password_confirmed_title));
        confirmed.findViewById(R.id.restart_button).performClick();
        assertEquals(MainActivity.class.getName(), started(confirmed).getComponent().getClassName());
    }

    /**
     * For activities, this Activity overload is chosen over ScreenTest.shows(Object, int).
     * findViewsWithText matches text that contains the string, ignoring case, rather than exact
     * equality. A match counts only if one of the found views is shown.
     */
    private static boolean shows(Activity screen, int text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, screen.getString(text), View.FIND_VIEWS_WITH_TEXT);
        return found.stream().anyMatch(View::isShown);
    }
}
