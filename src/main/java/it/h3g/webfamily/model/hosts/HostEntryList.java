/*
 * Serializable list of HostEntry with two bulk operations: dropping entries that were unlocked and
 * applied, and returning every entry to its initial state.
 */
package it.h3g.webfamily.model.hosts;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public class HostEntryList extends ArrayList<HostEntry> implements Serializable {

    public void removeUnlocked() {
        if (size() > 0) {
            // Removal goes through the iterator so that the list can shrink during the loop
            // without a ConcurrentModificationException. Only entries that are applied and in
            // state 2, the values unlock() sets, are dropped.
            Iterator<HostEntry> it = iterator();
            while (it.hasNext()) {
                HostEntry current = it.next();
                if (current.isApplied() && current.getState() == 2) {
                    it.remove();
                }
            }
        }
    }

    public void resetAll() {
        for (HostEntry h : this) {
            h.reset();
        }
    }
}
