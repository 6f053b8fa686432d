/*
 * Drives Home against a router whose SIM is absent or PIN-locked, then walks the PIN / PUK screen
 * Home hands over to. Each test calls router(...) before creating Home with main(), checks that
 * Home finishes, and reads the next started activity by its title. pinScreen gathers those steps
 * for the locked case, type fills one field, and okThenMain taps OK and checks that Home is
 * started again and stays up.
 */
package it.h3g.webfamily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Test;

import it.h3g.webfamily.activities.MainActivity;

/** The router's SIM as Home finds it on its first load, and the PIN / PUK screen it leads to. */
public class SimScreensTest extends ScreenTest {

    /** The PIN screen Home opens for the stand-in's locked SIM (PIN 1234, PUK 12345678). */
    private static Activity pinScreen() throws Exception {
        router();
        MainActivity main = main();
        // Home finishes itself when the SIM needs a PIN, so the PIN screen is the activity it
        // started next.
        assertTrue(main.isFinishing());
        Activity screen = next(main);
        assertTrue(shows(screen, R.string.insert_pin_title));
        // The PUK field is hidden, which tells the plain PIN entry apart from the PUK entry that
        // shares this screen.
        assertEquals(View.GONE, screen.findViewById(R.id.value_puk_txt).getVisibility());
        return screen;
    }

    private static void type(Activity screen, int field, String value) {
        ((EditText) screen.findViewById(field)).setText(value);
    }

    private static void okThenMain(Activity screen) throws Exception {
        assertTrue(screen.findViewById(R.id.ok_button).isEnabled());
        screen.findViewById(R.id.ok_button).performClick();
        AppStartTest.settle();
        assertTrue(screen.isFinishing());
        // The activity started after the PIN screen finishes must keep running; a Home that left
        // again would mean the SIM was still not ready.
        assertFalse(next(screen).isFinishing()); // Home loads, its SIM ready
    }

    @Test
    public void noSimOpensItsScreen() throws Exception {
        router("300", "0", "nosim");
        MainActivity main = main();
        assertTrue(main.isFinishing());
        assertTrue(shows(next(main), R.string.no_sim_title));
    }

    @Test
    public void pinUnlocksAndCanBeRemembered() throws Exception {
        Activity screen = pinScreen();
        assertEquals("Attempts left: 3", text(screen, R.id.attempts_txt));
        type(screen, R.id.value_pin_txt, "1234");
        // Typing 1234 and then 123 checks that OK follows the latest text: with three digits it
        // must be disabled again.
        type(screen, R.id.value_pin_txt, "123");
        assertFalse(screen.findViewById(R.id.ok_button).isEnabled());
        type(screen, R.id.value_pin_txt, "1234");
        ((CheckBox) screen.findViewById(R.id.checkBox)).setChecked(true);
        okThenMain(screen);
    }

    @Test
    public void wrongPinsCountDownThenPukAndMatchingNewPinUnlock() throws Exception {
        Activity screen = pinScreen();
        // Two wrong PINs each show the error dialog and lower the counter from 3 to 2, then to 1;
        // the dialog's right button is pressed before the next try.
        for (String left : new String[] {"2", "1"}) {
            type(screen, R.id.value_pin_txt, "0000");
            screen.findViewById(R.id.ok_button).performClick();
            assertTrue(shows(dialog(), R.string.error_pin_inserted));
            assertEquals("Attempts left: " + left, text(screen, R.id.attempts_txt));
            dialog().findViewById(R.id.right_button).performClick();
        }
        // The third wrong PIN uses up the attempts. Once its dialog's right button is pressed, the
        // screen switches to PUK entry with 10 attempts.
        type(screen, R.id.value_pin_txt, "0000");
        screen.findViewById(R.id.ok_button).performClick();
        assertTrue(shows(dialog(), R.string.insert_pin_attempts_complete));
        dialog().findViewById(R.id.right_button).performClick();
        assertTrue(shows(screen, R.string.insert_puk_title));
        assertEquals("Attempts left: 10", text(screen, R.id.attempts_txt));

        type(screen, R.id.value_puk_txt, "12345678");
        type(screen, R.id.value_pin_txt, "4321");
        // A confirmation one digit off, 4322 against 4321, shows the mismatch error and keeps OK
        // disabled even with the PUK and new PIN filled in.
        type(screen, R.id.value_confirm_pin_txt, "4322");
        assertTrue(shows(screen, R.string.error_pin_inserted_not_equal));
        assertFalse(screen.findViewById(R.id.ok_button).isEnabled());
        type(screen, R.id.value_confirm_pin_txt, "4321");
        okThenMain(screen);
    }
}
