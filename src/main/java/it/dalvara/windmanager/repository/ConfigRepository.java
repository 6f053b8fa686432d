/*
 * Persistence contract for the Rating configuration: read it, insert it, update it.
 */
package it.dalvara.windmanager.repository;

import it.dalvara.windmanager.enrichment.Rating;

public interface ConfigRepository {

    Rating getConfig();

    void saveConfig(Rating config);

    void updateConfig(Rating newConfig);

}
