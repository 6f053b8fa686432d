/*
 * Serializes a Profile to a JSON string with Gson, typed through an anonymous TypeToken; a null
 * profile short-circuits to a null result.
 */
package it.dalvara.windmanager.repository.db.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import it.dalvara.windmanager.data.model.config.Profile;

public class ProfileJsonConverter {

    public static String toJson(Profile profile) {
        if (profile != null) {
            return new Gson().toJson(profile, new TypeToken<Profile>() {
            }.getType());
        }
        return null;
    }
}
