package it.dalvara.windmanager.mapping;

import it.dalvara.windmanager.enrichment.DocumentPayload;
import it.dalvara.windmanager.enrichment.EnrichedRequest;

/**
 * The converter interface defines the basic method to convert a
 * {@link DocumentPayload} to an {@link EnrichedRequest enriched request}.
 */
public interface Converter {

	/**
	 * Maps information from {@link DocumentPayload} to an
	 * {@link EnrichedRequest enriched request}.
	 *
	 * @param docPayload the document payload
	 * @return the enriched request
	 */
	EnrichedRequest convert(DocumentPayload docPayload);
}
