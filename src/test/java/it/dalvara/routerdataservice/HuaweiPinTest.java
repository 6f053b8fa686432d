package it.dalvara.routerdataservice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** PIN check, enter PIN (saved), edit PIN and PUK against the Huawei stand-in (PIN 1234, PUK 12345678). */
@RunWith(RobolectricTestRunner.class)
public class HuaweiPinTest extends RouterStandInTest {

    @Test
    public void wrongPinCountsDownAndTheRightOneUnlocks() {
        assertPin(1, 3, 10);
        // A wrong PIN costs one attempt, 3 becoming 2, while the PUK count stays at 10.
        fails("error_insert_pin", l -> manager.startInsertPin("0000", true, l));
        assertPin(1, 2, 10);

        // The right PIN unlocks to status 0 and restores the attempts to 3.
        data(l -> manager.startInsertPin("1234", true, l));
        assertPin(0, 3, 10);
    }

    @Test
    public void editedPinReplacesTheOldOne() {
        data(l -> manager.startInsertPin("1234", false, l));

        data(l -> manager.startEditPin("1234", "5678", l));

        // After the edit, 1234 is no longer the PIN, so editing from it fails. Editing back from
        // 5678 restores the seeded PIN.
        fails("error_edit_pin", l -> manager.startEditPin("1234", "0000", l));
        data(l -> manager.startEditPin("5678", "1234", l));
    }

    @Test
    public void thirdWrongPinAsksForThePukWhichSetsANewPin() {
        for (int i = 0; i < 3; i++) {
            fails("error_insert_pin", l -> manager.startInsertPin("0000", false, l));
        }
        // After three wrong PINs, attempts are at 0 and status is 2, while the PUK attempts are
        // still 10.
        assertPin(2, 0, 10);
        fails("error_insert_puk", l -> manager.startInsertPuk("11111111", "4321", l));

        // The right PUK sets 4321 as the new PIN. The edit below then accepts 4321 as the old PIN.
        data(l -> manager.startInsertPuk("12345678", "4321", l));
        assertPin(0, 3, 10);
        data(l -> manager.startEditPin("4321", "1234", l));
    }
}
