/*
 * Serializes an Interstitial config to a JSON string with Gson, typed through a TypeToken; a null
 * config returns null instead of being serialized.
 */
package it.dalvara.windmanager.repository.db.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import it.dalvara.windmanager.config.Interstitial;

public class AccountJsonConverter {

    public static String toJson(Interstitial config) {
        if (config != null) {
            return new Gson().toJson(config, new TypeToken<Interstitial>() {
            }.getType());
        }
        return null;
    }
}
