/*
 * Resolves the user's phone line through a two-step enrichment flow and reports it as a
 * UsageSnapshot to the executor's callback. load submits a task whose execute calls getMsisdn,
 * which in turn calls fetchMsisdn. fetchMsisdn starts asynchronous service calls and then blocks,
 * polling the shared result and done fields that the callbacks fill in. The first successful run
 * gets a token from the hub, exchanges it for the user's contracts and remembers the first line.
 * Later runs skip straight to fetching that line's details.
 */
package it.h3g.webfamily.services.msisdn.loader;

import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.util.Pair;

import it.h3g.webfamily.R;
import it.h3g.webfamily.tasks.ActionExecutorManager;
import it.h3g.webfamily.tasks.ActionTask;
import it.h3g.webfamily.tasks.ActionWorkerThread;
import it.h3g.webfamily.model.usage.UsageLabel;
import it.h3g.webfamily.model.usage.UsageSnapshot;
import it.h3g.webfamily.services.BaseService;
import it.h3g.webfamily.services.msisdn.exception.ServiceNetworkException;
import it.h3g.webfamily.util.AppUtils;
import it.dalvara.windmanager.ServiceFactory;
import it.dalvara.windmanager.model.profile.configuration.BrandType;
import it.dalvara.windmanager.model.profile.configuration.HeaderHelper;
import it.dalvara.windmanager.enrichment.ContactChannel;
import it.dalvara.windmanager.enrichment.DocumentPayload;
import it.dalvara.windmanager.enrichment.EnrichedResponse;
import it.dalvara.windmanager.enrichment.Line;
import it.dalvara.windmanager.enrichment.LineListResponse;
import it.dalvara.windmanager.enrichment.OurNetwork;
import it.dalvara.windmanager.error.ApiError;
import it.dalvara.windmanager.service.DataService;
import it.dalvara.windmanager.service.LineService;
import it.dalvara.windmanager.model2.BaseModel;

import okhttp3.Request;

public class MsisdnLoader extends BaseService {

    /**
     * Created lazily by getInstance and then reused, so the enrichment state below persists across
     * loads.
     */
    private static MsisdnLoader instance = null;
    /**
     * These fields are volatile because callbacks write them on other threads while fetchMsisdn
     * polls them. done marks that a callback has finished, and result holds the line it found.
     */
    private volatile boolean done = false;
    private volatile Line result = null;
    /**
     * Holds the line from the first successful enrichment, which later fetches reuse.
     */
    private Line  enrichedLine = null;

    /**
     * Set only after enrichment returns a contract, so any earlier failure makes the next fetch
     * run the whole flow again.
     */
    private boolean enriched =false;

    private MsisdnLoader() {
        this.setType(1);
    }

    private void registerLine(LineService lineService, Line line) {
        // The line's integration stack is passed to HeaderHelper before the line request is sent.
        HeaderHelper.companion.getInstance4().setStack(line.getIntegrationStack());

        lineService.fetchLine(line.getContractId(), line.getId(),line.getPaymentType(), new LineService.Callback<BaseModel<LineListResponse>>() {
            @Override
            public void onFailure(ApiError apiError, Request response) {
                result = null;
                done = true;
            }

            @Override
            public void onSuccess(BaseModel<LineListResponse> data, Request response) {
                // Only the first returned line is kept. An empty or missing list leaves result
                // null, so fetchMsisdn returns null.
                if(data!=null && data.getData()!=null && data.getData().getLines()!=null && !data.getData().getLines().isEmpty()) {
                    LineListResponse lineResponses = data.getData();
                    result = lineResponses.getLines().get(0);
                }
                done = true;
                Log.d("LINEUNFOLDED", line.toString());
            }
        });
    }

    public static MsisdnLoader getInstance() {
        if (instance == null)
            instance = new MsisdnLoader();

        return instance;
    }




    private Line fetchMsisdn() throws ServiceNetworkException {

        // Reset before each run so that the polling loop waits for this run's callbacks rather
        // than a previous run's values.
        result=null;
        done=false;
        String appName = getContext().getString(R.string.app_name);
        // Settings (system properties) for the API gateway and the hub; the hub URL is read once so
        // the exact string compared in ServiceFactory is the one fetched below.
        String url = System.getProperty("operator.api.url", "https://apigw.provider.example/api/");
        String hubUrl = System.getProperty("operator.hub.url", "https://hub.provider.example/accept_request?k=YOUR_APP_KEY");
        // The pair supplies the data service for the hub and enrichment calls and the line service
        // for line details.
        Pair<DataService, LineService>  pair = ServiceFactory.createServices(getContext(), appName, "_Cube_7.2.0", url ,
                hubUrl,
                "YOUR_APP_KEY",
               BrandType.ONEBRAND, false);

        try {
            DataService dataService = pair.first;
            LineService lineService = pair.second;
            // Until enrichment has succeeded once, every fetch goes through the hub; after that
            // only the saved line is refreshed.
            if(!enriched) {
                dataService.fetchData(hubUrl, new LineService.Callback<EnrichedResponse>() {
                    @Override
                    public void onFailure(ApiError apiError, Request response) {
                        Log.e("FETCH_ENRICHMENT", apiError.getErrorCode() + " " + apiError.getMessage());

                        result = null;
                        done = true;

                    }

                    @Override
                    public void onSuccess(EnrichedResponse response, Request rawResponse) {


                        // An empty token ends the run with no line. Otherwise the token,
                        // timestamp, line type and line info are sent back for enrichment.
                        if (response != null && !response.getToken().isEmpty()) {
                            DocumentPayload ts = new DocumentPayload(ContactChannel.ENRICHED, response.getToken(), response.getTimeStamp(),"YOUR_APP_KEY", response.getLineType(), response.getLineInfo());

                            dataService.enrich(ts, new LineService.Callback<BaseModel<OurNetwork>>() {
                                @Override
                                public void onFailure(ApiError apiError, Request response) {
                                    Log.e("LOGIN_ENRICHMENT", apiError.getErrorCode() + " " + apiError.getMessage());
                                    result = null;
                                    done = true;
                                }

                                @Override
                                public void onSuccess(BaseModel<OurNetwork> data, Request response) {

                                    try {

                                        if (data != null && data.getData() != null && data.getData().getContracts() != null && !data.getData().getContracts().isEmpty()) {

                                            // The first contract and its first line are used. A
                                            // contract without lines throws here and is handled by
                                            // the catch below.
                                            LineListResponse resp = data.getData().getContracts().get(0);
                                            enrichedLine = resp.getLines().get(0);
                                            // done is not set here; registerLine's callbacks end
                                            // the wait once the line details arrive or the request
                                            // fails.
                                            registerLine(lineService, enrichedLine);
                                            enriched =true;

                                        } else {
                                            result = null;
                                            done = true;
                                        }
                                    }catch(Throwable t){
                                        result = null;
                                        done = true;
                                        Log.e("LOGIN_ENRICHMENT_LINE", t.getLocalizedMessage() ==null? "": t.getLocalizedMessage());

                                    }

                                }
                            });
                        } else {
                            result = null;
                            done = true;
                        }
                    }
                });

            }else{
                registerLine(lineService, enrichedLine);
            }


        } catch (Exception exception) {
            result = null;
            done = true;
            AppUtils.logDebug("MsisdnLoader","Enrichment error");
            exception.printStackTrace();
            if (isInterrupted(exception)) {
                throw (RuntimeException) exception;
            }
            // Wraps the cause so that getMsisdn can turn its error code into a label.
            throw new ServiceNetworkException(exception);
        }

        // Polls until a callback has delivered a line or finished without one.
        while(result == null && !done)
            SystemClock.sleep(300);
        // Null when any step failed or found no line.
        return result;
    }

    public void onBundle(Bundle parameters) {
        // The parameters are ignored, and any bundle simply triggers a load.
        load();
    }

    public void load() {
        // Runs under this loader's type and reports to the current callback. release clears the
        // cancel flag. The type is read once here, so the result carries the id it was submitted
        // under even if another caller changes the type meanwhile.
        final int type = getType();
        ActionExecutorManager.getInstance().submitAction(new ActionWorkerThread(type, new ActionTask() {
            @Override
            public Bundle execute() {
                Bundle bundle = new Bundle();
                // The result bundle carries the type as action_key and the snapshot as msisdn_key.
                // getMsisdn blocks the task until fetchMsisdn's polling ends.
                bundle.putInt("action_key", type);
                bundle.putSerializable("msisdn_key", getMsisdn());
                return bundle;
            }

            @Override
            public void release() {
                setCancelled(false);
            }
        }), getCallback());
    }

    public UsageSnapshot getMsisdn() {
        UsageSnapshot usageSnapshot = new UsageSnapshot();

        try {
            Line msisdn = fetchMsisdn();
            // A null line is stored without a label. Only exceptions thrown while starting the
            // calls produce an error label.
            usageSnapshot.setResponse(msisdn);

        } catch (ServiceNetworkException exception) {
            UsageLabel usageLabel = new UsageLabel();
            // The label text is the mapped error code, "timeout" or "unknown", and the response
            // stays unset in this case.
            usageLabel.setText(exception.getErrorCode());
            usageSnapshot.setLabel(usageLabel);
        }

        return usageSnapshot;
    }

}
