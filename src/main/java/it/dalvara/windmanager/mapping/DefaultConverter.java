package it.dalvara.windmanager.mapping;

import it.dalvara.windmanager.enrichment.DocumentPayload;
import it.dalvara.windmanager.enrichment.EnrichedRequest;

/**
 * This default converter maps basic information from {@link DocumentPayload}
 * to {@link EnrichedRequest}.
 */
public class DefaultConverter implements Converter {
	/**
	 * Maps information from {@link DocumentPayload} to an
	 * {@link EnrichedRequest enriched request}.
	 *
	 * @param docPayload the document payload
	 * @return the enriched request
	 */
	@Override
	public EnrichedRequest convert(DocumentPayload docPayload) {
		// Copies token, tsToken, line type, cache key and session id in that order; a null payload
		// throws NullPointerException.
		return new EnrichedRequest(docPayload.getToken(), docPayload.getTsToken(), docPayload.getLineType(), docPayload.getCacheKey(), docPayload.getSessionId());
	}
}
