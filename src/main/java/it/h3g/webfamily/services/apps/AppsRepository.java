package it.h3g.webfamily.services.apps;

import it.h3g.webfamily.services.apps.advertising.AdvertisingResponse;
import it.h3g.webfamily.services.apps.firmware.FirmwareResponse;

public class AppsRepository extends AppsApiFactory {

    /**
     * Returns the call after handing it the callback, so the caller keeps a handle to it. The
     * folder is fixed to "Casa3".
     */
    public c.b_2<FirmwareResponse> fetchFirmware(c.d callback) {
        c.b_2<FirmwareResponse> call = createApi().getFirmware("Casa3");
        call.a(callback);
        return call;
    }

    public c.b_2<AdvertisingResponse> fetchAdvertising(c.d callback) {
        c.b_2<AdvertisingResponse> call = createApi().getAdvertising("Casa3");
        call.a(callback);
        return call;
    }

}
