/*
 * Collects four router responses (general, device, dial-up, extra) and an optional usage snapshot,
 * and answers questions about them: whether all have arrived, whether any failed, and whether the
 * device is connected and matched. The typed getters cast a response's data to its library type
 * only when the response exists and is not an error; otherwise they return null. When a snapshot
 * with a line is set, getGeneralInfo and getDeviceInfo write an MSISDN built from the line id into
 * the info object they return.
 */
package it.h3g.webfamily.model.router;

import android.content.Context;

import it.h3g.webfamily.model.usage.UsageSnapshot;
import it.h3g.webfamily.util.AppUtils;
import it.dalvara.routerdataservice.api.data.response.DeviceInfo;
import it.dalvara.routerdataservice.api.data.response.DialUp;
import it.dalvara.routerdataservice.api.data.response.GeneralInfo;
import it.dalvara.routerdataservice.modules.model.ActionResponse;

import java.io.Serializable;

public class RouterStatus implements Serializable {

    private ActionResponse generalResponse;
    private ActionResponse deviceResponse;
    private ActionResponse dialUpResponse;
    private ActionResponse extraResponse;
    private UsageSnapshot usage;

    public ActionResponse getGeneralResponse() {
        return generalResponse;
    }

    public void setUsage(UsageSnapshot usage) {
        this.usage = usage;
    }

    public void setGeneralResponse(ActionResponse generalResponse) {
        this.generalResponse = generalResponse;
    }

    public boolean isDeviceMatched(Context context) {
        //Controllo se il dispositivo è connesso e supportato
        return generalResponse != null && deviceResponse != null && !generalResponse.isError() &&
                !deviceResponse.isError() && !isDisconnected() && AppUtils.isSupportedOperator(((DeviceInfo) deviceResponse.getData()), context);
    }

    public ActionResponse getDeviceResponse() {
        return deviceResponse;
    }

    public void setDeviceResponse(ActionResponse deviceResponse) {
        this.deviceResponse = deviceResponse;
    }

    public ActionResponse getExtraResponse() {
        return extraResponse;
    }

    public void setDialUpResponse(ActionResponse dialUpResponse) {
        this.dialUpResponse = dialUpResponse;
    }

    public UsageSnapshot getUsage() {
        return usage;
    }

    public void setExtraResponse(ActionResponse extraResponse) {
        this.extraResponse = extraResponse;
    }

    public GeneralInfo getGeneralInfo() {
        if (generalResponse != null && !generalResponse.isError()) {
            //La risposta è valida
            GeneralInfo info = (GeneralInfo) generalResponse.getData();
            // Writes into the data object held by the response itself, so later callers see the
            // number too. For example, line id 3331234567 gives "+393331234567". Each call
            // overwrites the value rather than adding another prefix.
            if (usage != null && usage.getResponse() != null) {
                info.setMsisdn("+39" + usage.getResponse().getId());
            }
            return info;
        }
        //Restituisco nullo
        return null;
    }

    public DeviceInfo getDeviceInfo() {
        if (deviceResponse != null && !deviceResponse.isError()) {
            //La risposta è valida
            DeviceInfo info = (DeviceInfo) deviceResponse.getData();
            if (usage != null && usage.getResponse() != null) {
                // Same enrichment as in getGeneralInfo, applied to the device data object.
                info.setMsisdn("+39" + usage.getResponse().getId());
            }
            return info;
        }
        //Restituisco nullo
        return null;
    }

    public DialUp getDialUp() {
        if (dialUpResponse != null && !dialUpResponse.isError()) {
            //La risposta è valida
            return (DialUp) dialUpResponse.getData();
        }
        //Restituisco nullo
        return null;
    }

    public boolean isDisconnected() {
        // The device counts as disconnected when the connection status is anything but 1, or when
        // the signal level is 0. For example, status 1 with signal 0 is disconnected. A missing
        // response or missing data gives false, and the error flag is not consulted.
        return generalResponse != null && generalResponse.getData() != null &&
                (((GeneralInfo) generalResponse.getData()).getConnectionStatus() != 1 || ((GeneralInfo) generalResponse.getData()).getSignalLevel() == 0);
    }

    public boolean hasAllResponses() {
        // All four responses must be set. hasErrorResponse depends on this readiness check.
        return deviceResponse != null && generalResponse != null && dialUpResponse != null && extraResponse != null;
    }

    public boolean hasErrorResponse() {
        // Because it requires hasAllResponses first, an error in an early response is not reported
        // until the other three have arrived.
        return hasAllResponses() &&
                (deviceResponse.isError() || generalResponse.isError() || extraResponse.isError() || dialUpResponse.isError());
    }

    public boolean isExtraValid() {
        // The extra response is only checked for validity here; its data is reachable only through
        // getExtraResponse.
        return getExtraResponse() != null && !getExtraResponse().isError();
    }


}
