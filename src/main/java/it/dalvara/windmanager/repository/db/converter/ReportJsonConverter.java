/*
 * Serializes a ShieldConfig to JSON through an instance method, typing it with the named
 * ReportTypeToken; null returns null.
 */
package it.dalvara.windmanager.repository.db.converter;

import com.google.gson.Gson;

import it.dalvara.windmanager.config.ShieldConfig;

public final class ReportJsonConverter {

    public final String toJson(ShieldConfig config) {
        return config != null ? new Gson().toJson(config, new ReportTypeToken().getType()) : null;
    }
}
