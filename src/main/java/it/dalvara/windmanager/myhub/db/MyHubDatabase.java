/*
 * Base Room database type holding shared static state: a fixed pool of four threads and the
 * migration from schema version 1 to 2. The migration adds the myhub_cache table with the same
 * columns and text primary key that the schema check in MyHubDatabase_Impl expects. IF NOT EXISTS
 * lets it run against a database that already has the table.
 */
package it.dalvara.windmanager.myhub.db;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class MyHubDatabase extends RoomDatabase {
   public static final MyHubDatabase.Companion Companion = new MyHubDatabase.Companion((DefaultConstructorMarker) null);
   private static final ExecutorService executor;
   private static final Migration MIGRATION_1_2;

   static {
      ExecutorService service = Executors.newFixedThreadPool(4);
      Intrinsics.checkExpressionValueIsNotNull(service, "Executors.newFixedThreadPool(NUMBER_OF_THREADS)");
      executor = service;
      MIGRATION_1_2 = new Migration(1, 2) {
         @Override
         public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkParameterIsNotNull(database, "database");
            database.execSQL("CREATE TABLE IF NOT EXISTS myhub_cache(cache_key TEXT PRIMARY KEY NOT NULL,cache_data TEXT NOT NULL,insert_at TEXT NOT NULL)");
         }
      };
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
