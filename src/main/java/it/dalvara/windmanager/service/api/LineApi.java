package it.dalvara.windmanager.service.api;

import c.b_2;
import c.b.f;
import c.b.t;

import it.dalvara.windmanager.enrichment.LineListResponse;
import it.dalvara.windmanager.model2.BaseModel;

public interface LineApi {
    @f(a = "ob/v1/contract/lineunfolded")
    b_2<BaseModel<LineListResponse>> getLineUnfolded(@t(a = "contractId") String contractId, @t(a = "lineId") String lineId, @t(a = "paymentType") String paymentType);
}
