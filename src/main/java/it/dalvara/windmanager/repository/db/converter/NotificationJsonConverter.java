/*
 * Serializes a Winday config to a JSON string with Gson and a TypeToken of its type; a null config
 * returns null instead of text.
 */
package it.dalvara.windmanager.repository.db.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import it.dalvara.windmanager.config.Winday;

public class NotificationJsonConverter {

    public static String toJson(Winday config) {
        if (config != null) {
            return new Gson().toJson(config, new TypeToken<Winday>() {
            }.getType());
        }
        return null;
    }
}
