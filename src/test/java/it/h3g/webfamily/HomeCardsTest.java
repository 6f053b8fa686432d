/*
 * Opens MainActivity's Home page against the prepared stub servers and checks each card's fields
 * and buttons: router, connection, dial-up, the unreachable-router error, thresholds, connected
 * devices, the messages badge, the banner and the help link. With readyRouter(true) the data
 * connection starts down and dial-up is by hand; with false it is automatic. After each click that
 * reaches a server, AppStartTest.settle pumps the looper. The card is then looked up again,
 * because refreshing can replace the card view.
 */
package it.h3g.webfamily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import it.h3g.webfamily.activities.MainActivity;
import it.h3g.webfamily.activities.WebBrowserActivity;

/** The Home page's cards, each from the screen through HomeFragment and its loaders to the stand-ins. */
public class HomeCardsTest extends ScreenTest {

    @Test
    public void routerCardShowsTheRouterAndItsLine() throws Exception {
        readyRouter(false);
        View card = card(main(), R.id.dialup_button);
        assertEquals("B535-7A2C", text(card, R.id.ssid_name_txt));
        assertTrue(shows(card, R.string.connection_status_message_connection_ok));
        assertEquals("LTE", text(card, R.id.network_info_txt));
        assertEquals("LTE network of Stand-in", text(card, R.id.network_info_description_txt));
        assertEquals("+39 3331234567", text(card, R.id.phone_number_txt));
        assertTrue(shows(card, R.string.signal_4_message));
        assertEquals(View.GONE, card.findViewById(R.id.battery_icon).getVisibility()); // a router without battery
        assertNotNull(((ImageView) card.findViewById(R.id.device_image)).getDrawable());
        assertEquals(View.GONE, card.findViewById(R.id.dialup_button).getVisibility()); // dial-up automatic
    }

    @Test
    public void connectionCardShowsRatesVerifyRefreshesItAndInfoExplains() throws Exception {
        readyRouter(false);
        MainActivity main = main();
        View card = card(main, R.id.verify_button);
        assertEquals("Download 1.0 Mbps", text(card, R.id.download_txt));
        assertEquals("Upload 200.0 kbps", text(card, R.id.upload_txt));
        String time = text(card, R.id.time_txt);
        // The time is read right after start, so only the seconds may vary.
        assertTrue(time, time.matches("Connected for 00:00:\\d\\d"));

        card.findViewById(R.id.info_button_card_info).performClick();
        assertTrue(shows(dialog(), R.string.connection_card_info_title));

        // Waiting over a second makes the refreshed time at least one second later, so its text
        // compares greater within the same minute, for example 00:00:04 after 00:00:03.
        Thread.sleep(1100);
        card.findViewById(R.id.verify_button).performClick();
        AppStartTest.settle();
        View verified = card(main, R.id.verify_button);
        // Verify rebuilds the card, so the old reference is stale and the new one is fetched.
        assertNotSame(card, verified);
        assertTrue(text(verified, R.id.time_txt).compareTo(time) > 0);
    }

    @Test
    public void dataConnectsAndDisconnectsByHand() throws Exception {
        readyRouter(true);
        MainActivity main = main();
        // With dial-up by hand the line starts disconnected, and the same button first connects
        // and then disconnects, its label switching between the two.
        assertTrue(shows(card(main, R.id.dialup_button), R.string.connection_status_message_connection_ko));
        card(main, R.id.dialup_button).findViewById(R.id.dialup_button).performClick();
        AppStartTest.settle();
        View card = card(main, R.id.dialup_button);
        assertTrue(shows(card, R.string.connection_status_message_connection_ok));
        assertTrue(shows(card, R.string.butto_internet_disconnect_label));
        card.findViewById(R.id.dialup_button).performClick();
        AppStartTest.settle();
        assertTrue(shows(card(main, R.id.dialup_button), R.string.butto_internet_connect_label));
    }

    @Test
    public void unreachableRouterShowsTheCardErrorWithRetry() throws Exception {
        readyRouter(true);
        MainActivity main = main();
        String address = System.getProperty("router.address");
        // Binding port 0 takes a free loopback port, and closing the socket when the block ends
        // leaves a port where connections are refused.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("router.address", "127.0.0.1:" + closed.getLocalPort()); // nothing listens there
        }
        card(main, R.id.dialup_button).findViewById(R.id.dialup_button).performClick();
        AppStartTest.settle();
        View error = card(main, R.id.errorButton);
        assertTrue(shows(error, R.string.card_info_error_message));

        // Restoring the address before the retry lets the error button's reload reach the router
        // again.
        System.setProperty("router.address", address);
        error.findViewById(R.id.errorButton).performClick();
        AppStartTest.settle();
        assertTrue(shows(card(main, R.id.dialup_button), R.string.connection_status_message_connection_ok));
    }

    @Test
    public void thresholdsShowOfferUsageRenewalDetailAndInfoPage() throws Exception {
        readyRouter(false);
        MainActivity main = main();
        View offer = ((ViewGroup) main.findViewById(R.id.thresholds_container)).getChildAt(0);
        assertTrue(shows(offer, R.string.thresholds_type_offer_label));
        assertEquals("Giga 100", text(offer, R.id.title_txt));
        // Usage and percentage agree: 60 GB of 100 GB gives 60.0%.
        assertEquals("60.00 GB used of 100.00 GB (2030-01-31)", text(offer, R.id.threshold_description_txt));
        assertEquals("60.0%", text(offer, R.id.threshold_percentage_txt));

        offer.findViewById(R.id.info_button).performClick();
        assertTrue(shows(dialog(), R.string.info_title));
        offer.findViewById(R.id.info_threshold_button).performClick();
        // The info-page button only starts the browser, so the intent's class and url_key extra
        // are checked without building the activity.
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebBrowserActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(main.getString(R.string.threshold_info_url), page.getStringExtra("url_key"));
    }

    @Test
    public void thresholdsForAnUnsupportedOperatorSayWhy() throws Exception {
        // With the router prepared through "foreign", the threshold card must show the
        // unsupported-operator error instead of offers.
        readyRouter(false, "300", "0", "foreign");
        assertTrue(shows(main().findViewById(R.id.threshold_card_view), R.string.error_mobile_operator_unsupported));
    }

    @Test
    public void connectedDevicesMarkThisOneAndLockAfterConfirm() throws Exception {
        // The Wi-Fi address is set before the router is prepared and Home opens, so Home can match
        // it to a host and label it as this device.
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getByName("10.0.0.101")); // the stand-in's host "phone"
        shadowOf(wifi).setConnectionInfo(info);
        readyRouter(false);
        MainActivity main = main();
        assertEquals("This device: phone", text(main, R.id.my_host_description_txt));
        ListView list = main.findViewById(R.id.users_list);
        // Two hosts are listed with laptop first; only that row is toggled below.
        assertEquals(2, list.getCount());
        assertEquals("laptop", text(list.getChildAt(0), R.id.device_name_txt));

        ((CompoundButton) list.getChildAt(0).findViewById(R.id.lock_item_switch)).performClick();
        dialog().findViewById(R.id.left_button).performClick(); // Cancel
        AppStartTest.settle();
        // Cancel leaves the switch checked, so a checked switch here means the host is not locked.
        assertTrue(((CompoundButton) list.getChildAt(0).findViewById(R.id.lock_item_switch)).isChecked());

        ((CompoundButton) list.getChildAt(0).findViewById(R.id.lock_item_switch)).performClick();
        dialog().findViewById(R.id.right_button).performClick(); // OK
        AppStartTest.settle();
        // After OK the row's time text is replaced by the locked label and the switch turns off.
        assertEquals(main.getString(R.string.locked_label_switch), text(list.getChildAt(0), R.id.device_time_txt));
        assertFalse(((CompoundButton) list.getChildAt(0).findViewById(R.id.lock_item_switch)).isChecked());
    }

    @Test
    public void unreadSmsBadgeTheMessagesTab() throws Exception {
        readyRouter(false);
        // The messages tab's badge must read 2 after Home has loaded.
        assertEquals("2", badge(main(), R.id.tab_messages));
    }

    @Test
    public void bannerShowsOpensAndCloses() throws Exception {
        readyRouter(false);
        MainActivity main = main();
        View banner = main.findViewById(R.id.advertising_layout);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The banner image opens an ACTION_VIEW intent for the offers page, while the close button
        // only hides the banner.
        main.findViewById(R.id.adv_imageView).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://www.provider.example/offers/router", open.getDataString());
        main.findViewById(R.id.advertising_close_button).performClick();
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void routerHelpOpensThePageForTheModel() throws Exception {
        readyRouter(false);
        MainActivity main = main();
        // Unlike the connection card's info button, which opens a dialog, this one starts the
        // browser on the help page for the router's model.
        card(main, R.id.dialup_button).findViewById(R.id.info_button_card_info).performClick();
        Intent help = shadowOf(main).getNextStartedActivity();
        assertEquals(WebBrowserActivity.class.getName(), help.getComponent().getClassName());
        assertEquals("https://help.provider.example/router?device=B535-232", help.getStringExtra("url_key"));
    }
}
