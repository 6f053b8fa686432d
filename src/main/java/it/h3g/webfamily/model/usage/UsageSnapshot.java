/*
 * Holds the usage Line response for one line and turns it into a UsageSummary for list display.
 * Each option becomes one ListItemData, carrying a DataUsageRecord for each of that option's DATA
 * insights. With no response, the summary holds a single empty item instead.
 */
package it.h3g.webfamily.model.usage;

import it.h3g.webfamily.items.ListItemData;
import it.h3g.webfamily.util.ByteFormatter;
import it.dalvara.windmanager.enrichment.Line;
import it.dalvara.windmanager.model.DataInsight;
import it.dalvara.windmanager.model.Option;

import java.util.ArrayList;
import java.util.Date;

public class UsageSnapshot extends UsageItem {

    /**
     * Transient, so after Java serialization the response is null. toSummary then returns the
     * single empty item, and RouterStatus no longer adds an MSISDN.
     */
    private transient Line response;

    /**
     * The snapshot parameter, not this object, becomes the summary's reference, and only when a
     * response exists. The caller decides which snapshot the summary points to.
     */
    public UsageSummary toSummary(UsageSnapshot snapshot) {
        UsageSummary result = new UsageSummary();
        ArrayList<ListItemData> items;
        if (getResponse() != null) {
            items = new ArrayList<>();
            //Imposto lo snapshot di riferimento
            result.setSnapshot(snapshot);
            for (Option opt : getResponse().getOptions()) {
                ListItemData item = new ListItemData();
                item.setPriority(1);
                item.setDescription(opt.getName());
                item.setCode(opt.getCode());
                item.setAddress(opt.getInsightDescription());
                // The timestamp is the time the summary is built, not a time taken from the
                // response.
                item.setLastUpdated(new Date());

                // The capacity counts every insight, even though only DATA insights are kept.
                ArrayList<DataUsageRecord> list = new ArrayList<>(opt.getInsights().size());

                for (DataInsight insight : opt.getInsights()) {
                    // The type match ignores case, so "data" and "Data" are also accepted.
                    if (insight.getType().equalsIgnoreCase("DATA")) {
                        DataUsageRecord record = new DataUsageRecord();
                        record.setShortDescription(opt.getInsightDescription());
                        record.setEndDate(insight.getRenewalDateThreshold());
                        // Used is total minus available, so total 5000000000 with available
                        // 2000000000 gives 3000000000. Both labels are formatted by ByteFormatter
                        // from these same numbers.
                        record.setUsedAmount(insight.getTotal() - insight.getAvailable());
                        record.setInitialAmount(insight.getTotal());
                        record.setUnlimited(insight.isUnlimited());
                        record.setTotalLabel(ByteFormatter.format(insight.getTotal()));
                        record.setUsedLabel(ByteFormatter.format(insight.getTotal() - insight.getAvailable()));
                        record.setDuration(insight.getRenewalDateThreshold());
                        list.add(record);
                    }
                }

                item.setDevices(list);

                items.add(item);
            }
        } else {
            //Item vuoto
            items = new ArrayList<>(1);
            // The placeholder keeps the entries list non-empty, so list code can rely on at least
            // one row.
            items.add(new ListItemData());
        }
        result.setEntries(items);
        return result;
    }

    public void setResponse(Line response) {
        this.response = response;
    }

    public Line getResponse() {
        return response;
    }
}
