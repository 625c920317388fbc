/*
 * Room database implementation backing a single table read through one DAO. `createOpenHelper`
 * wraps a delegate in a `RoomOpenHelper` that creates, drops, migrates and validates that table's
 * schema at version 2 and forwards open events to registered callbacks. `clearAllTables` empties
 * the data inside a transaction and then runs follow-up statements outside it. `kvDao` lazily
 * builds one `PageDaoImpl` per database instance, and `getRequiredTypeConverters` reports the
 * converters that DAO expects.
 */
package com.obvara;

import app.cache.store.PageDaoImpl;
import app.cache.store.TaskDao;
import app.util.text.codec.bytes.ByteDecoder;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.strings.codec.StringDecoder;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class AppDatabaseImpl extends AppDatabase {
    /**
     * Null until the first `kvDao` call; volatile so the unlocked read in `kvDao` sees a fully
     * built instance published by another thread.
     */
    private volatile TaskDao _kvDao;

    @Override
    public void clearAllTables() {
        // Refuses to run on the main thread, because the statements below block on disk work.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // The clearing statement runs in a transaction so it is committed as a whole or not at
            // all.
            super.beginTransaction();
            writableDatabase.execSQL(StringDecoder.decode(new byte[0], 167));
            super.setTransactionSuccessful();
        } catch (Throwable e) {
            super.endTransaction();
            writableDatabase.query(StringDecoder.decode(new byte[0], 232)).close();
            if (!writableDatabase.inTransaction()) {
                // Only issued when no outer transaction is still open on this connection.
                writableDatabase.execSQL(ByteDecoder.decode(new byte[0], 37));
            }
            throw e;
        }
        // Ending after `setTransactionSuccessful` commits the clearing statement.
        super.endTransaction();

        // Same follow-up as the failure path; the cursor is closed at once because only running
        // the query matters.
        Cursor cursor = writableDatabase.query(StringDecoder.decode(new byte[0], 156));
        cursor.close();
        if(!writableDatabase.inTransaction()){
            writableDatabase.execSQL(ByteDecoder.decode(new byte[0], 114));
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // The empty maps mean no shadow tables and no views; only the named table is watched for
        // changes.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), StringDecoder.decode(new byte[0], 193));
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration helperConfig) {
        // Version 2 is compared with the stored schema version to pick creation, migration or
        // destructive recreation; the two trailing strings are the identity hashes checked against
        // the stored ones.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(helperConfig, new RoomOpenHelper.Delegate(2) {

            @Override
            public void createAllTables(SupportSQLiteDatabase sqliteDb) {
                // The three statements run in this order on first creation and after
                // `dropAllTables` during destructive migration.
                sqliteDb.execSQL(ByteDecoder.decode(new byte[0], 149));
                sqliteDb.execSQL(StringDecoder.decode(new byte[0], 99));
                sqliteDb.execSQL(StringDecoder.decode(new byte[0], 10));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase sqliteDb) {
                sqliteDb.execSQL(ByteDecoder.decode(new byte[0], 163));
                // Each registered callback is only checked for null here; no callback method is
                // called.
                if (AppDatabaseImpl.this.mCallbacks != null) {
                    int size = AppDatabaseImpl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull((RoomDatabase.Callback) AppDatabaseImpl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase sqliteDb) {
                if (AppDatabaseImpl.this.mCallbacks != null) {
                    int size = AppDatabaseImpl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull((RoomDatabase.Callback) AppDatabaseImpl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase sqliteDb) {
                // The connection is stored before the tracker is initialised so tracker setup and
                // the `onOpen` callbacks, called in registration order, all see it.
                AppDatabaseImpl.this.mDatabase = sqliteDb;
                AppDatabaseImpl.this.internalInitInvalidationTracker(sqliteDb);
                if (AppDatabaseImpl.this.mCallbacks != null) {
                    int size = AppDatabaseImpl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabaseImpl.this.mCallbacks.get(i)).onOpen(sqliteDb);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase sqliteDb) {
                // Room's FTS sync triggers are dropped before migrating so migration statements
                // are not affected by them.
                DBUtil.dropFtsSyncTriggers(sqliteDb);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase sqliteDb) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase sqliteDb) {
                // Expected columns: name, type, not-null flag, primary-key position, default value
                // and origin; only the first is a primary-key column, and only the second allows
                // null.
                HashMap hashMap = new HashMap(6);
                hashMap.put(ByteDecoder.decode(new byte[0], 223), new TableInfo.Column(ByteDecoder.decode(new byte[0], 207), ByteDecoder.decode(new byte[0], 7), true, 1, null, 1));
                hashMap.put(StringDecoder.decode(new byte[0], 173), new TableInfo.Column(ByteDecoder.decode(new byte[0], 155), ByteDecoder.decode(new byte[0], 71), false, 0, ByteDecoder.decode(new byte[0], 221), 1));
                hashMap.put(ByteDecoder.decode(new byte[0], 183), new TableInfo.Column(ByteDecoder.decode(new byte[0], 226), ByteDecoder.decode(new byte[0], 255), true, 0, StringDecoder.decode(new byte[0], 94), 1));
                hashMap.put(ByteDecoder.decode(new byte[0], 135), new TableInfo.Column(StringDecoder.decode(new byte[0], 243), ByteDecoder.decode(new byte[0], 162), true, 0, StringDecoder.decode(new byte[0], 222), 1));
                hashMap.put(StringDecoder.decode(new byte[0], 44), new TableInfo.Column(StringDecoder.decode(new byte[0], 23), ByteDecoder.decode(new byte[0], 121), true, 0, StringDecoder.decode(new byte[0], 197), 1));
                hashMap.put(ByteDecoder.decode(new byte[0], 96), new TableInfo.Column(StringDecoder.decode(new byte[0], 47), StringDecoder.decode(new byte[0], 120), true, 0, ByteDecoder.decode(new byte[0], 140), 1));
                // The two empty sets declare that the table has no foreign keys and no indices.
                TableInfo tableInfo = new TableInfo(ByteDecoder.decode(new byte[0], 78), hashMap, new HashSet(0), new HashSet(0));
                TableInfo read = TableInfo.read(sqliteDb, StringDecoder.decode(new byte[0], 121));
                // A mismatch in columns, keys or indices yields a failed result whose message
                // holds both the expected and found schemas, and Room then refuses to open the
                // database.
                if (!tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[0], 115) + tableInfo + StringDecoder.decode(new byte[0], 43) + StringDecoder.decode(new byte[0], 123) + read);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, StringDecoder.decode(new byte[0], 118), ByteDecoder.decode(new byte[0], 69));
        Context context = helperConfig.context;
        String str = helperConfig.name;
        // The platform configuration needs a context; without one no helper can be built.
        if (context != null) {
            return helperConfig.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, str, roomOpenHelper, false, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Tells Room which converters the DAO expects, so it can check the ones supplied at build
        // time.
        HashMap hashMap = new HashMap();
        hashMap.put(TaskDao.class, PageDaoImpl.getRequiredConverters());
        return hashMap;
    }

    @Override
    public TaskDao kvDao() {
        TaskDao taskDao;
        // Fast path without locking; the locked re-check makes sure only one `PageDaoImpl` is ever
        // created even if threads race here.
        if (this._kvDao != null) {
            return this._kvDao;
        }
        synchronized (this) {
            if (this._kvDao == null) {
                this._kvDao = new PageDaoImpl(this);
            }
            taskDao = this._kvDao;
        }
        return taskDao;
    }
}
