/*
 * Serializes an OurNetworkConfig to JSON with Gson, giving the declared type through an anonymous
 * TypeToken; a null argument yields a null result, not text.
 */
package it.dalvara.windmanager.repository.db.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import it.dalvara.windmanager.config.OurNetworkConfig;

public class ContractJsonConverter {

    public static String toJson(OurNetworkConfig networkConfig) {
        if (networkConfig != null) {
            return new Gson().toJson(networkConfig, new TypeToken<OurNetworkConfig>() {
            }.getType());
        }
        return null;
    }
}
