package it.dalvara.windmanager.service;

import c.b_2;
import c.d;
import c.r;

import it.dalvara.windmanager.callback.ResponseCallback;
import it.dalvara.windmanager.enrichment.DocumentPayload;
import it.dalvara.windmanager.enrichment.EnrichedResponse;
import it.dalvara.windmanager.enrichment.OurNetwork;
import it.dalvara.windmanager.mapping.Converter;
import it.dalvara.windmanager.service.api.LoginApi;
import it.dalvara.windmanager.model2.BaseModel;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DataServiceImpl implements DataService {

    private static ExecutorService executor = Executors.newFixedThreadPool(10);
    private Converter requestMapper;
    private LoginApi api;
    private ResponseCallback errorHandler;

    public DataServiceImpl(LoginApi api, ResponseCallback errorHandler, Converter requestMapper) {
        this.requestMapper = requestMapper;
        this.api = api;
        this.errorHandler = errorHandler;
    }

    @Override
    public void enrich(final DocumentPayload payload, final LineService.Callback<BaseModel<OurNetwork>> callback) {
        api.enrich(requestMapper.convert(payload)).a(new d<BaseModel<OurNetwork>>() {
            @Override
            public void a(b_2<BaseModel<OurNetwork>> call, r<BaseModel<OurNetwork>> response) {
                if (response.e() && response.f() != null) {
                    callback.onSuccess(response.f(), call.e());
                } else {
                    errorHandler.onResponse(response, callback, call.e());
                }
            }

            @Override
            public void a(b_2<BaseModel<OurNetwork>> call, Throwable t) {
                errorHandler.onFailure(t, callback, call.e());
            }
        });
    }

    @Override
    public void fetchData(String dataUrl, final LineService.Callback<EnrichedResponse> callback) {
        api.fetchUrl(dataUrl).a(new d<EnrichedResponse>() {
            @Override
            public void a(b_2<EnrichedResponse> call, r<EnrichedResponse> response) {
                if (response.e() && response.f() != null) {
                    callback.onSuccess(response.f(), call.e());
                } else {
                    errorHandler.onResponse(response, callback, call.e());
                }
            }

            @Override
            public void a(b_2<EnrichedResponse> call, Throwable t) {
                errorHandler.onFailure(t, callback, call.e());
            }
        });
    }
}
