/*
 * Converts between a list of library Host objects and a HostEntryList, in both directions. Null
 * elements are skipped. A null input gives null back, not an empty list.
 */
package it.h3g.webfamily.model.hosts;

import it.dalvara.routerdataservice.api.data.response.Host;

import java.util.ArrayList;

public class HostEntryConverter {

    public static HostEntryList toEntries(ArrayList<Host> input) {
        HostEntryList entries = null;
        if (input != null) {
            entries = new HostEntryList();
            for (Host h : input) {
                if (h != null) {
                    // Every new entry starts unapplied in state 0, the same values reset()
                    // restores.
                    entries.add(new HostEntry(h, false, 0));
                }
            }
        }
        return entries;
    }

    public static ArrayList<Host> toHosts(HostEntryList input) {
        ArrayList<Host> hosts = null;
        if (input != null) {
            hosts = new ArrayList<>();
            for (HostEntry entry : input) {
                if (entry != null) {
                    // The same Host objects held by the entries are returned, so locked flags
                    // changed through lock() or unlock() appear in this list.
                    hosts.add(entry.getHost());
                }
            }
        }
        return hosts;
    }
}
