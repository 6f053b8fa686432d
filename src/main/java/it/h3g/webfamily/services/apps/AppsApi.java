package it.h3g.webfamily.services.apps;

import c.b.f;
import c.b.s;

import it.h3g.webfamily.services.apps.advertising.AdvertisingResponse;
import it.h3g.webfamily.services.apps.firmware.FirmwareResponse;

/**
 * Both resources sit under the same folder segment, filled from resource_dir.
 */
public interface AppsApi {

    @f(a = "Apps/{resource_dir}/firmwareAndroid_v5.0.json")
    c.b_2<FirmwareResponse> getFirmware(@s(a = "resource_dir") String folder);

    @f(a = "Apps/{resource_dir}/CARDAdv/adv_android.json")
    c.b_2<AdvertisingResponse> getAdvertising(@s(a = "resource_dir") String folder);

}
