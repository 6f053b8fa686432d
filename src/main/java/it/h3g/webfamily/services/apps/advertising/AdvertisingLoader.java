/*
 * Fetches the advertising description, downloads its banner image, and hands the result to the
 * registered callback on the main thread. load starts a Retrofit call. A usable answer starts a
 * second OkHttp request for the image URL, whose response is decoded, cached in ImageCache under
 * "advertising", and posted as a Bundle holding the service type and the AdvertisingResponse. Both
 * pending calls are kept in fields so that cancel can stop either stage. getInstance hands out one
 * shared instance.
 */
package it.h3g.webfamily.services.apps.advertising;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;

import it.h3g.webfamily.services.BaseService;
import it.h3g.webfamily.services.apps.AppsRepository;
import it.h3g.webfamily.services.apps.HttpCallFactory;
import it.h3g.webfamily.util.AppUtils;
import it.h3g.webfamily.util.ImageCache;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdvertisingLoader extends BaseService {

    private static AdvertisingLoader instance;
    /**
     * Holds the pending metadata request. Each load replaces it, so cancel reaches only the latest
     * one.
     */
    Call<AdvertisingResponse> call;
    /**
     * Holds the pending image download, which is set only after the metadata has arrived.
     */
    okhttp3.Call bannerCall;

    private AdvertisingLoader() {
        super();
        // The type is echoed as "action_key" in the result bundle so that receivers can tell which
        // loader answered.
        setType(6);
    }

    public static AdvertisingLoader getInstance() {
        if (instance == null) {
            instance = new AdvertisingLoader();
        }
        return instance;
    }

    @Override
    public void cancel() {
        // Clearing the callback first means a response that still arrives stops at the getCallback
        // checks instead of being delivered.
        setCallback(null);
        if (call != null) {
            call.cancel();
        }
        if (bannerCall != null) {
            bannerCall.cancel();
        }
    }

    public void load() {
        call = new AppsRepository().fetchAdvertising(new Callback<AdvertisingResponse>() {
            @Override
            public void onResponse(Call<AdvertisingResponse> call, Response<AdvertisingResponse> response) {
                // With no callback registered there is nobody to deliver to, so the image download
                // is skipped too.
                if (!response.isSuccessful() || getCallback() == null) {
                    AppUtils.logDebug("FirmwareLoader", "Firmwares loading error");
                    return;
                }
                final AdvertisingResponse advertisingResponse = response.body();
                // A missing body, a missing banner, or a null or empty image URL ends the load
                // quietly, and the callback is never called.
                if (advertisingResponse == null || advertisingResponse.getBanner() == null
                        || advertisingResponse.getBanner().getImageUrl() == null
                        || advertisingResponse.getBanner().getImageUrl().equals("")) {
                    return;
                }
                final HttpCallFactory httpCallFactory = new HttpCallFactory();
                bannerCall = httpCallFactory.newCall(advertisingResponse.getBanner().getImageUrl(),
                        new okhttp3.Callback() {
                    @Override
                    public void onFailure(okhttp3.Call bannerCall, IOException e) {
                        AppUtils.logDebug("FirmwareLoader", "Advertising loading error");
                    }

                    @Override
                    public void onResponse(okhttp3.Call bannerCall, okhttp3.Response response) throws IOException {
                        if (response.isSuccessful()) {
                            // decodeStream returns null for data it cannot decode. In that case
                            // the banner is still marked displayed and the result is still posted;
                            // only the cache write is skipped.
                            Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                            advertisingResponse.getBanner()
                                    .setDisplayed(true);
                            if (bitmap != null) {
                                ImageCache.getInstance().putBitmap("advertising", bitmap);
                            }
                            if (getContext() != null) {
                                // Delivery is posted to the context's main looper so that the
                                // callback runs on the UI thread. Without a context, nothing is
                                // delivered.
                                new Handler(getContext().getMainLooper())
                                        .post(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The callback is checked again here because cancel
                                                // may have cleared it between the download and this
                                                // posted run.
                                                if (getCallback() != null) {
                                                    Bundle bundle = new Bundle();
                                                    bundle.putInt("action_key", getType());
                                                    bundle.putParcelable("response_key", advertisingResponse);
                                                    getCallback().onResult(bundle);
                                                }
                                            }
                                        });
                            }
                        }
                        // The response is closed for both successful and unsuccessful HTTP
                        // results.
                        response.close();
                    }
                });
            }

            @Override
            public void onFailure(Call<AdvertisingResponse> call, Throwable throwable) {
                AppUtils.logDebug("FirmwareLoader", "Advertisig loading error");
            }
        });
    }
}
