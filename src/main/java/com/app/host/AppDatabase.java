/*
 * Declares a Room database that exposes a battery DAO and is built lazily as a single shared
 * instance through the nested Companion. Callers go through getInstance, which is synchronized so
 * that concurrent first calls build the database only once. buildDatabase registers the version 1
 * to 2 migration before calling build. That migration runs three SQL statements when an existing
 * version 1 database is opened.
 */
package com.app.host;

import app.core.feature.home.tool.item.model.BatteryDao;

import android.content.Context;

import com.strings.codec.StringDecoder;

import app.util.text.codec.impl.TextDecoder;

import runtime.jvm.internal.ConstructorMarker;
import runtime.jvm.internal.Preconditions;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
   private static final String DB_NAME = TextDecoder.decode(new byte[]{}, 164);
   /**
    * Cached database, null until the first getInstance call and assigned only inside that
    * synchronized method.
    */
   private static AppDatabase instance;
   public static final AppDatabase.Companion Companion = new AppDatabase.Companion(null);
   // Schema upgrade from version 1 to version 2
   private static final androidx.room.migration.Migration MIGRATION_1_2 = new androidx.room.migration.Migration(1, 2) {
      @Override
      public void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
         Preconditions.checkParameterNotNull(database, TextDecoder.decode(new byte[]{}, 148));
         // Statements run in sequence, and an exception from any of them propagates out of
         // migrate, so opening the database fails.
         database.execSQL(StringDecoder.decode(new byte[]{}, 191));
         database.execSQL(StringDecoder.decode(new byte[]{}, 131));
         database.execSQL(StringDecoder.decode(new byte[]{}, 237));
      }
   };

   public abstract BatteryDao batteryDao();

   public static final class Companion {
      private Companion() {
      }

      private final AppDatabase buildDatabase(Context context) {
         RoomDatabase.Builder<AppDatabase> builder = androidx.room.Room.databaseBuilder(context, AppDatabase.class, StringDecoder.decode(new byte[]{}, 255));
         // Without this registration Room cannot open a version 1 file, because destructive
         // migration is not enabled on the builder.
         builder.addMigrations(this.getMigration());
         RoomDatabase database = builder.build();
         Preconditions.checkExpressionNotNull(database, StringDecoder.decode(new byte[]{}, 83));
         return (AppDatabase)database;
      }

      public final androidx.room.migration.Migration getMigration() {
         return AppDatabase.MIGRATION_1_2;
      }

      public final synchronized AppDatabase getInstance(Context context) {
         Preconditions.checkParameterNotNull(context, StringDecoder.decode(new byte[]{}, 114));
         // The context is used only on the first call, and later calls return the cached instance
         // whatever context they pass.
         if (AppDatabase.instance == null) {
            AppDatabase.instance = this.buildDatabase(context);
         }

         AppDatabase current = AppDatabase.instance;
         Preconditions.checkNotNull(current);
         return current;
      }

      public Companion(ConstructorMarker constructorMarker) {
         this();
      }
   }
}
