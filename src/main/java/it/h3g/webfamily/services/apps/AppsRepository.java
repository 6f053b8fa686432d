/*
 * Starts asynchronous firmware and advertising downloads with a fixed folder value, each through a
 * newly built API. It returns the enqueued call so the caller can cancel it.
 */
package it.h3g.webfamily.services.apps;

import retrofit2.Call;
import retrofit2.Callback;

import it.h3g.webfamily.services.apps.advertising.AdvertisingResponse;
import it.h3g.webfamily.services.apps.firmware.FirmwareResponse;

public class AppsRepository extends AppsApiFactory {

    public Call<FirmwareResponse> fetchFirmware(Callback callback) {
        Call<FirmwareResponse> call = createApi().getFirmware("Casa3");
        // enqueue sends the request without blocking the caller, and the callback later receives
        // either the response or the failure.
        call.enqueue(callback);
        return call;
    }

    public Call<AdvertisingResponse> fetchAdvertising(Callback callback) {
        Call<AdvertisingResponse> call = createApi().getAdvertising("Casa3");
        call.enqueue(callback);
        return call;
    }

}
