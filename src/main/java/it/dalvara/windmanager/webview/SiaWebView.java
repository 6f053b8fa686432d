/*
 * Shows a web page with JavaScript on and zoom off, and forwards page start, page finish, load
 * errors and a localhost redirect outcome to a single listener. setupWebView installs a
 * WebViewClient whose callbacks relay each event, with a tag string naming which platform callback
 * variant fired. Redirects to a URL containing localhost are never loaded; their status parameter
 * is turned into an OK or KO callback. setListener must be called before the first page loads,
 * because every client callback calls the listener directly.
 */
package it.dalvara.windmanager.webview;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import it.dalvara.windmanager.log.AppLogger;

public class SiaWebView extends WebView {

    /**
     * Only the two status callbacks must be implemented; error and page-progress callbacks default
     * to doing nothing.
     */
    public interface WebViewListener {
        void onStatusOk(String message, String tag);
        void onStatusKo(String message, String tag);

        default void onError(int errorCode, String description, String failingUrl, String tag) {
        }

        default void onPageFinished(String url) {
        }

        default void onPageStarted(String url) {
        }
    }

    /**
     * Settings and client are applied as soon as the view is built, before any caller can load a
     * URL.
     */
    public SiaWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupWebView();
    }

    /**
     * Receiver of every client event; it stays null until setListener is called, and the client
     * reads this field at each event.
     */
    private WebViewListener listener;

    /**
     * Each call replaces the WebViewClient with a fresh anonymous one and reapplies the settings,
     * so repeating it leaves the behaviour unchanged.
     */
    private void setupWebView() {
        getSettings().setSupportZoom(false);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setBuiltInZoomControls(false);
        setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                AppLogger.INSTANCE.debug("onPageFinished: " + url, "ContentValues");
                // The listener is told before the superclass hook runs.
                listener.onPageFinished(url);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                listener.onPageStarted(url);
            }

            @SuppressWarnings("deprecation")
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Callback used by platforms older than API 23; it is tagged so the listener can
                // tell it from the request-based variant.
                listener.onError(errorCode, description, failingUrl, API_LESS_THAN_23);
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @TargetApi(android.os.Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                // From API 23 the failing URL, code and description come from the request and
                // error objects rather than from plain arguments.
                Uri u = req.getUrl();
                listener.onError(rerr.getErrorCode(), rerr.getDescription().toString(), u.toString(), API_MORE_THAN_23);
                super.onReceivedError(view, req, rerr);
            }

            // Redirects to localhost carry the outcome in the status parameter and are not loaded
            @TargetApi(android.os.Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                if (url.contains("localhost")) {
                    if (url.contains("status=OK")) {
                        listener.onStatusOk(url, API_MORE_THAN_24);
                    } else if (url.contains("status=KO")) {
                        listener.onStatusKo(url, API_MORE_THAN_24);
                    }
                    // Returning true tells the WebView not to load the localhost URL itself.
                    return true;
                }
                // Other URLs fall through to the default handling, which lets the WebView load
                // them.
                return super.shouldOverrideUrlLoading(view, url);
            }

            // Variant for platforms before API 24 that pass the URL as a string; its matching
            // rules are the same as the request-based one.
            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("localhost")) {
                    if (url.contains("status=OK")) {
                        listener.onStatusOk(url, API_LESS_THAN_24);
                    } else if (url.contains("status=KO")) {
                        listener.onStatusKo(url, API_LESS_THAN_24);
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Settings and the client are installed in the constructor and again on each attach, so
        // they take effect before the first load.
        setupWebView();
    }

    /**
     * It may be replaced at any time; because the client reads the field at each event, later
     * events reach the new listener.
     */
    public void setListener(WebViewListener listener) {
        this.listener = listener;
    }

    /**
     * Tags passed to the listener that identify which callback variant produced an event; they are
     * labels only and have no effect on behaviour.
     */
    private static final String API_LESS_THAN_24 = "API < 24";
    private static final String API_MORE_THAN_24 = "API > 24";
    private static final String API_LESS_THAN_23 = "API < 23";
    private static final String API_MORE_THAN_23 = "API > 23";
}
