/*
 * Serializable base for the usage models: a title and limit that this class only reads, plus an
 * optional label whose presence hasLabel reports. On a new instance, title, limit and label are
 * null, 0 and null.
 */
package it.h3g.webfamily.model.usage;

import java.io.Serializable;

public abstract class UsageItem implements Serializable {

    private String title;
    private long limit;
    private UsageLabel label;

    public void setLabel(UsageLabel label) {
        this.label = label;
    }

    public boolean hasLabel() {
        return label != null;
    }

    public String getTitle() {
        return title;
    }

    public long getLimit() {
        return limit;
    }

    public UsageLabel getLabel() {
        return label;
    }

}
