package it.dalvara.routerdataservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import it.dalvara.routerdataservice.actions.AlcatelActions;
import it.dalvara.routerdataservice.actions.AlcatelWifiModule;

/**
 * The Alcatel models whose login the library scrambles with CryptoUtil's key, blank in the code: each
 * takes its own path through ModulesFactory and the listener gets the error that the scramble gives.
 */
@RunWith(RobolectricTestRunner.class)
public class AlcatelScrambledModelsTest extends RouterStandInTest {

    @Override
    String standIn() {
        return "stubs/router/AlcatelRouter.java";
    }

    @Override
    @Before
    public void startRouter() {
        // each model's stand-in is started by the test
    }

    @Test
    public void detectedAndTheirLoginFails() throws Exception {
        for (String model : new String[] {"MW70", "HH71", "STANDARD"}) {
            startRouter(model);

            fails("error_generic", manager::startAuthentication);

            switch (model) {
                case "MW70": assertTrue(manager.mCurrentModule instanceof AlcatelWifiModule); break;
                case "HH71": assertTrue(manager.mCurrentModule instanceof AlcatelActions); break;
                // The standard model's token is scrambled at detection, so no module is kept.
                default: assertNull(manager.mCurrentModule);
            }
            router.stop();
        }
    }
}
