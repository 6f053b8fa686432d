/*
 * Serializes a list of strings to a JSON array via StringListTypeToken; a null list returns null.
 */
package it.dalvara.windmanager.repository.db.converter;

import com.google.gson.Gson;

import java.util.List;

public final class StringListJsonConverter {

    public final String toJson(List<String> list) {
        return list != null ? new Gson().toJson(list, new StringListTypeToken().getType()) : null;
    }
}
