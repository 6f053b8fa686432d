/*
 * Checks the FAQ tab and the privacy notice shown in the in-app browser, using the inherited
 * screen helpers to prepare the router, open MainActivity on a tab and read what is shown. Each
 * browser case first clicks what starts the browser, then builds WebBrowserActivity from the
 * intent that was started. It then inspects either the WebView's last loaded URL or the data it
 * was given.
 */
package it.h3g.webfamily;

import static it.dalvara.routerdataservice.RouterCalls.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import it.h3g.webfamily.activities.MainActivity;
import it.h3g.webfamily.activities.WebBrowserActivity;
import it.h3g.webfamily.activities.WelcomeActivity;
import it.h3g.webfamily.d.home.FaqFragment;
import it.h3g.webfamily.d.home.SettingsFragment;

/** The FAQ page for the router's model, and the privacy notice in the in-app browser. */
public class FaqAndBrowserTest extends ScreenTest {

    @Test
    public void faqShowsTheDisconnectedDialogWithoutSignal() throws Exception {
        freshRouter();
        // Both router settings must be changed successfully before the FAQ tab opens, and the tab
        // must then show the disconnected message in its dialog.
        assertFalse(call(l -> manager.startSetDialMode(1, l)).isError());
        assertFalse(call(l -> manager.startSwitchDataNatwork(0, l)).isError());
        MainActivity main = main(R.id.tab_faq);
        assertEquals(main.getString(R.string.error_faq_disconnected_message), text(dialog(), R.id.content_text));
    }

    @Test
    public void faqLoadsThePageOfTheRoutersModel() throws Exception {
        freshRouter(); // connected: its dial-up is automatic
        WebView web = page(main(R.id.tab_faq), FaqFragment.class).findViewById(R.id.webView);
        // The expected URL carries the router's model as the device parameter, the same value the
        // router help link on Home uses.
        assertEquals("https://help.provider.example/faq?device=B535-232", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void privacyFromSettingsOpensTheNoticeInTheBrowser() throws Exception {
        freshRouter();
        MainActivity main = main(R.id.tab_settings);
        View settings = page(main, SettingsFragment.class);
        settings.findViewById(R.id.edit_wifi_key_button).performClick();
        dialog();
        // The dialog has to be gone before the privacy button is clicked, so the privacy flow is
        // checked with no dialog left over.
        controller(main).pause().resume(); // the pause closes the dialog
        settings.findViewById(R.id.info_privacy_button).performClick();
        // A progress dialog must already be showing right after the click, before the browser
        // activity is built.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog && ShadowDialog.getLatestDialog().isShowing());
        WebBrowserActivity browser = browser(main);
        assertEquals(main.getString(R.string.info_privacy_title), browser.getSupportActionBar().getTitle().toString());
        // the notice goes to the WebView base64-encoded, so a '#' or '%' in it is kept
        assertTrue(new String(Base64.decode(shadowOf((WebView) browser.findViewById(R.id.webView)).getLastLoadData().data, Base64.DEFAULT))
                .contains("<html"));
    }

    @Test
    public void privacyFromWelcomeFallsBackToTheInnerPageAndUpCloses() {
        // The property is replaced for this test only and restored in finally, so later tests in
        // the same JVM see the real notice URL again.
        String notice = System.getProperty("operator.privacy.url");
        System.setProperty("operator.privacy.url", "http://127.0.0.1:9/privacy/notice.html"); // nothing listens
        try {
            Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            welcome.findViewById(R.id.info_privacy_link_txt).performClick();
            WebBrowserActivity browser = browser(welcome);
            // With the notice unreachable, the browser loads the inner privacy URL directly
            // instead of data.
            assertEquals(System.getProperty("operator.privacy.inner.url"),
                    shadowOf((WebView) browser.findViewById(R.id.webView)).getLastLoadedUrl());
            // Up arrives as the android.R.id.home menu item, and the browser must finish on it.
            browser.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
            assertTrue(browser.isFinishing());
        } finally {
            System.setProperty("operator.privacy.url", notice);
        }
    }

    /**
     * Builds the browser from the intent the given activity started, so the test sees the extras
     * the app really passed.
     */
    private static WebBrowserActivity browser(Activity from) {
        return Robolectric.buildActivity(WebBrowserActivity.class, started(from)).setup().get();
    }
}
