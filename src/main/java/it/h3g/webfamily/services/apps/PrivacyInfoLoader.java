/*
 * Shows a privacy page in WebBrowserActivity and refreshes the locally stored copy only when the
 * server reports a newer version. start checks that all four arguments are present, then
 * fetchPrivacy sends a HEAD request and compares its Last-Modified date with the one kept in
 * AppPreferences. When needed, it downloads the page with GET and saves it. Every path, whether it
 * succeeds or fails, ends in openPrivacy, which shows the stored file if one exists and otherwise
 * loads the inner URL.
 */
package it.h3g.webfamily.services.apps;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import it.h3g.webfamily.R;
import it.h3g.webfamily.activities.WebBrowserActivity;
import it.h3g.webfamily.services.BaseService;
import it.h3g.webfamily.util.AppPreferences;
import it.h3g.webfamily.util.AppUtils;
import it.h3g.webfamily.util.FileStorage;

import java.io.IOException;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class PrivacyInfoLoader extends BaseService {

    /**
     * The HEAD and GET requests share this client, so both use the same timeouts, redirect policy
     * and logging.
     */
    OkHttpClient httpClient;

    public PrivacyInfoLoader(Context context) {

        setContext(context);
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BASIC logs only the request and response lines, so this interceptor never logs bodies.
        interceptor.setLevel(AppUtils.isLoggingEnabled(1)
                ? HttpLoggingInterceptor.Level.BASIC
                : HttpLoggingInterceptor.Level.NONE);
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
                .followRedirects(true)
                .addInterceptor(interceptor)
                .readTimeout(10000L, TimeUnit.MILLISECONDS)
                .connectTimeout(10000L, TimeUnit.MILLISECONDS);
        httpClient = httpClientBuilder.build();
    }

    // Downloads the page again only when Last-Modified is missing or newer than the stored date.
    private Call fetchPrivacy(String url, final String title, final String fileName, final String innerUrl) {
        // A HEAD request fetches only the headers, so the page body is downloaded only when the
        // date check calls for it.
        Request call = new Request.Builder()
                .url(url)
                .head()
                .build();

        Call requestPrivacy = httpClient.newCall(call);

        requestPrivacy.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                AppUtils.logDebug("UrlWrapperCacheLoader", "Error: " + e.getMessage());
                // A network failure still shows the page, using whatever copy is stored.
                openPrivacy(title, fileName, innerUrl);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    AppUtils.logDebug("UrlWrapperCacheLoader", "Response: " + response + "HEADERS: " + response.headers().toString());
                    String lastMod = response.header("Last-Modified");
                    Date date = AppUtils.parseDate(lastMod);
                    AppPreferences preferences = new AppPreferences(getContext());
                    // Example: a stored value of 1000 and a header that parses to 2000 gives 1000
                    // < 2000, so the page is downloaded. If both are 2000, the stored copy is
                    // reused. A missing or unparsable header gives a null date, which always
                    // forces the download.
                    if (date == null || preferences.getLastModify() < date.getTime()) {
                        Request request = new Request.Builder()
                                .url(url)
                                .get()
                                .build();
                        Call requestPrivacy = httpClient.newCall(request);
                        requestPrivacy.enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                openPrivacy(title, fileName, innerUrl);
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                if (response.isSuccessful()) {
                                    byte[] responseByte = response.body().bytes();
                                    AppUtils.logDebug("UrlWrapperCacheLoader", "info: " + new String(responseByte));
                                    try {
                                        // The page is saved under the info_privacy resource name,
                                        // but openPrivacy reads the fileName argument. The new
                                        // copy is therefore shown only when the caller passes that
                                        // same name.
                                        FileStorage.writeFile(getContext(), getContext().getString(R.string.info_privacy), responseByte);
                                        // The date is stored only after the write succeeds, so a
                                        // failed write keeps the old date and the next call
                                        // downloads again.
                                        preferences.setLastModify(date.getTime());
                                    } catch (Exception exception) {
                                        exception.printStackTrace();
                                    }
                                } else {
                                    // An unsuccessful response is closed without saving, which
                                    // leaves the old copy and its date in place.
                                    response.close();
                                }
                                openPrivacy(title, fileName, innerUrl);
                            }
                        });
                        // The inner callback opens the page once its download finishes, so
                        // returning here stops the page from opening a second time.
                        return;
                    }
                }
                // Reached when the HEAD response has an error status or when the stored copy is
                // already current.
                openPrivacy(title, fileName, innerUrl);
            }
        });
        // Only the HEAD call is returned; the GET that may follow is created inside its callback
        // and is not exposed.
        return requestPrivacy;
    }

    private void openPrivacy(String title, String fileName, String innerUrl) {


        Intent intent = new Intent(getContext(), WebBrowserActivity.class);
        intent.putExtra("title_key", title);
        // A stored copy takes priority over the inner URL and is passed as raw content under
        // data_key.
        if (FileStorage.fileExists(getContext(), fileName)) {
            String url = "";
            try {
                // The bytes are decoded with the platform default charset. If reading fails, the
                // data extra is an empty string and innerUrl is not used.
                url = new String(FileStorage.readFile(getContext(), fileName));
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            intent.putExtra("data_key", url);
            AppUtils.logDebug("UrlWrapperCacheLoader", "Data: " + url);
        } else {
            intent.putExtra("url_key", innerUrl);
        }
        getContext().startActivity(intent);
    }

    public void start(Bundle arguments){
        // Nothing happens unless the bundle is non-null and holds all four keys, whose names come
        // from string resources.
        if ((arguments != null)
                && (arguments.containsKey(getContext().getString(R.string.info_privacy_url_key)))
                && (arguments.containsKey(getContext().getString(R.string.info_privacy_title_key)))
                && (arguments.containsKey(getContext().getString(R.string.info_privacy_fileName_key)))
                && (arguments.containsKey(getContext().getString(R.string.info_privacy_innerUrl_key)))){
            // Marks the service as cancelled, so a later cancel call reports onCanceled to the
            // callback if one is set.
            setCancelled(true);
            // Settings (system properties) may point both URLs elsewhere; by default the passed values.
            fetchPrivacy(System.getProperty("operator.privacy.url", arguments.getString(getContext().getString(R.string.info_privacy_url_key))),
                    arguments.getString(getContext().getString(R.string.info_privacy_title_key)),
                    arguments.getString(getContext().getString(R.string.info_privacy_fileName_key)),
                    System.getProperty("operator.privacy.inner.url", arguments.getString(getContext().getString(R.string.info_privacy_innerUrl_key))));
        }
    }

}
