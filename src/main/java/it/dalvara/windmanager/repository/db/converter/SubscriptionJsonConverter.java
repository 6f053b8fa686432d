/*
 * Serializes a TutorialPsd2 config to JSON text with Gson, typed by a TypeToken for its class; a
 * null config returns null instead.
 */
package it.dalvara.windmanager.repository.db.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import it.dalvara.windmanager.config.TutorialPsd2;

public class SubscriptionJsonConverter {

    public static String toJson(TutorialPsd2 config) {
        if (config != null) {
            return new Gson().toJson(config, new TypeToken<TutorialPsd2>() {
            }.getType());
        }
        return null;
    }
}
