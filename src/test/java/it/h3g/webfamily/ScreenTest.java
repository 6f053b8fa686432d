package it.h3g.webfamily;

import static it.dalvara.routerdataservice.RouterCalls.call;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import it.h3g.webfamily.activities.MainActivity;
import it.h3g.webfamily.services.apps.firmware.FirmwareUtils;
import it.h3g.webfamily.services.msisdn.loader.MsisdnLoader;
import it.h3g.webfamily.services.router.InfoRouterLoader;
import it.h3g.webfamily.util.AppPreferences;
import it.dalvara.routerdataservice.RouterDataManager;
import it.dalvara.routerdataservice.api.data.response.Pin;
import it.dalvara.routerdataservice.modules.model.ActionResponse;

/**
 * What the Home, log-in, SIM and page tests share: AppStartTest's stand-ins and Wi-Fi, a router stand-in of a
 * test's own (its state starts anew), jobs run through RouterDataManager, the main screen on a tab, and the screens
 * a test opens (closed after it, as Android would, which cancels their loads).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

    private static StandIn router;
    private static final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
    protected final RouterDataManager manager = RouterDataManager.getInstance();

    @BeforeClass
    public static void standIns() throws Exception {
        AppStartTest.standIns();
    }

    @AfterClass
    public static void stopStandIns() {
        stopRouter();
        AppStartTest.stopStandIns();
    }

    /** Wi-Fi on, and the app's statics as in a new process. */
    @Before
    public void freshApp() throws Exception {
        AppStartTest.wifiConnected();
        FirmwareUtils.setChecking(false);
        freshStatics();
    }

    /** Closes the screens a test opened (cancelling their loads) and stops its router. */
    @After
    public void close() {
        opened.forEach(ActivityController::close);
        opened.clear();
        stopRouter();
    }

    /**
     * As in a new app process (Robolectric keeps statics from test to test): no enrichment kept (its token went with
     * the app data), no router-info load left running by an earlier test.
     */
    private static void freshStatics() throws Exception {
        RouterDataManager.getInstance().clean();
        for (Class<?> loader : new Class<?>[] {MsisdnLoader.class, InfoRouterLoader.class}) { // singletons with a busy state
            Field instance = loader.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    /** A router stand-in of the test's own (its state starts anew); args after the port as its top comment says. */
    static void router(String... args) throws Exception {
        stopRouter();
        router = StandIn.start("stubs/router/HuaweiRouter.java", args);
        System.setProperty("router.address", router.address());
        freshStatics();
        RouterDataManager.getInstance().setUser("admin");
        RouterDataManager.getInstance().setPassword("admin");
    }

    /** A router of the test's own, its SIM unlocked. */
    static void freshRouter(String... args) throws Exception {
        router(args);
        RouterDataManager manager = RouterDataManager.getInstance();
        for (int i = 0; i < 4; i++) { // the first job after a change of router finds its module gone
            ActionResponse pin = call(manager::startPinCheck);
            if (!pin.isError() && ((Pin) pin.getData()).getStatus() == 0) {
                return;
            }
            if (!pin.isError()) {
                call(l -> manager.startInsertPin("1234", false, l));
            }
        }
        fail("SIM not unlocked");
    }

    private static void stopRouter() {
        if (router != null) {
            router.stop();
            router = null;
        }
    }

    /** A router of the test's own, its SIM unlocked: dial-up automatic (connected), or manual with mobile data off. */
    static void readyRouter(boolean manual, String... args) throws Exception {
        router(args);
        RouterDataManager manager = RouterDataManager.getInstance();
        call(l -> manager.startInsertPin("1234", false, l));
        if (manual) {
            call(l -> manager.startSetDialMode(1, l));
            call(l -> manager.startSwitchDataNatwork(0, l));
        }
    }

    /** The main screen, past privacy and tutorial, with its loads done. */
    static MainActivity main() throws Exception {
        AppPreferences preferences = new AppPreferences(RuntimeEnvironment.getApplication());
        preferences.setPrivacyAccepted();
        preferences.disableTutorial();
        return (MainActivity) open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    static MainActivity main(int tabId) throws Exception {
        MainActivity main = main();
        main.findViewById(tabId).performClick();
        AppStartTest.settle();
        return main;
    }

    /** The view of the page of the given class. */
    static View page(MainActivity main, Class<? extends Fragment> type) {
        return main.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst()
                .orElseThrow().requireView();
    }

    /** The screen the given one asked for, opened, with its loads done. */
    static Activity next(Activity from) throws Exception {
        AppStartTest.settle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getLocalClassName() + " started nothing", intent);
        return open(intent);
    }

    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        AppStartTest.settle();
        return controller.get();
    }

    /** The controller of a screen the test opened, to pause and resume it as Android would. */
    static ActivityController<? extends Activity> controller(Activity screen) {
        return opened.stream().filter(c -> c.get() == screen).findFirst().orElseThrow();
    }

    private static View root(Object where) {
        return where instanceof Activity ? ((Activity) where).getWindow().getDecorView() : (View) where;
    }

    static String text(Object where, int id) {
        return ((TextView) root(where).findViewById(id)).getText().toString();
    }

    /** Whether any text shown on the screen (or in the view given) reads the string resource. */
    static boolean shows(Object where, int stringId) {
        View view = root(where);
        if (view instanceof TextView && view.isShown()
                && ((TextView) view).getText().toString().equals(RuntimeEnvironment.getApplication().getString(stringId))) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), stringId)) {
                return true;
            }
        }
        return false;
    }

    /** The view of the dialog on screen. */
    static View dialog() throws Exception {
        AppStartTest.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog.getWindow().getDecorView();
    }

    /** The page of Home's router-card pager that holds the given view. */
    static View card(MainActivity main, int marker) {
        ViewGroup pager = main.findViewById(R.id.info_card_pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).findViewById(marker) != null) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no card with " + main.getResources().getResourceEntryName(marker));
    }

    /** The number on a bottom-bar tab's badge, "" when it has none. */
    static String badge(MainActivity main, int tabId) {
        TextView badge = (TextView) ((ViewGroup) ((ViewGroup) main.findViewById(tabId)).getChildAt(0)).getChildAt(1);
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
    }

    /** The intent of the activity the given one starts (waiting for it, as answers take a while). */
    static Intent started(Activity from) {
        return Await.until(() -> shadowOf(from).getNextStartedActivity());
    }

    static String startedClass(Activity from) {
        return started(from).getComponent().getClassName();
    }
}
