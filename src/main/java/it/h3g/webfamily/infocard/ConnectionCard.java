/*
 * Fills a connection card with an item's network name, last update time, download and upload rates
 * and connection time, and greys the card out when the item is not connected. The constructor
 * looks up every child view once from the card, and bind reuses those views on each call after
 * running the base progress and error step.
 */
package it.h3g.webfamily.infocard;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import it.h3g.webfamily.R;
import it.h3g.webfamily.custom.CustomProgressCardView;
import it.h3g.webfamily.items.BaseListItem;
import it.h3g.webfamily.items.ConnectionListItem;
import it.h3g.webfamily.util.AppUtils;

import java.text.MessageFormat;

public class ConnectionCard extends BaseCard {
    public ConnectionCard(Context context, CustomProgressCardView card) {
        super(context, card);
        // Views are looked up once here and kept in final fields, so bind can run many times on
        // the same card without searching the view tree again.
        lastUpdateText = card.findViewById(R.id.last_update_txt);
        ssidNameText = card.findViewById(R.id.ssid_name_txt);
        downloadText = card.findViewById(R.id.download_txt);
        uploadText = card.findViewById(R.id.upload_txt);
        timeText = card.findViewById(R.id.time_txt);
        infoButton = card.findViewById(R.id.info_button_card_info);
        verifyButton = card.findViewById(R.id.verify_button);
        downloadIcon = card.findViewById(R.id.download_img);
        uploadIcon = card.findViewById(R.id.upload_img);
        timeIcon = card.findViewById(R.id.time_img);
    }

    private final TextView lastUpdateText;
    private final TextView ssidNameText;
    private final TextView downloadText;
    private final TextView uploadText;
    private final TextView timeText;
    private final ImageButton infoButton;
    private final Button verifyButton;
    private final ImageView downloadIcon;
    private final ImageView uploadIcon;
    private final ImageView timeIcon;

    @Override
    public CustomProgressCardView bind(BaseListItem connectionListItem) {
        super.bind(connectionListItem);
        // When the item is checked, the base class has already shown the error, so the detail
        // views keep whatever they showed last.
        if(!connectionListItem.isChecked()) {
            // The cast throws ClassCastException if the item is any other list item type.
            ConnectionListItem item = (ConnectionListItem) connectionListItem;
            ssidNameText.setText(item.getSubtitle());
            lastUpdateText.setText(MessageFormat.format(getContext().getString(R.string.thresholds_last_update_message),
                    AppUtils.dateToString(item.getTimestamp()),
                    AppUtils.formatTime(item.getTimestamp())));
            // The stored download count is converted from bytes to bits before it is formatted as
            // a bitrate, and upload gets the same treatment below.
            downloadText.setText(MessageFormat.format(
                    getContext().getString(R.string.connection_card_download_label),
                    AppUtils.formatBitrate(AppUtils.bytesToBits(item.getConnectionState().getDownload()))));
            uploadText.setText(MessageFormat.format(
                    getContext().getString(R.string.connection_card_upload_label),
                    AppUtils.formatBitrate(AppUtils.bytesToBits(item.getConnectionState().getUpload()))));
            timeText.setText(MessageFormat.format(getContext().getString(R.string.connection_card_time_label),
                    (AppUtils.formatDuration(item.getConnectionState().getTime()))));
            // Listeners are set again on every bind because the card and its buttons are reused
            // across items.
            infoButton.setOnClickListener(item.getActionClickListener());
            verifyButton.setOnClickListener(item.getDetailsClickListener());
            // The network name stays enabled even when disconnected, while every other text and
            // both buttons follow isConnected.
            ssidNameText.setEnabled(true);
            lastUpdateText.setEnabled(item.isConnected());
            downloadText.setEnabled(item.isConnected());
            uploadText.setEnabled(item.isConnected());
            timeText.setEnabled(item.isConnected());
            infoButton.setEnabled(item.isConnected());
            verifyButton.setEnabled(item.isConnected());

            // The icons switch between on and off drawables using the same connection flag, so
            // they match the enabled state of their labels.
            if (item.isConnected()) {
                downloadIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ico_download_on));
                uploadIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ico_upload_on));
                timeIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ico_timer_on));
            } else {
                downloadIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ico_download_off));
                uploadIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ico_upload_off));
                timeIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ico_timer_off));
            }
        }
        return getCard();
    }
}
