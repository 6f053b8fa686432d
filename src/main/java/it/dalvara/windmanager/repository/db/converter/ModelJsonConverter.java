/*
 * Turns an ActiveSim object into JSON text using Gson with a TypeToken for its declared type; null
 * input yields null rather than a string.
 */
package it.dalvara.windmanager.repository.db.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import it.dalvara.windmanager.config.ActiveSim;

public class ModelJsonConverter {

    public static String toJson(ActiveSim activeSim) {
        if (activeSim != null) {
            return new Gson().toJson(activeSim, new TypeToken<ActiveSim>() {
            }.getType());
        }
        return null;
    }
}
