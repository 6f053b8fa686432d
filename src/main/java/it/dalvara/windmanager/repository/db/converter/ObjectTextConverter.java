/*
 * Stores a ContactChannel as plain text from its toString, not as JSON; null stays null.
 */
package it.dalvara.windmanager.repository.db.converter;

import it.dalvara.windmanager.enrichment.ContactChannel;

public class ObjectTextConverter {

    public static String toText(ContactChannel contactChannel) {
        if (contactChannel != null) {
            return contactChannel.toString();
        }
        return null;
    }
}
