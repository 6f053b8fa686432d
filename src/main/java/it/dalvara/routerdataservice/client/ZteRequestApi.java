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

/**
 * Each method calls createService, which builds a new OkHttpClient and Retrofit instance every
 * time, so no connection setup is shared between calls. Each call gets its own 11-second connect
 * and read timeouts.
 */
public class ZteRequestApi extends RetrofitClientFactory {

    /**
     * BaseRequest is also the type getSms takes, so the same model serves both plain commands and
     * SMS reads.
     */
    public GenericResponse sendBaseRequest(BaseRequest baseRequest) throws IOException {
        return createService()
                .sendBaseRequest(baseRequest)
                .a()
                .f();
    }

    public GenericResponse setBlackList(BlackListRequest blackListRequest) throws IOException {
        return createService()
                .setBlackList(blackListRequest)
                .a()
                .f();
    }

    public GenericResponse changePassword(ChangePasswordRequest changePasswordRequest) throws IOException {
        return createService()
                .changePassword(changePasswordRequest)
                .a()
                .f();
    }

    public GenericResponse deleteSms(DeleteSmsRequest deleteSmsRequest) throws IOException {
        return createService()
                .deleteSms(deleteSmsRequest)
                .a()
                .f();
    }

    public GenericResponse setDemandDial(DemandDialRequest demandDialRequest) throws IOException {
        return createService()
                .setDemandDial(demandDialRequest)
                .a()
                .f();
    }

    public GenericResponse setGeneric(GenericSetRequest genericSetRequest) throws IOException {
        return createService()
                .setGeneric(genericSetRequest)
                .a()
                .f();
    }

    public GenericResponse insertPin(InsertPinRequest insertPinRequest) throws IOException {
        return createService()
                .insertPin(insertPinRequest)
                .a()
                .f();
    }

    public GenericResponse insertPuk(InsertPukRequest insertPukRequest) throws IOException {
        return createService()
                .insertPuk(insertPukRequest)
                .a()
                .f();
    }

    public GenericResponse logOut(LogOutRequest logOutRequest) throws IOException {
        return createService()
                .logOut(logOutRequest)
                .a()
                .f();
    }

    /**
     * MF17 and MF971 have their own request types for blacklist, user mode and demand dial. The
     * caller has to pick the method that matches the router model.
     */
    public GenericResponse setBlackListMf17(MF17BlackListRequest mf17BlackListRequest) throws IOException {
        return createService()
                .setBlackListMf17(mf17BlackListRequest)
                .a()
                .f();
    }

    public GenericResponse setUserModeMf17(MF17UserModeRequest mf17UserModeRequest) throws IOException {
        return createService()
                .setUserModeMf17(mf17UserModeRequest)
                .a()
                .f();
    }

    public GenericResponse setBlackListMf971(MF971BlackListRequest mf971BlackListRequest) throws IOException {
        return createService()
                .setBlackListMf971(mf971BlackListRequest)
                .a()
                .f();
    }

    /**
     * This is the MF971 counterpart of setDemandDial, with its own request type.
     */
    public GenericResponse setDemandDialMf971(MF971DemandDialRequest mf971DemandDialRequest) throws IOException {
        return createService()
                .setDemandDialMf971(mf971DemandDialRequest)
                .a()
                .f();
    }

    public GenericResponse setNetworkSettings(NetworkSettingsRequest networkSettingsRequest) throws IOException {
        return createService()
                .setNetworkSettings(networkSettingsRequest)
                .a()
                .f();
    }

    public GenericResponse setPin(SetPinRequest setPinRequest) throws IOException {
        return createService()
                .setPin(setPinRequest)
                .a()
                .f();
    }

    /**
     * Sending uses SmsRequest, while reading with getSms takes a plain BaseRequest.
     */
    public GenericResponse sendSms(SmsRequest smsRequest) throws IOException {
        return createService()
                .sendSms(smsRequest)
                .a()
                .f();
    }

    /**
     * Returns LoginResponse instead of GenericResponse, so callers can read the login outcome.
     */
    public LoginResponse login(LoginRequest loginRequest) throws IOException {
        return createService()
                .login(loginRequest)
                .a()
                .f();
    }

    /**
     * Returns StationResponse, which holds the Station list that stationsToHosts converts.
     */
    public StationResponse getStationList(StationListRequest stationListRequest) throws IOException {
        return createService()
                .getStationList(stationListRequest)
                .a()
                .f();
    }

    public SmsResponse getSms(BaseRequest getMessageRequest) throws IOException {
        return createService()
                .getSms(getMessageRequest)
                .a()
                .f();
    }

}
