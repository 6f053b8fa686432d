/*
 * Declares insert, read and update of a Rating; get takes no key.
 */
package it.dalvara.windmanager.repository.db;

import it.dalvara.windmanager.enrichment.Rating;

public interface WindDao {

    void insert(Rating rating);

    Rating get();

    void update(Rating rating);

}
