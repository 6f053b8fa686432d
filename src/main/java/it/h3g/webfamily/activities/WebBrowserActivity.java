package it.h3g.webfamily.activities;

import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import it.h3g.webfamily.R;
import it.h3g.webfamily.analytics.AnalyticsTracker;
import it.h3g.webfamily.util.AppUtils;

import java.nio.charset.StandardCharsets;

/**
 * Activity used to display a url or html contents in a webkit window.
 * <p>
 * A progress bar is shown on the top of the webview while a page loads.
 */
public class WebBrowserActivity extends AppCompatActivity {

    private WebView webView;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_browser);

         Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Get a support ActionBar corresponding to this toolbar
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);

        webView = findViewById(R.id.webView);
        // Pages are never served from cache, so every load goes to the network.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        progressBar = findViewById(R.id.progressBar);


//restore the webview state after a rotation or other state configuration changes
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        }
        webView.requestFocus(View.FOCUS_DOWN);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setBuiltInZoomControls(false);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(0);
                progressBar.setMax(100);
                progressBar.setProgress(progress);
                if (progress == 100) {
                    progressBar.setProgress(0);
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return false;
            }
        });
        //read the url, the html data and the title from the intent
        if (getIntent() != null) {
            // These loads run only on a fresh start, so after a rotation the restored state
            // is kept. When both url and html are given, loadData runs last.
            if (savedInstanceState == null && getIntent().getStringExtra("url_key") != null && !getIntent().getStringExtra("url_key").isEmpty()) {
                String url = getIntent().getStringExtra("url_key");
                webView.loadUrl(url);
                AppUtils.logDebug("WebBrowserActivity","Url: "+url);
                Bundle analyticsData = new Bundle();
                analyticsData.putString("url",url);
                // Only url loads are tracked; html content is not.
                AnalyticsTracker.track(this,"open_internal_browser", analyticsData,0);
            }
            if (savedInstanceState == null && getIntent().getStringExtra("data_key") != null && !getIntent().getStringExtra("data_key").isEmpty()) {
                String html = getIntent().getStringExtra("data_key");
                String encodedHtml = Base64.encodeToString(html.getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING);
                webView.loadData(encodedHtml, "text/html; charset=utf-8", "base64");
            }
            if (getIntent().getStringExtra("title_key") != null && !getIntent().getStringExtra("title_key").isEmpty()) {
                ab.setTitle(getIntent().getStringExtra("title_key"));
            }

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {

            // app icon in actionbar clicked; go home
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    //save the webview state
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Paired with restoreState in onCreate.
        webView.saveState(outState);
    }


}
