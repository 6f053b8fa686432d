/*
 * Turns a FacebookDialog object into JSON text through Gson and a TypeToken of its type; passing
 * null gives back null without calling Gson.
 */
package it.dalvara.windmanager.repository.db.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import it.dalvara.windmanager.config.FacebookDialog;

public class PlanJsonConverter {

    public static String toJson(FacebookDialog facebookDialog) {
        if (facebookDialog != null) {
            return new Gson().toJson(facebookDialog, new TypeToken<FacebookDialog>() {
            }.getType());
        }
        return null;
    }
}
