package it.h3g.webfamily;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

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
import it.dalvara.routerdataservice.threads.RouterDataListener;

/**
 * What the page tests share: AppStartTest's stand-ins and Wi-Fi, a router stand-in of a test's own (its state
 * starts anew, SIM unlocked), jobs run through RouterDataManager, and the main screen on a tab.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PageTest {

    private static StandIn router;
    private static final List<ActivityController<MainActivity>> opened = new ArrayList<>();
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

    /** Wi-Fi on, and the app's statics as in a new process (Robolectric keeps them from test to test). */
    @Before
    public void freshApp() throws Exception {
        AppStartTest.wifiConnected();
        RouterDataManager.getInstance().clean();
        FirmwareUtils.setChecking(false);
        for (Class<?> loader : new Class<?>[] {MsisdnLoader.class, InfoRouterLoader.class}) { // singletons with a busy state
            Field instance = loader.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    /** Closes the main screens a test opened (cancelling their loads) and stops its router. */
    @After
    public void close() {
        opened.forEach(ActivityController::close);
        opened.clear();
        stopRouter();
    }

    static void freshRouter(String... args) throws Exception {
        stopRouter();
        router = StandIn.start("stubs/router/HuaweiRouter.java", args);
        System.setProperty("router.address", router.address());
        RouterDataManager manager = RouterDataManager.getInstance();
        manager.setUser("admin");
        manager.setPassword("admin");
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

    /** Runs a RouterDataManager job and waits for its answer. */
    static ActionResponse call(Consumer<RouterDataListener> job) {
        AtomicReference<ActionResponse> answer = new AtomicReference<>();
        job.accept(new RouterDataListener() {
            @Override
            public void onDataReady(ActionResponse response) {
                answer.set(response);
            }

            @Override
            public void onCanceled() {
            }
        });
        return Await.until(answer::get);
    }

    /** The main screen, past privacy and tutorial, with its loads done. */
    static MainActivity main() throws Exception {
        AppPreferences preferences = new AppPreferences(RuntimeEnvironment.getApplication());
        preferences.setPrivacyAccepted();
        preferences.disableTutorial();
        opened.add(Robolectric.buildActivity(MainActivity.class).setup());
        AppStartTest.settle();
        return opened.get(opened.size() - 1).get();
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

    /** The number on a bottom-bar tab's badge, "" when it has none. */
    static String badge(MainActivity main, int tabId) {
        TextView badge = (TextView) ((ViewGroup) ((ViewGroup) main.findViewById(tabId)).getChildAt(0)).getChildAt(1);
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
    }

    /** The dialog on screen, its content. */
    static View dialog() {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.getWindow().getDecorView();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** The intent of the activity the given one starts (waiting for it, as answers take a while). */
    static Intent started(Activity from) {
        return Await.until(() -> shadowOf(from).getNextStartedActivity());
    }

    static String startedClass(Activity from) {
        return started(from).getComponent().getClassName();
    }
}
