/*
 * Builds the battery database that the app's code queries through BatteryDao. The open helper's
 * delegate creates the single table battery_record plus Room's master table, then checks on every
 * open that the table on disk matches the expected columns. The invalidation tracker watches
 * battery_record only, and the DAO is made once on first use and shared.
 */
package com.app.host;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.core.feature.home.tool.item.model.BatteryDao;
import app.core.feature.home.tool.item.model.BatteryDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Room's implementation of the battery database {@link AppDatabase} (schema version 2: {@code battery_record}). */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Stored in room_master_table and passed as both identity hashes; Room checks the stored value
     * against it when the file is opened.
     */
    private static final String IDENTITY_HASH = "battery_record_v2";
    /**
     * Volatile so the double-checked creation in batteryDao() publishes a fully built DAO to other
     * threads.
     */
    private volatile BatteryDao batteryDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Schema version 2; a file at another version goes through the configured migrations,
        // bracketed by onPreMigrate and onPostMigrate.
        RoomOpenHelper openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // time is the primary key, so each timestamp holds one level; both columns reject
                // null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `battery_record` (`time` INTEGER NOT NULL, `level` INTEGER NOT NULL, PRIMARY KEY(`time`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps exactly one master row holding the hash.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{IDENTITY_HASH});
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Used when the database is rebuilt destructively; only the entity table is
                // dropped.
                db.execSQL("DROP TABLE IF EXISTS `battery_record`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The tracker must start here, or observers of battery_record get no change
                // notices.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap<String, TableInfo.Column> columns = new HashMap<>(2);
                // Position 1 marks time as the key's only column; level's 0 means it is not in the
                // key.
                columns.put("time", new TableInfo.Column("time", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                TableInfo expected = new TableInfo("battery_record", columns, new HashSet<>(0), new HashSet<>(0));
                TableInfo existing = TableInfo.read(db, "battery_record");
                // On a mismatch Room fails the open with this text showing expected versus found
                // columns.
                if (!expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            "battery_record(BatteryRecord).\n Expected:\n" + expected + "\n Found:\n" + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(openCallback).build();
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "battery_record");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread, since this runs blocking writes.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `battery_record`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint runs after the transaction ends so the emptied pages reach the main
            // file; VACUUM is skipped inside a transaction because SQLite refuses it there.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> converters = new HashMap<>();
        converters.put(BatteryDao.class, BatteryDao_Impl.getRequiredConverters());
        return converters;
    }

    @Override
    public BatteryDao batteryDao() {
        // Checked once without the lock for speed, and again inside it so two threads never build
        // two DAOs.
        if (batteryDao == null) {
            synchronized (this) {
                if (batteryDao == null) {
                    batteryDao = new BatteryDao_Impl(this);
                }
            }
        }
        return batteryDao;
    }
}
