/*
 * Wraps a router Host with an applied flag and an integer state, which lock, unlock and reset
 * change together so that a list of entries can track pending host changes. lock marks the host
 * locked and sets state 1. unlock clears the lock and sets state 2. reset leaves the host
 * untouched and returns the entry to unapplied state 0.
 */
package it.h3g.webfamily.model.hosts;

import it.dalvara.routerdataservice.api.data.response.Host;

import java.io.Serializable;

public class HostEntry implements Serializable {

    private Host host;
    private boolean applied;
    private int state;

    public HostEntry() {

    }

    public HostEntry(Host host, boolean applied, int state) {
        setHost(host);
        setApplied(applied);
        setState(state);
    }

    public Host getHost() {
        return host;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setHost(Host host) {
        this.host = host;
    }

    public void setApplied(boolean applied) {
        this.applied = applied;
    }

    public boolean isApplied() {
        return applied;
    }

    public int getState() {
        return state;
    }

    public void lock() {
        // Needs a non-null host: the no-argument constructor leaves host null, and this call would
        // then throw a NullPointerException.
        getHost().setLocked(true);
        setApplied(true);
        setState(1);
    }

    public void unlock() {
        getHost().setLocked(false);
        setApplied(true);
        setState(2);
    }

    /**
     * Only the applied flag and the state go back to the values that HostEntryConverter gives new
     * entries; the Host's locked flag keeps whatever lock or unlock last set.
     */
    public void reset() {
        setApplied(false);
        setState(0);
    }


}
