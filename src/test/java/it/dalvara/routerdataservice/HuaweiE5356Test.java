package it.dalvara.routerdataservice;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import it.dalvara.routerdataservice.actions.LoginBaseActions;

/** The E5356 model: its session-token call answers 100002, and it logs in with the password in Base64. */
@RunWith(RobolectricTestRunner.class)
public class HuaweiE5356Test extends HuaweiVariantTest {

    @Override
    String variant() {
        return "e5356";
    }

    @Override
    Class<?> module() {
        return LoginBaseActions.class;
    }
}
