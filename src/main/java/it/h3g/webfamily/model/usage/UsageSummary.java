package it.h3g.webfamily.model.usage;

import it.h3g.webfamily.items.ListItemData;

import java.util.List;

/**
 * Result of UsageSnapshot.toSummary, which always sets a non-null entries list. summaryTitle, cookie and
 * cookieTimestamp have no setter here.
 */
public class UsageSummary extends UsageContainer {

    private String summaryTitle;
    private List<ListItemData> entries;
    private String cookie;
    private long cookieTimestamp;

    public void setEntries(List<ListItemData> entries) {
        this.entries = entries;
    }

    public String getSummaryTitle() {
        return summaryTitle;
    }

    public List<ListItemData> getEntries() {
        return entries;
    }

    public String getCookie() {
        return cookie;
    }

    public long getCookieTimestamp() {
        return cookieTimestamp;
    }
}
