/*
 * Stand-in for net.sqlcipher.database.SQLiteDatabase (SQLCipher for Android), whose native libraries
 * do not load on the JVM or under Robolectric. NO ENCRYPTION: it hands every call on to the
 * framework SQLite (android.database.sqlite.SQLiteDatabase) and ignores the password. Only the
 * members WindDB calls are here. SQLCipher-only SQL (ATTACH ... KEY, sqlcipher_export) is passed on
 * unchanged, so the framework rejects it and WindDB.migrateDatabase takes its failure path.
 */
package net.sqlcipher.database;

import android.content.Context;

public class SQLiteDatabase {

    private final android.database.sqlite.SQLiteDatabase db;

    private SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    /** SQLCipher loads its native libraries here; the framework SQLite needs none. */
    public static void loadLibs(Context context) {
    }

    /** The password is ignored (no encryption); factory is unused. */
    public static SQLiteDatabase openOrCreateDatabase(String path, String password, Object factory) {
        return new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(path, null));
    }

    /** The key bytes are ignored (no encryption); factory is unused. */
    public static SQLiteDatabase openOrCreateDatabase(String path, byte[] password, Object factory) {
        return new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(path, null));
    }

    public void rawExecSQL(String sql) {
        db.execSQL(sql);
    }

    public int getVersion() {
        return db.getVersion();
    }

    public void setVersion(int version) {
        db.setVersion(version);
    }

    public boolean isOpen() {
        return db.isOpen();
    }

    public void close() {
        db.close();
    }
}
