package it.h3g.webfamily.model.usage;

import it.h3g.webfamily.items.ListItemData;

import java.util.List;

/**
 * Result of UsageSnapshot.toSummary, which always sets a non-null entries list. summaryTitle has
 * no setter here.
 */
public class UsageSummary extends UsageContainer {

    private String summaryTitle;
    private List<ListItemData> entries;

    public void setEntries(List<ListItemData> entries) {
        this.entries = entries;
    }

    public String getSummaryTitle() {
        return summaryTitle;
    }

    public List<ListItemData> getEntries() {
        return entries;
    }
}
