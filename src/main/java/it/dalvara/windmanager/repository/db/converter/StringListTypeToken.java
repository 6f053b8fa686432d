/*
 * Named TypeToken subclass whose generic superclass gives Gson the list-of-String type.
 */
package it.dalvara.windmanager.repository.db.converter;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeToken extends TypeToken<List<? extends String>> {
    StringListTypeToken() {
    }
}
