/*
 * Serializes a list of objects to a JSON array with Gson, but treats null and empty alike: both
 * return null, so an empty list never becomes "[]".
 */
package it.dalvara.windmanager.repository.db.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class NonEmptyListJsonConverter {

    public static String toJson(List<Object> list) {
        if (list == null || list.isEmpty()) {
            return null;
        } else {
            return new Gson().toJson(list, new TypeToken<List<Object>>() {
            }.getType());
        }
    }
}
