/*
 * Drives the router settings page of a pager: an admin card (router password, automatic or manual
 * dial mode, logout), a Wi-Fi card (SSID and key with show, share and edit), a credits card with
 * the app version and a firmware-update card. startLoad fires the dial-up and Wi-Fi info requests,
 * and each answer comes back through handleResponse, which routes it by action code to a handler
 * that fills a card, shows a card error with a retry, or opens a confirmation screen and finishes
 * the host activity. The last response of each read request is kept in a field, saved in
 * onSaveInstanceState and replayed in onViewStateRestored with fromState set to true, so restored
 * data refreshes the cards without sending analytics events again. Every view field is bound in
 * onCreateView, and the handlers and startLoad use them without null checks, so they rely on the
 * view existing.
 */
package it.h3g.webfamily.d.home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import it.h3g.webfamily.R;
import it.h3g.webfamily.activities.MainActivity;
import it.h3g.webfamily.activities.scenario.LogoutActivity;
import it.h3g.webfamily.activities.scenario.PasswordConfirmedActivity;
import it.h3g.webfamily.activities.scenario.WifiKeyChangedActivity;
import it.h3g.webfamily.activities.scenario.WifiNameChangedActivity;
import it.h3g.webfamily.analytics.AnalyticsTracker;
import it.h3g.webfamily.analytics.EventBundles;
import it.h3g.webfamily.custom.CustomProgressCardView;
import it.h3g.webfamily.pager.PageCallback;
import it.h3g.webfamily.pager.PageStorage;
import it.h3g.webfamily.pager.PagerItemFragment;
import it.h3g.webfamily.model.usage.UsageFlagged;
import it.h3g.webfamily.services.apps.firmware.FirmwareUtils;
import it.h3g.webfamily.util.AppUtils;
import it.dalvara.routerdataservice.api.data.response.DeviceInfo;
import it.dalvara.routerdataservice.api.data.response.DialUp;
import it.dalvara.routerdataservice.api.data.response.GeneralInfo;
import it.dalvara.routerdataservice.api.data.response.WifiInfo;
import it.dalvara.routerdataservice.modules.model.ActionResponse;
import it.dalvara.routerdataservice.threads.Actions;

import java.text.MessageFormat;

public class SettingsFragment extends PagerItemFragment {

    private TextView versionText;
    private ScrollView mainScrollView;

    private CustomProgressCardView adminCard;
    private CustomProgressCardView wifiCard;
    private CustomProgressCardView creditsCard;
    private CustomProgressCardView firmwareUpdateCard;

    /**
     * Assigned only from saved state in onViewStateRestored, so it stays null on a fresh load;
     * setSelected, setFirstSelection and pageDeselected branch on it.
     */
    private UsageFlagged thresholdsResponse = null;
    private GeneralInfo generalInfo;
    /**
     * These four responses are kept so onSaveInstanceState can store them and the restore path can
     * replay them through the same handlers.
     */
    private ActionResponse wifiInfoResponse;
    private ActionResponse dialModeResponse;
    private ActionResponse deviceInfoResponse;
    private ActionResponse generalInfoResponse;
    private EditText adminPasswordText;
    private CheckBox passwordCheckBox;
    private RadioButton autoRadio;
    private RadioButton manualRadio;
    /**
     * Read from the dial-up response; updateAdminCard treats 1 as manual and any other value as
     * automatic.
     */
    private int dialMode;
    private TextView wifiKeyText;
    private TextView ssidText;
    private CheckBox wifiKeyCheckBox;
    /**
     * Last SSID and WPA key from the Wi-Fi info response, used by the share text and to skip
     * renaming to the current SSID.
     */
    private String ssid;
    private String wifiKey;
    /**
     * Pending password held between the change request and its success handler, which stores it
     * and then resets it to null.
     */
    private String newPassword;

    /**
     * The callback and storage are set before the fragment is returned, so the pager hands over a
     * page that is ready for its load calls.
     */
    public static SettingsFragment newInstance(PageCallback pageCallback, PageStorage pageStorage) {
        SettingsFragment settingsFragment = new SettingsFragment();
        settingsFragment.setPageCallback(pageCallback);
        settingsFragment.setStorage(pageStorage);
        return settingsFragment;
    }

    private void toggleWifiKeyVisibility(CompoundButton checkBox, boolean isChecked) {
        // Checked shows the key as visible text; unchecked masks it as a password, and the text
        // itself is kept.
        wifiKeyText.setInputType(isChecked ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

    }

    /**
     * Replays or handles device info: an unsupported operator logs an invalid_sim analytics event,
     * otherwise general info is requested next. With fromState true neither happens, so a restore
     * sends no event and starts no request. Refreshing is stopped even for a null or failed
     * response.
     */
    private void handleDeviceInfo(ActionResponse response, boolean fromState) {
        AppUtils.logDebug("SettingsFragment", "onDeviceInfo: " + response);
        if (response != null && !response.isError() && response.getData() != null) {
            DeviceInfo info = (DeviceInfo) response.getData();
            if (!AppUtils.isSupportedOperator(info, getContext())) {
                if (!fromState) {
                    Bundle b = new Bundle();
                    b.putString("status", "invalid_sim");
                    AnalyticsTracker.track(getContext(), "info_soglia", b, 0);
                }
            } else {
                if (!fromState) {
                    getDataManager().startRetrieveGeneralInfo(this);
                }
            }
        }
        setRefreshing(false);
    }

    /**
     * Fills the version label by inserting a fixed version string into the resource pattern with
     * MessageFormat, then shows the credits card.
     */
    private void getActivePosition() {
        versionText.setText(MessageFormat.format(getString(R.string.version_label), "7.2.0"));
        creditsCard.setVisibility(View.VISIBLE);
    }

    /**
     * Redraws the admin card from the stored router password and dialMode and resets the password
     * field to masked.
     */
    private void updateAdminCard() {
        adminCard.setProgress(false);
        adminPasswordText.setText(getHelper().getRouterPassword());
        passwordCheckBox.setChecked(false);
        // setOnCheckedChangeListener replaces any earlier listener, so repeated updates do not
        // stack handlers.
        passwordCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> adminPasswordText.setInputType(isChecked ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));
        // Listeners are detached before the radios are set in code; otherwise the programmatic
        // check would reach onAutoChecked or onManualChecked and send the same mode back to the
        // router as a new request.
        autoRadio.setOnCheckedChangeListener(null);
        manualRadio.setOnCheckedChangeListener(null);
        if (dialMode == 1) {
            manualRadio.setChecked(true);
            autoRadio.setChecked(false);
        } else {
            autoRadio.setChecked(true);
            manualRadio.setChecked(false);
        }
        // Reattached only after both radios hold the router's mode, so only later user taps send a
        // dial-mode change.
        autoRadio.setOnCheckedChangeListener(createAutoListener());
        manualRadio.setOnCheckedChangeListener(createManualListener());
        adminCard.setVisibility(View.VISIBLE);
    }

    private CompoundButton.OnCheckedChangeListener createManualListener() {
        return (buttonView, isChecked) -> onManualChecked(buttonView, isChecked);
    }

    private CompoundButton.OnCheckedChangeListener createAutoListener() {
        return (buttonView, isChecked) -> onAutoChecked(buttonView, isChecked);
    }

    /**
     * Fills the Wi-Fi card from the cached ssid and wifiKey, masks the key again, turns off the
     * card's progress and stops the pull-to-refresh.
     */
    private void updateWifiCard() {
        wifiCard.setProgress(false);
        AppUtils.logDebug("SettingsFragment", "Ssid: " + ssid);
        ssidText.setText(ssid);
        wifiKeyText.setText(wifiKey);
        wifiKeyCheckBox.setChecked(false);
        wifiKeyCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> toggleWifiKeyVisibility(buttonView, isChecked));
        wifiCard.setVisibility(View.VISIBLE);
        setRefreshing(false);
    }

    /**
     * Sends the SSID and key as the first and second arguments of the share pattern in a
     * plain-text ACTION_SEND intent.
     */
    private void shareWifiInfo() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, MessageFormat.format(getString(R.string.wifi_info_share_text), ssid, wifiKey));
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    private void requestLogout() {
        // The outcome returns as a LOGOUT response and is handled by handleLogout.
        getDataManager().startLogout(this);
    }

    /**
     * Logs the event, then opens the URL from the tre_home_url resource in a new task; if no app
     * can view it, the ActivityNotFoundException is caught and only printed, so the screen stays
     * as it is.
     */
    private void openFirmwareUpdate() {
        AnalyticsTracker.track(getContext(), "firmware_update", null, 0);
        try {
            Intent firmwareUpdateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.tre_home_url)));
            firmwareUpdateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(firmwareUpdateIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void getRequestId() {
        // The firmware card is visible only while FirmwareUtils reports a check in progress, and
        // gone otherwise.
        if (FirmwareUtils.isChecking()) {
            firmwareUpdateCard.setVisibility(View.VISIBLE);
        } else {
            firmwareUpdateCard.setVisibility(View.GONE);
        }
    }

    private void onAutoChecked(CompoundButton compoundButton, boolean b) {
        AppUtils.logDebug("SettingsFragment", "Auto - OnCheckedChange");
        // The other radio is unchecked with its listener detached, so unchecking it does not
        // trigger a second setDialMode call.
        manualRadio.setOnCheckedChangeListener(null);
        manualRadio.setChecked(false);
        manualRadio.setOnCheckedChangeListener(createManualListener());
        // Always sends mode 0 whatever b is; the result arrives as SET_DIAL_MODE in
        // handleDialModeSet.
        setDialMode(0);
        notifyInvalidated(0);
        // The cast assumes the host is MainActivity, and a different host would throw
        // ClassCastException; a null host, when detached, only skips the home refresh.
        MainActivity fragmentHost = (MainActivity) getActivity();
        adminCard.setProgress(true);
        if (fragmentHost != null)
            fragmentHost.updateHomeFragment(8);
    }

    /**
     * Caches generalInfo even when replayed from state, because onViewStateRestored reads it
     * afterwards to decide whether thresholds are restored.
     */
    private void handleGeneralInfo(ActionResponse response, boolean fromState) {
        AppUtils.logDebug("SettingsFragment", "onGeneralInfo: " + response);
        if (response != null && !response.isError() && response.getData() != null) {
            this.generalInfo = (GeneralInfo) response.getData();
            // Disconnected means status other than 1 or signal 0; for example status 1 with signal
            // 0 still counts as disconnected and logs the event.
            if (this.generalInfo.getConnectionStatus() != 1 || this.generalInfo.getSignalLevel() == 0) {
                if (!fromState) {
                    Bundle b = new Bundle();
                    b.putString("status", "disconnected");
                    AnalyticsTracker.track(getContext(), "info_soglia", b, 0);
                }
            }
        }
        setRefreshing(false);
    }

    /**
     * Cancel only dismisses the dialog; OK goes to submitWifiName.
     */
    private void showEditWifiNameDialog(View view) {
        showThreeButtonDialog(getString(R.string.wifi_edit_name_title), getString(R.string.wifi_edit_ssid_alert_text), getString(R.string.wifi_edit_dialog_txt),
                getString(R.string.cancel_label), getString(R.string.ok_label), v -> onDialogCancel(v), v -> submitWifiName(v));
    }


    private void onManualChecked(CompoundButton compoundButton, boolean b) {
        AppUtils.logDebug("SettingsFragment", "Manual - OnCheckedChange");
        autoRadio.setOnCheckedChangeListener(null);
        autoRadio.setChecked(false);
        autoRadio.setOnCheckedChangeListener(createAutoListener());
        // Sends 1 when the radio became checked and 0 when unchecked; auto's listener is detached
        // first so unchecking auto does not send a second request.
        setDialMode(b ? 1 : 0);
        notifyInvalidated(0);
        adminCard.setProgress(true);
        MainActivity fragmentHost = (MainActivity) getActivity();
        if (fragmentHost != null)
            fragmentHost.updateHomeFragment(0);
    }

    /**
     * Handles the dial-up answer: a valid one sets dialMode and redraws the admin card. A null or
     * failed one, which includes a restore with nothing saved, shows a card error whose retry
     * requests dial-up again.
     */
    private void showResponseError(ActionResponse response) {
        if (response != null && !response.isError() && response.getData() != null) {
            this.dialMode = ((DialUp) response.getData()).getMode();
            updateAdminCard();
        } else {
            showCardResponseError(response, adminCard, getString(R.string.card_info_error_message),
                    v -> getDataManager().checkDialUp(this), null);
        }
    }

    private void setDialMode(int mode) {
        // The router's answer comes back to this fragment as a SET_DIAL_MODE response.
        getDataManager().startSetDialMode(mode, this);
    }

    /**
     * Input is read first. dismissDialog runs on every path, including empty or unchanged
     * input.
     */
    private void submitWifiName(View view1) {
        String newWifiName = getRouterString();
        dismissDialog();
        if (newWifiName == null || newWifiName.equals("")) {
            AppUtils.logDebug("SettingsFragment", "Ssid vuoto");
        } else {
            // A name equal to the cached SSID sends nothing, and the card shows progress only when
            // a request was actually sent.
            if (!newWifiName.equals(ssid)) {
                getDataManager().startSetNetworkName(newWifiName, this);
                wifiCard.setProgress(true);
            } else {
                AppUtils.logDebug("SettingsFragment", "Ssid non cambiato");
            }
        }
    }

    /**
     * Also called on restore with a response that may be null; that case takes the error branch,
     * so the card shows a retry that asks the router again.
     */
    private void handleWifiInfo(ActionResponse response) {
        AppUtils.logDebug("SettingsFragment", "OnWifiInfo");
        // Stored here too, so the value pageDeselected and onSaveInstanceState see matches what
        // the card shows, including replayed data.
        wifiInfoResponse = response;
        if (response != null && !response.isError() && response.getData() != null) {
            WifiInfo info = (WifiInfo) response.getData();
            if (info != null) {
                ssid = info.getSsid();
                wifiKey = info.getWpa();
                updateWifiCard();
            }
        } else {
            showCardResponseError(response, wifiCard, getString(R.string.card_info_error_message),
                    v -> getDataManager().startRetrieveWifiInfo(this), null);
        }
    }

    private void onDialogCancel(View view) {
        dismissDialog();
    }

    /**
     * The response is non-null because handleResponse filters nulls. Success opens the
     * confirmation screen and finishes the host; failure shows an error whose retry reloads Wi-Fi
     * info.
     */
    private void handleWifiNameChanged(ActionResponse response) {
        if (!response.isError()) {
            AnalyticsTracker.track(getContext(), "edit_wifi_name_complete", null, 0);
            startActivity(new Intent(getContext(), WifiNameChangedActivity.class));
            getActivity().finish();
        } else {
            wifiCard.showError(getString(R.string.card_wifi_error_message), v -> getDataManager().startRetrieveWifiInfo(this));
        }
    }

    /**
     * Empty input, or input equal to the stored router password, only logs. Otherwise the request
     * carries the default user, the current stored password as the old one and the new one.
     */
    private void changeAdminPassword(String newPassword) {
        if (newPassword == null || newPassword.equals("")) {
            AppUtils.logDebug("SettingsFragment", "Error password is empty");
        } else {
            if (!newPassword.equals(getHelper().getRouterPassword())) {
                // Kept in the field because the success handler needs it later to update the
                // stored password and the field.
                this.newPassword = newPassword;
                getDataManager().startChangePassword(getHelper().getDefaultUser(), getHelper().getRouterPassword(), newPassword, this);
                adminCard.setProgress(true);
            } else {
                AppUtils.logDebug("SettingsFragment", "Error password not change");
            }
        }
    }

    private void shareWifi(View v) {
        shareWifiInfo();
    }

    /**
     * Unlike the name handler it also checks for null, and a null response is treated as a
     * failure.
     */
    private void handleWifiKeyChanged(ActionResponse response) {
        if (response == null || response.isError()) {
            wifiCard.showError(getString(R.string.card_wifi_error_message), v -> getDataManager().startRetrieveWifiInfo(this));
        } else {
            AnalyticsTracker.track(getContext(), "edit_wifi_key_complete", null, 0);
            startActivity(new Intent(getContext(), WifiKeyChangedActivity.class));
            getActivity().finish();
        }
    }

    private void onLogoutClicked(View v) {
        // Progress stays on until handleLogout turns it off, whatever the result.
        adminCard.setProgress(true);
        requestLogout();
    }

    /**
     * On success the analytics status follows the radio that is checked now, and a new dial-up
     * check reloads the mode through showResponseError. On failure the retry only clears the
     * progress, so the radios keep the user's choice while the router may still have the old mode.
     */
    private void handleDialModeSet(ActionResponse response) {
        if (!response.isError()) {
            AppUtils.logDebug("SettingsFragment", "OnSetDialMode ok");
            String status;
            if (autoRadio.isChecked()) {
                status = getString(R.string.dial_mode_status_auto);
            } else {
                status = getString(R.string.dial_mode_status_manual);
            }
            Bundle b = new Bundle();
            b.putString("status", status);
            AnalyticsTracker.track(getContext(), "edit_dial_mode_complete", b, 0);
            getDataManager().checkDialUp(this);
        } else {
            adminCard.showError(getString(R.string.generic_error_message_text), v -> adminCard.setProgress(false));
        }
    }

    /**
     * On success the new password is stored in the helper before the pending field is cleared. The
     * host is finished before the confirmation screen starts. The failure retry re-runs the
     * dial-up check, which redraws the admin card from the stored password.
     */
    private void handlePasswordChanged(ActionResponse response) {
        if (!response.isError()) {
            AppUtils.logDebug("SettingsFragment", "Result OK");
            AnalyticsTracker.track(getContext(), "edit_admin_password_complete", null, 0);
            getHelper().setRouterPassword(newPassword);
            adminPasswordText.setText(newPassword);
            adminCard.setProgress(false);
            newPassword = null;
            getActivity().finish();
            startActivity(new Intent(getActivity(), PasswordConfirmedActivity.class));

        } else {
            adminCard.showError(getString(R.string.generic_error_message_text), v -> getDataManager().checkDialUp(this));
        }
    }

    /**
     * Clears progress first, so both outcomes leave the card usable; failure shows an alert that
     * only dismisses.
     */
    private void handleLogout(ActionResponse response) {
        adminCard.setProgress(false);
        if (!response.isError()) {
            startActivity(new Intent(getContext(), LogoutActivity.class));
            getActivity().finish();
        } else {
            showAlert(getString(R.string.dialog_error_title), getString(R.string.generic_error_message_text), getString(R.string.ok_label),
                    v -> dismissDialog());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        AppUtils.setKeyboardAlwaysHidden(getActivity());
    }

    /**
     * Runs only while attached. When a thresholds response exists it logs an ok event unless
     * fromState is set and scrolls to the top. Refreshing is stopped either way.
     */
    private void setFirstSelection(boolean fromState) {
        if (isAdded()) {
            if (thresholdsResponse != null) {
                AppUtils.logDebug("SettingsFragment", "Thresholds reminder check status: " + thresholdsResponse.isFlagged());
                if (!fromState) {
                    Bundle b = new Bundle();
                    b.putString("status", "ok");
                    AnalyticsTracker.track(getContext(), "info_soglia", b, 0);
                }
                mainScrollView.scrollTo(0, 0);
            }
            setRefreshing(false);
        }
    }

    /**
     * Builds an info_soglia error bundle: from the label's code and text when the response has a
     * label, or checkAlertStatus with type unknown when there is no response at all. A response
     * without a label adds nothing but still scrolls to the top.
     */
    private void setSelected(boolean fromState) {
        if (isAdded()) {
            Bundle b = new Bundle();
            if (thresholdsResponse != null) {
                mainScrollView.scrollTo(0, 0);
                if (thresholdsResponse.getLabel() != null) {
                    thresholdsResponse.getLabel().getText();
                    b.putString("status", "error");
                    thresholdsResponse.getLabel().getCode();
                    b.putString("error_call_name", thresholdsResponse.getLabel().getCode());
                    b.putString("error_type", thresholdsResponse.getLabel().getText());
                    EventBundles.createEventBundle("info_soglia", b);
                }
            } else {
                b.putString("error_call_name", "checkAlertStatus");
                b.putString("error_type", "unknown");
                EventBundles.createEventBundle("info_soglia", b);
            }
            setRefreshing(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.logDebug("SettingsFragment", "onCreateView");
        // Every field bound here is used later without null checks, so these ids must exist in
        // fragment_settings.
        View rootView = inflater.inflate(R.layout.fragment_settings, container, false);
        this.versionText = rootView.findViewById(R.id.version_app_txt);
        this.adminCard = rootView.findViewById(R.id.admin_card_view);
        this.adminPasswordText = rootView.findViewById(R.id.admin_password_txt);
        this.passwordCheckBox = rootView.findViewById(R.id.password_checkbox);
        Button editAdminButton = rootView.findViewById(R.id.edit_admin_button);
        editAdminButton.setOnClickListener(v -> showFullDialog(getString(R.string.admin_edit_password_title),
                getString(R.string.admin_edit_password_text), getString(R.string.admin_edit_password_label), getString(R.string.admin_edit_password_confirm_label),
                getString(R.string.cancel_label), getString(R.string.ok_label), view -> dismissDialog(), view -> {
                    // The input is read before dismissDialog, in the same order as submitWifiName,
                    // and then passed to changeAdminPassword for its empty and unchanged checks.
                    String newPassword = getRouterString();
                    dismissDialog();
                    changeAdminPassword(newPassword);
                }, 3, 15));
        this.autoRadio = rootView.findViewById(R.id.connection_mode_auto_radio);
        this.manualRadio = rootView.findViewById(R.id.connection_mode_manual_radio);
        Button logoutButton = rootView.findViewById(R.id.logout_button);
        logoutButton.setOnClickListener(v -> onLogoutClicked(v));
        this.wifiCard = rootView.findViewById(R.id.admin_wifi_card_view);
        this.ssidText = rootView.findViewById(R.id.wifi_ssid_txt);
        this.wifiKeyText = rootView.findViewById(R.id.wifi_key_txt);
        this.wifiKeyCheckBox = rootView.findViewById(R.id.wifi_key_checkbox);
        Button shareWifiButton = rootView.findViewById(R.id.wifi_share_button);
        shareWifiButton.setOnClickListener(v -> shareWifi(v));
        Button editWifiButton = rootView.findViewById(R.id.edit_wifi_button);
        editWifiButton.setOnClickListener(v -> showEditWifiNameDialog(v));
        Button editWifiKeyButton = rootView.findViewById(R.id.edit_wifi_key_button);
        editWifiKeyButton.setOnClickListener(v -> showFullDialog(getString(R.string.wifi_edit_ssid_alert_title), getString(R.string.wifi_edit_key_alert_text), getString(R.string.widi_edit_key_label1),
                getString(R.string.widi_edit_key_label2), getString(R.string.cancel_label), getString(R.string.ok_label), view -> dismissDialog(), view -> {
                    // Empty keys only log; unlike the name, the key is not compared with the
                    // cached one, so the same key is still sent.
                    String newKey = getRouterString();
                    dismissDialog();
                    if (newKey == null || newKey.equals("")) {
                        AppUtils.logDebug("SettingsFragment", "wifi key vuoto");
                    } else {
                        getDataManager().startSetWifiKey(newKey, this);
                        wifiCard.setProgress(true);
                    }
                }, 8, 32));
        this.creditsCard = rootView.findViewById(R.id.credits_card_view);
        Button infoPrivacyButton = rootView.findViewById(R.id.info_privacy_button);
        // Shows the progress dialog and then calls reloadHost.
        infoPrivacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProgressDialog();
                reloadHost();
            }
        });
        this.firmwareUpdateCard = rootView.findViewById(R.id.firmware_update_card_view);
        Button firmwareUpdateButton = rootView.findViewById(R.id.firmware_update_button);
        firmwareUpdateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFirmwareUpdate();
            }
        });
        this.mainScrollView = rootView.findViewById(R.id.main_scroll_view);
        // initSwipeRefresh runs after every view is bound, and getActivePosition fills the version
        // text that prepareLoad does not reset.
        initSwipeRefresh(rootView);
        getActivePosition();
        return rootView;
    }

    // Dispatches router responses by their action code
    @Override
    protected void handleResponse(ActionResponse data) {
        // A null response is ignored, and actions with no case here have no effect. The read
        // actions are stored before handling so they can be saved.
        if (data != null) {
            switch (data.getAction()) {
                case Actions.CHECK_DIAL_UP:
                    this.dialModeResponse = data;
                    showResponseError(data);
                    break;
                case Actions.SET_DIAL_MODE:
                    handleDialModeSet(data);
                    break;
                case Actions.SET_WIFI_KEY:
                    handleWifiKeyChanged(data);
                    break;
                case Actions.SET_NETWORK_NAME:
                    handleWifiNameChanged(data);
                    break;
                case Actions.GET_WIFI_INFO:
                    this.wifiInfoResponse = data;
                    handleWifiInfo(data);
                    break;
                case Actions.GET_GENERAL_INFO:
                    // Stored so it can be saved, then handled as live data.
                    this.generalInfoResponse = data;
                    handleGeneralInfo(data, false);
                    break;
                case Actions.GET_DEVICE_INFO:
                    this.deviceInfoResponse = data;
                    handleDeviceInfo(data, false);
                    break;
                case Actions.CHANGE_PASSWORD:
                    handlePasswordChanged(data);
                    break;
                case Actions.LOGOUT:
                    handleLogout(data);
                    break;
            }
        }
    }

    @Override
    public void pageDeselected() {
        // The result of isRecentlyUpdated is not used here.
        if (thresholdsResponse == null && getContext() != null) {
            AppUtils.isRecentlyUpdated(getContext());
        }
        // The invalidated flag is cleared only once both the Wi-Fi and the dial-mode responses
        // have arrived, so a page that loaded only in part stays invalidated.
        if (wifiInfoResponse != null && dialModeResponse != null) {
            clearInvalidated();
        }
        super.pageDeselected();
    }

    @Override
    public int getPagePosition() {
        // Fixed pager index of this page.
        return 2;
    }

    @Override
    public String getSectionName() {
        // Returns an empty name while detached, when no context is available to read the resource.
        return getContext() != null ? getContext().getString(R.string.fragment_settings) : "";
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Each response is saved only when present, under string-resource keys that
        // onViewStateRestored reads back.
        if (dialModeResponse != null) outState.putSerializable(getString(R.string.dial_mode_key), dialModeResponse);
        if (generalInfoResponse != null)
            outState.putSerializable(getString(R.string.general_info_settings_key), generalInfoResponse);
        if (wifiInfoResponse != null) outState.putSerializable(getString(R.string.wifi_info_key), wifiInfoResponse);
        if (thresholdsResponse != null)
            outState.putSerializable(getString(R.string.thresholds_reminder_response_key), thresholdsResponse);
        if (deviceInfoResponse != null)
            outState.putSerializable(getString(R.string.device_info_key), deviceInfoResponse);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void prepareLoad() {
        // Null checks are needed because this can run before onCreateView has bound the cards.
        if (adminCard != null) adminCard.setVisibility(View.GONE);
        if (wifiCard != null) wifiCard.setVisibility(View.GONE);
        if (creditsCard != null) creditsCard.setVisibility(View.GONE);
    }

    @Override
    protected void startLoad() {
        // Both requests go out together, and each card shows progress until its own handler
        // redraws it or shows an error.
        getRequestId();
        creditsCard.setVisibility(View.VISIBLE);
        adminCard.setProgress(true);
        getDataManager().checkDialUp(this);
        wifiCard.setProgress(true);
        getDataManager().startRetrieveWifiInfo(this);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Replays state only when the page is not invalidated; an invalidated page is expected to
        // load afresh.
        if (!isInvalidated() && savedInstanceState != null) {
            AppUtils.logDebug("SettingsFragment", "onViewStateRestored");
            if (savedInstanceState.containsKey(getString(R.string.dial_mode_key)))
                dialModeResponse = (ActionResponse) savedInstanceState.getSerializable(getString(R.string.dial_mode_key));
            // Device and general info are replayed first, because the thresholds check below reads
            // generalInfo set by handleGeneralInfo.
            if (savedInstanceState.containsKey(getString(R.string.device_info_key))) {
                this.deviceInfoResponse = (ActionResponse) savedInstanceState.getSerializable(getString(R.string.device_info_key));
                handleDeviceInfo(deviceInfoResponse, true);
            }
            if (savedInstanceState.containsKey(getString(R.string.general_info_settings_key))) {
                this.generalInfoResponse = (ActionResponse) savedInstanceState.getSerializable(getString(R.string.general_info_settings_key));
                handleGeneralInfo(generalInfoResponse, true);
            }
            if (savedInstanceState.containsKey(getString(R.string.wifi_info_key)))
                wifiInfoResponse = (ActionResponse) savedInstanceState.getSerializable(getString(R.string.wifi_info_key));
            // The thresholds state is only restored while the router is connected with signal
            if (generalInfo != null && generalInfo.getConnectionStatus() == 1 && generalInfo.getSignalLevel() > 0) {
                if (!AppUtils.isRecentlyUpdated(getContext()) && savedInstanceState.containsKey(getString(R.string.thresholds_reminder_response_key))) {
                    thresholdsResponse = (UsageFlagged) savedInstanceState.getSerializable(getString(R.string.thresholds_reminder_response_key));
                    // A null or labelled response takes the error path in setSelected; an
                    // unlabelled one takes setFirstSelection.
                    if (thresholdsResponse == null || thresholdsResponse.hasLabel()) {
                        setSelected(true);
                    } else {
                        setFirstSelection(true);
                    }
                }
            }
            // Replayed even when nothing was saved; a null response then shows the card error with
            // its retry.
            showResponseError(dialModeResponse);
            handleWifiInfo(wifiInfoResponse);
            getActivePosition();
            getRequestId();
        }
    }

    @Override
    public void onCanceled() {
        AppUtils.logDebug("SettingsFragment", "onCanceled");
        // Marks the page invalidated, so a later restore skips replaying old data, and stops the
        // refresh spinner.
        invalidatePage();
        setRefreshing(false);
    }
}
