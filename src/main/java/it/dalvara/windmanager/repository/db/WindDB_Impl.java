/*
 * Backs a Room database of eight tables with the open helper, schema check, table wipe and change
 * tracker that the abstract WindDB base requires. createOpenHelper hands RoomOpenHelper a delegate
 * whose hooks create, drop, validate and open the schema, and RoomOpenHelper calls them as the
 * file is created, opened or migrated. Table names are repeated in five lists that must stay in
 * step: dropAllTables, createAllTables, onValidateSchema, clearAllTables and the invalidation
 * tracker. The DAO is built lazily from this instance and then shared by every caller.
 */
package it.dalvara.windmanager.repository.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Each override below supplies one piece of the Room runtime and reads or sets state inherited
 * from WindDB, such as mCallbacks and mDatabase.
 */
public final class WindDB_Impl extends WindDB {
    /**
     * Null until the first getWindDao call; volatile so a DAO assigned under the lock is fully
     * visible to threads that read it on the unlocked fast path.
     */
    private volatile WindDao windDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate carries schema version 223; RoomOpenHelper compares it with the version
        // stored in the file to choose between creating, migrating or just opening, and checks the
        // identity hash passed after the delegate.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(223) {
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // IF EXISTS lets the drop succeed on a file where some tables were never created;
                // RoomOpenHelper calls this for a destructive migration and then rebuilds the
                // schema through createAllTables.
                db.execSQL("DROP TABLE IF EXISTS `wind_session`");
                db.execSQL("DROP TABLE IF EXISTS `wind_app_config`");
                db.execSQL("DROP TABLE IF EXISTS `wind_credential`");
                db.execSQL("DROP TABLE IF EXISTS `my_ticket_favs`");
                db.execSQL("DROP TABLE IF EXISTS `cache`");
                db.execSQL("DROP TABLE IF EXISTS `dalvara_hash_tripletta`");
                db.execSQL("DROP TABLE IF EXISTS `landing_dynamic_counter`");
                db.execSQL("DROP TABLE IF EXISTS `agreements_update_data`");
                // Callbacks hear about the destructive migration only after every table is gone; a
                // null list simply skips notification.
                if (WindDB_Impl.this.mCallbacks != null) {
                    int size = WindDB_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        WindDB_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // AUTOINCREMENT on mPrimaryKey makes SQLite hand out ever-increasing keys and
                // never reuse one from a deleted row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `wind_session` (`current_line_id` TEXT, `current_token` TEXT, `jsession_id` TEXT, `customer_id` TEXT, `favorite_line_id` TEXT, `mPrimaryKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pubsub_token` TEXT, `isDigital` INTEGER NOT NULL, `xStack` TEXT)");
                // version is the primary key, and allMenuItems is the only other NOT NULL column,
                // which onValidateSchema must mirror exactly.
                db.execSQL("CREATE TABLE IF NOT EXISTS `wind_app_config` (`version` INTEGER NOT NULL, `activeSim` TEXT, `bannerOffers` TEXT, `winday` TEXT, `windy` TEXT, `timeToLive` INTEGER, `timeToLivePartialStacks` INTEGER, `interstitial` TEXT, `facebookDialog` TEXT, `allMenuItems` TEXT NOT NULL, `rating` TEXT, `smartTooltip` TEXT, `toolbarItems` TEXT, `toolbarItemsOld` TEXT, `tutorialPsd2` TEXT, `multisimNotRegistered` TEXT, `ourNetworkConfig` TEXT, `whereAreMyLinesTip` TEXT, `blackListMultiOffer` TEXT, `collection` TEXT, `agreementsPushConfig` TEXT, `willContextual` TEXT, `iSolve` TEXT, `installments` TEXT, `twoFactorAuth` TEXT, `dalvaraSecurityProCodes` TEXT, `wspShieldConfig` TEXT, PRIMARY KEY(`version`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `wind_credential` (`customer_auto_login` INTEGER NOT NULL, `crypto_password` BLOB, `customer_code` TEXT, `customer_login_type` TEXT, `customer_token` TEXT, `customer_ts_token` TEXT, `customer_internal_id` TEXT NOT NULL, `customer_username` TEXT, PRIMARY KEY(`customer_internal_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `my_ticket_favs` (`city_id` INTEGER NOT NULL, `ticket_id` INTEGER NOT NULL, PRIMARY KEY(`city_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `cache` (`cacheKey` TEXT NOT NULL, `jsonCache` TEXT NOT NULL, `timeToLive` INTEGER NOT NULL, PRIMARY KEY(`cacheKey`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `dalvara_hash_tripletta` (`msisdn` TEXT NOT NULL, `token` TEXT NOT NULL, PRIMARY KEY(`msisdn`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `landing_dynamic_counter` (`contractId` TEXT NOT NULL, `customerId` TEXT NOT NULL, `lineId` TEXT NOT NULL, `triggers` TEXT, PRIMARY KEY(`contractId`, `customerId`, `lineId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `agreements_update_data` (`id` TEXT NOT NULL, `last_update` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // room_master_table records the schema identity hash so later opens can tell
                // whether the file matches this schema.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps one row under id 42, so running creation again
                // overwrites the hash instead of adding rows; the value must equal the identity
                // hash given to RoomOpenHelper below.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '96c04cb0648d7a244f6adcc9c470eb7c')");
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Stored before the tracker and the callbacks run, so both can reach the open
                // database through the base class.
                WindDB_Impl.this.mDatabase = db;
                // The tracker is set up against this connection before any callback gets a chance
                // to touch the tables.
                WindDB_Impl.this.internalInitInvalidationTracker(db);
                if (WindDB_Impl.this.mCallbacks != null) {
                    int size = WindDB_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        WindDB_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                // Runs only when the file was just created, after createAllTables, so callbacks
                // can seed data into the empty tables.
                if (WindDB_Impl.this.mCallbacks != null) {
                    int size = WindDB_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        WindDB_Impl.this.mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // For each table in turn, an expected TableInfo is built and compared with the one
                // read from the file, and the first mismatch returns failure. Column arguments are
                // name, type affinity, not-null flag, 1-based primary-key position (0 means not in
                // the key), default value and origin.
                HashMap<String, TableInfo.Column> _columnsWindSession = new HashMap(9);
                _columnsWindSession.put("current_line_id", new TableInfo.Column("current_line_id", "TEXT", false, 0, null, 1));
                _columnsWindSession.put("current_token", new TableInfo.Column("current_token", "TEXT", false, 0, null, 1));
                _columnsWindSession.put("jsession_id", new TableInfo.Column("jsession_id", "TEXT", false, 0, null, 1));
                _columnsWindSession.put("customer_id", new TableInfo.Column("customer_id", "TEXT", false, 0, null, 1));
                _columnsWindSession.put("favorite_line_id", new TableInfo.Column("favorite_line_id", "TEXT", false, 0, null, 1));
                // Position 1 and not-null true match INTEGER PRIMARY KEY ... NOT NULL in the
                // CREATE statement; changing either side alone makes the comparison fail.
                _columnsWindSession.put("mPrimaryKey", new TableInfo.Column("mPrimaryKey", "INTEGER", true, 1, null, 1));
                _columnsWindSession.put("pubsub_token", new TableInfo.Column("pubsub_token", "TEXT", false, 0, null, 1));
                _columnsWindSession.put("isDigital", new TableInfo.Column("isDigital", "INTEGER", true, 0, null, 1));
                _columnsWindSession.put("xStack", new TableInfo.Column("xStack", "TEXT", false, 0, null, 1));
                // Empty sets mean the check expects no foreign keys and no indices, so an index
                // added to the table by hand would also fail validation.
                HashSet<TableInfo.ForeignKey> _foreignKeysWindSession = new HashSet(0);
                HashSet<TableInfo.Index> _indicesWindSession = new HashSet(0);
                TableInfo _infoWindSession = new TableInfo("wind_session", _columnsWindSession, _foreignKeysWindSession, _indicesWindSession);
                TableInfo _existingWindSession = TableInfo.read(db, "wind_session");
                if (!_infoWindSession.equals(_existingWindSession)) {
                    // The message names the table and its entity class and prints expected and
                    // found layouts side by side, which is what shows up when the schema does not
                    // match.
                    return new RoomOpenHelper.ValidationResult(false, "wind_session(it.dalvara.windmanager.model.main.Session).\n Expected:\n" + _infoWindSession + "\n" + " Found:\n" + _existingWindSession);
                }
                HashMap<String, TableInfo.Column> _columnsWindAppConfig = new HashMap(27);
                _columnsWindAppConfig.put("version", new TableInfo.Column("version", "INTEGER", true, 1, null, 1));
                _columnsWindAppConfig.put("activeSim", new TableInfo.Column("activeSim", "TEXT", false, 0, null, 1));
                _columnsWindAppConfig.put("bannerOffers", new TableInfo.Column("bannerOffers", "TEXT", false, 0, null, 1));
                _columnsWindAppConfig.put("winday", new TableInfo.Column("winday", "TEXT", false, 0, null, 1));
                _columnsWindAppConfig.put("windy", new TableInfo.Column("windy", "TEXT", false, 0, null, 1));
                _columnsWindAppConfig.put("timeToLive", new TableInfo.Column("timeToLive", "INTEGER", false, 0, null, 1));
                _columnsWindAppConfig.put("timeToLivePartialStacks", new TableInfo.Column("timeToLivePartialStacks", "INTEGER", false, 0, null, 1));
                _columnsWindAppConfig.put("interstitial", new TableInfo.Column("interstitial", "TEXT", false, 0, null, 1));
                _columnsWindAppConfig.put("facebookDialog", new TableInfo.Column("facebookDialog", "TEXT", false, 0, null, 1));
                // The not-null flag here must match NOT NULL on allMenuItems in the CREATE
                // statement.
                _columnsWindAppConfig.put("allMenuItems", new TableInfo.Column("allMenuItems", "TEXT", true, 0, null, 1));
                _columnsWindAppConfig.put("rating", new TableInfo.Column("rating", "TEXT", false, 0, null, 1));
                _columnsWindAppConfig.put("smartTooltip", new TableInfo.Column("smartTooltip", "TEXT", false, 0, null, 1));
                _columnsWindAppConfig.put("toolbarItems", new TableInfo.Column("toolbarItems", "TEXT", false, 0, null, 1));
                _columnsWindAppConfig.put("toolbarItemsOld", new TableInfo.Column("toolbarItemsOld", "TEXT", false, 0, null, 1));
                _columnsWindAppConfig.put("tutorialPsd2", new TableInfo.Column("tutorialPsd2", "TEXT", false, 0, null, 1));
                _columnsWindAppConfig.put("multisimNotRegistered", new TableInfo.Column("multisimNotRegistered", "TEXT", false, 0, null, 1));
                _columnsWindAppConfig.put("ourNetworkConfig", new TableInfo.Column("ourNetworkConfig", "TEXT", false, 0, null, 1));
                _columnsWindAppConfig.put("whereAreMyLinesTip", new TableInfo.Column("whereAreMyLinesTip", "TEXT", false, 0, null, 1));
                _columnsWindAppConfig.put("blackListMultiOffer", new TableInfo.Column("blackListMultiOffer", "TEXT", false, 0, null, 1));
                _columnsWindAppConfig.put("collection", new TableInfo.Column("collection", "TEXT", false, 0, null, 1));
                _columnsWindAppConfig.put("agreementsPushConfig", new TableInfo.Column("agreementsPushConfig", "TEXT", false, 0, null, 1));
                _columnsWindAppConfig.put("willContextual", new TableInfo.Column("willContextual", "TEXT", false, 0, null, 1));
                _columnsWindAppConfig.put("iSolve", new TableInfo.Column("iSolve", "TEXT", false, 0, null, 1));
                _columnsWindAppConfig.put("installments", new TableInfo.Column("installments", "TEXT", false, 0, null, 1));
                _columnsWindAppConfig.put("twoFactorAuth", new TableInfo.Column("twoFactorAuth", "TEXT", false, 0, null, 1));
                _columnsWindAppConfig.put("dalvaraSecurityProCodes", new TableInfo.Column("dalvaraSecurityProCodes", "TEXT", false, 0, null, 1));
                _columnsWindAppConfig.put("wspShieldConfig", new TableInfo.Column("wspShieldConfig", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysWindAppConfig = new HashSet(0);
                HashSet<TableInfo.Index> _indicesWindAppConfig = new HashSet(0);
                TableInfo _infoWindAppConfig = new TableInfo("wind_app_config", _columnsWindAppConfig, _foreignKeysWindAppConfig, _indicesWindAppConfig);
                TableInfo _existingWindAppConfig = TableInfo.read(db, "wind_app_config");
                if (!_infoWindAppConfig.equals(_existingWindAppConfig)) {
                    return new RoomOpenHelper.ValidationResult(false, "wind_app_config(it.dalvara.windmanager.model.main.config.AppConfig).\n Expected:\n" + _infoWindAppConfig + "\n" + " Found:\n" + _existingWindAppConfig);
                }
                HashMap<String, TableInfo.Column> _columnsWindCredential = new HashMap(8);
                _columnsWindCredential.put("customer_auto_login", new TableInfo.Column("customer_auto_login", "INTEGER", true, 0, null, 1));
                _columnsWindCredential.put("crypto_password", new TableInfo.Column("crypto_password", "BLOB", false, 0, null, 1));
                _columnsWindCredential.put("customer_code", new TableInfo.Column("customer_code", "TEXT", false, 0, null, 1));
                _columnsWindCredential.put("customer_login_type", new TableInfo.Column("customer_login_type", "TEXT", false, 0, null, 1));
                _columnsWindCredential.put("customer_token", new TableInfo.Column("customer_token", "TEXT", false, 0, null, 1));
                _columnsWindCredential.put("customer_ts_token", new TableInfo.Column("customer_ts_token", "TEXT", false, 0, null, 1));
                // Key position is independent of where the column sits in the CREATE statement:
                // customer_internal_id is the seventh column but key position 1.
                _columnsWindCredential.put("customer_internal_id", new TableInfo.Column("customer_internal_id", "TEXT", true, 1, null, 1));
                _columnsWindCredential.put("customer_username", new TableInfo.Column("customer_username", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysWindCredential = new HashSet(0);
                HashSet<TableInfo.Index> _indicesWindCredential = new HashSet(0);
                TableInfo _infoWindCredential = new TableInfo("wind_credential", _columnsWindCredential, _foreignKeysWindCredential, _indicesWindCredential);
                TableInfo _existingWindCredential = TableInfo.read(db, "wind_credential");
                if (!_infoWindCredential.equals(_existingWindCredential)) {
                    return new RoomOpenHelper.ValidationResult(false, "wind_credential(it.dalvara.windmanager.model.main.Credential).\n Expected:\n" + _infoWindCredential + "\n" + " Found:\n" + _existingWindCredential);
                }
                HashMap<String, TableInfo.Column> _columnsMyTicketFavs = new HashMap(2);
                _columnsMyTicketFavs.put("city_id", new TableInfo.Column("city_id", "INTEGER", true, 1, null, 1));
                _columnsMyTicketFavs.put("ticket_id", new TableInfo.Column("ticket_id", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysMyTicketFavs = new HashSet(0);
                HashSet<TableInfo.Index> _indicesMyTicketFavs = new HashSet(0);
                TableInfo _infoMyTicketFavs = new TableInfo("my_ticket_favs", _columnsMyTicketFavs, _foreignKeysMyTicketFavs, _indicesMyTicketFavs);
                TableInfo _existingMyTicketFavs = TableInfo.read(db, "my_ticket_favs");
                if (!_infoMyTicketFavs.equals(_existingMyTicketFavs)) {
                    return new RoomOpenHelper.ValidationResult(false, "my_ticket_favs(it.dalvara.windmanager.model.myticket.MyTicketFavorite).\n Expected:\n" + _infoMyTicketFavs + "\n" + " Found:\n" + _existingMyTicketFavs);
                }
                HashMap<String, TableInfo.Column> _columnsCache = new HashMap(3);
                _columnsCache.put("cacheKey", new TableInfo.Column("cacheKey", "TEXT", true, 1, null, 1));
                _columnsCache.put("jsonCache", new TableInfo.Column("jsonCache", "TEXT", true, 0, null, 1));
                _columnsCache.put("timeToLive", new TableInfo.Column("timeToLive", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysCache = new HashSet(0);
                HashSet<TableInfo.Index> _indicesCache = new HashSet(0);
                TableInfo _infoCache = new TableInfo("cache", _columnsCache, _foreignKeysCache, _indicesCache);
                TableInfo _existingCache = TableInfo.read(db, "cache");
                if (!_infoCache.equals(_existingCache)) {
                    return new RoomOpenHelper.ValidationResult(false, "cache(it.dalvara.windmanager.model.main.config.CacheDB).\n Expected:\n" + _infoCache + "\n" + " Found:\n" + _existingCache);
                }
                HashMap<String, TableInfo.Column> _columnsDalvaraHashTripletta = new HashMap(2);
                _columnsDalvaraHashTripletta.put("msisdn", new TableInfo.Column("msisdn", "TEXT", true, 1, null, 1));
                _columnsDalvaraHashTripletta.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysDalvaraHashTripletta = new HashSet(0);
                HashSet<TableInfo.Index> _indicesDalvaraHashTripletta = new HashSet(0);
                TableInfo _infoDalvaraHashTripletta = new TableInfo("dalvara_hash_tripletta", _columnsDalvaraHashTripletta, _foreignKeysDalvaraHashTripletta, _indicesDalvaraHashTripletta);
                TableInfo _existingDalvaraHashTripletta = TableInfo.read(db, "dalvara_hash_tripletta");
                if (!_infoDalvaraHashTripletta.equals(_existingDalvaraHashTripletta)) {
                    return new RoomOpenHelper.ValidationResult(false, "dalvara_hash_tripletta(it.dalvara.windmanager.model.main.HashTripletta).\n Expected:\n" + _infoDalvaraHashTripletta + "\n" + " Found:\n" + _existingDalvaraHashTripletta);
                }
                HashMap<String, TableInfo.Column> _columnsLandingDynamicCounter = new HashMap(4);
                // Positions 1, 2 and 3 trace PRIMARY KEY(contractId, customerId, lineId) in order;
                // swapping two positions would describe a different key and fail the check.
                _columnsLandingDynamicCounter.put("contractId", new TableInfo.Column("contractId", "TEXT", true, 1, null, 1));
                _columnsLandingDynamicCounter.put("customerId", new TableInfo.Column("customerId", "TEXT", true, 2, null, 1));
                _columnsLandingDynamicCounter.put("lineId", new TableInfo.Column("lineId", "TEXT", true, 3, null, 1));
                _columnsLandingDynamicCounter.put("triggers", new TableInfo.Column("triggers", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysLandingDynamicCounter = new HashSet(0);
                HashSet<TableInfo.Index> _indicesLandingDynamicCounter = new HashSet(0);
                TableInfo _infoLandingDynamicCounter = new TableInfo("landing_dynamic_counter", _columnsLandingDynamicCounter, _foreignKeysLandingDynamicCounter, _indicesLandingDynamicCounter);
                TableInfo _existingLandingDynamicCounter = TableInfo.read(db, "landing_dynamic_counter");
                if (!_infoLandingDynamicCounter.equals(_existingLandingDynamicCounter)) {
                    return new RoomOpenHelper.ValidationResult(false, "landing_dynamic_counter(it.dalvara.windmanager.model.landing.LandingCounterDTO).\n Expected:\n" + _infoLandingDynamicCounter + "\n" + " Found:\n" + _existingLandingDynamicCounter);
                }
                HashMap<String, TableInfo.Column> _columnsAgreementsUpdateData = new HashMap(2);
                _columnsAgreementsUpdateData.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsAgreementsUpdateData.put("last_update", new TableInfo.Column("last_update", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysAgreementsUpdateData = new HashSet(0);
                HashSet<TableInfo.Index> _indicesAgreementsUpdateData = new HashSet(0);
                TableInfo _infoAgreementsUpdateData = new TableInfo("agreements_update_data", _columnsAgreementsUpdateData, _foreignKeysAgreementsUpdateData, _indicesAgreementsUpdateData);
                TableInfo _existingAgreementsUpdateData = TableInfo.read(db, "agreements_update_data");
                // The test is inverted for the last table: equality returns success with no
                // message, and that is reached only if all seven earlier tables matched.
                if (_infoAgreementsUpdateData.equals(_existingAgreementsUpdateData)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "agreements_update_data(it.dalvara.windmanager.model.main.config.AgreementsUpdate).\n Expected:\n" + _infoAgreementsUpdateData + "\n" + " Found:\n" + _existingAgreementsUpdateData);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // FTS sync triggers are removed before migration steps run so they cannot fire on,
                // or block, tables being altered.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }
        }, "96c04cb0648d7a244f6adcc9c470eb7c", "092f7cc86036c3668560a482f7501e7b");
        // The helper is built from the configuration's context, name and factory, with the
        // RoomOpenHelper as callback; the schema hooks above run when the database is first opened
        // through it.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build());
    }

    @Override
    public void clearAllTables() {
        // The deletes and VACUUM block, so this refuses to run on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // One transaction makes the eight deletes commit together or not at all.
            super.beginTransaction();
            // No table declares foreign keys, so the order of these deletes does not matter;
            // DELETE empties rows but leaves the AUTOINCREMENT counter for wind_session in place.
            _db.execSQL("DELETE FROM `wind_session`");
            _db.execSQL("DELETE FROM `wind_app_config`");
            _db.execSQL("DELETE FROM `wind_credential`");
            _db.execSQL("DELETE FROM `my_ticket_favs`");
            _db.execSQL("DELETE FROM `cache`");
            _db.execSQL("DELETE FROM `dalvara_hash_tripletta`");
            _db.execSQL("DELETE FROM `landing_dynamic_counter`");
            _db.execSQL("DELETE FROM `agreements_update_data`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even when a delete throws; without setTransactionSuccessful having been
            // reached, ending the transaction rolls every delete back.
            super.endTransaction();
            // A full WAL checkpoint copies logged pages into the main file; the returned cursor is
            // closed at once since only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller still
            // holds an outer one; otherwise it rebuilds the file to drop the freed pages.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because no table is an FTS table with shadow tables and no views are
        // declared.
        HashMap<String, String> _shadowTablesMap = new HashMap(0);
        HashMap<String, Set<String>> _viewTables = new HashMap(0);
        // Only tables named here notify observers of changes, so a new table left off this list
        // would never trigger invalidation.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "wind_session", "wind_app_config", "wind_credential", "my_ticket_favs", "cache", "dalvara_hash_tripletta", "landing_dynamic_counter", "agreements_update_data");
    }

    // Lazily creates the DAO once, with double-checked locking.
    @Override
    public WindDao getWindDao() {
        // Local copy lets the locked path return without a second volatile read.
        WindDao windDao;
        // Fast path: once built, the DAO is returned without taking the lock.
        if (this.windDao != null) {
            return this.windDao;
        }
        synchronized (this) {
            // Rechecked under the lock because another thread may have built the DAO between the
            // first check and acquiring the monitor.
            if (this.windDao == null) {
                this.windDao = new WindDatabaseDao(this);
            }
            windDao = this.windDao;
        }
        return windDao;
    }
}
