package it.dalvara.routerdataservice;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import it.dalvara.routerdataservice.actions.HuaweiRouterActions;

/** The E8238 model: no session-token call, but a login state; its own reads and writes for ten jobs. */
@RunWith(RobolectricTestRunner.class)
public class HuaweiE8238Test extends HuaweiVariantTest {

    @Override
    String variant() {
        return "e8238";
    }

    @Override
    Class<?> module() {
        return HuaweiRouterActions.class;
    }
}
