/*
 * Serializes a SmartTooltip config to a JSON string with Gson, typed by an anonymous TypeToken;
 * null input returns null instead of JSON.
 */
package it.dalvara.windmanager.repository.db.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import it.dalvara.windmanager.config.SmartTooltip;

public class InvoiceJsonConverter {

    public static String toJson(SmartTooltip config) {
        if (config != null) {
            return new Gson().toJson(config, new TypeToken<SmartTooltip>() {
            }.getType());
        }
        return null;
    }
}
