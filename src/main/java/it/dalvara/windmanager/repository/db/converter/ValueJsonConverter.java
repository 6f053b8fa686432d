/*
 * Serializes a PushConsent to JSON through an instance method, typed by ValueTypeToken; a null
 * consent returns null.
 */
package it.dalvara.windmanager.repository.db.converter;

import com.google.gson.Gson;

import it.dalvara.windmanager.config.PushConsent;

public final class ValueJsonConverter {

    public final String toJson(PushConsent consent) {
        return consent != null ? new Gson().toJson(consent, new ValueTypeToken().getType()) : null;
    }
}
