/*
 * Shows the router's FAQ web page inside a pager page. startLoad turns on the refresh spinner and
 * requests general info, and each reply comes back through handleResponse, which routes it by
 * action to a handler. When the router is connected with some signal, the device name is read from
 * stored strings or, if none is stored, fetched with a device-info request. The name is then
 * formatted into the FAQ URL and loaded in the WebView, whose progress callback stops the refresh
 * at 100. The last responses are kept in fields and written to the saved state along with the
 * WebView state.
 */
package it.h3g.webfamily.d.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import it.h3g.webfamily.R;
import it.h3g.webfamily.pager.PageCallback;
import it.h3g.webfamily.pager.PageStorage;
import it.h3g.webfamily.pager.PagerItemFragment;
import it.h3g.webfamily.util.AppUtils;
import it.dalvara.routerdataservice.api.data.response.DeviceInfo;
import it.dalvara.routerdataservice.api.data.response.GeneralInfo;
import it.dalvara.routerdataservice.modules.model.ActionResponse;
import it.dalvara.routerdataservice.threads.Actions;

import java.text.MessageFormat;

/**
 * A pager page, so it is created through newInstance and loaded by the pager, not directly.
 */
public class FaqFragment extends PagerItemFragment {

    private WebView webView;
    private ProgressBar progressBar;

    // Last received responses
    private ActionResponse generalInfo;
    /**
     * Set by handleResponse before the matching handler runs, and saved in onSaveInstanceState
     * only when not null.
     */
    private ActionResponse deviceInfo;


    /**
     * Wires the pager callback and storage at creation, so the base class has them before any load
     * starts.
     */
    public static FaqFragment newInstance(PageCallback givenCallback, PageStorage coordinator) {
        FaqFragment fragment = new FaqFragment();
        fragment.setPageCallback(givenCallback);
        fragment.setStorage(coordinator);
        return fragment;
    }

    /**
     * Connected means connection status 1 and signal level above 0. For example, status 1 with
     * signal 0 leads to the disconnected dialog rather than the FAQ page. A null, error or empty
     * response stops the spinner and shows a generic error, and its button only clears the host
     * dialog.
     */
    private void handleGeneralInfo(ActionResponse response) {
        AppUtils.logDebug("FaqFragment", "onGeneralInfo");
        invalidatePage();
        if(response == null || response.isError() || response.getData() == null){
            setRefreshing(false);
            showAlert(getString(R.string.dialog_error_title),
                    getString(R.string.generic_error_message_text),
                    getString(R.string.ok_label),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            clearHostDialog();
                        }
                    });
        } else {
            GeneralInfo generalInfo = (GeneralInfo)response.getData();
            if(generalInfo.getConnectionStatus() == 1 && generalInfo.getSignalLevel() > 0){
                String deviceName = loadString(getString(R.string.device_name_key));
                // A null or empty stored name triggers a device-info request, whose reply returns
                // through handleResponse to handleDeviceInfo.
                if(deviceName == null || "".equals(deviceName)){
                    getDataManager().startRetrieveDeviceInfo(this);
                } else {
                    loadFaqUrl(deviceName);
                }
            } else {
                setRefreshing(false);
                String message = getString(R.string.error_faq_disconnected_message);
                showDialog(getString(R.string.dialog_title_alert),
                        message,
                        getString(R.string.close_label),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                clearHostDialog();
                            }
                        });
            }
        }

    }

    /**
     * Called only from handleResponse, which drops null responses, so response is non-null here. A
     * successful name is stored under the same key that handleGeneralInfo reads, so later loads
     * skip this request. A missing name only stops the spinner, with no dialog.
     */
    private void handleDeviceInfo(ActionResponse response) {
        AppUtils.logDebug("FaqFragment", "onDeviceInfo");
        if(response.isError() || response.getData() == null){
            setRefreshing(false);
            showAlert(getString(R.string.dialog_error_title),
                    getString(R.string.generic_error_message_text),
                    getString(R.string.ok_label),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            clearHostDialog();
                        }
                    });
        } else {
            DeviceInfo deviceInfo = (DeviceInfo) response.getData();
            if(deviceInfo != null && deviceInfo.getName() != null) {
                saveString(getString(R.string.device_name_key), deviceInfo.getName());
                loadFaqUrl(deviceInfo.getName());
            } else {
                setRefreshing(false);
            }
        }
    }

    /**
     * MessageFormat puts the name into the faq_url resource as argument 0. Nothing is loaded for a
     * null name. On success, the spinner keeps running until the WebView reports progress 100.
     */
    private void loadFaqUrl(String deviceName) {
        if(deviceName != null) {
            String url = MessageFormat.format(getString(R.string.faq_url), deviceName);
            AppUtils.logDebug("FaqFragment", "Url: " + url);
            webView.loadUrl(url);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AppUtils.logDebug("FaqFragment", "OnResume");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.logDebug("FaqFragment", "onCreateView");
        View view = inflater.inflate(R.layout.fragment_faq, container, false);
        webView = view.findViewById(R.id.webView);
        progressBar = view.findViewById(R.id.progressBar);
        initSwipeRefresh(view);
        // webView and progressBar must be set here before loadFaqUrl or onSaveInstanceState use
        // them.
        webView.requestFocus(View.FOCUS_DOWN);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setBuiltInZoomControls(false);
        // The bar is shown only when the swipe spinner is not already showing. Its progress is
        // reset to 0 and its max set to 100 on each update before the new value is applied. At 100
        // the bar is hidden and refreshing stops, which ends the load begun in startLoad.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                if (!isRefreshing()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(0);
                progressBar.setMax(100);
                progressBar.setProgress(progress);
                if (progress == 100) {
                    progressBar.setProgress(0);
                    progressBar.setVisibility(View.GONE);
                    setRefreshing(false);
                }
            }
        });
        // Links load in this same WebView instead of being handed to another app.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return false;
            }
        });
        return view;
    }

    /**
     * Responses for other actions are ignored.
     */
    @Override
    protected void handleResponse(ActionResponse response) {
        if (response != null) {
            switch (response.getAction()) {
                case Actions.GET_GENERAL_INFO:
                    generalInfo = response;
                    handleGeneralInfo(response);
                    break;
                case Actions.GET_DEVICE_INFO:
                    deviceInfo = response;
                    handleDeviceInfo(response);
                    break;
            }
        }
    }

    @Override
    public int getPagePosition() {
        return 3;
    }

    @Override
    public String getSectionName() {
        // Empty when the fragment is not attached to a context.
        return getContext() != null ? getContext().getString(R.string.fragment_faq) : "";
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if(generalInfo != null) {
            outState.putSerializable(getString(R.string.general_info_faq_key), generalInfo);
        }

        if(deviceInfo != null) {
            outState.putSerializable(getString(R.string.device_info_faq_key), deviceInfo);
        }

        webView.saveState(outState);
    }

    /**
     * Nothing to reset before a swipe refresh; the next load requests general info again.
     */
    @Override
    protected void prepareLoad() {

    }

    @Override
    protected void startLoad() {
        AppUtils.logDebug("FaqFragment", "onStartLoad");
        // The spinner is turned on before the request and turned off by an error path, the
        // disconnected path or page completion.
        setRefreshing(true);
        getDataManager().startRetrieveGeneralInfo(this);
    }

    @Override
    public void onCanceled() {

    }
}
