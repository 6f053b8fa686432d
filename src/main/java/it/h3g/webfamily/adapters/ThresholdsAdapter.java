/*
 * Builds data-usage threshold cards from a usage summary. Each entry becomes a card with a type
 * label (offer for the first, option for the rest), a title, a last-update line, an info button
 * that opens a web page, and one line per usage record. A record line shows either a full
 * unlimited bar or the percentage of used over initial amount with a formatted message. Its info
 * icon passes the record's detail text to the InfoClickListener. populate bypasses list recycling
 * by calling getView with no convert view for each entry and adding the results to a plain
 * LinearLayout.
 */
package it.h3g.webfamily.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import it.h3g.webfamily.R;
import it.h3g.webfamily.activities.WebBrowserActivity;
import it.h3g.webfamily.custom.CustomThresholdItemView;
import it.h3g.webfamily.items.ListItemData;
import it.h3g.webfamily.model.usage.DataUsageRecord;
import it.h3g.webfamily.model.usage.UsageSummary;
import it.h3g.webfamily.util.AppUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class ThresholdsAdapter extends BaseAdapter {

    private final Context context;
    private final LayoutInflater inflater;
    private final List<ListItemData> thresholds;
    private final InfoClickListener listener;

    public ThresholdsAdapter(Context context, UsageSummary summary, InfoClickListener listener) {
        // A null summary gives an empty list, so getCount is 0 and populate adds nothing.
        this.thresholds = summary == null ? new ArrayList<>() : summary.getEntries();

        AppUtils.logDebug("ThresholdsAdapter", "Thresholds number: " + thresholds.size());

        this.context = context;
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.listener = listener;
    }

    /**
     * Formats the used, total and duration message first, but pay-unit records get the pay-unit
     * description filled only with the used label instead.
     */
    private String formatThresholdMessage(DataUsageRecord record) {

        // MessageFormat fills {0}, {1} and {2} in the resource string, and single quotes in it act
        // as escapes.
        String message = MessageFormat.format(this.context.getString(R.string.thresholds_message),
                record.getUsedLabel(), record.getTotalLabel(), record.getDuration());

        if (record.isPayUnit()) {
            String payUnitMessage =
                    this.context.getString(R.string.threshold_payunit_description);

            return MessageFormat.format(payUnitMessage, record.getUsedLabel());
        }

        return message;
    }

    /**
     * Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK fails, so
     * context must be an Activity here.
     */
    private void openInfoPage(View view) {
        Intent openInfoIntent = new Intent(context, WebBrowserActivity.class);
        openInfoIntent.putExtra("url_key", context.getString(R.string.threshold_info_url));
        context.startActivity(openInfoIntent);
    }

    private void addThresholdItem(LinearLayout container, DataUsageRecord record) {

        CustomThresholdItemView line = new CustomThresholdItemView(this.context);

        if (record.isUnlimited()) {

            line.hidePercentage();

            line.setShortDescription(context.getString(R.string.threshold_unlimited_label));
            // Unlimited records show a full bar with no percentage text.
            line.setProgress(100);
            line.setProgressStateList(R.drawable.progress_state_list_unlimited);
            line.setInfoOnClickListener(view -> onUnlimitedInfoClick(record, view));
        } else {

            line.showPercentage();

            line.setShortDescription(formatThresholdMessage(record));
            // Rounds up to a whole percent: used 3.0 of initial 8.0 gives 37.5, then 38.0, so the
            // text reads "38.0%" because a double is concatenated, and the bar gets 38.
            double percentage = Math.ceil(((record.getUsedAmount() / record.getInitialAmount()) * 100d));
            line.setPercentageTxt(percentage + "%");
            line.setProgress((int) percentage);
            line.setInfoOnClickListener(view -> onInfoClick(record, view));
            line.setProgressStateList(R.drawable.progress_state_list);

            // Pay-unit records also show the unit count and replace the line's title.
            if (record.isPayUnit()) {
                line.setPayunit(String.valueOf(record.getPayUnitCount()));
                line.setTitle(context.getString(R.string.threshold_payunit_title));
            }
        }

        AppUtils.logDebug("ThresholdsAdapter", "Percentage: " + record.getPercentage());
        container.addView(line);
    }

    /**
     * Both info handlers send the record's detail text under the shared info title; with a null
     * listener the click does nothing.
     */
    private void onInfoClick(DataUsageRecord record, View view) {
        if (listener != null) {
            listener.showInfo(context.getString(R.string.info_title), record.getDescriptionDetail());
        }
    }

    private void onUnlimitedInfoClick(DataUsageRecord record, View view) {
        if (listener != null) {
            listener.showInfo(context.getString(R.string.info_title), record.getDescriptionDetail());
        }
    }

    /**
     * Removes the existing children with removeAllViewsInLayout, which skips the layout request
     * that removeAllViews makes; the addView calls that follow request layout.
     */
    public void populate(LinearLayout parent) {
        if (thresholds != null) {
            parent.removeAllViewsInLayout();

            for (int i = 0; i < thresholds.size(); i++) {
                View v = this.getView(i, null, parent);
                parent.addView(v);
            }
        }
    }

    @Override
    public int getCount() {
        return thresholds.size();
    }

    @Override
    public Object getItem(int position) {
        return thresholds.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ThresholdViewHolder holder;

        AppUtils.logDebug("ThresholdsAdapter", "getView() pos: " + position);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.threshold_card_item, null);

            holder = new ThresholdViewHolder();
            holder.typeText = convertView.findViewById(R.id.type_txt);
            holder.titleText = convertView.findViewById(R.id.title_txt);
            holder.lastUpdateText = convertView.findViewById(R.id.last_update_txt);
            holder.thresholdsContainer = convertView.findViewById(R.id.thresholds_container);
            holder.infoButton = convertView.findViewById(R.id.info_threshold_button);

            convertView.setTag(holder);
        } else {
            holder = (ThresholdViewHolder) convertView.getTag();
        }

        ListItemData item = this.thresholds.get(position);

        // The first entry is the offer, the following ones are options
        holder.typeText.setText(position == 0 ? context.getString(R.string.thresholds_type_offer_label) :
                context.getString(R.string.thresholds_type_option_label));

        // Entries with an "-RDA" code and no description get a fixed title
        if (item.getCode().contains("-RDA") && item.getDescription().isEmpty()) {
            holder.titleText.setText("Roaming dati in Europa");
        } else {
            holder.titleText.setText(item.getDescription());
        }

        // Date and time are formatted separately and inserted as {0} and {1} of the last-update
        // template.
        String lastUpdate = AppUtils.dateToString(item.getLastUpdated());
        String time = AppUtils.formatTime(item.getLastUpdated());

        holder.lastUpdateText.setText(MessageFormat.format(
                context.getString(R.string.thresholds_last_update_message), lastUpdate, time));

        // Every card's info button opens the same info page, whatever the entry.
        holder.infoButton.setOnClickListener(v -> openInfoPage(v));

        // The container is cleared only when the entry has records; through populate the view is
        // always freshly inflated, so there are no old lines to clear.
        if (item.getDevices() != null && item.getDevices().size() > 0) {

            holder.thresholdsContainer.removeAllViewsInLayout();

            for (DataUsageRecord record : item.getDevices()) {
                this.addThresholdItem(holder.thresholdsContainer, record);
            }
        }

        return convertView;
    }

    /**
     * Child views looked up once at inflation and kept in the row's tag.
     */
    static class ThresholdViewHolder {
        public TextView typeText;
        public TextView titleText;
        public TextView lastUpdateText;
        public LinearLayout thresholdsContainer;
        public ImageButton infoButton;
    }
}
