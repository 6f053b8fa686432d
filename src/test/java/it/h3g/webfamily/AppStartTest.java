/*
 * Starts two stub servers once for the class, points the app's system properties at them and fakes
 * a connected Wi-Fi before the launcher chain is walked. start builds each activity with
 * Robolectric and moves the previous one through pause, stop and, if it finished, destroy. next
 * takes the intent the current screen started, after settle has pumped the main looper while
 * answers arrive from other threads. shot renders each screen, with any open dialog drawn over it,
 * to a PNG. settle and wifiConnected are package-visible and also serve the other screen tests.
 */
package it.h3g.webfamily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import it.h3g.webfamily.activities.MainActivity;

/**
 * The start, as Android would do it: the stand-ins of stubs/ on 127.0.0.1 with the settings pointing
 * at them, Wi-Fi connected, the manifest's MAIN/LAUNCHER activity started, then each activity the
 * previous one asks for, pressing what a user presses (privacy accepted, tutorial OK, the four tabs).
 * A PNG of each screen goes to target/screens/. Run alone: mvn -B -q test -Dtest=AppStartTest
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class AppStartTest {

    /**
     * Servers in start order, operator first and router second; standIns reads their addresses by
     * these indexes, and the static list lets stopStandIns stop them after the last test.
     */
    private static final List<StandIn> running = new ArrayList<>();
    /**
     * Controller of the activity now on screen, null before the first start; start uses it to
     * pause, stop and destroy the previous activity in the system's order.
     */
    private ActivityController<? extends Activity> current;

    /** Starts the stand-ins and points the settings at them. */
    @BeforeClass
    public static void standIns() throws Exception {
        running.add(StandIn.start("stubs/operator/OperatorServer.java"));
        running.add(StandIn.start("stubs/router/HuaweiRouter.java"));
        // address() gives host and port without a scheme, so every operator URL is built on this
        // one base.
        String operator = "http://" + running.get(0).address() + "/";
        System.setProperty("operator.hub.url", operator + "accept_request?k=YOUR_APP_KEY");
        System.setProperty("operator.api.url", operator + "api/");
        System.setProperty("operator.apps.url", operator);
        System.setProperty("operator.privacy.url", operator + "privacy/notice.html");
        System.setProperty("operator.privacy.inner.url", operator + "privacy/");
        // The router address is stored as host:port without a scheme, the same form the other
        // tests put in this property.
        System.setProperty("router.address", running.get(1).address());
    }

    @AfterClass
    public static void stopStandIns() {
        // Clearing the list keeps stopped servers from being stopped again by a later class that
        // uses the same list.
        running.forEach(StandIn::stop);
        running.clear();
    }

    /** Wi-Fi on and connected, with a loopback address, as WifiUtils reads it. */
    static void wifiConnected() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.1"));
        shadowOf(wifi).setConnectionInfo(info);
        wifiNetwork(NetworkInfo.State.CONNECTED);
    }

    static void wifiNetwork(NetworkInfo.State state) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Registers a Wi-Fi network info with subtype 0, marked available, in the given state;
        // ConnectivityManager then reports it for TYPE_WIFI.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, state));
    }

    @Test
    public void startsAndGoesThroughTheFirstScreens() throws Exception {
        wifiConnected();
        Context app = RuntimeEnvironment.getApplication();
        // The launcher activity is resolved from the manifest, not named, so the test fails unless
        // exactly one activity declares MAIN/LAUNCHER.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        assertEquals(1, found.size());
        // FLAG_ACTIVITY_NEW_TASK is set as for a start from outside any activity.
        launcher.setClassName(app, found.get(0).activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Activity splash = start(launcher);
        shot(splash, "01-splash");
        // Moves the main looper's clock one second ahead, so delayed work posted by the splash can
        // run before next looks for the screen it started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Activity welcome = next(splash);
        shot(welcome, "02-welcome");
        welcome.findViewById(R.id.button).performClick();
        Activity tutorial = next(welcome);
        shot(tutorial, "03-tutorial-1");
        ((ViewPager) tutorial.findViewById(R.id.pager_tutorial)).setCurrentItem(1);
        settle();
        shot(tutorial, "04-tutorial-2");
        tutorial.findViewById(R.id.ok_button).performClick();
        MainActivity main = (MainActivity) next(tutorial);
        settle();
        if (main.isFinishing()) { // the router's SIM asks for its PIN (the stand-in's is 1234)
            Activity pin = next(main);
            shot(pin, "05-insert-pin");
            ((EditText) pin.findViewById(R.id.value_pin_txt)).setText("1234");
            pin.findViewById(R.id.ok_button).performClick();
            main = (MainActivity) next(pin);
        }
        // tabs and names are parallel arrays, and tab i must bring pager page i to the front, as
        // the assertion in the loop checks.
        int[] tabs = {R.id.tab_home, R.id.tab_messages, R.id.tab_settings, R.id.tab_faq};
        String[] names = {"06-home", "07-messages", "08-settings", "09-faq"};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            settle();
            shot(main, names[i]);
            if (i == 0) { // the rest of the home page, as a user scrolls to it
                assertTrue(ScreenTest.shows(ScreenTest.card(main, R.id.dialup_button), R.string.connection_status_message_connection_ok));
                // Scrolls the home page down by 10000 pixels for a second shot of the same tab.
                main.findViewById(R.id.main_scroll_view).scrollBy(0, 10000);
                shot(main, names[i] + "-scrolled");
            }
            assertEquals(i, ((ViewPager) main.findViewById(R.id.pager)).getCurrentItem());
            assertFalse("main closed", main.isFinishing());
        }
        // Every earlier intent was taken by next, so any intent still pending here came from main
        // during the tab walk.
        assertNull("main started another screen", shadowOf(main).getNextStartedActivity());
    }

    /** Creates, starts, resumes and shows the activity the intent names, as the system would. */
    private Activity start(Intent intent) throws Exception {
        // The class comes from the manifest's activityInfo, so the intent must resolve to a
        // declared activity or this line fails.
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo;
        ActivityController<? extends Activity> previous = current;
        if (previous != null) {
            // The system's order is kept: the old activity pauses before the new one is created,
            // and it stops only after setup has resumed and shown the new one.
            previous.pause();
        }
        current = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent).setup();
        if (previous != null) {
            previous.stop();
            if (previous.get().isFinishing()) {
                previous.destroy();
            }
        }
        return current.get();
    }

    /** The activity that the given one has asked for, started. */
    private Activity next(Activity from) throws Exception {
        // Settling first lets work that ends in startActivity and finish run, often after a reply
        // posted from another thread.
        settle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Both checks hold for every screen of the walk: each one starts the next screen and
        // closes itself.
        assertNotNull(from.getLocalClassName() + " started nothing", intent);
        assertTrue(from.getLocalClassName() + " did not finish", from.isFinishing());
        return start(intent);
    }

    /** Runs the main looper until it has had nothing to do for a second (answers come from other threads). */
    static void settle() throws InterruptedException {
        // quietSince resets whenever the looper still had work, so the loop ends after 1000 ms
        // with nothing queued, or at the latest after 20 s in all. Example: work seen at 300 ms
        // and 900 ms moves the end to about 1900 ms.
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 20000;
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 1000) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                quietSince = System.currentTimeMillis();
            }
            // idleFor also moves the looper's clock by 50 ms, so posted delays elapse. The real
            // sleep gives other threads time to post their answers.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    private static void shot(Activity activity, String name) throws Exception {
        // Runs pending layout work so the decor view has a size; a zero width or height would make
        // createBitmap throw.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog(); // drawn in its own window, over the screen
        if (dialog != null && dialog.isShowing()) {
            View box = dialog.getWindow().getDecorView();
            // Centres the dialog by half the size difference: a 300-pixel-wide box on a
            // 360-pixel-wide bitmap is drawn from x = 30.
            canvas.translate((bitmap.getWidth() - box.getWidth()) / 2f, (bitmap.getHeight() - box.getHeight()) / 2f);
            box.draw(canvas);
        }
        File file = new File("target/screens/" + name + ".png");
        // Creates target/screens/ on first use, relative to the working directory.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument 100 has no effect on the file.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
