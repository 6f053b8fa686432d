/*
 * Produces the JSON text of a CollectionConfig with Gson and a TypeToken describing its type; a
 * null config short-circuits to a null return.
 */
package it.dalvara.windmanager.repository.db.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import it.dalvara.windmanager.config.CollectionConfig;

public class GroupJsonConverter {

    public static String toJson(CollectionConfig config) {
        if (config != null) {
            return new Gson().toJson(config, new TypeToken<CollectionConfig>() {
            }.getType());
        }
        return null;
    }
}
