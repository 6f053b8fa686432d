/*
 * Builds one RouterStatus from four RouterDataManager requests (device info, connection state,
 * dial-up check, general info) and delivers it to the registered callback once every answer is in.
 * When device or general info arrives and the device matches, it also asks MsisdnLoader for usage,
 * which comes back through onResult into the same model. setup starts a run only when the
 * cancelled flag is clear and then sets it; deliverResult clears it again.
 */
package it.h3g.webfamily.services.router;

import android.os.Bundle;

import it.h3g.webfamily.R;
import it.h3g.webfamily.model.router.RouterStatus;
import it.h3g.webfamily.model.usage.UsageSnapshot;
import it.h3g.webfamily.services.BaseService;
import it.h3g.webfamily.services.ServiceCallback;
import it.h3g.webfamily.services.msisdn.loader.MsisdnLoader;
import it.h3g.webfamily.util.AppUtils;
import it.dalvara.routerdataservice.RouterDataManager;
import it.dalvara.routerdataservice.modules.model.ActionResponse;
import it.dalvara.routerdataservice.threads.RouterDataListener;
import it.dalvara.routerdataservice.threads.Actions;

public class InfoRouterLoader extends BaseService implements ServiceCallback, RouterDataListener {

    private static InfoRouterLoader instance;
    /**
     * Set from the setup bundle. A null value here is one of the conditions isReady weighs.
     */
    String msisdn;
    /**
     * Copied into each delivered bundle. It keeps its last value when a later setup bundle omits
     * the key.
     */
    boolean retry = false;

    RouterStatus infoModel;

    private InfoRouterLoader() {
        super();
        setType(4);
    }

    public static InfoRouterLoader getInstance() {
        if (instance == null) {
            instance = new InfoRouterLoader();
        }
        return instance;
    }

    @Override
    public int getRequestId() {
        return 8;
    }

    private RouterDataManager getRouterDataManager() {
        return RouterDataManager.getInstance();
    }

    @Override
    public void onResult(Bundle bundle) {
        if (bundle.containsKey("action_key") && bundle.getInt("action_key") == 1) {
            // Usage arrives under "msisdn_key" and triggers another delivery attempt, since it can
            // be the last missing piece.
            infoModel.setUsage((UsageSnapshot) bundle.getSerializable("msisdn_key"));
            deliverResult();
        }
    }

    public void setup(Bundle bundle) {
        if (bundle != null) {
            // The key comes from a string resource, so a context must be set before setup is
            // called.
            if (bundle.containsKey(getContext().getString(R.string.msisdn_key))) {
                msisdn = bundle.getString(getContext().getString(R.string.msisdn_key));
            }
            if (bundle.containsKey("retry")) {
                retry = bundle.getBoolean("retry");
            }
        }
        // The cancelled flag acts as a busy marker here. While a run is in progress, a second
        // setup only updates msisdn and retry.
        if (!isCancelled()) {
            setCancelled(true);
            startLoading();
        }
    }

    public void startLoading() {
        // A fresh model for each run, which all callbacks then write into.
        infoModel = new RouterStatus();
        getRouterDataManager().startRetrieveDeviceInfo(this);
        getRouterDataManager().startConnectionState(this);
        getRouterDataManager().checkDialUp(this);
        getRouterDataManager().startRetrieveGeneralInfo(this);
    }

    @Override
    public void onCanceled() {
        // Cancelling this loader also stops the usage request it started.
        MsisdnLoader.getInstance().cancel();
    }

    @Override
    public void onDataReady(ActionResponse response) {
        AppUtils.logDebug("InfoRouterLoader","onRouterDataReady");
        if (response != null) {
            // Device info and general info can each change whether the device matches, so both
            // retry the usage subscription.
            switch (response.getAction()) {
                case Actions.GET_DEVICE_INFO:
                    infoModel.setDeviceResponse(response);
                    subscribeDeviceInfo();
                    break;
                case Actions.GET_GENERAL_INFO:
                    infoModel.setGeneralResponse(response);
                    subscribeDeviceInfo();
                    break;
                case Actions.CHECK_DIAL_UP:
                    infoModel.setDialUpResponse(response);
                    break;
                case Actions.CONNECTION_STATE:
                    infoModel.setExtraResponse(response);
                    break;
            }
            // Called after every action so that whichever answer arrives last triggers delivery.
            deliverResult();
        }
    }

    private void subscribeDeviceInfo() {
        if (infoModel.isDeviceMatched(getContext())) {
            MsisdnLoader.getInstance().setContext(getContext());
            MsisdnLoader.getInstance().setCallback(this);
            // onResult takes usage only under action 1; another caller may have left a different type.
            MsisdnLoader.getInstance().setType(1);
            Bundle bundle = new Bundle();
            // Group id 8 is the same number that getRequestId returns.
            bundle.putInt("group_id", 8);
            MsisdnLoader.getInstance().onBundle(bundle);
        }
    }

    private void deliverResult() {
        // Delivery needs all router answers and also isReady's usage condition.
        if (!infoModel.hasAllResponses() || !isReady()) {
            return;
        }
        Bundle data = new Bundle();
        data.putInt("action_key", getType());
        data.putSerializable("response_key", infoModel);
        data.putBoolean("retry", retry);
        // The busy flag is cleared even when no callback is set, so the next setup can start a new
        // run.
        setCancelled(false);
        if (getCallback() != null) {
            getCallback().onResult(data);
        }
    }

    private boolean isReady() {
        // Delivery is held back only when msisdn is null, usage is still null, there is no error
        // response, and the device matches. Once usage arrives, the first condition fails and this
        // returns true.
        return !(this.msisdn == null
                && infoModel.getUsage() == null
                && !infoModel.hasErrorResponse()
                && (infoModel == null || infoModel.isDeviceMatched(getContext())));
    }
}
