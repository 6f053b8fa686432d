/*
 * Declares two Retrofit GET endpoints relative to the base URL, with the folder segment supplied
 * by the caller. Gson converts each JSON body into the firmware or advertising response type.
 */
package it.h3g.webfamily.services.apps;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

import it.h3g.webfamily.services.apps.advertising.AdvertisingResponse;
import it.h3g.webfamily.services.apps.firmware.FirmwareResponse;

public interface AppsApi {

    @GET("Apps/{resource_dir}/firmwareAndroid_v5.0.json")
    Call<FirmwareResponse> getFirmware(@Path("resource_dir") String folder);

    @GET("Apps/{resource_dir}/CARDAdv/adv_android.json")
    Call<AdvertisingResponse> getAdvertising(@Path("resource_dir") String folder);

}
