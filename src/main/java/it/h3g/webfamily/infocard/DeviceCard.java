/*
 * Fills a device card from a device list item: network name and type, operator, phone number,
 * connection status, battery, signal strength and a device picture, plus a button that asks the
 * router data manager to switch the data connection. bind runs the base step first. Then, only
 * when general info is present, it calls the helpers for connection status, battery and signal and
 * sets up the dial-up button. Dial-up clicks pass the card's stored listener to the manager and
 * turn the progress indicator on until a later bind turns it off.
 */
package it.h3g.webfamily.infocard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import it.h3g.webfamily.R;
import it.h3g.webfamily.analytics.AnalyticsTracker;
import it.h3g.webfamily.custom.CustomProgressCardView;
import it.h3g.webfamily.items.BaseListItem;
import it.h3g.webfamily.items.DeviceListItem;
import it.h3g.webfamily.util.AppUtils;
import it.dalvara.routerdataservice.RouterDataManager;
import it.dalvara.routerdataservice.api.data.response.GeneralInfo;

import java.text.MessageFormat;

public class DeviceCard extends BaseCard {
    public DeviceCard(Context context, CustomProgressCardView card) {
        super(context, card);
        // Child views are found once from the card and reused by every bind.
        deviceImage = card.findViewById(R.id.device_image);
        ssidNameText = card.findViewById(R.id.ssid_name_txt);
        networkInfoText = card.findViewById(R.id.network_info_txt);
        networkInfoDescriptionText = card.findViewById(R.id.network_info_description_txt);
        connectedText = card.findViewById(R.id.connected_txt);
        phoneNumberText = card.findViewById(R.id.phone_number_txt);
        batteryIcon = card.findViewById(R.id.battery_icon);
        batteryDescriptionText = card.findViewById(R.id.battery_description_txt);
        infoButton = card.findViewById(R.id.info_button_card_info);
        dialupButton = card.findViewById(R.id.dialup_button);
        signalIcon = card.findViewById(R.id.signal_icon);
        signalDescriptionText = card.findViewById(R.id.signal_description_txt);

    }

    private final ImageView deviceImage;
    private final TextView ssidNameText;
    private final TextView networkInfoText;
    private final TextView networkInfoDescriptionText;
    private final TextView connectedText;
    private final TextView phoneNumberText;
    private final ImageView batteryIcon;
    private final TextView batteryDescriptionText;
    private final ImageButton infoButton;
    public final Button dialupButton;
    private final ImageView signalIcon;
    private final TextView signalDescriptionText;


    /**
     * The icon accepts any level, but the description only changes for levels 0 to 5; any other
     * value leaves the previous text on the card.
     */
    private void updateSignal(int level) {
        signalIcon.setImageLevel(level);
        switch (level)
        {
            case 0:
                signalDescriptionText.setText(getContext().getString(R.string.signal_0_message));
                break;
            case 1:
                signalDescriptionText.setText(getContext().getString(R.string.signal_1_message));
                break;
            case 2:
                signalDescriptionText.setText(getContext().getString(R.string.signal_2_message));
                break;
            case 3:
                signalDescriptionText.setText(getContext().getString(R.string.signal_3_message));
                break;
            case 4:
                signalDescriptionText.setText(getContext().getString(R.string.signal_4_message));
                break;
            case 5:
                signalDescriptionText.setText(getContext().getString(R.string.signal_5_message));
                break;
        }
    }

    /**
     * Tracks the manual connect event and asks the manager to switch the data network with
     * argument 1, while the disconnect lambda in bind uses 0.
     */
    private void onConnectClick(View v) {
        AnalyticsTracker.track(getContext(),"manual_connect",null,0);
        RouterDataManager.getInstance().startSwitchDataNatwork(1, getListener());
        // Progress stays on until the next bind, which turns it off when general info is present.
        getCard().setProgress(true);
    }

    /**
     * Battery status 0 or 1 shows the level as a percentage, so status 0 with level 80 gives the
     * text 80%. The icon is the normal or charging one when there is signal, and the disabled one
     * when the signal level is 0.
     */
    private void updateBattery(GeneralInfo generalInfo) {
        int batteryStatus = generalInfo.getBatteryStatus();
        int batteryLevel = generalInfo.getBatteryLevel();

        // Any signal level above 0 counts as having signal, the same test bind uses for the
        // connection status.
        boolean highConnection = generalInfo.getSignalLevel() > 0;
        AppUtils.logDebug("InfoRouterCardCompiler", "Battery: Status=" + batteryStatus + " Level=" + batteryLevel);

        switch (batteryStatus) {
            case 1:
                batteryDescriptionText.setText(generalInfo.getBatteryLevel() + "%");
                batteryIcon.setImageDrawable(highConnection ? ContextCompat.getDrawable(getContext(), R.drawable.battery_icon_charge) : ContextCompat.getDrawable(getContext(), R.drawable.battery_icon_disabled));
                break;
            case 0: {
                batteryIcon.setImageDrawable(highConnection ? ContextCompat.getDrawable(getContext(), R.drawable.battery_icon) : ContextCompat.getDrawable(getContext(), R.drawable.battery_icon_disabled));
                batteryDescriptionText.setText(generalInfo.getBatteryLevel() + "%");
            }
            break;
            // Status 2 hides the battery views and returns before the level and visibility steps
            // below; any other status returns and leaves the views as the previous bind set them.
            case 2:
                batteryDescriptionText.setVisibility(View.GONE);
                batteryIcon.setVisibility(View.GONE);
                return;
            default:
                return;
        }
        // Reached only for status 0 or 1; the views are made visible again because an earlier bind
        // with status 2 may have hidden them.
        batteryIcon.setImageLevel(AppUtils.signalLevel(batteryLevel));
        batteryDescriptionText.setVisibility(View.VISIBLE);
        batteryIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Updates the connection label and the text colors from the connection status
     * and from whether the device has signal.
     */
    private void updateConnectionStatus(boolean connected, boolean connectedNet) {
        int color = R.color.color_no_connection_label;
        int textColor = R.color.color_standard_text;

        // Both flags true gives the connected message. Signal without connection gives the
        // not-connected message in the no-connection colour. No signal gives the no-signal message
        // and disabled text colours whether or not the device is connected, so connected true with
        // signal level 0 lands in the last branch.
        if (connected && connectedNet) {
            connectedText.setText(getContext().getString(R.string.connection_status_message_connection_ok));
            connectedText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_connection_label));
            networkInfoText.setTextColor(ContextCompat.getColor(getContext(), textColor));
            networkInfoDescriptionText.setTextColor(ContextCompat.getColor(getContext(), textColor));
            signalDescriptionText.setTextColor(ContextCompat.getColor(getContext(), textColor));
            batteryDescriptionText.setTextColor(ContextCompat.getColor(getContext(), textColor));
        } else if (!connected && connectedNet) {
            connectedText.setText(getContext().getString(R.string.connection_status_message_connection_ko));
            connectedText.setTextColor(ContextCompat.getColor(getContext(), color));
            networkInfoText.setTextColor(ContextCompat.getColor(getContext(), textColor));
            networkInfoDescriptionText.setTextColor(ContextCompat.getColor(getContext(), textColor));
            signalDescriptionText.setTextColor(ContextCompat.getColor(getContext(), textColor));
            batteryDescriptionText.setTextColor(ContextCompat.getColor(getContext(), textColor));
        } else if (!connectedNet) {
            connectedText.setText(getContext().getString(R.string.connection_status_no_signal));
            connectedText.setTextColor(ContextCompat.getColor(getContext(), color));
            networkInfoText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_disabled_text));
            networkInfoDescriptionText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_disabled_text));
            signalDescriptionText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_disabled_text));
            batteryDescriptionText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_disabled_text));
        }
    }

    @Override
    public CustomProgressCardView bind(BaseListItem baseListItem) {
        super.bind(baseListItem);
        // The cast throws ClassCastException for any other item type.
        DeviceListItem deviceListItem = (DeviceListItem) baseListItem;
        // Without general info, the labels, helpers and dial-up button are skipped, and progress
        // and visibility stay as the base bind set them; only the device image below is updated.
        if (deviceListItem.getGeneralInfo() != null) {
            ssidNameText.setText(deviceListItem.getGeneralInfo().getWifiInfoSsid());
            networkInfoText.setText(deviceListItem.getGeneralInfo().getNetworkType());
            // A non-empty operator name gives the formatted message with network type and
            // operator; otherwise the second message is followed directly by the network type.
            if (deviceListItem.getGeneralInfo().getMobileOperatorName() != null && !deviceListItem.getGeneralInfo().getMobileOperatorName().equals("")) {
                networkInfoDescriptionText.setText(MessageFormat.format(getContext().getString(R.string.network_info_message_1), deviceListItem.getGeneralInfo().getNetworkType(), deviceListItem.getGeneralInfo().getMobileOperatorName()));
            } else {
                networkInfoDescriptionText.setText(getContext().getString(R.string.network_info_message_2) + deviceListItem.getGeneralInfo().getNetworkType());
            }

            if (deviceListItem.getLabel() != null && !deviceListItem.getLabel().equals("")) {
                phoneNumberText.setText(AppUtils.formatPhoneNumber(deviceListItem.getLabel()));
                phoneNumberText.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the number's space in the layout.
                phoneNumberText.setVisibility(View.INVISIBLE);
            }

            // Connection status 1 counts as connected, and any signal level above 0 counts as
            // having signal.
            updateConnectionStatus(deviceListItem.getGeneralInfo().getConnectionStatus() == 1,  deviceListItem.getGeneralInfo().getSignalLevel() > 0);
            updateBattery(deviceListItem.getGeneralInfo());
            updateSignal(deviceListItem.getGeneralInfo().getSignalLevel());

            AppUtils.logDebug("InfoRouterCardCompiler", "generalInfo: " + deviceListItem.getGeneralInfo().getMobileOperatorName() + " - " + deviceListItem.getGeneralInfo().getSignalLevel() + " - " + deviceListItem.getGeneralInfo().getNetworkType() + " - " + deviceListItem.getGeneralInfo().getBatteryLevel() + " - " + deviceListItem.getGeneralInfo().getWifiUser() + " - " + deviceListItem.getGeneralInfo().getWifiInfoSsid());


            infoButton.setOnClickListener(deviceListItem.getActionListener());
            // The button appears only when dial-up info exists with mode 1. Its label and click
            // action follow the current connection status, and its listener is replaced on each
            // bind.
            if (deviceListItem.getDialUp() != null && deviceListItem.getDialUp().getMode() == 1) {
                dialupButton.setVisibility(View.VISIBLE);
                if (deviceListItem.getGeneralInfo().getConnectionStatus() == 1) {
                    dialupButton.setText(getContext().getString(R.string.butto_internet_disconnect_label));
                    dialupButton.setOnClickListener(v -> {
                        AnalyticsTracker.track(getContext(), "manual_disconnect", null, 0);
                        // Argument 0 is passed here and 1 from onConnectClick; getListener returns
                        // null if setListener was never called.
                        RouterDataManager.getInstance().startSwitchDataNatwork(0, getListener());
                        getCard().setProgress(true);
                    });
                } else {
                    dialupButton.setText(getContext().getString(R.string.butto_internet_connect_label));
                    dialupButton.setOnClickListener(v -> onConnectClick(v));
                }
            } else {
                dialupButton.setVisibility(View.GONE);
            }

            // Turns progress off, overriding both the base step and any dial-up click, and shows
            // the card.
            getCard().setProgress(false);
            getCard().setVisibility(View.VISIBLE);
        }
        // Runs even without general info, so getDeviceInfo must not be null; when no drawable is
        // found, the image keeps whatever it showed before.
        Drawable drawable = AppUtils.getDeviceDrawable(getContext(), deviceListItem.getDeviceInfo().getName());
        if (drawable != null)
            deviceImage.setImageDrawable(drawable);
        else AppUtils.logDebug("InfoRouterCardCompiler", "Device image not found");

        return getCard();
    }
}
