/*
 * Fetches the firmware catalogue through AppsRepository and passes the parsed FirmwareResponse to
 * the registered callback. The Bundle is tagged with this loader's type. A failed call, an
 * unsuccessful response, or a missing callback is only logged. getInstance returns one shared
 * instance, and cancel stops the latest call.
 */
package it.h3g.webfamily.services.apps.firmware;

import android.os.Bundle;

import it.h3g.webfamily.services.BaseService;
import it.h3g.webfamily.services.apps.AppsRepository;
import it.h3g.webfamily.util.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FirmwareLoader extends BaseService {

    private static FirmwareLoader instance;
    Call<FirmwareResponse> call;

    private FirmwareLoader() {
        super();
        setType(5);
    }

    public static FirmwareLoader getInstance() {
        if (instance == null) {
            instance = new FirmwareLoader();
        }
        return instance;
    }

    @Override
    public void cancel() {
        // Only the network call is stopped here; the callback stays registered.
        if (call != null) {
            call.cancel();
        }
    }

    public void load() {
        call = new AppsRepository().fetchFirmware(new Callback<FirmwareResponse>() {
            @Override
            public void onResponse(Call<FirmwareResponse> call, Response<FirmwareResponse> response) {
                if (!response.isSuccessful() || getCallback() == null) {
                    AppUtils.logDebug("FirmwareLoader", "Firmwares loading error");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("action_key", getType());
                // The whole catalogue travels in the Bundle as a Serializable. A null body is
                // delivered as null.
                bundle.putSerializable("response_key", response.body());
                getCallback().onResult(bundle);
            }

            @Override
            public void onFailure(Call<FirmwareResponse> call, Throwable throwable) {
                AppUtils.logDebug("FirmwareLoader", "Firmwares loading error");
            }
        });
    }
}
