/*
 * Converts a FunctionEnabler object into a JSON string with Gson and a TypeToken for its type; a
 * null argument is returned as null without serializing.
 */
package it.dalvara.windmanager.repository.db.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import it.dalvara.windmanager.config.FunctionEnabler;

public class ItemJsonConverter {

    public static String toJson(FunctionEnabler enablers) {
        if (enablers != null) {
            return new Gson().toJson(enablers, new TypeToken<FunctionEnabler>() {
            }.getType());
        }
        return null;
    }
}
