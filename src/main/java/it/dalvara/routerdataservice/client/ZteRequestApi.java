/*
 * Offers one blocking call per router XML endpoint. Each method gets a new service from the
 * inherited createService, runs the matching ZteXmlApi method synchronously with execute, and
 * returns the converted body. No state is kept between calls, so each request uses a client built
 * from the router address and debug flag read at that moment. Network failures and the 11-second
 * timeouts reach the caller as IOException. A non-2xx reply gives a null body rather than an
 * exception, so callers must check for null.
 */
package it.dalvara.routerdataservice.client;

import it.dalvara.routerdataservice.api.zte.model.BaseRequest;
import it.dalvara.routerdataservice.api.zte.model.BlackListRequest;
import it.dalvara.routerdataservice.api.zte.model.ChangePasswordRequest;
import it.dalvara.routerdataservice.api.zte.model.DeleteSmsRequest;
import it.dalvara.routerdataservice.api.zte.model.DemandDialRequest;
import it.dalvara.routerdataservice.api.zte.model.GenericResponse;
import it.dalvara.routerdataservice.api.zte.model.GenericSetRequest;
import it.dalvara.routerdataservice.api.zte.model.InsertPinRequest;
import it.dalvara.routerdataservice.api.zte.model.InsertPukRequest;
import it.dalvara.routerdataservice.api.zte.model.LogOutRequest;
import it.dalvara.routerdataservice.api.zte.model.LoginRequest;
import it.dalvara.routerdataservice.api.zte.model.LoginResponse;
import it.dalvara.routerdataservice.api.zte.model.MF17BlackListRequest;
import it.dalvara.routerdataservice.api.zte.model.MF17UserModeRequest;
import it.dalvara.routerdataservice.api.zte.model.MF971BlackListRequest;
import it.dalvara.routerdataservice.api.zte.model.MF971DemandDialRequest;
import it.dalvara.routerdataservice.api.zte.model.NetworkSettingsRequest;
import it.dalvara.routerdataservice.api.zte.model.SetPinRequest;
import it.dalvara.routerdataservice.api.zte.model.SmsRequest;
import it.dalvara.routerdataservice.api.zte.model.SmsResponse;
import it.dalvara.routerdataservice.api.zte.model.StationListRequest;
import it.dalvara.routerdataservice.api.zte.model.StationResponse;

import java.io.IOException;

public class ZteRequestApi extends RetrofitClientFactory {

    /**
     * Sends through postBaseRequestGeneric and reads the reply as a GenericResponse; getSms below
     * sends the same request type through postBaseRequest instead.
     */
    public GenericResponse sendBaseRequest(BaseRequest baseRequest) throws IOException {
        return createService()
                .postBaseRequestGeneric(baseRequest)
                .execute()
                .body();
    }

    /**
     * Every setter below has this shape: the request object goes to the converter as it is, so it
     * must be completely filled in before the call.
     */
    public GenericResponse setBlackList(BlackListRequest blackListRequest) throws IOException {
        return createService()
                .postBlackList(blackListRequest)
                .execute()
                .body();
    }

    /**
     * The outcome has to be read from the returned GenericResponse, because no HTTP status check
     * is made here.
     */
    public GenericResponse changePassword(ChangePasswordRequest changePasswordRequest) throws IOException {
        return createService()
                .postChangePassword(changePasswordRequest)
                .execute()
                .body();
    }

    public GenericResponse deleteSms(DeleteSmsRequest deleteSmsRequest) throws IOException {
        return createService()
                .postDeleteSms(deleteSmsRequest)
                .execute()
                .body();
    }

    public GenericResponse setDemandDial(DemandDialRequest demandDialRequest) throws IOException {
        return createService()
                .postDemandDial(demandDialRequest)
                .execute()
                .body();
    }

    public GenericResponse setGeneric(GenericSetRequest genericSetRequest) throws IOException {
        return createService()
                .postGenericSet(genericSetRequest)
                .execute()
                .body();
    }

    public GenericResponse insertPin(InsertPinRequest insertPinRequest) throws IOException {
        return createService()
                .postInsertPin(insertPinRequest)
                .execute()
                .body();
    }

    public GenericResponse insertPuk(InsertPukRequest insertPukRequest) throws IOException {
        return createService()
                .postInsertPuk(insertPukRequest)
                .execute()
                .body();
    }

    public GenericResponse logOut(LogOutRequest logOutRequest) throws IOException {
        return createService()
                .postLogOut(logOutRequest)
                .execute()
                .body();
    }

    /**
     * A variant of setBlackList with its own request type and endpoint method; setUserModeMf17,
     * setBlackListMf971 and setDemandDialMf971 follow the same pattern.
     */
    public GenericResponse setBlackListMf17(MF17BlackListRequest mf17BlackListRequest) throws IOException {
        return createService()
                .postMf17BlackList(mf17BlackListRequest)
                .execute()
                .body();
    }

    public GenericResponse setUserModeMf17(MF17UserModeRequest mf17UserModeRequest) throws IOException {
        return createService()
                .postMf17UserMode(mf17UserModeRequest)
                .execute()
                .body();
    }

    public GenericResponse setBlackListMf971(MF971BlackListRequest mf971BlackListRequest) throws IOException {
        return createService()
                .postMf971BlackList(mf971BlackListRequest)
                .execute()
                .body();
    }

    public GenericResponse setDemandDialMf971(MF971DemandDialRequest mf971DemandDialRequest) throws IOException {
        return createService()
                .postMf971DemandDial(mf971DemandDialRequest)
                .execute()
                .body();
    }

    public GenericResponse setNetworkSettings(NetworkSettingsRequest networkSettingsRequest) throws IOException {
        return createService()
                .postNetworkSettings(networkSettingsRequest)
                .execute()
                .body();
    }

    public GenericResponse setPin(SetPinRequest setPinRequest) throws IOException {
        return createService()
                .postSetPin(setPinRequest)
                .execute()
                .body();
    }

    /**
     * Sends the SmsRequest through postSms. A timeout or a dropped connection throws IOException,
     * and nothing is retried because the client has retries turned off.
     */
    public GenericResponse sendSms(SmsRequest smsRequest) throws IOException {
        return createService()
                .postSms(smsRequest)
                .execute()
                .body();
    }

    /**
     * Unlike the setters, the reply is converted to LoginResponse instead of GenericResponse; a
     * non-2xx status gives null.
     */
    public LoginResponse login(LoginRequest loginRequest) throws IOException {
        return createService()
                .postLogin(loginRequest)
                .execute()
                .body();
    }

    /**
     * Converts the reply to StationResponse. Like every method here it builds a new client first,
     * so frequent polling pays that setup cost on each call.
     */
    public StationResponse getStationList(StationListRequest stationListRequest) throws IOException {
        return createService()
                .postStationList(stationListRequest)
                .execute()
                .body();
    }

    /**
     * Takes the same BaseRequest type as sendBaseRequest but sends it through postBaseRequest and
     * converts the reply to SmsResponse. The reply type therefore depends on which method is
     * called, not on the request.
     */
    public SmsResponse getSms(BaseRequest getMessageRequest) throws IOException {
        return createService()
                .postBaseRequest(getMessageRequest)
                .execute()
                .body();
    }

}
