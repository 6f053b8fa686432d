/*
 * Converts a list of objects to a JSON array string using Gson; null returns null, and an empty
 * list serializes to "[]".
 */
package it.dalvara.windmanager.repository.db.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ObjectListJsonConverter {

    public static String toJson(List<Object> list) {
        if (list != null) {
            return new Gson().toJson(list, new TypeToken<List<Object>>() {
            }.getType());
        }
        return null;
    }
}
