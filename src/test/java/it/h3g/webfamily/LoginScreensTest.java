/*
 * Walks the router log-in screens that Home leads to. A wrong stored password goes through the
 * wrong-password screen to the password screen. There a correct entry is stored and reopens Home,
 * while further wrong entries end on the too-many-attempts screen. Two more cases prepare the
 * router as busy or put a non-router web server at its address, and Home must close onto the
 * matching error screen. preferences reads and writes the stored password Home logs in with.
 */
package it.h3g.webfamily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import it.h3g.webfamily.activities.MainActivity;
import it.h3g.webfamily.activities.scenario.InsertPasswordActivity;
import it.h3g.webfamily.util.AppPreferences;
import it.dalvara.routerdataservice.RouterDataManager;

/** The router log-in as Home starts it with the stored password, and the screens its answers lead to. */
public class LoginScreensTest extends ScreenTest {

    private final AppPreferences preferences = new AppPreferences(RuntimeEnvironment.getApplication());

    /** The password screen, reached from Home through the wrong-password screen (the stored password is wrong). */
    private InsertPasswordActivity passwordScreen() throws Exception {
        readyRouter(false);
        RouterDataManager.getInstance().clean(); // Home logs in anew, with the stored password
        // Set after clean and before Home opens, so Home's own log-in uses this wrong password.
        preferences.setRouterPassword("wrong");
        MainActivity main = main();
        // Home closes after the failed log-in and has started the wrong-password screen.
        assertTrue(main.isFinishing());
        Activity wrong = next(main);
        assertTrue(shows(wrong, R.string.wrong_password_title));
        wrong.findViewById(R.id.ok_button).performClick();
        return (InsertPasswordActivity) next(wrong);
    }

    private static void logIn(Activity screen, String password) throws Exception {
        ((EditText) screen.findViewById(R.id.admin_password_txt)).setText(password);
        assertTrue(screen.findViewById(R.id.ok_button).isEnabled());
        screen.findViewById(R.id.ok_button).performClick();
        AppStartTest.settle();
    }

    @Test
    public void newPasswordLogsInAndIsStored() throws Exception {
        InsertPasswordActivity screen = passwordScreen();
        EditText field = screen.findViewById(R.id.admin_password_txt);
        // Three characters leave OK disabled, while the five of "admin" in logIn enable it.
        field.setText("adm");
        assertFalse(screen.findViewById(R.id.ok_button).isEnabled());
        ((CheckBox) screen.findViewById(R.id.password_checkbox)).setChecked(true);
        assertFalse(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        ((CheckBox) screen.findViewById(R.id.password_checkbox)).setChecked(false);
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);

        logIn(screen, "admin");
        // The accepted password replaces the wrong one in preferences.
        assertEquals("admin", preferences.getRouterPassword());
        MainActivity main = (MainActivity) next(screen);
        assertFalse(main.isFinishing());
    }

    @Test
    public void wrongPasswordsSayItThenTooManyAttemptsLocks() throws Exception {
        InsertPasswordActivity screen = passwordScreen(); // the first wrong log-in was Home's
        // The second wrong attempt shows an error dialog, and closing it clears the field.
        logIn(screen, "wrong2");
        assertTrue(shows(dialog(), R.string.error_wrong_password));
        dialog().findViewById(R.id.right_button).performClick();
        assertEquals("", ((EditText) screen.findViewById(R.id.admin_password_txt)).getText().toString());
        // The third wrong attempt in all closes the screen onto the too-many-attempts screen.
        logIn(screen, "wrong3");
        assertTrue(screen.isFinishing());
        assertTrue(shows(next(screen), R.string.too_many_attempts_title));
    }

    @Test
    public void routerInUseByAnotherAdmin() throws Exception {
        // With the router prepared as "busy", Home's log-in must close onto the already-logged-in
        // screen.
        router("300", "0", "busy");
        MainActivity main = main();
        assertTrue(main.isFinishing());
        assertTrue(shows(next(main), R.string.user_already_logged_title));
    }

    @Test
    public void routerOfNoKnownFamily() throws Exception {
        router();
        // at the router's address, a web server that is no router: the operator stand-in
        System.setProperty("router.address", System.getProperty("operator.api.url").replaceAll("http://|/api/", ""));
        MainActivity main = main();
        assertTrue(main.isFinishing());
        assertTrue(shows(next(main), R.string.router_not_defined_title));
    }
}
