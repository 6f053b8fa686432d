/*
 * Drives the home page of a router-monitoring pager: device and connection cards, a usage
 * thresholds card, a connected-devices list with lock toggles, and an advertising banner. On first
 * load startLoad runs a PIN check, and a CHECK_PIN answer with status 0 reaches getActivePosition,
 * which fires the router-info, wifi-users, unread-SMS, firmware and advertising requests.
 * Router-data answers come back through handleResponse by action, and loader answers come through
 * onResult by integer action key (4, 5 or 6). The flags routerLoaded, usersLoaded,
 * thresholdsLoaded and upgradeLoaded hold back showConnectedUsers, checkUpgradeRequired and
 * pageDeselected until the answers they depend on have arrived. onSaveInstanceState stores the
 * loaded state, and onViewStateRestored replays it through the same handlers with flags that
 * suppress analytics events.
 */
package it.h3g.webfamily.d.home;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import it.h3g.webfamily.R;
import it.h3g.webfamily.activities.scenario.BlackListActivity;
import it.h3g.webfamily.activities.scenario.InsertPinActivity;
import it.h3g.webfamily.activities.scenario.NoSimActivity;
import it.h3g.webfamily.activities.scenario.UpgradeActivity;
import it.h3g.webfamily.adapters.CardPagerAdapter;
import it.h3g.webfamily.adapters.ConnectedDevicesAdapter;
import it.h3g.webfamily.adapters.InfoClickListener;
import it.h3g.webfamily.adapters.LockChangeListener;
import it.h3g.webfamily.adapters.RouterCardPagerAdapter;
import it.h3g.webfamily.adapters.ThresholdsAdapter;
import it.h3g.webfamily.analytics.AnalyticsTracker;
import it.h3g.webfamily.analytics.EventBundles;
import it.h3g.webfamily.custom.CustomIndicatorPager;
import it.h3g.webfamily.custom.CustomProgressCardView;
import it.h3g.webfamily.pager.PageCallback;
import it.h3g.webfamily.pager.PageStorage;
import it.h3g.webfamily.pager.PagerItemFragment;
import it.h3g.webfamily.items.ConnectionListItem;
import it.h3g.webfamily.items.DeviceListItem;
import it.h3g.webfamily.model.hosts.HostEntryConverter;
import it.h3g.webfamily.model.hosts.HostEntryList;
import it.h3g.webfamily.model.router.RouterStatus;
import it.h3g.webfamily.model.usage.UsageSnapshot;
import it.h3g.webfamily.model.usage.UsageSummary;
import it.h3g.webfamily.services.ServiceCallback;
import it.h3g.webfamily.services.apps.advertising.AdvertisingLoader;
import it.h3g.webfamily.services.apps.advertising.AdvertisingResponse;
import it.h3g.webfamily.services.apps.firmware.FirmwareLoader;
import it.h3g.webfamily.services.apps.firmware.FirmwareResponse;
import it.h3g.webfamily.services.apps.firmware.FirmwareUtils;
import it.h3g.webfamily.services.msisdn.loader.DefaultMsisdnService;
import it.h3g.webfamily.services.msisdn.loader.MsisdnLoader;
import it.h3g.webfamily.services.router.InfoRouterLoader;
import it.h3g.webfamily.util.AppUtils;
import it.h3g.webfamily.util.ImageCache;
import it.dalvara.routerdataservice.api.data.response.Host;
import it.dalvara.routerdataservice.api.data.response.MessagesUnread;
import it.dalvara.routerdataservice.api.data.response.Pin;
import it.dalvara.routerdataservice.api.data.response.WifiUsers;
import it.dalvara.routerdataservice.modules.model.ActionResponse;
import it.dalvara.routerdataservice.threads.Actions;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Besides the pager page hooks (handleResponse, prepareLoad, startLoad), it receives lock toggles
 * from the devices adapter (onLockChanged), info taps from the thresholds adapter (showInfo) and
 * loader results (onResult, onCanceled).
 */
public class HomeFragment extends PagerItemFragment implements LockChangeListener, InfoClickListener, ServiceCallback
{
    /**
     * Set true only after a wifi-users answer is handled successfully, and reset to false by
     * requestWifiUsers and by a restore, so showConnectedUsers waits for a fresh answer.
     */
    private boolean usersLoaded;
    /**
     * Only ever set to true here, by a parsed thresholds answer or by a restore that finds saved
     * thresholds.
     */
    private boolean thresholdsLoaded;
    /**
     * Set once a firmware answer arrives; requestAppsUpgrade skips the firmware request while it
     * is true, and it is not among the saved values.
     */
    private boolean upgradeLoaded;
    private boolean routerLoaded;
    /**
     * Set when the optional upgrade screen is launched, read by pageDeselected and cleared at the
     * end of it.
     */
    private boolean optionalUpgradeShown = false;
    /**
     * Once the optional prompt has been launched this stays true and is saved, so
     * checkUpgradeRequired does not launch the optional screen again.
     */
    private boolean optionalUpgradeNotNow = false;
    /**
     * Becomes true after the first parsed thresholds answer; from then on startLoad skips the PIN
     * check and prepareLoad hides only the thresholds views.
     */
    private boolean cardsInitialized = false;
    private ScrollView mainScrollView;
    private CustomProgressCardView usersCardView;
    private CustomProgressCardView thresholdsCardView;
    private LinearLayout thresholdsContainer;
    private LinearLayout thresholdsMessageContainer;
    private TextView thresholdsMessageText;
    private TextView connectedDevicesDescription;
    private TextView myHostDescription;
    private ListView usersList;
    private CustomIndicatorPager infoCardPager;
    private CardPagerAdapter infoCardAdapter;
    private ActionResponse wifiUsersResponse;
    private String msisdn;
    /**
     * The entry for the device running the app, taken out of the connected list by
     * onWifiUsersLoaded so it is shown separately and not offered as a lockable row.
     */
    Host host;
    /**
     * Entries for the other connected hosts followed by the locked hosts; list positions are the
     * positions onLockChanged receives from the devices adapter.
     */
    HostEntryList thresholdsStatus;
    private UsageSummary thresholds;
    private AdvertisingResponse advertisingResponse;
    private FirmwareResponse upgradeInfo;
    private FrameLayout advertisingLayout;
    private ImageView advertisingImage;
    private RouterStatus routerInfo;
    /**
     * Last unread SMS count; a higher new count triggers notifyInvalidated(1).
     */
    private int unreadSmsCount;

    public HomeFragment() {
    }

    /**
     * Wires the page callback and storage before the fragment is attached; the empty constructor
     * above is the one the framework uses when it recreates the fragment.
     */
    public static HomeFragment newInstance(PageCallback callbackListener, PageStorage pageStorage) {
        HomeFragment fragment = new HomeFragment();
        fragment.setPageCallback(callbackListener);
        fragment.setStorage(pageStorage);

        return fragment;
    }

    /**
     * Reapplies the card buttons on every resume: VISIBLE only when the router's dial-up mode
     * equals 1, GONE when it differs or any of routerInfo, dial-up info is null.
     */
    @Override
    public void onResume() {
        super.onResume();
        applyButtonVisibility(routerInfo != null && routerInfo.getDialUp() != null && routerInfo.getDialUp().getMode() == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * The handlers below work on the views cached here, so they depend on this having run; the
     * card pager adapter is created with this fragment as its listener.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        AppUtils.logDebug("HomeFragment", "onCreateView");
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        infoCardPager = view.findViewById(R.id.info_card_pager);
        infoCardAdapter = new RouterCardPagerAdapter(getContext(),infoCardPager, this);
        infoCardPager.setAdapter(infoCardAdapter);

        mainScrollView = view.findViewById(R.id.main_scroll_view);
        thresholdsCardView = view.findViewById(R.id.threshold_card_view);
        thresholdsContainer = view.findViewById(R.id.thresholds_container);
        thresholdsMessageContainer = view.findViewById(R.id.thresholds_message_container);
        thresholdsMessageText = view.findViewById(R.id.thresholds_message);
        usersCardView = view.findViewById(R.id.users_card_view);
        usersList = view.findViewById(R.id.users_list);
        connectedDevicesDescription = view.findViewById(R.id.connected_devices_description_txt);
        myHostDescription = view.findViewById(R.id.my_host_description_txt);
        advertisingLayout = view.findViewById(R.id.advertising_layout);
        advertisingImage = view.findViewById(R.id.adv_imageView);
        ImageView closeButton = view.findViewById(R.id.advertising_close_button);

        // Set listener
        closeButton.setOnClickListener(this::onAdvertisingClose);

        return view;
    }

    /**
     * The position check drops toggles that point past the current list, for example position 4 on
     * a 4-entry list. OK applies the change through onLockedUserChanged; Cancel rebuilds the list
     * from thresholdsStatus, which is still unchanged, so the toggle shows its stored state again.
     */
    @Override
    public void onLockChanged(int position, boolean isLocked) {
        if (thresholdsStatus != null && thresholdsStatus.size() > position) {
            AppUtils.logDebug("HomeFragment", "Lock user: " + thresholdsStatus.get(position) + " - locked:" + isLocked);
            String errorMessage = getString(isLocked ?
                    R.string.dialog_alert_lock_device :
                    R.string.dialog_alert_unlock_device);

            // Create a two-option alert dialog
            showTwoButtonDialog(getString(R.string.dialog_title_alert), errorMessage,
                    getString(R.string.cancel_label), getString(R.string.ok_label),
                    v -> onLockDialogCancel(v),
                    v -> onLockedUserChanged(isLocked, position, v));
        }
    }

    /**
     * Router-data answers dispatched by action; a null response and actions not listed are
     * ignored.
     */
    @Override
    protected void handleResponse(ActionResponse response) {
        AppUtils.logDebug("HomeFragment", "onRouterDataReady");
        if(response != null) {
            switch (response.getAction()) {
                case Actions.CHECK_PIN:
                    showResponseError(response);
                    break;
                case Actions.CHECK_UNREAD_SMS:
                    onUnreadSmsLoaded(response);
                    break;
                case Actions.GET_WIFI_USERS:
                    // Kept so onSaveInstanceState() can save it and the restore path can replay it.
                    wifiUsersResponse = response;
                    // The false flag means a live answer, so the connected-users analytics event
                    // is sent.
                    onWifiUsersLoaded(response, false);
                    break;
                case Actions.UPDATE_LOCKED_USERS:
                    onLockedUsersChanged(response);
                    break;
                case Actions.SWITCH_DATA_NETWORK:
                    onConnectionStatusChanged(response);
                    break;
                case Actions.CONNECTION_STATE:
                    // Needs routerInfo from an earlier router-info answer; the connection state is
                    // attached to it and onRouterInfoLoaded runs with status=true, which skips the
                    // thresholds and upgrade block and only redraws the cards.
                    routerInfo.setExtraResponse(response);
                    onRouterInfoLoaded(routerInfo, false, true, false);
                    break;
            }
        }
    }

    /**
     * The Handler is bound to the calling thread's looper, so the later post runs there; each call
     * starts a new cached thread pool whose worker waits in waitAndPost.
     */
    public void refreshUnreadSms(Integer selectedTab) {
        final Handler handler = new Handler();

        Executor executor = Executors.newCachedThreadPool();
        executor.execute(()->{
            waitAndPost(handler, selectedTab);
        });
    };

    /**
     * Info dialog for the thresholds adapter; its single button only dismisses it.
     */
    @Override
    public void showInfo(String title, String message) {
        new MaterialAlertDialogBuilder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(getString(R.string.ok_label), (dialog, i) -> dismissDialog(dialog, i))
            .show();
    }

    private void waitAndPost(Handler handler, Integer selectedTab) {
        // Polls every 500 ms on a background thread until either condition holds. An interrupt or
        // a destroyed fragment ends polling without posting.
        while(!isResumed() && !isVisible()) {
            if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
                // The interrupt flag is set again before returning, so the worker thread's owner
                // can still see the interruption.
                Thread.currentThread().interrupt();
                return;
            }
        }

        // The visibility change is posted through the handler so it runs on the handler's thread
        // and not on the polling worker.
        handler.post(()->{
            applyButtonVisibility(selectedTab);
        });
    }

    /**
     * Clears the invalidated state only once router and users answers are in and thresholds are
     * either loaded or not expected, because the router is disconnected or the operator
     * unsupported. When the optional upgrade screen was launched during this selection, clearing
     * happens only if the device request failed, so otherwise the invalidation set by
     * checkUpgradeRequired remains.
     */
    @Override
    public void pageDeselected() {
        if(routerLoaded && usersLoaded && (thresholdsLoaded || routerInfo.isDisconnected() || !AppUtils.isSupportedOperator(routerInfo.getDeviceInfo(), getContext()))) {
            if(optionalUpgradeShown) {
                // After the optional upgrade prompt, clear only if the device request failed
                if(routerInfo != null && routerInfo.getDeviceResponse() != null && routerInfo.getDeviceResponse().isError()) {
                    clearInvalidated();
                }
            }else{
                clearInvalidated();
            }
        }

        optionalUpgradeShown = false;

        super.pageDeselected();
    }

    /**
     * The home page sits at pager position 0, and getRequestId reuses this value.
     */
    @Override
    public int getPagePosition() {
        return 0;
    }

    @Override
    public String getSectionName() {
        // Empty when getContext() returns null.
        return getContext() != null ? getContext().getString(R.string.fragment_home) : "";
    }

    /**
     * Besides the base cancellation, stops the router-info, msisdn service, firmware and
     * advertising singletons this page starts.
     */
    @Override
    public void cancelLoading() {
        super.cancelLoading();
        AppUtils.logDebug("HomeFragment", "cancel");
        InfoRouterLoader.getInstance().cancel();
        DefaultMsisdnService.getInstance().cancel();
        FirmwareLoader.getInstance().cancel();
        AdvertisingLoader.getInstance().cancel();
    }

    @Override
    public int getRequestId() {
        // Always 0, taken from getPagePosition().
        return getPagePosition();
    }

    /**
     * Loader results arrive here; nothing happens unless the fragment is attached, and every
     * handled bundle ends with a scroll to the top, including bundles with an unknown or missing
     * key.
     */
    @Override
    public void onResult(Bundle bundle) {
        AppUtils.logDebug("HomeFragment", "onDataReady");
        if(isAdded()) {
            if (bundle.containsKey("action_key")) {
                switch (bundle.getInt("action_key")) {
                    // Key 4 carries either a router status under response_key or a usage snapshot
                    // under msisdn_key, and response_key wins when both are set. For example
                    // {action_key 4, response_key status, retry true} sets routerLoaded and calls
                    // onRouterInfoLoaded(status, false, false, true).
                    case 4:
                        if (bundle.containsKey("response_key") && bundle.getSerializable("response_key") != null) {
                            routerLoaded = true;
                            onRouterInfoLoaded((RouterStatus) bundle.getSerializable("response_key"), false, false,
                                    bundle.containsKey("retry") && bundle.getBoolean("retry"));
                        } else if (bundle.containsKey("msisdn_key") && bundle.getSerializable("msisdn_key") != null) {
                            onMsisdnLoaded((UsageSnapshot) bundle.getSerializable("msisdn_key"), true);
                        }
                        // The refresh indicator stops for key 4 only, whether or not either
                        // payload was present.
                        setRefreshing(false);
                        break;
                    case 5:
                        if (bundle.containsKey("response_key") && bundle.getSerializable("response_key") != null) {
                            upgradeInfo = (FirmwareResponse) bundle.getSerializable("response_key");
                            if (upgradeInfo != null) {
                                upgradeLoaded = true;
                                // The router path also calls checkUpgradeRequired, which needs
                                // both routerLoaded and upgradeLoaded, so the check runs when the
                                // second of the two answers arrives.
                                checkUpgradeRequired();
                            }
                        }
                        break;
                    case 6:
                        // The advertising answer is read as a Parcelable, unlike the other keys,
                        // and replaces any earlier banner before it is drawn.
                        if (bundle.containsKey("response_key") && bundle.getParcelable("response_key") != null) {
                            advertisingResponse = bundle.getParcelable("response_key");
                            showAdvertising();
                        }
                        break;
                }
            }
            mainScrollView.smoothScrollTo(0, 0);
        }else{
            AppUtils.logDebug("HomeFragment", "Fragment is not attached");
        }
    }

    /**
     * Keys are string resources and must match the ones onViewStateRestored reads.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if(wifiUsersResponse != null) {
            // The saved wifi answer is rebuilt from the current entries, so lock changes made
            // since loading are kept; the own host is appended back so findCurrentHost can pick it
            // out again on restore. Only the connected-users list of the new WifiUsers is set.
            if (thresholdsStatus != null) {
                WifiUsers wifiUser = new WifiUsers();
                ArrayList<Host> users = HostEntryConverter.toHosts(thresholdsStatus);
                if (host != null) {
                    users.add(host);
                }

                wifiUser.setConnectedUsers(users);
                wifiUsersResponse.setData(wifiUser);
            }
            outState.putSerializable(getString(R.string.wifi_connected_hosts_response_key), wifiUsersResponse);
        }

        if(host != null) {
            outState.putSerializable(getString(R.string.my_host_key), host);
        }

        if(thresholds != null) {
            outState.putSerializable(getString(R.string.thresholds_key), thresholds);
        }

        if(msisdn != null) {
            outState.putString(getString(R.string.msisdn_key), msisdn);
        }

        if(advertisingResponse != null) {
            outState.putParcelable(getString(R.string.advertising_response_key), advertisingResponse);
        }

        if(routerInfo != null) {
            outState.putSerializable(getString(R.string.info_router_key), routerInfo);
        }

        // Always written, even when false, so a restore always reads a value for the "not now"
        // choice.
        outState.putBoolean(getString(R.string.optional_upgrade_not_now),optionalUpgradeNotNow);
        super.onSaveInstanceState(outState);
    }

    /**
     * Null checks cover calls made before onCreateView has set the views.
     */
    @Override
    protected void prepareLoad() {
        // After the first parsed thresholds answer a refresh hides only the thresholds card and
        // container, leaving the router cards, users card and banner on screen; the first load
        // hides all five views.
        if(cardsInitialized){
            if (thresholdsCardView != null) {
                thresholdsCardView.setVisibility(View.GONE);
            }

            if (thresholdsContainer != null) {
                thresholdsContainer.setVisibility(View.GONE);
            }
        }else{
            if(infoCardPager != null){
                infoCardPager.setVisibility(View.GONE);
            }
            if (thresholdsCardView != null) {
                thresholdsCardView.setVisibility(View.GONE);
            }

            if (thresholdsContainer != null) {
                thresholdsContainer.setVisibility(View.GONE);
            }

            if (usersCardView != null) {
                usersCardView.setVisibility(View.GONE);
            }

            if (advertisingLayout != null) {
                advertisingLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * After the first parsed thresholds answer the PIN check is skipped: MsisdnLoader is started
     * with type and action key 4, whose results come back to onResult under key 4, and
     * getActivePosition fires the other requests. Otherwise the PIN check answer arrives as
     * CHECK_PIN in handleResponse and goes to showResponseError.
     */
    @Override
    protected void startLoad() {
        setRefreshing(true);
        if(cardsInitialized){
            MsisdnLoader.getInstance().setContext(getContext());
            MsisdnLoader.getInstance().setCallback(this);

            Bundle params = new Bundle();
            params.putInt("action_key", 4);
            MsisdnLoader.getInstance().setType(4);
            MsisdnLoader.getInstance().onBundle(params);
            getActivePosition();
        }else{
            getDataManager().startPinCheck(this);
        }
    }

    /**
     * A null bundle means a fresh start and nothing is replayed here.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        AppUtils.logDebug("HomeFragment", "onViewStateRestored: " + savedInstanceState);

        super.onViewStateRestored(savedInstanceState);

        if(savedInstanceState != null){
            if (savedInstanceState.containsKey(getString(R.string.info_router_key))) {
                routerInfo = (RouterStatus) savedInstanceState.getSerializable(getString(R.string.info_router_key));
                // Set together with routerInfo so showConnectedUsers and checkUpgradeRequired can
                // proceed from the restored status.
                routerLoaded = true;
            }

            if (savedInstanceState.containsKey(getString(R.string.wifi_connected_hosts_response_key))) {
                wifiUsersResponse = (ActionResponse) savedInstanceState.getSerializable(getString(R.string.wifi_connected_hosts_response_key));
            }

            if (savedInstanceState.containsKey(getString(R.string.my_host_key))) {
                host = (Host) savedInstanceState.getSerializable(getString(R.string.my_host_key));
            }

            if (savedInstanceState.containsKey(getString(R.string.thresholds_key))) {
                thresholds = (UsageSummary) savedInstanceState.getSerializable(getString(R.string.thresholds_key));
                // Restored thresholds count as loaded for pageDeselected even though
                // setFirstSelection draws them only for a connected router.
                thresholdsLoaded = true;
            }

            if (savedInstanceState.containsKey(getString(R.string.msisdn_key))) {
                msisdn = savedInstanceState.getString(getString(R.string.msisdn_key));
            }

            if (savedInstanceState.containsKey(getString(R.string.advertising_response_key))) {
                advertisingResponse = (AdvertisingResponse) savedInstanceState.getParcelable(getString(R.string.advertising_response_key));
            }

            if(savedInstanceState.containsKey(getString(R.string.optional_upgrade_not_now))){
                // The saved "not now" choice is read back, so the optional prompt is not shown again.
                optionalUpgradeNotNow = savedInstanceState.getBoolean(getString(R.string.optional_upgrade_not_now));
            }

            // Reset before replaying so showConnectedUsers shows the list only if the saved wifi
            // answer is valid; a missing answer goes to the users error card without an analytics
            // event.
            usersLoaded = false;
            showAdvertising();
            onWifiUsersLoaded(wifiUsersResponse, true);
            // The replay runs with restore=true, so no analytics events are sent and the card
            // pager is forced visible; upgradeLoaded is not restored, so checkUpgradeRequired does
            // nothing here unless this instance already holds a firmware answer.
            onRouterInfoLoaded(routerInfo, true, false, false);
            if(routerInfo != null && !routerInfo.isDisconnected()) {
                // Thresholds are redrawn only for a connected router, again without analytics.
                setFirstSelection(true);
            }
        }
    }

    /**
     * A canceled loader marks the page invalidated through the base class.
     */
    @Override
    public void onCanceled() {
        AppUtils.logDebug("HomeFragment", "onThresholdsCanceled");
        invalidatePage();
    }

    /**
     * The parameter shadows the field: plain thresholds is the incoming snapshot, this.thresholds
     * the summary stored from an earlier answer. silent suppresses the enrichment analytics event.
     */
    private void onMsisdnLoaded(UsageSnapshot thresholds, boolean silent) {

        if (thresholds != null && thresholds.getResponse() != null) {
            AppUtils.logDebug("HomeFragment", "onMsisdnLoaded");
            // A snapshot with a label is an error answer: only the error event is sent and the
            // screen is not changed.
            if(!thresholds.hasLabel()) {

                // The prefix "39" is prepended to the response id, so id "12345" becomes
                // "3912345", which is stored and later shown on the device card.
                msisdn = "39" + thresholds.getResponse().getId();
                saveString(getString(R.string.msisdn_key), msisdn);
                if(!silent) {
                    Bundle eventBundle = new Bundle();
                    eventBundle.putString("status", "ok");
                    AnalyticsTracker.track(getContext(), "enrichment", eventBundle, 0);
                }
                onThresholdsLoaded(thresholds);
            }else{
                if(!silent) {
                    Bundle eventBundle = new Bundle();
                    eventBundle.putString("status", "error");
                    eventBundle.putString("error_type", thresholds.getLabel().getText());
                    AnalyticsTracker.track(getContext(), "enrichment", eventBundle, 0);
                }
            }
        } else {
            // Reached when the snapshot or its response is null; the error card's message is
            // chosen from the label of the stored summary, not from the snapshot.
            AppUtils.logDebug("HomeFragment", "Error thresholds");
            thresholdsContainer.setVisibility(View.GONE);

            Bundle analyticsBundle = new Bundle();
            Bundle eventBundle = null;
            String errorBodyMessage;
            OnClickListener retryAction;
            // No event is sent for a restore, for a summary without label, or when the stored
            // label text is "canceled".
            if (this.thresholds != null && this.thresholds.getLabel() != null && !"canceled".equals(this.thresholds.getLabel().getText()) && !silent) {
                analyticsBundle.putString("status", "error");
                analyticsBundle.putString("error_call_name", this.thresholds.getLabel().getCode());
                analyticsBundle.putString("error_type", this.thresholds.getLabel().getText());
                eventBundle = EventBundles.createEventBundle("thresholds", analyticsBundle);
            }

            if (this.thresholds != null && this.thresholds.getLabel() != null && "USER_NOT_FOUND".equals(this.thresholds.getLabel().getText())) {
                // Usage snapshot call readed userNotFound error
                errorBodyMessage = getString(R.string.error_home_message_user_not_found);
                // A null retry action means the user-not-found card offers no retry button; other
                // errors retry through startLoad.
                retryAction = null;
            } else {
                errorBodyMessage = getString(R.string.card_thresholds_error_message);
                retryAction = this::onThresholdsErrorRetry;
            }

            showCardError(thresholdsCardView, errorBodyMessage, retryAction, eventBundle);
            thresholdsCardView.invalidate();
        }
    }

    /**
     * restore replays saved state without analytics and forces the pager visible; status marks a
     * connection-state refresh that only redraws cards; restoreThresholds comes from a retry or
     * connection switch and redraws thresholds instead of showing the disconnected message or
     * general error.
     */
    private void onRouterInfoLoaded(RouterStatus routerInfo, boolean restore, boolean status, boolean restoreThresholds) {
        //Load thresholds
        this.routerInfo = routerInfo;
        // Usage comes only for a connected router on a supported operator; the checks below
        // (upgrade, disconnected or unsupported message) run without it.
        if(!status && this.routerInfo != null) {
            // Usage arrives only for a connected router on a supported operator; it is forwarded
            // with restore as the silent flag.
            if(this.routerInfo.getUsage() != null) {
                onMsisdnLoaded(this.routerInfo.getUsage(), restore);
            }

            // Stays true when the device request failed or gave no device info, so only a known
            // device can be judged unsupported.
            boolean isSupportedOperator = true;
            if(!this.routerInfo.getDeviceResponse().isError() && this.routerInfo.getDeviceInfo() != null) {
                AppUtils.logDebug("HomeFragment", "Device name: " + this.routerInfo.getDeviceInfo().getName());
                saveString(getString(R.string.device_name_key), this.routerInfo.getDeviceInfo().getName());
                // Runs on every router answer, so a mandatory upgrade is checked again on each
                // reload.
                checkUpgradeRequired();
                isSupportedOperator = AppUtils.isSupportedOperator(this.routerInfo.getDeviceInfo(), getContext());
            }

            // If usage came but gave no msisdn, the thresholds card is shown but nothing more is
            // decided here.
            if(msisdn == null && this.routerInfo.getUsage() != null){
                // Skips the branches below, so neither the disconnected message nor the thresholds
                // redraw happens for this answer.
                thresholdsCardView.setVisibility(View.VISIBLE);
            }else {
                if(!this.routerInfo.getGeneralResponse().isError()) {
                    // For a connected, supported router without restoreThresholds nothing is drawn
                    // here, because thresholds come through onMsisdnLoaded above.
                    if (!restoreThresholds && (this.routerInfo.isDisconnected() || !isSupportedOperator)) {
                        AppUtils.logDebug("HomeFragment", "Status disconnected or mobile operator unsupported, no thresholds loaded");
                        thresholdsCardView.setVisibility(View.VISIBLE);
                        thresholdsCardView.setProgress(false);
                        thresholdsMessageContainer.setVisibility(View.VISIBLE);
                        thresholdsMessageText.setText(getString(!isSupportedOperator ?
                                R.string.error_mobile_operator_unsupported : R.string.error_disconnected_messages));

                        Bundle analyticsBundle = new Bundle();
                        analyticsBundle.putString("status", isSupportedOperator ? "disconnected" : "invalid_sim");
                        AnalyticsTracker.track(getContext(), "thresholds", analyticsBundle, 0);
                    } else if (!restore && restoreThresholds) {
                        // A retry or connection switch that is not a restore redraws the stored
                        // thresholds, with analytics.
                        setFirstSelection(false);
                    }
                }else if(!restoreThresholds){
                    showCardResponseError(this.routerInfo.getGeneralResponse(),
                            thresholdsCardView, getString(R.string.card_info_error_message), HomeFragment::onEmptyClick, null);
                }
            }
        }

        // An answer without error responses fills the cards; any error response, or a null status,
        // puts an error card in pager slot 1 for a connection-state refresh, slot 0 otherwise.
        if (routerInfo != null && !routerInfo.hasErrorResponse()) {
            showRouterCards();
            // The completion event is sent only for a live full router answer that has device
            // info.
            if (!restore && !status && routerInfo.getDeviceInfo() != null) {
                Bundle analyticsBundle = new Bundle();
                analyticsBundle.putString("device_name", routerInfo.getDeviceInfo().getName());
                analyticsBundle.putString("firmware_version", routerInfo.getDeviceInfo().getSoftwareVersion());
                AnalyticsTracker.track(getContext(), "info_router_complete", analyticsBundle, 0);
            }
        } else {
            // The error card's click repeats the request that failed: the connection state when
            // status is true, the full router request otherwise. Restores send no error event.
            showErrorView(infoCardAdapter, status ? 1 : 0, null, getString(R.string.card_info_error_message),
                    (v) -> onConnectionCardClick(status, v), (!restore ? EventBundles.createEventBundle("info_router_error", null) : null));
        }

        // Called on every path because a router answer can be the last thing showConnectedUsers
        // was waiting for.
        showConnectedUsers();

        if(restore){
            infoCardPager.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Click target for the general-error card, which offers nothing to retry.
     */
    private static void onEmptyClick(View view) {
        // It is intentionally empty
    }

    /**
     * The connected list is copied before the own host is removed, so the answer's list is left as
     * it came.
     */
    private void onWifiUsersLoaded(ActionResponse response, boolean isRestore){
        if (response != null && !response.isError() && response.getData() != null) {
            WifiUsers wifiUsers = (WifiUsers) response.getData();
            if(wifiUsers.getConnectedUsers() != null){
                ArrayList<Host> users = new ArrayList<>(wifiUsers.getConnectedUsers());
                host = AppUtils.findCurrentHost(getContext(), users);
                if(host != null){
                    users.remove(host);
                }

                if(wifiUsers.getLockedUsers() != null){
                    users.addAll(wifiUsers.getLockedUsers());
                }

                // Not assigned when the connected list is null, so earlier entries remain, yet
                // usersLoaded is still set below.
                thresholdsStatus = HostEntryConverter.toEntries(users);
            }
            usersLoaded = true;
            showConnectedUsers();
            if(!isRestore && thresholdsStatus != null) {
                Bundle analyticsBundle = new Bundle();
                // The count adds one for the own host even when none was found; 3 other hosts plus
                // 1 locked host give 4 entries and a number of 5.
                analyticsBundle.putInt("number", (thresholdsStatus.size() + 1));
                AnalyticsTracker.track(getContext(), "connected_users_complete", analyticsBundle, 0);
            }
        }else{
            Bundle analyticsBundle = new Bundle();
            if(routerInfo != null && routerInfo.getDeviceInfo() != null) {
                analyticsBundle.putString("device_name", routerInfo.getDeviceInfo().getName());
                analyticsBundle.putString("firmware_version", routerInfo.getDeviceInfo().getSoftwareVersion());
            }
            // Also reached on a restore with no saved answer, where response is null and no event
            // is built.
            showCardResponseError(response, this.usersCardView, getString(R.string.card_users_error_message), this::onUsersRetry,
                    (!isRestore ? EventBundles.createEventBundle("connected_users_error", analyticsBundle) : null));
        }
    }

    /**
     * Draws this.thresholds and does nothing when none is stored; isRestore suppresses analytics.
     */
    private void setFirstSelection(boolean isRestore) {
        if(this.thresholds != null) {
            // A labelled summary is an error: the same card as in onMsisdnLoaded, but the retry
            // restarts only the router request through onThresholdsRetry.
            if(this.thresholds.hasLabel()){
                AppUtils.logDebug("HomeFragment", "Error thresholds");
                thresholdsContainer.setVisibility(View.GONE);

                Bundle analyticsBundle = new Bundle();
                Bundle eventBundle = null;
                String errorBodyMessage;
                OnClickListener retryAction;
                if(this.thresholds != null && !"canceled".equals(this.thresholds.getLabel().getText()) && !isRestore) {
                    analyticsBundle.putString("status", "error");
                    analyticsBundle.putString("error_call_name", this.thresholds.getLabel().getCode());
                    analyticsBundle.putString("error_type", this.thresholds.getLabel().getText());
                    eventBundle = EventBundles.createEventBundle("thresholds", analyticsBundle);
                }

                if(this.thresholds != null && "USER_NOT_FOUND".equals(this.thresholds.getLabel().getText())){
                    // Usage snapshot call readed userNotFound error
                    errorBodyMessage = getString(R.string.error_home_message_user_not_found);
                    retryAction = null;
                }else {
                    errorBodyMessage = getString(R.string.card_thresholds_error_message);
                    retryAction = this::onThresholdsRetry;
                }

                showCardError(thresholdsCardView, errorBodyMessage, retryAction, eventBundle);
            }else{
                AppUtils.logDebug("HomeFragment", "Thresholds: " + this.thresholds.toString());

                // Success hides the card view and fills the container with one row per threshold
                // through ThresholdsAdapter, which reports info taps back to showInfo.
                thresholdsCardView.setProgress(false);
                thresholdsCardView.setVisibility(View.GONE);
                thresholdsContainer.setVisibility(View.VISIBLE);
                if(!isRestore) {
                    Bundle analyticsBundle = new Bundle();
                    analyticsBundle.putString("status", "ok");
                    analyticsBundle.putString("tariff_plan", this.thresholds.getTitle());
                    AnalyticsTracker.track(getContext(), "thresholds", analyticsBundle, 0);
                }
                ThresholdsAdapter thresholdsAdapter = new ThresholdsAdapter(getContext(), this.thresholds, this);
                thresholdsAdapter.populate(thresholdsContainer);
            }
        }
    }

    /**
     * retry is the status flag captured by the error card: true repeats the connection-state
     * request as onVerifyConnectionClick does, false repeats the full router request as a retry.
     */
    private void onConnectionCardClick(boolean retry, View view) {
        if(retry){
            getDataManager().startConnectionState(this);
            infoCardAdapter.addSwitchItem(1, true);
        }else{
            startMsisdnRequest(msisdn, true);
        }
    }

    /**
     * The card adapter is reset and the pager shown before each request; the thresholds spinner
     * appears only on a first request. msisdn may still be null on the first load. onResult reads
     * a "retry" key into restoreThresholds.
     */
    private void startMsisdnRequest(String msisdnValue, boolean retry) {
        infoCardAdapter.init();
        infoCardPager.setVisibility(View.VISIBLE);
        if(!retry) {
            thresholdsCardView.setProgress(true);
        }

        InfoRouterLoader.getInstance().setContext(getContext());
        InfoRouterLoader.getInstance().setCallback(this);

        Bundle params = new Bundle();

        if (getContext() != null) {
            params.putString(getContext().getString(R.string.msisdn_key), msisdnValue);
        }
        params.putBoolean("retry", retry);
        InfoRouterLoader.getInstance().setup(params);
    }

    private void onUsersRetry(View v) {
        requestWifiUsers();
    }

    private void onThresholdsErrorRetry(View v) {
        // The reload runs only when showNoWifiScreen returns false.
        if(!AppUtils.showNoWifiScreen(getActivity())){
            startLoad();
        }
    }

    private void onThresholdsRetry(View v) {
        if(!AppUtils.showNoWifiScreen(getActivity())){
            startMsisdnRequest(msisdn, true);
        }
    }

    private void onDialogClose(View view) {
        dismissDialog();
    }

    /**
     * The entry is changed locally first and the whole list is then sent, so the router receives
     * every entry's state, not just the toggled one.
     */
    private void onLockedUserChanged(boolean isLocked, int position, View view) {
        if(isLocked){
            thresholdsStatus.get(position).lock();
        } else {
            thresholdsStatus.get(position).unlock();
        }

        updateLockedUsers();
    }

    private void onLockDialogCancel(View view) {
        dismissDialog();
        showConnectedUsers();
    }

    private void onLockedUsersRetry(View view) {
        updateLockedUsers();
    }

    /**
     * The answer arrives as UPDATE_LOCKED_USERS in handleResponse and goes to
     * onLockedUsersChanged.
     */
    private void updateLockedUsers(){
        getDataManager().startUpdateLockedUsers(HostEntryConverter.toHosts(thresholdsStatus), this);
        dismissDialog();
        usersCardView.setProgress(true);
    }

    private void onLockedUsersChanged(ActionResponse actionResponse) {
        // On success the list is trimmed with removeUnlocked and reset with resetAll before
        // redrawing; on failure the retry sends the already changed list again.
        if (!actionResponse.isError()) {
            AppUtils.logDebug("HomeFragment", "Locked users ok");
            if(thresholdsStatus != null) {
                thresholdsStatus.removeUnlocked();
                thresholdsStatus.resetAll();
            }
            showConnectedUsers();
        } else {
            AppUtils.logDebug("HomeFragment", "Locked users ko");
            showCardResponseError(actionResponse, this.usersCardView, getString(R.string.card_users_error_message), this::onLockedUsersRetry, null);
        }
    }

    private void onConnectionStatusChanged(ActionResponse response) {
        if (!response.isError()) {
            // The status is flipped locally instead of re-fetched, 1 becoming 0 and any other
            // value becoming 1, and the cards are redrawn with restoreThresholds set.
            routerInfo.getGeneralInfo().setConnectionStatus(routerInfo.getGeneralInfo().getConnectionStatus() == 0 ? 1 : 0);
            onRouterInfoLoaded(routerInfo, false, false, true);
        }else {
            // The error card's click requests the opposite of the current status: 1 sends 0 with a
            // manual_disconnect event, any other value sends 1 with manual_connect.
            showErrorView(this.infoCardAdapter, 0, response, getString(R.string.card_info_error_message), new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(routerInfo.getGeneralInfo() != null) {
                        if (routerInfo.getGeneralInfo().getConnectionStatus() == 1) {
                            AnalyticsTracker.track(getContext(), "manual_disconnect", null, 0);
                            getDataManager().startSwitchDataNatwork(0, HomeFragment.this);
                        } else {
                            AnalyticsTracker.track(getContext(), "manual_connect", null, 0);
                            getDataManager().startSwitchDataNatwork(1, HomeFragment.this);
                        }
                    }
                }
            }, null);
        }
    }

    private void onRouterHelpClick(View view) {

        // Help opens only when connected (status 1) with a signal level above 0; the resource
        // pattern's first argument receives the URI-encoded device name through MessageFormat.
        if(routerInfo.getGeneralInfo().getConnectionStatus() == 1 && routerInfo.getGeneralInfo().getSignalLevel() > 0) {
            openWebPage(MessageFormat.format(getContext().getString(R.string.help_base_url), Uri.encode(routerInfo.getDeviceInfo().getName())));
        }else {
            String errorMessage = getString(R.string.error_faq_disconnected_message);
            showDialog(getString(R.string.dialog_title_alert), errorMessage, getString(R.string.close_label), v -> onDialogClose(v));
        }
    }

    /**
     * Fires every request of a full load; the refresh indicator is switched off right away, not
     * when the answers arrive.
     */
    private void getActivePosition() {
        startMsisdnRequest(msisdn, false);
        requestWifiUsers();
        getDataManager().startRetrieveUnreadMessagesNumber(this);
        requestAppsUpgrade();
        requestAdvertising();
        setRefreshing(false);
    }

    /**
     * Needs the router answer with device info and the firmware answer; whichever arrives second
     * triggers the check.
     */
    private void checkUpgradeRequired() {
        if (routerLoaded && routerInfo.getDeviceInfo() != null && upgradeLoaded) {
            // A device found in the firmware list or named "HUB71" continues; any other device
            // finishes the activity and opens the blacklist screen.
            if (FirmwareUtils.isDeviceSupported(routerInfo.getDeviceInfo(), upgradeInfo.getFirmwares()) || routerInfo.getDeviceInfo().getName().equals("HUB71")) {
                if (FirmwareUtils.isUpgradeAvailable(routerInfo.getDeviceInfo(), upgradeInfo.getFirmwares())) {
                    reportProgress(2, 1);
                    FirmwareUtils.setChecking(true);
                } else {
                    FirmwareUtils.setChecking(false);
                }

                // A mandatory upgrade opens the upgrade screen without the optional flag and
                // finishes the current activity; the optional screen follows only when no
                // mandatory upgrade applies and it was not launched before.
                if (FirmwareUtils.requiresUpgrade(upgradeInfo.getMandatoryUpgrade())) {
                    Intent upgradeIntent = new Intent(getActivity(), UpgradeActivity.class);
                    upgradeIntent.putExtra(getString(R.string.mandatory_upgrade_text_key), upgradeInfo.getMandatoryUpgrade().getUpgradeMessage());
                    upgradeIntent.putExtra(getString(R.string.optional_upgrade_key), false);
                    startActivity(upgradeIntent);
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                } else if (!optionalUpgradeNotNow && FirmwareUtils.requiresUpgrade(upgradeInfo.getOptionalUpgrade())) {
                    Intent upgradeIntent = new Intent(getActivity(), UpgradeActivity.class);
                    upgradeIntent.putExtra(getString(R.string.mandatory_upgrade_text_key), upgradeInfo.getOptionalUpgrade().getUpgradeMessage());
                    upgradeIntent.putExtra(getString(R.string.optional_upgrade_key), true);
                    startActivity(upgradeIntent);
                    optionalUpgradeShown = true;
                    optionalUpgradeNotNow = true;
                    // Both flags are set before invalidating, so the optional screen is not
                    // relaunched and pageDeselected keeps the invalidation unless the device
                    // request failed.
                    invalidatePage();
                }
            } else {
                getActivity().finish();
                startActivity(new Intent(getActivity(), BlackListActivity.class) );
            }
        }
    }

    /**
     * Slot 0 always gets the device card; slot 1 gets the connection card only once isExtraValid
     * holds, which follows a CONNECTION_STATE answer.
     */
    private void showRouterCards(){
        if(infoCardAdapter == null){
            infoCardAdapter = new RouterCardPagerAdapter(getContext(), infoCardPager, this);
        }

        DeviceListItem infoCardItem = new DeviceListItem(routerInfo, msisdn, false, this::onRouterHelpClick);
        infoCardAdapter.setItem(0, infoCardItem);

        if(routerInfo.isExtraValid()){
            ConnectionListItem connectionCardItem = new ConnectionListItem(routerInfo, getString(R.string.connection_card_title), this::onVerifyConnectionClick, this::onRouterInfoClick);
            infoCardAdapter.setItem(1, connectionCardItem);
        }

        infoCardPager.setVisibility(View.VISIBLE);
    }

    private void onRouterInfoClick(View view) {
        new MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.connection_card_info_title))
            .setMessage(getString(R.string.connection_card_info_content))
            .setPositiveButton(getString(R.string.ok_label), (dialog, i) -> dismissDialog(dialog, i))
            .show();
    }

    /**
     * The answer comes back as CONNECTION_STATE in handleResponse; addSwitchItem(1, true) is
     * called on slot 1 until then.
     */
    private void onVerifyConnectionClick(View view) {
        AnalyticsTracker.track(getContext(), "verify_connection", null, 0);
        getDataManager().startConnectionState(this);
        infoCardAdapter.addSwitchItem(1, true);
    }

    private void showUnreadSms() {
        AppUtils.logDebug("HomeFragment", "UnreadSms" + unreadSmsCount);
        reportProgress(1, unreadSmsCount);
    }

    /**
     * The count is stored either way, but only a rise notifies; 2 then 5 notifies, 5 then 3 does
     * not.
     */
    private void onUnreadSmsLoaded(ActionResponse response) {
        if (!response.isError() && response.getData() != null) {
            MessagesUnread messageCount = (MessagesUnread) response.getData();
            if(messageCount.getNumber() > unreadSmsCount){
                notifyInvalidated(1);
            }
            unreadSmsCount = messageCount.getNumber();
            showUnreadSms();
        } else {
            AppUtils.logDebug("HomeFragment", "Error unreadSms");
        }
    }

    /**
     * Shown only when attached, with a router status present, either a general-response error or a
     * loaded router, and users loaded, so it returns silently until both answers are in.
     */
    private void showConnectedUsers() {
        AppUtils.logDebug("HomeFragment", "Connected: " + thresholdsStatus);
        if(isAdded() && (this.routerInfo != null && (this.routerInfo.getGeneralResponse() != null && this.routerInfo.getGeneralResponse().isError() || routerLoaded))
                && usersLoaded) {

            if(this.routerInfo.getGeneralInfo() != null) {
                connectedDevicesDescription.setText(MessageFormat.format(getString(R.string.connected_devices_description),
                        this.routerInfo.getGeneralInfo().getWifiInfoSsid(),
                        this.routerInfo.getGeneralInfo().getMaxWifiUsers()));
            }

            if(host != null){
                // Falls back to the MAC address when the name is null or empty.
                String hostValue = (host.getName() != null && !host.getName().equals("")) ? host.getName() : host.getMacAddress();
                myHostDescription.setText(MessageFormat.format(getString(R.string.my_host_description), hostValue));
            }

            // A new adapter is built on each call from thresholdsStatus, and the list is resized
            // to fit its items.
            ConnectedDevicesAdapter usersAdapter = new ConnectedDevicesAdapter(getContext(), thresholdsStatus, this);
            usersList.setAdapter(usersAdapter);
            AppUtils.resizeListViewToContent((BaseAdapter) usersList.getAdapter(), usersList, false);

            usersCardView.setProgress(false);
            usersCardView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears usersLoaded so showConnectedUsers waits for the new answer.
     */
    private void requestWifiUsers(){
        usersLoaded = false;
        usersCardView.setProgress(true);
        getDataManager().startRetrieveWifiUsers(this);
    }

    /**
     * Saves the cookie and its timestamp from the summary, marks thresholds loaded and switches
     * later loads to the path that skips the PIN check.
     */
    private void onThresholdsLoaded(UsageSnapshot response) {
        thresholds = response.toSummary(response);

        saveString(getString(R.string.cookie_key), thresholds.getCookie());
        saveLong(getString(R.string.cookie_timestamp_key), thresholds.getCookieTimestamp());
        thresholdsLoaded = true;

        if(!cardsInitialized) cardsInitialized = true;
        setFirstSelection(false);
    }

    /**
     * Call the firmware check service call
     */
    private void requestAppsUpgrade() {
        // Skipped once a firmware answer has been handled by this instance.
        if (!upgradeLoaded) {
            FirmwareLoader.getInstance().setCallback(this);
            FirmwareLoader.getInstance().setContext(getContext());
            FirmwareLoader.getInstance().load();
        }
    }

    private void requestAdvertising(){
        // Cleared first, so until the new answer arrives, neither a restore nor
        // onSaveInstanceState() works from the previous banner.
        advertisingResponse = null;

        // The answer reaches onResult under key 6.
        AdvertisingLoader.getInstance().setCallback(this);
        AdvertisingLoader.getInstance().setContext(getContext());
        AdvertisingLoader.getInstance().load();
    }

    /**
     * Casts to RouterCardPagerAdapter, the only adapter type this class creates.
     */
    private void applyButtonVisibility(Integer selectedTab) {
        (((RouterCardPagerAdapter)infoCardAdapter)).setButtonVisibility(selectedTab);
    }

    /**
     * Show the advertising banner when its image is cached and the banner is visible.
     */
    private void showAdvertising() {
        // The banner also needs a bitmap cached under "advertising" and the displayed flag, which
        // onAdvertisingClose clears.
        if (advertisingResponse != null && advertisingResponse.getBanner() != null) {
            if((ImageCache.getInstance().getBitmap("advertising") != null) && advertisingResponse.getBanner().isDisplayed()) {
                advertisingImage.setImageBitmap(ImageCache.getInstance().getBitmap("advertising"));
                advertisingImage.setOnClickListener(this::onAdvertisingClick);
                advertisingLayout.setVisibility(View.VISIBLE);
            } else {
                advertisingLayout.setVisibility(View.GONE);
            }
        } else {
            advertisingLayout.setVisibility(View.GONE);
        }
    }

    private void onAdvertisingClose(View view) {
        advertisingLayout.setVisibility(View.GONE);
        // Hides the layout first, so the banner goes away even without a response; the event names
        // the campaign.
        if(advertisingResponse != null && advertisingResponse.getBanner() != null) {
            // The hidden state is kept on the response object, which onSaveInstanceState() saves,
            // so showAdvertising keeps the banner hidden after a restore.
            advertisingResponse.getBanner().setDisplayed(false);
            Bundle analyticsBundle = new Bundle();
            analyticsBundle.putString("campaign", advertisingResponse.getBanner().getCampaign());
            AnalyticsTracker.track(getContext(), "advertising_hide_banner", analyticsBundle, 0);
        }
    }

    private void onAdvertisingClick(View view){
        // Only a non-null, non-empty link is opened; a device with no app for the link leaves the
        // page unchanged apart from the stack trace.
        if (advertisingResponse != null && advertisingResponse.getBanner() != null
                && advertisingResponse.getBanner().getLink() != null && !advertisingResponse.getBanner().getLink().equals("")){
            Bundle analyticsBundle = new Bundle();
            analyticsBundle.putString("campaign", advertisingResponse.getBanner().getCampaign());
            AnalyticsTracker.track(getContext(), "advertising_click_banner", analyticsBundle, 0);

            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(advertisingResponse.getBanner().getLink()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Control pin status after pin check call.
     * 0 = load status
     * 1 = show insert pin activity
     * 2 = show insert puk activity
     */
    private void showResponseError(ActionResponse response) {
        // A status of -1 is also handled and opens the no-SIM screen; statuses outside -1 to 2 do
        // nothing, so loading does not go on.
        if(!response.isError() && response.getData() != null) {
            Pin pinResponse = (Pin) response.getData();
            AppUtils.logDebug("HomeFragment", "onCheckPinLoaded: " + pinResponse.getStatus());
            Intent intent;
            switch (pinResponse.getStatus()) {
                case -1:
                    startActivity(new Intent(getContext(), NoSimActivity.class));
                    getActivity().finish();
                    break;
                case 0:
                    getActivePosition();
                    break;
                case 1:
                    intent = new Intent(getContext(), InsertPinActivity.class);
                    // Action value 0 with the PIN attempts left; the PUK case below passes 1 with
                    // the PUK attempts. Both finish the current activity.
                    intent.putExtra(getString(R.string.insert_pin_action_key), 0);
                    intent.putExtra(getString(R.string.insert_pin_attempts_key), pinResponse.getPinTimes());
                    startActivity(intent);
                    getActivity().finish();
                    break;
                case 2:
                    intent = new Intent(getContext(), InsertPinActivity.class);
                    intent.putExtra(getString(R.string.insert_pin_action_key), 1);
                    intent.putExtra(getString(R.string.insert_pin_attempts_key), pinResponse.getPukTimes());
                    startActivity(intent);
                    getActivity().finish();
                    break;
            }
        }else{
            // An error or empty answer shows a generic alert, and loading does not continue.
            AppUtils.logDebug("HomeFragment", "Error checkPin");
            showAlert(getString(R.string.dialog_error_title), getString(R.string.generic_error_message_text), getString(R.string.ok_label), new OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissDialog();
                }
            });
        }
    }

    /**
     * Dismiss a dialog
     *
     * @param dialog the AlertDialog to dismiss
     */
    private static void dismissDialog(DialogInterface dialog, int which) {
        // Matches the dialog button listener signature; which is not used.
        dialog.dismiss();
    }
}
