/*
 * Usage item that can carry a reference to a UsageSnapshot; the reference can be set but not read
 * back in this class.
 */
package it.h3g.webfamily.model.usage;

public abstract class UsageContainer extends UsageItem {

    private UsageSnapshot snapshot;

    public void setSnapshot(UsageSnapshot snapshot) {
        this.snapshot = snapshot;
    }

}
