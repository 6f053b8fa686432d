/*
 * UsageContainer with a flagged value that nothing here assigns, so it is false on a new instance.
 */
package it.h3g.webfamily.model.usage;

public class UsageFlagged extends UsageContainer {

    private boolean flagged;

    public boolean isFlagged() {
        return flagged;
    }

}
