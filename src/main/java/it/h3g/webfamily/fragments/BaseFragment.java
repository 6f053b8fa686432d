/*
 * Base for pager fragments that load router data: subclasses supply startLoad, prepareLoad and
 * handleResponse. A swipe refresh runs prepareLoad, turns the spinner on and calls loadIfNeeded,
 * which starts the load only if the no-wifi screen is not shown. Replies arrive in onDataReady.
 * Authentication errors launch a scenario activity and finish the host; all other replies go to
 * handleResponse. Dialog and reload helpers cast the host activity to DialogShower or Reloadable
 * and print the exception if the cast or call fails.
 */
package it.h3g.webfamily.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import it.h3g.webfamily.R;
import it.h3g.webfamily.adapters.CardPagerAdapter;
import it.h3g.webfamily.activities.WebBrowserActivity;
import it.h3g.webfamily.activities.scenario.RouterNotDefinedActivity;
import it.h3g.webfamily.activities.scenario.TooManyAttemptsActivity;
import it.h3g.webfamily.activities.scenario.UserAlreadyLoggedActivity;
import it.h3g.webfamily.activities.scenario.WrongPasswordActivity;
import it.h3g.webfamily.analytics.AnalyticsTracker;
import it.h3g.webfamily.analytics.EventBundles;
import it.h3g.webfamily.dialogs.DialogShower;
import it.h3g.webfamily.custom.CustomProgressCardView;
import it.h3g.webfamily.pager.Reloadable;
import it.h3g.webfamily.util.AppPreferences;
import it.h3g.webfamily.util.AppUtils;
import it.dalvara.routerdataservice.RouterDataManager;
import it.dalvara.routerdataservice.modules.model.ActionError;
import it.dalvara.routerdataservice.modules.model.ActionResponse;
import it.dalvara.routerdataservice.threads.RouterDataListener;

/**
 * Implements RouterDataListener so subclasses can pass themselves to RouterDataManager requests,
 * whose results arrive in onDataReady.
 */
public abstract class BaseFragment extends Fragment implements RouterDataListener {

    /**
     * Null until initSwipeRefresh runs, and the refresh helpers check for null, so before that
     * they return false or do nothing.
     */
    private SwipeRefreshLayout swipeRefresh;
    /**
     * Created in onAttach, or lazily by getHelper if accessed first.
     */
    private AppPreferences helper;

    protected abstract void startLoad();

    protected abstract void prepareLoad();

    protected abstract void handleResponse(ActionResponse response);


    protected AppPreferences getHelper() {
        if (helper == null) {
            helper = new AppPreferences(getContext());
        }
        return helper;
    }

    /**
     * When the host is not a DialogShower, or there is no activity, the exception is printed and
     * no dialog appears; the other host helpers below behave the same way.
     */
    protected void showAlert(String title, String message, String okRight, View.OnClickListener okClick) {
        try {
            ((DialogShower) getActivity()).showInfoDialog(title, message, okRight, okClick);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    protected void showDialog(String title, String message, String okRight, View.OnClickListener okClick) {
        try {
            ((DialogShower) getActivity()).showOneButtonDialog(title, message, okRight, okClick);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    protected void showTwoButtonDialog(String title, String message, String okRight, String noRight, View.OnClickListener okClick, View.OnClickListener noClick) {
        try {
            ((DialogShower) getActivity()).showTwoButtonsDialog(title, message, okRight, noRight, okClick, noClick);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    protected void showThreeButtonDialog(String title, String message, String okRight, String cancelRight, String neutralRight, View.OnClickListener okClick, View.OnClickListener neutralClick) {
        try {
            ((DialogShower) getActivity()).showEditValueDialog(title, message, okRight, cancelRight, neutralRight, okClick, neutralClick);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    protected void showFullDialog(String title, String message, String okRight, String cancelRight, String neutralRight, String neutral2Right, View.OnClickListener okClick, View.OnClickListener neutralClick, int vf1, int vf2) {
        try {
            ((DialogShower) getActivity()).showEditTwoFieldsDialog(title, message, okRight, cancelRight, neutralRight, neutral2Right, okClick, neutralClick, vf1, vf2);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    protected void loadIfNeeded() {
        // If we don't have wifi we don't start the refresh
        if (!AppUtils.showNoWifiScreen(getActivity())) {
            startLoad();
        }
    }


    protected boolean isRefreshing() {
        if (swipeRefresh != null) {
            return swipeRefresh.isRefreshing();
        }
        return false;
    }

    /**
     * Acts only when the layout is enabled and the state actually changes, so after
     * setRefreshEnabled(false) calls here have no effect.
     */
    protected void setRefreshing(boolean refreshing) {
        if (swipeRefresh != null && swipeRefresh.isEnabled()) {
            if (swipeRefresh.isRefreshing() != refreshing) {
                swipeRefresh.setRefreshing(refreshing);
            }
        }
    }

    protected void reloadHost() {
        try {
            ((Reloadable) getActivity()).reload();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    protected void clearHostDialog() {
        try {
            ((DialogShower) getActivity()).clearDialog();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    protected void dismissHostDialog() {
        try {
            ((DialogShower) getActivity()).dismissDialog();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns null when the host cannot supply the value.
     */
    protected String getRouterString() {
        String ret = null;
        try {
            ret = ((DialogShower) getActivity()).getDialogValue();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ret;
    }

    /**
     * The view must contain swipe_container. The same primary colour is used for all three spinner
     * colours, and pulling down runs refresh.
     */
    protected void initSwipeRefresh(View view) {
        swipeRefresh = view.findViewById(R.id.swipe_container);
        if (getContext() != null) {
            swipeRefresh.setColorSchemeColors(
                    ContextCompat.getColor(getContext(), R.color.colorPrimary),
                    ContextCompat.getColor(getContext(), R.color.colorPrimary),
                    ContextCompat.getColor(getContext(), R.color.colorPrimary));
        }
        swipeRefresh.setOnRefreshListener(this::refresh);

    }

    protected void setRefreshEnabled(boolean enabled) {
        if (swipeRefresh != null) {
            swipeRefresh.setEnabled(enabled);
        }
    }

    @Override
    public void onAttach(Context context) {
        AppUtils.logDebug("BaseFragment", "OnAttach");
        super.onAttach(context);
        // Replaces any helper that getHelper created earlier.
        helper = new AppPreferences(context);
    }

    /**
     * prepareLoad runs first so a subclass can reset its state before the spinner and the load
     * start.
     */
    private void refresh() {
        prepareLoad();
        setRefreshing(true);
        loadIfNeeded();
    }

    /**
     * Adds a button card at the given position when there is an adapter, then shows a toast for
     * known error codes, then tracks an analytics event when a bundle is given.
     */
    protected void showErrorView(CardPagerAdapter adapter, int position, ActionResponse response, String errorMessage, View.OnClickListener cardOnClick, Bundle bundle) {
        if (adapter != null) {
            adapter.addButtonItem(position, errorMessage, cardOnClick);
        }
        showResponseError(response);
        if (bundle != null) {
            AnalyticsTracker.track(getContext(),
                    EventBundles.getEventName(bundle),
                    EventBundles.getEventArguments(bundle),
                    0);
        }
    }

    protected void showCardError(CustomProgressCardView cardView, String errorMessage, View.OnClickListener cardOnClick, Bundle bundle) {
        showCardResponseError(null, cardView, errorMessage, cardOnClick, bundle);
    }

    protected void showCardResponseError(ActionResponse response, CustomProgressCardView cardView, String errorMessage, View.OnClickListener cardOnClick, Bundle bundle) {
        // The error is drawn only when the card's state is not 2; otherwise it is just logged.
        if (cardView != null && cardView.getState() != 2) {
            cardView.showError(errorMessage, cardOnClick);
        } else if (cardView != null) {
            AppUtils.logDebug("BaseFragment", "Error not showed, State: " + cardView.getState());
        } else {
            AppUtils.logDebug("BaseFragment", "Error not showed, cardView is null");
        }
        showResponseError(response);
        if (bundle != null) {
            AnalyticsTracker.track(getContext(),
                    EventBundles.getEventName(bundle),
                    EventBundles.getEventArguments(bundle),
                    0);
        }
    }

    /**
     * Only the credential and module-not-defined codes produce a toast; any other code is silent.
     */
    private void showResponseError(ActionResponse response) {
        if (response != null) {
            ActionError error = response.getError();
            if (error != null && error.getCode() != null) {
                if (error.getCode().equals("error_credential")) {
                    showMessage(getContext().getString(R.string.credential_error_message));
                } else if (error.getCode().equals("error_module_not_defined")) {
                    showMessage(getContext().getString(R.string.unknown_router_error_message));
                }
            }
        }
    }

    /**
     * Stops the spinner first so it does not keep turning behind the toast.
     */
    protected void showMessage(String message) {
        setRefreshing(false);
        Toast toast = Toast.makeText(getContext(), message, Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * Returns true when it launched a scenario activity and finished the host, and the caller must
     * then skip normal handling. The spinner stops for every error response, even one whose code
     * is not recognised and returns false. For example, "wrong_password" opens
     * WrongPasswordActivity without cancelling, while "already_logged" and
     * "error_module_not_defined" also cancel pending work in the data manager.
     */
    protected boolean handleAuthError(ActionResponse response) {
        AppUtils.logDebug("BaseFragment", "Check for authentication error");
        if (response != null && response.isError()) {
            String code = response.getError().getCode();
            Intent intent;
            setRefreshing(false);
            if ("already_logged".equals(code)) {
                getDataManager().cancel();
                intent = new Intent(getContext(), UserAlreadyLoggedActivity.class);
            } else if ("too_many_attempts".equals(code)) {
                intent = new Intent(getContext(), TooManyAttemptsActivity.class);
            } else if ("wrong_password".equals(code)) {
                intent = new Intent(getContext(), WrongPasswordActivity.class);
            } else if ("error_module_not_defined".equals(code)) {
                getDataManager().cancel();
                intent = new Intent(getContext(), RouterNotDefinedActivity.class);
            } else {
                return false;
            }
            startActivity(intent);
            getActivity().finish();
            return true;
        }
        return false;
    }

    /**
     * The browser activity receives the URL under the "url_key" extra.
     */
    protected void openWebPage(String url) {
        Intent intent = new Intent(getContext(), WebBrowserActivity.class);
        intent.putExtra("url_key", url);
        startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears any host dialog when the page pauses, so dialogs do not outlive it.
        clearHostDialog();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Credentials are copied from preferences onto the shared manager each time the activity
        // is created; helper is already set in onAttach, which runs earlier.
        super.onActivityCreated(savedInstanceState);
        RouterDataManager manager = getDataManager();
        manager.setUser(helper.getDefaultUser());
        manager.setPassword(helper.getRouterPassword());
        // Debug mode is only switched on, never off, here.
        if (AppUtils.isLoggingEnabled(Log.DEBUG)) {
            manager.setDebug(true);
        }
    }

    /**
     * A process-wide singleton shared by every fragment, so credentials and cancel calls affect
     * all of them.
     */
    protected RouterDataManager getDataManager() {
        return RouterDataManager.getInstance();
    }

    @Override
    public void onDataReady(ActionResponse response) {
        // Replies that arrive after the fragment has lost its context are logged and dropped.
        if (getContext() != null) {
            if (!handleAuthError(response)) {
                handleResponse(response);
            }
        } else {
            AppUtils.logDebug("BaseFragment", "We have response but not context");
        }
    }
}
