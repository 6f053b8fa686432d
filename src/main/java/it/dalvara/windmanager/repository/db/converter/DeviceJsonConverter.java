/*
 * Converts a WillContextual config to a JSON string through Gson and a TypeToken of its type; null
 * input returns null without calling Gson.
 */
package it.dalvara.windmanager.repository.db.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import it.dalvara.windmanager.config.WillContextual;

public class DeviceJsonConverter {

    public static String toJson(WillContextual config) {
        if (config != null) {
            return new Gson().toJson(config, new TypeToken<WillContextual>() {
            }.getType());
        }
        return null;
    }
}
