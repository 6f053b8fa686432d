/*
 * Builds the body that writes the dial-up settings. The caller fills the five ints through their
 * setters, and Simple XML writes them under request. Every field is a primitive, so a field left
 * unset is still sent, as 0, rather than left out.
 */
package it.dalvara.routerdataservice.api.huawei.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Serialized under a "request" root with the capitalised element names given here.
 */
@Root(name = "request")
public class DialUpConnectionRequest {

    @Element(name = "ConnectMode", required = false)
    private int connectMode;

    /**
     * Spelled MaxIdelTime here and maxideltime on the read side, so the two names differ only in
     * case.
     */
    @Element(name = "MaxIdelTime", required = false)
    private int maxIdelTime;

    @Element(name = "MTU", required = false)
    private int mtu;

    /**
     * auto_dial_switch is the one element whose name is identical on the write and read sides.
     */
    @Element(name = "auto_dial_switch", required = false)
    private int autoDialSwitch;

    @Element(name = "RoamAutoConnectEnable", required = false)
    private int roamAutoConnectEnable;

    public void setConnectMode(int connectMode) {
        this.connectMode = connectMode;
    }

    public void setMaxIdelTime(int maxIdelTime) {
        this.maxIdelTime = maxIdelTime;
    }

    public void setMtu(int mtu) {
        this.mtu = mtu;
    }

    public void setAutoDialSwitch(int autoDialSwitch) {
        this.autoDialSwitch = autoDialSwitch;
    }

    public void setRoamAutoConnectEnable(int roamAutoConnectEnable) {
        this.roamAutoConnectEnable = roamAutoConnectEnable;
    }
}
