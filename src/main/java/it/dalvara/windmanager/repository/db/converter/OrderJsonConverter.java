/*
 * Serializes an ISolve config to a JSON string with Gson, using a TypeToken for the declared type;
 * a null config returns null.
 */
package it.dalvara.windmanager.repository.db.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import it.dalvara.windmanager.config.ISolve;

public class OrderJsonConverter {

    public static String toJson(ISolve config) {
        if (config != null) {
            return new Gson().toJson(config, new TypeToken<ISolve>() {
            }.getType());
        }
        return null;
    }
}
