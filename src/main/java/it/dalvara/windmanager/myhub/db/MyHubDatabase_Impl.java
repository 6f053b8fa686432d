/*
 * Room database implementation for two tables, devices_data and myhub_cache, at schema version 2.
 * createOpenHelper wires a RoomOpenHelper delegate whose hooks create, drop, validate and open the
 * schema and forward each event to registered callbacks; the resulting helper comes from the
 * configured factory. createInvalidationTracker names the tables whose changes are observed, and
 * clearAllTables empties both tables and then compacts the file.
 */
package it.dalvara.windmanager.myhub.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class MyHubDatabase_Impl extends MyHubDatabase {

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 2 is the schema version; the two hash strings passed at the end are the current
        // identity hash, matching the one written to room_master_table, and a legacy hash Room
        // also accepts when checking an existing file.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Used for destructive migration: both tables are dropped first, then each
                // callback is told through onDestructiveMigration, so callbacks see the emptied
                // database.
                _db.execSQL("DROP TABLE IF EXISTS `devices_data`");
                _db.execSQL("DROP TABLE IF EXISTS `myhub_cache`");
                if (MyHubDatabase_Impl.this.mCallbacks != null) {
                    int _size = MyHubDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) MyHubDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // devices_data uses a composite key of client_id and device_id, so one client may
                // store many devices but each pair only once.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `devices_data` (`client_id` TEXT NOT NULL, `device_id` TEXT NOT NULL, `description` TEXT NOT NULL, `icon` INTEGER NOT NULL, PRIMARY KEY(`client_id`, `device_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `myhub_cache` (`cache_key` TEXT NOT NULL, `cache_data` TEXT NOT NULL, `insert_at` TEXT NOT NULL, PRIMARY KEY(`cache_key`))");
                // room_master_table records the identity hash under row id 42; INSERT OR REPLACE
                // keeps exactly one such row, which Room compares on later opens to detect schema
                // changes.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9f55011b87b708acedfc740b6976844c')");
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase and the invalidation tracker are set before the callbacks run, so a
                // callback's onOpen already sees an initialized database.
                MyHubDatabase_Impl.this.mDatabase = _db;
                MyHubDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (MyHubDatabase_Impl.this.mCallbacks != null) {
                    int _size = MyHubDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) MyHubDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (MyHubDatabase_Impl.this.mCallbacks != null) {
                    int _size = MyHubDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) MyHubDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }
            }


            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Builds the expected shape of each table and compares it with what TableInfo.read
                // finds in the file; the first mismatch returns a failed result naming the table
                // with both descriptions. In each Column the fourth argument is the primary-key
                // position: 1 and 2 for client_id and device_id, and 0 for columns outside the
                // key.
                final HashMap<String, TableInfo.Column> _columnsDevicesData = new HashMap<String, TableInfo.Column>(4);
                _columnsDevicesData.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, 1));
                _columnsDevicesData.put("device_id", new TableInfo.Column("device_id", "TEXT", true, 2, null, 1));
                _columnsDevicesData.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                _columnsDevicesData.put("icon", new TableInfo.Column("icon", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDevicesData = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDevicesData = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDevicesData = new TableInfo("devices_data", _columnsDevicesData, _foreignKeysDevicesData, _indicesDevicesData);
                final TableInfo _existingDevicesData = TableInfo.read(_db, "devices_data");
                if (!_infoDevicesData.equals(_existingDevicesData)) {
                    return new RoomOpenHelper.ValidationResult(false, "devices_data(it.dalvara.windmanager.myhub.db.DeviceCustomData).\n"
                             + " Expected:\n" + _infoDevicesData + "\n"
                             + " Found:\n" + _existingDevicesData);
                }
                final HashMap<String, TableInfo.Column> _columnsMyhubCache = new HashMap<String, TableInfo.Column>(3);
                // cache_key is at position 1, the single-column key that both createAllTables and
                // MIGRATION_1_2 declare.
                _columnsMyhubCache.put("cache_key", new TableInfo.Column("cache_key", "TEXT", true, 1, null, 1));
                _columnsMyhubCache.put("cache_data", new TableInfo.Column("cache_data", "TEXT", true, 0, null, 1));
                _columnsMyhubCache.put("insert_at", new TableInfo.Column("insert_at", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMyhubCache = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMyhubCache = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMyhubCache = new TableInfo("myhub_cache", _columnsMyhubCache, _foreignKeysMyhubCache, _indicesMyhubCache);
                final TableInfo _existingMyhubCache = TableInfo.read(_db, "myhub_cache");
                if (!_infoMyhubCache.equals(_existingMyhubCache)) {
                    return new RoomOpenHelper.ValidationResult(false, "myhub_cache(it.dalvara.windmanager.myhub.db.MyHubCache).\n"
                             + " Expected:\n" + _infoMyhubCache + "\n"
                             + " Found:\n" + _existingMyhubCache);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Drops full-text-search sync triggers before a migration; the tables declared
                // here include none.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {

            }

        }, "9f55011b87b708acedfc740b6976844c", "531bd62cd40533f527c7e2ba8c73d1e8");

        SupportSQLiteOpenHelper.Configuration builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelper).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(builder);
        return _helper;

    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // No shadow or view tables exist, so only writes to the two named tables notify observers.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "devices_data", "myhub_cache");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, since the deletes and VACUUM block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so on failure neither table is emptied.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `devices_data`");
            _db.execSQL("DELETE FROM `myhub_cache`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even after a failure: a full WAL checkpoint moves logged pages into the main
            // file, and VACUUM, which SQLite refuses inside a transaction, runs only when no outer
            // transaction is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

}
