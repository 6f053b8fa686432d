package it.dalvara.routerdataservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;

import it.dalvara.routerdataservice.modules.model.ActionResponse;
import it.dalvara.routerdataservice.threads.RouterDataListener;
import it.h3g.webfamily.StandIn;

/**
 * Each test gets a fresh router stand-in (by default stubs/router/HuaweiRouter.java, state as seeded) and
 * a RouterDataManager pointed at it with the user admin/admin and no module yet.
 */
abstract class RouterStandInTest {

    final RouterDataManager manager = RouterDataManager.getInstance();
    StandIn router;

    @Before
    public void startRouter() throws Exception {
        startRouter(new String[0]);
    }

    void startRouter(String... args) throws Exception {
        router = StandIn.start(standIn(), args);
        System.setProperty("router.address", router.address());
        manager.clean();
        manager.setUser("admin");
        manager.setPassword("admin");
    }

    /** The stand-in's source file. */
    String standIn() {
        return "stubs/router/HuaweiRouter.java";
    }

    @After
    public void stopRouter() {
        router.stop();
    }

    /** Runs a job that must succeed, and gives its data. */
    @SuppressWarnings("unchecked")
    static <T> T data(Consumer<RouterDataListener> job) {
        ActionResponse response = RouterCalls.call(job);
        assertNull(response.isError() ? response.getError().getCode() : null);
        return (T) response.getData();
    }

    /** Runs a job that must fail with the given error code. */
    static void fails(String code, Consumer<RouterDataListener> job) {
        ActionResponse response = RouterCalls.call(job);
        assertEquals(code, response.isError() ? response.getError().getCode() : null);
    }
}
