/*
 * Named TypeToken subclass capturing ShieldConfig, from which Gson reads the declared type.
 */
package it.dalvara.windmanager.repository.db.converter;

import com.google.gson.reflect.TypeToken;

import it.dalvara.windmanager.config.ShieldConfig;

public final class ReportTypeToken extends TypeToken<ShieldConfig> {
    ReportTypeToken() {
    }
}
