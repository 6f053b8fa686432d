/*
 * Maps a router's connection-state XML reply onto fields for WAN status, cellular counters and
 * rates, SIM and PIN state, addresses and WPS status. Every numeric element is read as a long and
 * every element is optional, so missing ones leave 0, while the address fields are Strings left
 * null when absent. The non-strict root lets the reply include elements not declared here. Values
 * pass through getters and setters unchanged. toString lists all fields in declaration order but,
 * unlike BasicSettingsResponse, leaves out the inherited code and message.
 */
package it.dalvara.routerdataservice.api.huawei.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Extending ResponseBase makes the inherited getCode and getMessage available here too, even
 * though toString does not print them.
 */
@Root(strict = false)
public class ConnectionState8238Response extends ResponseBase{
    /**
     * Every numeric element here is held as a long, including the status-like ones; text that is
     * not an integer, or a number beyond the long range, cannot be converted and makes the read
     * fail.
     */
    @Element(name = "wan_status", required = false)
    private long wanStatus;
    @Element(name = "wan_demand", required = false)
    private long wanDemand;
    @Element(name = "wan_manual", required = false)
    private long wanManual;
    /**
     * cellular_duration and the rates and counters below are plain numbers; no unit or scaling is
     * applied anywhere in this class, so callers must interpret them.
     */
    @Element(name = "cellular_duration", required = false)
    private long cellularDuration;
    @Element(name = "cellular_mode", required = false)
    private long cellularMode;
    @Element(name = "cellular_submode", required = false)
    private long cellularSubmode;
    @Element(name = "cellular_tx_rate", required = false)
    private long cellularTxRate;
    @Element(name = "cellular_rx_rate", required = false)
    private long cellularRxRate;
    /**
     * long lets byte totals pass int's limit of 2,147,483,647; for example 3,000,000,000 fits here
     * exactly, where an int field would not hold it.
     */
    @Element(name = "cellular_received", required = false)
    private long cellularReceived;
    @Element(name = "cellular_sent", required = false)
    private long cellularSent;
    /**
     * The address and DNS values are kept as raw element text with no parsing, so a malformed
     * address is stored unchanged and a missing one is null.
     */
    @Element(name = "wan_ipaddr", required = false)
    private String wanIpaddr;
    @Element(name = "wan_dns1", required = false)
    private String wanDns1;
    @Element(name = "wan_dns2", required = false)
    private String wanDns2;
    /**
     * The SIM, service, PIN, lock, operator and roaming fields from here through
     * cellularCardLockBy hold raw numeric codes; this class gives no meaning to any code, and 0 is
     * also what an absent element yields.
     */
    @Element(name = "cellular_sim_state", required = false)
    private long cellularSimState;
    @Element(name = "cellular_srv_domain", required = false)
    private long cellularSrvDomain;
    @Element(name = "cellular_srv_status", required = false)
    private long cellularSrvStatus;
    @Element(name = "cellular_pin_state", required = false)
    private long cellularPinState;
    @Element(name = "cellular_sim_lock", required = false)
    private long cellularSimLock;
    @Element(name = "cellular_opstate", required = false)
    private long cellularOpstate;
    /**
     * cellular_pin_times and cellular_puk_times are read as plain counts, so a reply that omits
     * them shows 0 rather than an unknown count.
     */
    @Element(name = "cellular_pin_times", required = false)
    private long cellularPinTimes;
    @Element(name = "cellular_puk_times", required = false)
    private long cellularPukTimes;
    @Element(name = "cellular_roam_state", required = false)
    private long cellularRoamState;
    @Element(name = "cellular_card_lock", required = false)
    private long cellularCardLock;
    @Element(name = "cellular_card_times", required = false)
    private long cellularCardTimes;
    @Element(name = "cellular_card_lock_by", required = false)
    private long cellularCardLockBy;
    @Element(name = "wps_status", required = false)
    private long wpsStatus;

    /**
     * Getters are ordered alphabetically, not in declaration order, and each returns its value
     * unchanged.
     */
    public long getCellularCardLock() {
        return cellularCardLock;
    }

    public long getCellularCardLockBy() {
        return cellularCardLockBy;
    }

    public long getCellularCardTimes() {
        return cellularCardTimes;
    }

    public long getCellularDuration() {
        return cellularDuration;
    }

    public long getCellularMode() {
        return cellularMode;
    }

    public long getCellularOpstate() {
        return cellularOpstate;
    }

    public long getCellularPinState() {
        return cellularPinState;
    }

    public long getCellularPinTimes() {
        return cellularPinTimes;
    }

    public long getCellularPukTimes() {
        return cellularPukTimes;
    }

    public long getCellularReceived() {
        return cellularReceived;
    }

    public long getCellularRoamState() {
        return cellularRoamState;
    }

    public long getCellularRxRate() {
        return cellularRxRate;
    }

    public long getCellularSent() {
        return cellularSent;
    }

    public long getCellularSimLock() {
        return cellularSimLock;
    }

    public long getCellularSimState() {
        return cellularSimState;
    }

    public long getCellularSrvDomain() {
        return cellularSrvDomain;
    }

    public long getCellularSrvStatus() {
        return cellularSrvStatus;
    }

    public long getCellularSubmode() {
        return cellularSubmode;
    }

    public long getCellularTxRate() {
        return cellularTxRate;
    }

    public long getWanDemand() {
        return wanDemand;
    }

    public String getWanDns1() {
        return wanDns1;
    }

    public String getWanDns2() {
        return wanDns2;
    }

    public String getWanIpaddr() {
        return wanIpaddr;
    }

    public long getWanManual() {
        return wanManual;
    }

    public long getWanStatus() {
        return wanStatus;
    }

    public long getWpsStatus() {
        return wpsStatus;
    }

    /**
     * Setters accept any long without checks, so negative counters or unknown state codes are
     * stored as given.
     */
    public void setCellularCardLock(long cellularCardLock) {
        this.cellularCardLock = cellularCardLock;
    }

    public void setCellularCardLockBy(long cellularCardLockBy) {
        this.cellularCardLockBy = cellularCardLockBy;
    }

    public void setCellularCardTimes(long cellularCardTimes) {
        this.cellularCardTimes = cellularCardTimes;
    }

    public void setCellularDuration(long cellularDuration) {
        this.cellularDuration = cellularDuration;
    }

    public void setCellularMode(long cellularMode) {
        this.cellularMode = cellularMode;
    }

    public void setCellularOpstate(long cellularOpstate) {
        this.cellularOpstate = cellularOpstate;
    }

    public void setCellularPinState(long cellularPinState) {
        this.cellularPinState = cellularPinState;
    }

    public void setCellularPinTimes(long cellularPinTimes) {
        this.cellularPinTimes = cellularPinTimes;
    }

    public void setCellularPukTimes(long cellularPukTimes) {
        this.cellularPukTimes = cellularPukTimes;
    }

    public void setCellularReceived(long cellularReceived) {
        this.cellularReceived = cellularReceived;
    }

    public void setCellularRoamState(long cellularRoamState) {
        this.cellularRoamState = cellularRoamState;
    }

    public void setCellularRxRate(long cellularRxRate) {
        this.cellularRxRate = cellularRxRate;
    }

    public void setCellularSent(long cellularSent) {
        this.cellularSent = cellularSent;
    }

    public void setCellularSimLock(long cellularSimLock) {
        this.cellularSimLock = cellularSimLock;
    }

    public void setCellularSimState(long cellularSimState) {
        this.cellularSimState = cellularSimState;
    }

    public void setCellularSrvDomain(long cellularSrvDomain) {
        this.cellularSrvDomain = cellularSrvDomain;
    }

    public void setCellularSrvStatus(long cellularSrvStatus) {
        this.cellularSrvStatus = cellularSrvStatus;
    }

    public void setCellularSubmode(long cellularSubmode) {
        this.cellularSubmode = cellularSubmode;
    }

    public void setCellularTxRate(long cellularTxRate) {
        this.cellularTxRate = cellularTxRate;
    }

    public void setWanDemand(long wanDemand) {
        this.wanDemand = wanDemand;
    }

    public void setWanDns1(String wanDns1) {
        this.wanDns1 = wanDns1;
    }

    public void setWanDns2(String wanDns2) {
        this.wanDns2 = wanDns2;
    }

    public void setWanIpaddr(String wanIpaddr) {
        this.wanIpaddr = wanIpaddr;
    }

    public void setWanManual(long wanManual) {
        this.wanManual = wanManual;
    }

    public void setWanStatus(long wanStatus) {
        this.wanStatus = wanStatus;
    }

    public void setWpsStatus(long wpsStatus) {
        this.wpsStatus = wpsStatus;
    }

    /**
     * Numbers are printed bare and Strings in single quotes. An instance read from a reply lacking
     * every element therefore prints wanStatus=0 through wpsStatus=0, with wanIpaddr='null' and
     * likewise for both DNS fields.
     */
    @Override
    public String toString() {
        return "ConnectionState8238Response{" +
                "wanStatus=" + wanStatus +
                ", wanDemand=" + wanDemand +
                ", wanManual=" + wanManual +
                ", cellularDuration=" + cellularDuration +
                ", cellularMode=" + cellularMode +
                ", cellularSubmode=" + cellularSubmode +
                ", cellularTxRate=" + cellularTxRate +
                ", cellularRxRate=" + cellularRxRate +
                ", cellularReceived=" + cellularReceived +
                ", cellularSent=" + cellularSent +
                ", wanIpaddr='" + wanIpaddr + '\'' +
                ", wanDns1='" + wanDns1 + '\'' +
                ", wanDns2='" + wanDns2 + '\'' +
                ", cellularSimState=" + cellularSimState +
                ", cellularSrvDomain=" + cellularSrvDomain +
                ", cellularSrvStatus=" + cellularSrvStatus +
                ", cellularPinState=" + cellularPinState +
                ", cellularSimLock=" + cellularSimLock +
                ", cellularOpstate=" + cellularOpstate +
                ", cellularPinTimes=" + cellularPinTimes +
                ", cellularPukTimes=" + cellularPukTimes +
                ", cellularRoamState=" + cellularRoamState +
                ", cellularCardLock=" + cellularCardLock +
                ", cellularCardTimes=" + cellularCardTimes +
                ", cellularCardLockBy=" + cellularCardLockBy +
                ", wpsStatus=" + wpsStatus +
                '}';
    }
}
