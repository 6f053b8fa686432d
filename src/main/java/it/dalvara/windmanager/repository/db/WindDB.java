/*
 * Sets up the app's Room database on an SQLCipher-encrypted file and carries its schema forward
 * across versions. migrateDatabase runs first: if only the plain file, named without "_encrypted",
 * exists, it copies it into the encrypted file with the device key. It then carries over the
 * schema version and deletes the plain file. buildDatabase opens the encrypted file through
 * SupportFactory with the key bytes and registers the chain of Migration objects from 203 to 223.
 * Both static methods lock on WindDB.class, so a migration and a build on different threads do not
 * overlap.
 */
package it.dalvara.windmanager.repository.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.File;

import it.dalvara.windmanager.DeviceKeyProvider;
import it.dalvara.windmanager.log.AppLogger;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SupportFactory;

/**
 * Classe astratta per la configurazione della connessione a Room
 */
public abstract class WindDB extends RoomDatabase {

    /**
     * Room generates the body; WindDbConfigRepository calls it once after buildDatabase to get the
     * DAO it delegates to.
     */
    public abstract WindDao getWindDao();

    /**
     * Converte un database in chiaro esistente nella sua versione cifrata con SQLCipher
     */
    public static void migrateDatabase(Context context, String dbName) {
        // Same monitor as buildDatabase, so no thread can open the encrypted file while another is
        // still copying into it.
        synchronized (WindDB.class) {

            // Every occurrence of "_encrypted" is removed, e.g. "app_encrypted.db" gives "app.db".
            // If dbName has no such part, simpleDb equals dbName, the check below is false and
            // nothing is migrated.
            String simpleDb = dbName.replace("_encrypted", "");

            SQLiteDatabase db1 = null;

            try {

                // SQLCipher's native libraries must be loaded before any SQLiteDatabase call
                // below.
                SQLiteDatabase.loadLibs(context);

                AppLogger.INSTANCE.debug("init migration", "WINDDB");

                // Migrates only when the plain file exists and the encrypted one does not; after a
                // successful run the plain file is gone, so later calls skip this block.
                if (databaseExists(context, simpleDb) && !databaseExists(context, dbName)) {

                    AppLogger.INSTANCE.debug("init migration file exists", "WINDDB");

                    final File dbFile = context.getDatabasePath(simpleDb);
                    final File encryptedFile = context.getDatabasePath(dbName);

                    // Opens the plain file without a key; the cast selects the String-password
                    // overload of openOrCreateDatabase.
                    db1 = SQLiteDatabase.openOrCreateDatabase(dbFile.getAbsolutePath(), (String) null, null);
                    AppLogger.INSTANCE.debug("migration opendb", "WINDDB");
                    // ATTACH creates the encrypted file at the target path, keyed with the device
                    // key, under the schema name encrypted.
                    String sql = String.format("ATTACH DATABASE '%s' AS encrypted KEY '%s'",
                            encryptedFile.getAbsolutePath(), DeviceKeyProvider.getKey());
                    db1.rawExecSQL(sql);

                    // Copies the schema and rows of the plain main database into the attached
                    // encrypted one.
                    db1.rawExecSQL("SELECT sqlcipher_export('encrypted')");
                    db1.rawExecSQL("DETACH DATABASE encrypted");

                    AppLogger.INSTANCE.debug(" migration completed", "WINDDB");

                    // Read before closing: Room compares user_version with the version it expects
                    // to choose which migrations to run, so the value is set explicitly on the
                    // encrypted copy below.
                    int version = db1.getVersion();
                    AppLogger.INSTANCE.debug(" database versione : " + version, "WINDDB");
                    db1.close();

                    // Reopens the copy with the key bytes; this open and Room's later opens
                    // through SupportFactory succeed only if getKeyBytes gives the same key that
                    // ATTACH used.
                    SQLiteDatabase encryptedDbFile = SQLiteDatabase.openOrCreateDatabase(encryptedFile.getAbsolutePath(), DeviceKeyProvider.getKeyBytes(), null);
                    encryptedDbFile.setVersion(version);
                    encryptedDbFile.close();

                    AppLogger.INSTANCE.debug("close database", "WINDDB");

                    // The plain file is removed only after the copy and the version are written,
                    // so an exception earlier leaves it for the catch block to handle.
                    context.deleteDatabase(simpleDb);

                    AppLogger.INSTANCE.debug("delete database", "WINDDB");

                }

            } catch (Exception ex) {

                AppLogger.INSTANCE.debugThrowable("migration failed", "WINDDB", ex);

                // Cleanup discards both files, so buildDatabase starts from a new empty encrypted
                // database instead of a partial copy; the plain data is not kept.
                try {

                    if (db1 != null && db1.isOpen()) {
                        db1.close();
                    }

                    if (databaseExists(context, dbName)) {

                        AppLogger.INSTANCE.debugThrowable("migration failed delete encrypted", "WINDDB", ex);

                        context.deleteDatabase(dbName);
                    }

                    if (databaseExists(context, simpleDb)) {

                        AppLogger.INSTANCE.debugThrowable("migration failed delete plain", "WINDDB", ex);

                        context.deleteDatabase(simpleDb);
                    }

                } catch (Exception ex2) {

                    // Cleanup errors are logged and swallowed, so a failed delete does not
                    // propagate from here.
                    AppLogger.INSTANCE.debugThrowable("migration failed delete files", "WINDDB", ex2);
                }
            }
        }
    }


    /**
     * Metodo statico sincronizzato per ricavare un'istanza del database
     *
     * @param context Context
     * @return Oggetto del db con connessione effettiva su Room e metodi CRUD
     */
    public static WindDB buildDatabase(Context context, String dbName) {
        // Each call returns a new Room instance; no instance is cached in this class.
        synchronized (WindDB.class) {

            // The factory makes Room open the file through SQLCipher with these bytes, so the file
            // must already be encrypted with this key or not exist yet.
            SupportFactory factory = new SupportFactory(DeviceKeyProvider.getKeyBytes());

            // The application context keeps the database from holding an Activity, and
            // allowMainThreadQueries lets the repository's synchronous DAO calls run on the UI
            // thread. A file at version 215 runs 215→216 up to 222→223, eight steps in order. A
            // stored version with no path through the chain, such as one below 203, makes Room
            // drop and recreate all tables, losing their data. Any downgrade does the same.
            return Room.databaseBuilder(context.getApplicationContext(),
                    WindDB.class, dbName)
                    .openHelperFactory(factory)
                    .allowMainThreadQueries()
                    .addMigrations(MIGRATION_203_204, MIGRATION_204_205, MIGRATION_205_206, MIGRATION_206_207, MIGRATION_207_208, MIGRATION_208_209, MIGRATION_209_210, MIGRATION_210_211,
                            MIGRATION_211_212, MIGRATION_212_213, MIGRATION_213_214, MIGRATION_214_215, MIGRATION_215_216, MIGRATION_216_217, MIGRATION_217_218,
                            MIGRATION_218_219, MIGRATION_219_220, MIGRATION_220_221, MIGRATION_221_222, MIGRATION_222_223)
                    .fallbackToDestructiveMigration()
                    .fallbackToDestructiveMigrationOnDowngrade()
                    .build();
        }
    }

    /**
     * Migrazione del database 203 -> 204: wind_app_config colonna windy
     */
    private static final Migration MIGRATION_203_204 = new Migration(203, 204) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // Existing rows get NULL in the new column, since no default is given. Room checks
            // after migrating that each table matches its entity schema, so column names and types
            // here must match it.
            db.execSQL("ALTER TABLE wind_app_config  ADD COLUMN windy TEXT");
        }
    };

    /**
     * Migrazione del database 204 -> 205: nessuna modifica allo schema
     */
    private static final Migration MIGRATION_204_205 = new Migration(204, 205) {
        // The empty body is still registered, so a version-204 file has a path to 223 instead of
        // being rebuilt by the destructive fallback.
        @Override
        public void migrate(SupportSQLiteDatabase db) {
        }
    };

    /**
     * Migrazione del database 205 -> 206: wind_session colonna jsession_id
     */
    private static final Migration MIGRATION_205_206 = new Migration(205, 206) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE wind_session  ADD COLUMN jsession_id TEXT");
        }
    };
    /**
     * Migrazione del database 206 -> 207: wind_app_config colonna timeToLive
     */

    private static final Migration MIGRATION_206_207 = new Migration(206, 207) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // The column is nullable, so rows written before 207 simply hold NULL.
            db.execSQL("ALTER TABLE wind_app_config  ADD COLUMN timeToLive INTEGER");
        }
    };

    /**
     * Migrazione del database 207 -> 208: tabella cache
     */

    private static final Migration MIGRATION_207_208 = new Migration(207, 208) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // IF NOT EXISTS leaves an existing cache table untouched; cacheKey as primary key
            // allows one row per key, and timeToLive is required.
            db.execSQL("CREATE TABLE IF NOT EXISTS cache (cacheKey TEXT PRIMARY KEY NOT NULL," +
                    "jsonCache TEXT NOT NULL," +
                    "timeToLive INTEGER NOT NULL)");
        }
    };

    /**
     * Migrazione del database 208 -> 209: wind_app_config colonna rating
     */

    private static final Migration MIGRATION_208_209 = new Migration(208, 209) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE wind_app_config ADD COLUMN rating TEXT");
        }
    };


    /**
     * Migrazione del database 209 -> 210: tabella dalvara_hash_tripletta
     */

    private static final Migration MIGRATION_209_210 = new Migration(209, 210) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // One token per msisdn, as msisdn is the primary key.
            db.execSQL("CREATE TABLE IF NOT EXISTS dalvara_hash_tripletta(msisdn TEXT PRIMARY KEY NOT NULL," +
                    "token TEXT NOT NULL)");
        }
    };

    /**
     * Migrazione del database 210 -> 211: rimozione tabelle wind_profile_app e wind_contract,
     * wind_app_config colonna timeToLivePartialStacks
     */

    private static final Migration MIGRATION_210_211 = new Migration(210, 211) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // Plain DROP TABLE, without IF EXISTS, requires both tables to exist at version 210,
            // or execSQL throws and the upgrade stops.
            db.execSQL("DROP TABLE wind_profile_app");
            db.execSQL("DROP TABLE wind_contract");
            db.execSQL("ALTER TABLE wind_app_config  ADD COLUMN timeToLivePartialStacks INTEGER");
        }
    };

    /**
     * Migrazione del database 211 -> 212: tabella landing_dynamic_counter
     */

    private static final Migration MIGRATION_211_212 = new Migration(211, 212) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // Composite key: one row per contract, customer and line triple; triggers may be NULL.
            db.execSQL("CREATE TABLE IF NOT EXISTS landing_dynamic_counter(contractId TEXT NOT NULL," +
                    "customerId TEXT NOT NULL," +
                    "lineId TEXT NOT NULL," +
                    "triggers TEXT," +
                    " PRIMARY KEY(contractId, customerId, lineId) )");
        }
    };

    /**
     * Migrazione del database 212 -> 213: wind_app_config colonna smartTooltip
     */

    private static final Migration MIGRATION_212_213 = new Migration(212, 213) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE wind_app_config ADD COLUMN smartTooltip TEXT");
        }
    };

    /**
     * Migrazione del database 213 -> 214: wind_app_config colonna tutorialPsd2
     */
    private static final Migration MIGRATION_213_214 = new Migration(213, 214) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE wind_app_config ADD COLUMN tutorialPsd2 TEXT");
        }
    };

    /**
     * Migrazione del database 214 -> 215: wind_app_config colonne toolbarItems, toolbarItemsOld,
     * multisimNotRegistered e ourNetworkConfig
     */
    private static final Migration MIGRATION_214_215 = new Migration(214, 215) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // Four separate statements, because SQLite's ADD COLUMN adds one column per statement.
            db.execSQL("ALTER TABLE wind_app_config ADD COLUMN toolbarItems TEXT");
            db.execSQL("ALTER TABLE wind_app_config ADD COLUMN toolbarItemsOld TEXT");
            db.execSQL("ALTER TABLE wind_app_config ADD COLUMN multisimNotRegistered TEXT");
            db.execSQL("ALTER TABLE wind_app_config ADD COLUMN ourNetworkConfig TEXT");
        }
    };

    /**
     * Migrazione del database 215 -> 216: wind_app_config colonna whereAreMyLinesTip
     */
    private static final Migration MIGRATION_215_216 = new Migration(215, 216) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE wind_app_config ADD COLUMN whereAreMyLinesTip TEXT");
        }
    };

    /**
     * Migrazione del database 216 -> 217: wind_app_config colonna blackListMultiOffer
     */
    private static final Migration MIGRATION_216_217 = new Migration(216, 217) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE wind_app_config ADD COLUMN blackListMultiOffer TEXT");
        }
    };

    /**
     * Migrazione del database 217 -> 218: wind_app_config colonna collection
     */
    private static final Migration MIGRATION_217_218 = new Migration(217, 218) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE wind_app_config ADD COLUMN collection TEXT");
        }
    };


    /**
     * Migrazione del database 218 -> 219: wind_app_config colonna agreementsPushConfig
     * e tabella agreements_update_data
     */
    private static final Migration MIGRATION_218_219 = new Migration(218, 219) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE wind_app_config ADD COLUMN agreementsPushConfig TEXT");
            // The id primary key allows one last_update row per id.
            db.execSQL("CREATE TABLE IF NOT EXISTS agreements_update_data(id TEXT NOT NULL," +
                    "last_update TEXT NOT NULL," +
                    "PRIMARY KEY(id))");
        }
    };

    /**
     * Migrazione del database 219 -> 220: wind_app_config colonna willContextual
     */
    private static final Migration MIGRATION_219_220 = new Migration(219, 220) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE wind_app_config ADD COLUMN willContextual TEXT");
        }
    };

    /**
     * Migrazione del database 220 -> 221: wind_app_config colonna iSolve
     */
    private static final Migration MIGRATION_220_221 = new Migration(220, 221) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE wind_app_config ADD COLUMN iSolve TEXT");
        }
    };

    /**
     * Migrazione del database 221 -> 222: wind_app_config colonna installments
     */
    private static final Migration MIGRATION_221_222 = new Migration(221, 222) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE wind_app_config ADD COLUMN installments TEXT");
        }
    };

    /**
     * Migrazione del database 222 -> 223: wind_app_config colonne dalvaraSecurityProCodes,
     * wspShieldConfig e twoFactorAuth
     */
    private static final Migration MIGRATION_222_223 = new Migration(222, 223) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE wind_app_config ADD COLUMN dalvaraSecurityProCodes TEXT");
            db.execSQL("ALTER TABLE wind_app_config ADD COLUMN wspShieldConfig TEXT");
            db.execSQL("ALTER TABLE wind_app_config ADD COLUMN twoFactorAuth TEXT");
        }
    };

    /**
     * Checks only the main file under the app's database directory, via getDatabasePath; journal
     * files are not looked at.
     */
    private static boolean databaseExists(Context context, String dbName) {
        File dbFile = context.getDatabasePath(dbName);
        return dbFile.exists();
    }

}
