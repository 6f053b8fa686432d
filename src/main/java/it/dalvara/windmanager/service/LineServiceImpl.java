package it.dalvara.windmanager.service;

import c.b_2;
import c.d;
import c.r;

import it.dalvara.windmanager.callback.ResponseCallback;
import it.dalvara.windmanager.enrichment.InterstitialType;
import it.dalvara.windmanager.enrichment.LineListResponse;
import it.dalvara.windmanager.model.profile.configuration.HeaderHelper;
import it.dalvara.windmanager.mapping.Converter;
import it.dalvara.windmanager.service.api.LineApi;
import it.dalvara.windmanager.model2.BaseModel;

public class LineServiceImpl implements LineService {

    private LineApi api;
    private ResponseCallback errorHandler;
    private Converter requestMapper;
    private String clientName;

    public LineServiceImpl(LineApi api, ResponseCallback errorHandler, Converter requestMapper, String client) {
        this.api = api;
        this.errorHandler = errorHandler;
        this.requestMapper = requestMapper;
        clientName = client;
    }

    @Override
    public void fetchLine(String contractId, String lineId, InterstitialType interstitialType, Callback<BaseModel<LineListResponse>> callback) {
        api.getLineUnfolded(contractId, HeaderHelper.Companion.getInstance().resolveLineId(lineId), interstitialType.toString()).a(new d<BaseModel<LineListResponse>>() {
            @Override
            public void a(b_2<BaseModel<LineListResponse>> call, r<BaseModel<LineListResponse>> response) {
                if (response.e() && response.f() != null) {
                    callback.onSuccess(response.f(), call.e());
                } else {
                    errorHandler.onResponse(response, callback, call.e());
                }
            }

            @Override
            public void a(b_2<BaseModel<LineListResponse>> call, Throwable t) {
                errorHandler.onFailure(t, callback, call.e());
            }
        });
    }
}
