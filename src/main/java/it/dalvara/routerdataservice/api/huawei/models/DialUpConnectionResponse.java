/*
 * Maps the dial-up settings reply into five ints read through getters, each filled by Simple XML
 * from its lowercase element. The error fields come from ResponseBase. A missing element leaves
 * its field at 0, which for connectmode reads the same as automatic.
 */
package it.dalvara.routerdataservice.api.huawei.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Dial-up settings: connectmode 0 automatic, 1 manual. Elements not mapped here are skipped.
 */
@Root(strict = false)
public class DialUpConnectionResponse extends ResponseBase {

    @Element(name = "connectmode", required = false)
    private int connectMode;

    /**
     * Pairs with MaxIdelTime on DialUpConnectionRequest, so a value read here can be passed back
     * with setMaxIdelTime.
     */
    @Element(name = "maxideltime", required = false)
    private int maxIdelTime;

    @Element(name = "mtu", required = false)
    private int mtu;

    @Element(name = "auto_dial_switch", required = false)
    private int autoDialSwitch;

    @Element(name = "roamautoconnectenable", required = false)
    private int roamAutoConnectEnable;

    public int getConnectMode() {
        return this.connectMode;
    }

    public int getMaxIdelTime() {
        return this.maxIdelTime;
    }

    public int getMtu() {
        return this.mtu;
    }

    public int getAutoDialSwitch() {
        return this.autoDialSwitch;
    }

    public int getRoamAutoConnectEnable() {
        return this.roamAutoConnectEnable;
    }
}
