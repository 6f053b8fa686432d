package it.dalvara.windmanager.service.api;

import c.b_2;
import c.b.a_2;
import c.b.f;
import c.b.o;
import c.b.x;

import it.dalvara.windmanager.enrichment.EnrichedRequest;
import it.dalvara.windmanager.enrichment.EnrichedResponse;
import it.dalvara.windmanager.enrichment.OurNetwork;
import it.dalvara.windmanager.auth.AuthRequired;
import it.dalvara.windmanager.model2.BaseModel;

public interface LoginApi {
    @f
    b_2<EnrichedResponse> fetchUrl(@x String url);
    @AuthRequired
    @o(a = "v4/login/enrichment")
    b_2<BaseModel<OurNetwork>> enrich(@a_2 EnrichedRequest payload);
}
