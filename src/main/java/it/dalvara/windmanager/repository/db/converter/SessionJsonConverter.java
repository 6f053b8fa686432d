/*
 * Converts a WhereAreMyLinesTip config into a JSON string using Gson and a TypeToken of its type;
 * null input is returned as null, unserialized.
 */
package it.dalvara.windmanager.repository.db.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import it.dalvara.windmanager.config.WhereAreMyLinesTip;

public class SessionJsonConverter {

    public static String toJson(WhereAreMyLinesTip config) {
        if (config != null) {
            return new Gson().toJson(config, new TypeToken<WhereAreMyLinesTip>() {
            }.getType());
        }
        return null;
    }
}
