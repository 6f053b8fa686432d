/*
 * Serializes a BannerOffers object to JSON with Gson using a TypeToken for the declared type; null
 * offers give back null rather than text.
 */
package it.dalvara.windmanager.repository.db.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import it.dalvara.windmanager.config.BannerOffers;

public class EntityJsonConverter {

    public static String toJson(BannerOffers offers) {
        if (offers != null) {
            return new Gson().toJson(offers, new TypeToken<BannerOffers>() {
            }.getType());
        }
        return null;
    }
}
