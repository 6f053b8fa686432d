package it.dalvara.routerdataservice.api.data.response;

import java.io.Serializable;

/**
 * Data class describing the current status of pin and puk code
 */
public class Pin implements Serializable {
    /**
     * Current status of the SIM. It will be one of the values in the PinStatus class:
     * <ul>
     *     <li>PinStatus.INSERT_PIN</li>
     *     <li>PinStatus.INSERT_PUK</li>
     *     <li>PinStatus.NO_SIM</li>
     *     <li>PinStatus.SIM_READY</li>
     * </ul>
     */
    private int status;
    private int pinTimes;
    private int pukTimes;

    /**
     * A new Pin has status 0, which equals PinStatus.SIM_READY. An unset status therefore reads as
     * a ready SIM.
     */
    public Pin() {

    }

    /**
     * @return the current status of the SIM
     */
    public int getStatus() {
        return status;
    }

    /**
     * pinTimes and pukTimes also read 0 until set.
     */
    public int getPinTimes() {
        return pinTimes;
    }

    public int getPukTimes() {
        return pukTimes;
    }

    public void setPinTimes(int pinTimes) {
        this.pinTimes = pinTimes;
    }

    public void setPukTimes(int pukTimes) {
        this.pukTimes = pukTimes;
    }

    /**
     * value is stored without checking that it is one of the PinStatus constants.
     */
    public void setStatus(int value) {
        this.status = value;
    }

    @Override
    public String toString() {
        return "Pin{" +
                "status=" + status +
                ", pinTimes=" + pinTimes +
                ", pukTimes=" + pukTimes +
                '}';
    }

}
