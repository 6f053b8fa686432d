/*
 * Sends an asynchronous GET to the given URL using a new default OkHttpClient for each call, and
 * returns the enqueued call so it can be cancelled.
 */
package it.h3g.webfamily.services.apps;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class HttpCallFactory {

    public Call newCall(String url, Callback callback) {
        Call call = new OkHttpClient()
                .newCall(new Request.Builder()
                        .url(url)
                        .build());

        call.enqueue(callback);
        return call;
    }

}
