/*
 * Stand-in for net.sqlcipher.database.SupportFactory (SQLCipher for Android), whose native libraries
 * do not load on the JVM or under Robolectric. NO ENCRYPTION: the passphrase is ignored and every
 * open helper comes from androidx.sqlite's FrameworkSQLiteOpenHelperFactory, i.e. the framework
 * SQLite. Only the members WindDB uses are here.
 */
package net.sqlcipher.database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SupportFactory implements SupportSQLiteOpenHelper.Factory {

    private final SupportSQLiteOpenHelper.Factory delegate = new FrameworkSQLiteOpenHelperFactory();

    public SupportFactory(byte[] passphrase) {
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return delegate.create(configuration);
    }
}
