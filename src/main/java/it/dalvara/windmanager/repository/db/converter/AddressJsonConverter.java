/*
 * Turns a WindyInfo object into a JSON string using Gson and its captured TypeToken type; passing
 * null returns null.
 */
package it.dalvara.windmanager.repository.db.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import it.dalvara.windmanager.config.WindyInfo;

public class AddressJsonConverter {

    public static String toJson(WindyInfo info) {
        if (info != null) {
            return new Gson().toJson(info, new TypeToken<WindyInfo>() {
            }.getType());
        }
        return null;
    }
}
