/*
 * Turns a Rating config into a JSON string with Gson and a TypeToken of its declared type; null
 * input yields null rather than text.
 */
package it.dalvara.windmanager.repository.db.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import it.dalvara.windmanager.config.Rating;

public class TariffJsonConverter {

    public static String toJson(Rating config) {
        if (config != null) {
            return new Gson().toJson(config, new TypeToken<Rating>() {
            }.getType());
        }
        return null;
    }
}
