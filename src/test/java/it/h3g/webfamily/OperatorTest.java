package it.h3g.webfamily;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/** What the loader tests share: the operator stand-in, started once for each test class. */
public abstract class OperatorTest {

    protected static StandIn operator;

    @BeforeClass
    public static void startOperator() throws Exception {
        operator = StandIn.start("stubs/operator/OperatorServer.java");
    }

    @AfterClass
    public static void stopOperator() {
        operator.stop();
    }
}
