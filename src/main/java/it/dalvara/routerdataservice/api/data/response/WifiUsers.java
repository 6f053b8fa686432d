/*
 * Groups two lists of Host objects, locked and connected, which are set and returned as the same
 * ArrayList references; both are null until their setter runs.
 */
package it.dalvara.routerdataservice.api.data.response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * a class which store all the WiFi connected and all the locked ones
 */
public class WifiUsers implements Serializable {

    private ArrayList<Host> lockedUsers;
    private ArrayList<Host> connectedUsers;

    public WifiUsers() {
    }

    public ArrayList<Host> getConnectedUsers() {
        return connectedUsers;
    }

    public ArrayList<Host> getLockedUsers() {
        return lockedUsers;
    }

    public void setConnectedUsers(ArrayList<Host> connectedUsers) {
        this.connectedUsers = connectedUsers;
    }

    public void setLockedUsers(ArrayList<Host> lockedUsers) {
        this.lockedUsers = lockedUsers;
    }

    @Override
    public String toString() {
        // The connected list prints under the label getConnectedDevicesList, and each list renders
        // its elements with Host.toString.
        return "WifiUsers{" +
                "lockedUsers=" + lockedUsers +
                ", getConnectedDevicesList=" + connectedUsers +
                '}';
    }
}
