/*
 * Exercises the Settings tab of MainActivity in Robolectric: the admin card's password and dial
 * mode, changes to the admin password and to the Wi-Fi name and key through the edit dialog, the
 * admin card's error and retry, logout, and the firmware-update card. A fresh router with its SIM
 * unlocked starts before each test. open then shows the main screen on the settings tab and keeps
 * the page view. Values are typed into the latest dialog and confirmed, and each result is checked
 * on the screen the app starts next and by reading the router back through RouterCalls.call.
 * AppPreferences is checked for the stored router password.
 */
package it.h3g.webfamily;

import static it.dalvara.routerdataservice.RouterCalls.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import it.h3g.webfamily.activities.MainActivity;
import it.h3g.webfamily.activities.scenario.LogoutActivity;
import it.h3g.webfamily.activities.scenario.PasswordConfirmedActivity;
import it.h3g.webfamily.activities.scenario.WifiKeyChangedActivity;
import it.h3g.webfamily.activities.scenario.WifiNameChangedActivity;
import it.h3g.webfamily.d.home.HomeFragment;
import it.h3g.webfamily.d.home.SettingsFragment;
import it.h3g.webfamily.util.AppPreferences;
import it.dalvara.routerdataservice.api.data.response.DialUp;
import it.dalvara.routerdataservice.api.data.response.WifiInfo;

/** The Settings page against the router stand-in (admin/admin, dial mode auto, SSID B535-7A2C). */
public class SettingsPageTest extends ScreenTest {

    /**
     * These are the preferences the app itself reads, so a test can plant a wrong router password
     * and read back the stored one.
     */
    private final AppPreferences preferences = new AppPreferences(RuntimeEnvironment.getApplication());
    private MainActivity main;
    private View page;

    @Before
    public void router() throws Exception {
        freshRouter();
    }

    private void open() throws Exception {
        main = main(R.id.tab_settings);
        page = page(main, SettingsFragment.class);
    }

    @Test
    public void adminCardShowsThePasswordAndDialModeAndManualSetsTheRouter() throws Exception {
        open();
        EditText password = page.findViewById(R.id.admin_password_txt);
        // The field holds the router password admin, masked until password_checkbox turns the
        // transformation off.
        assertEquals("admin", password.getText().toString());
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        page.findViewById(R.id.password_checkbox).performClick();
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertTrue(((RadioButton) page.findViewById(R.id.connection_mode_auto_radio)).isChecked());
        assertEquals("Version 7.2.0", text(page, R.id.version_app_txt));
        assertTrue(page.findViewById(R.id.credits_card_view).isShown());

        // Choosing manual mode writes dial mode 1 to the router, read back through checkDialUp,
        // and Home then shows the dial-up button.
        page.findViewById(R.id.connection_mode_manual_radio).performClick();
        AppStartTest.settle();
        assertTrue(((RadioButton) page.findViewById(R.id.connection_mode_manual_radio)).isChecked());
        assertEquals(1, ((DialUp) call(manager::checkDialUp).getData()).getMode());
        main.findViewById(R.id.tab_home).performClick();
        AppStartTest.settle();
        assertTrue(page(main, HomeFragment.class).findViewById(R.id.dialup_button).isShown());
    }

    @Test
    public void changingTheAdminPasswordChangesItOnTheRouterAndStoresIt() throws Exception {
        open();
        page.findViewById(R.id.edit_admin_button).performClick();
        View dialog = dialog();
        View ok = dialog.findViewById(R.id.right_button);
        // A two-character password keeps OK disabled. A matching pair enables it, and any later
        // mismatch disables it again; a wrong confirmation also shows the secondary error text.
        type(dialog, R.id.edit_value_txt, "ab");
        assertFalse(ok.isEnabled());
        type(dialog, R.id.edit_value_txt, "secret9");
        type(dialog, R.id.value_secondary_txt, "secret8");
        assertFalse(ok.isEnabled());
        assertTrue(dialog.findViewById(R.id.secondary_error_watch_txt).isShown());
        type(dialog, R.id.value_secondary_txt, "secret9");
        assertTrue(ok.isEnabled());
        type(dialog, R.id.edit_value_txt, "secret7");
        assertFalse(ok.isEnabled());
        type(dialog, R.id.edit_value_txt, "secret9");
        ok.performClick();

        // Success opens the password-confirmed screen and stores the new password in preferences.
        assertEquals(PasswordConfirmedActivity.class.getName(), startedClass(main));
        assertEquals("secret9", preferences.getRouterPassword());
        // the router takes secret9 as the current password now (and the stand-in gets admin back)
        assertFalse(call(l -> manager.startChangePassword("admin", "secret9", "admin", l)).isError());
    }

    @Test
    public void aRouterErrorOnSaveShowsTheCardErrorWithRetry() throws Exception {
        open();
        preferences.setRouterPassword("not-the-routers"); // sent as the current password
        page.findViewById(R.id.edit_admin_button).performClick();
        type(dialog(), R.id.edit_value_txt, "secret9");
        type(dialog(), R.id.value_secondary_txt, "secret9");
        // The router rejects the save because the current password sent is wrong, so the admin
        // card shows the generic error.
        dialog().findViewById(R.id.right_button).performClick();
        AppStartTest.settle();

        View card = page.findViewById(R.id.admin_card_view);
        assertEquals(main.getString(R.string.generic_error_message_text), text(card, R.id.errorMessageTxt));
        // Retry reloads the card, and the password field is shown again.
        card.findViewById(R.id.errorButton).performClick();
        AppStartTest.settle();
        assertTrue(page.findViewById(R.id.admin_password_txt).isShown());
    }

    @Test
    public void wifiCardShowsAndSharesTheNameAndKeyAndChangesTheNameOnTheRouter() throws Exception {
        open();
        assertEquals("B535-7A2C", text(page, R.id.wifi_ssid_txt));
        // The key field holds the router's WPA key, masked by a password transformation.
        TextView key = page.findViewById(R.id.wifi_key_txt);
        assertEquals("k7Hq2mPz9Lw4", key.getText().toString());
        assertTrue(key.getTransformationMethod() instanceof PasswordTransformationMethod);
        // Share starts an ACTION_SEND intent whose text carries the name and the key in one line.
        page.findViewById(R.id.wifi_share_button).performClick();
        Intent share = started(main);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Wi-Fi network: B535-7A2C - Password: k7Hq2mPz9Lw4", share.getStringExtra(Intent.EXTRA_TEXT));

        page.findViewById(R.id.edit_wifi_button).performClick();
        // dialog() is looked up again at each step; it settles and returns the latest dialog, the
        // same one throughout. An empty name keeps OK disabled.
        type(dialog(), R.id.edit_value_txt, "");
        assertFalse(dialog().findViewById(R.id.right_button).isEnabled());
        type(dialog(), R.id.edit_value_txt, "Casa Rossi");
        dialog().findViewById(R.id.right_button).performClick();

        // Renaming opens WifiNameChangedActivity, and the router now reports the new SSID.
        assertEquals(WifiNameChangedActivity.class.getName(), startedClass(main));
        assertEquals("Casa Rossi", ((WifiInfo) call(manager::startRetrieveWifiInfo).getData()).getSsid());
    }

    @Test
    public void wifiCardChangesTheKeyOnTheRouter() throws Exception {
        open();
        page.findViewById(R.id.edit_wifi_key_button).performClick();
        // "short" keeps OK disabled, while the 12-character key typed twice is accepted.
        type(dialog(), R.id.edit_value_txt, "short");
        assertFalse(dialog().findViewById(R.id.right_button).isEnabled());
        type(dialog(), R.id.edit_value_txt, "new-key-2030");
        type(dialog(), R.id.value_secondary_txt, "new-key-2030");
        dialog().findViewById(R.id.right_button).performClick();

        assertEquals(WifiKeyChangedActivity.class.getName(), startedClass(main));
        assertEquals("new-key-2030", ((WifiInfo) call(manager::startRetrieveWifiInfo).getData()).getWpa());
    }

    @Test
    public void logoutOpensItsScreenWhoseRestartReturnsToMain() throws Exception {
        open();
        // Logout starts LogoutActivity, whose restart button opens MainActivity and finishes the
        // logout screen.
        page.findViewById(R.id.logout_button).performClick();
        LogoutActivity logout = Robolectric.buildActivity(LogoutActivity.class, started(main)).setup().get();
        logout.findViewById(R.id.restart_button).performClick();
        assertEquals(MainActivity.class.getName(), startedClass(logout));
        assertTrue(logout.isFinishing());
    }

    @Test
    public void aNewerFirmwareShowsTheUpdateCardThatOpensItsPage() throws Exception {
        // A firmware list is written to a temp file and served by an operator server.
        // operator.apps.url points at that server only while the main screen loads; finally
        // restores the property and stops the server, so the update card must already be in place
        // by then.
        Path list = Files.createTempFile("firmware", ".json");
        Files.writeString(list, "{\"serial\":\"2030.2\",\"firmware\":[{\"device\":\"B535-232\",\"version\":\"11.0.2.9\"}]}");
        StandIn operator = StandIn.start("stubs/operator/OperatorServer.java", list.toString());
        String apps = System.getProperty("operator.apps.url");
        System.setProperty("operator.apps.url", "http://" + operator.address() + "/");
        try {
            open();
        } finally {
            System.setProperty("operator.apps.url", apps);
            operator.stop();
        }
        // The settings badge shows 1 for the update, and the card's button opens tre_home_url in a
        // viewer.
        assertEquals("1", badge(main, R.id.tab_settings));
        assertTrue(page.findViewById(R.id.firmware_update_card_view).isShown());
        page.findViewById(R.id.firmware_update_button).performClick();
        Intent open = started(main);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(main.getString(R.string.tre_home_url), open.getDataString());
    }

    /**
     * setText fires the dialog's text watchers, which is what enables or disables OK.
     */
    private static void type(View dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }
}
