/*
 * Stores the Rating configuration in the Room database built by WindDB. The constructor first
 * turns any plain database file into the encrypted one, then opens that file and takes its DAO.
 * Each of the three operations passes straight to that DAO.
 */
package it.dalvara.windmanager.repository;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import it.dalvara.windmanager.enrichment.Rating;
import it.dalvara.windmanager.repository.db.WindDB;
import it.dalvara.windmanager.repository.db.WindDao;

/**
 * Repository che persiste la configurazione tramite WindDB
 */
@SuppressLint("CommitPrefEdits")
public class WindDbConfigRepository implements ConfigRepository {

    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    private final WindDB database;
    private WindDao dao;

    public WindDbConfigRepository(Context context, String dbName) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        editor = preferences.edit();
        // Runs before buildDatabase, so Room opens an encrypted file that already holds any data
        // copied from the plain one.
        WindDB.migrateDatabase(context, dbName);
        database = WindDB.buildDatabase(context, dbName);
        dao = database.getWindDao();

    }

    @Override
    public Rating getConfig() {
        return dao.get();
    }

    @Override
    public void saveConfig(Rating config) {
        dao.insert(config);
    }

    @Override
    public void updateConfig(Rating config) {
        dao.update(config);
    }

}
