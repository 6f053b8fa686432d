/*
 * Named TypeToken subclass capturing PushConsent, giving Gson the declared type to serialize.
 */
package it.dalvara.windmanager.repository.db.converter;

import com.google.gson.reflect.TypeToken;

import it.dalvara.windmanager.config.PushConsent;

public final class ValueTypeToken extends TypeToken<PushConsent> {
    ValueTypeToken() {
    }
}
