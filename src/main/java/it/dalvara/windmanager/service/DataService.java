/*
 * Declares asynchronous data operations: fetching an enriched response from a given URL and
 * sending an enrichment payload, each reporting through a LineService.Callback.
 */
package it.dalvara.windmanager.service;

import it.dalvara.windmanager.enrichment.DocumentPayload;
import it.dalvara.windmanager.enrichment.EnrichedResponse;
import it.dalvara.windmanager.enrichment.OurNetwork;
import it.dalvara.windmanager.model2.BaseModel;

public interface DataService {
    void fetchData(String dataUrl, LineService.Callback<EnrichedResponse> callback);

    void enrich(DocumentPayload payload, LineService.Callback<BaseModel<OurNetwork>> callback);
}
