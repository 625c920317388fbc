/*
 * Room database implementation whose schema centers on one validated table served through PageDao.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, validates, drops and opens the
 * schema. On open, the delegate hands the database to the invalidation tracker built by
 * createInvalidationTracker. getDao lazily builds one shared PageDaoImpl over this database, and
 * getRequiredTypeConverters reports the converters it needs. Every SQL text and table name is
 * produced at runtime by StringDecoder or TextDecoder.
 */
package com.app.mainapp;

import android.content.Context;

import com.strings.codec.StringDecoder;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import app.data.local.dao.PageDao;
import app.data.local.dao.PageDaoImpl;
import com.syvivo.mainapp.AppDatabase;
import app.util.text.codec.impl.TextDecoder;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Cached DAO; volatile so the unsynchronized first check in getDao sees an instance fully
     * constructed by another thread.
     */
    private volatile PageDao _waterDao;

    @Override
    public void clearAllTables() {
        // Fails unless this runs off the main thread, so the blocking statements below never stall
        // the UI thread.
        super.assertNotMainThread();
        androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL(StringDecoder.decode(new byte[]{}, 159));
            super.setTransactionSuccessful();
        } catch (Throwable e) {
            // On failure the transaction ends here without being marked successful, so the
            // statement rolls back; the follow-up steps still run before the original Throwable is
            // rethrown unchanged.
            super.endTransaction();
            _db.query(StringDecoder.decode(new byte[]{}, 251)).close();
            if (!_db.inTransaction()) {
                _db.execSQL(StringDecoder.decode(new byte[]{}, 106));
            }
            throw e;
        }
        // The success path mirrors the catch block: end the committed transaction, run a query
        // whose cursor is closed at once, then run the last statement only if no enclosing
        // transaction is still open.
        super.endTransaction();
        _db.query(TextDecoder.decode(new byte[]{}, 74)).close();
        if (!_db.inTransaction()) {
            _db.execSQL(TextDecoder.decode(new byte[]{}, 14));
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Both maps are empty, so the tracker has no shadow tables or views to map back to base
        // tables and only tracks the single named table.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TextDecoder.decode(new byte[]{}, 133));
    }

    @Override
    public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(
        final DatabaseConfiguration configuration) {
        // Delegate version 1 is the schema version. The two trailing arguments are the identity
        // hashes Room compares against the stored ones to decide whether the on-disk schema
        // matches.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Runs the three schema statements in this order when the file is first created.
                _db.execSQL(TextDecoder.decode(new byte[]{}, 20));
                _db.execSQL(TextDecoder.decode(new byte[]{}, 94));
                _db.execSQL(TextDecoder.decode(new byte[]{}, 193));
            }

            @Override
            public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(_callbacks.get(_i));
                    }
                }
            }

            @Override
            public void onOpen(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // mDatabase is assigned before the tracker is initialized and before any
                // callback's onOpen receives the same connection.
                AppDatabase_Impl.this.mDatabase = _db;
                internalInitInvalidationTracker(_db);
                final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Expected layout is four NOT NULL columns with no defaults. The first has primary
                // key position 1 and the rest 0, making it the sole primary key column.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsPages = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
                _columnsPages.put(StringDecoder.decode(new byte[]{}, 178), new androidx.room.util.TableInfo.Column(TextDecoder.decode(new byte[]{}, 206), StringDecoder.decode(new byte[]{}, 63), true, 1, null, 1));
                _columnsPages.put(TextDecoder.decode(new byte[]{}, 73), new androidx.room.util.TableInfo.Column(TextDecoder.decode(new byte[]{}, 27), StringDecoder.decode(new byte[]{}, 250), true, 0, null, 1));
                _columnsPages.put(StringDecoder.decode(new byte[]{}, 15), new androidx.room.util.TableInfo.Column(TextDecoder.decode(new byte[]{}, 209), StringDecoder.decode(new byte[]{}, 84), true, 0, null, 1));
                _columnsPages.put(StringDecoder.decode(new byte[]{}, 109), new androidx.room.util.TableInfo.Column(StringDecoder.decode(new byte[]{}, 138), TextDecoder.decode(new byte[]{}, 181), true, 0, null, 1));
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysPages = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesPages = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoPages = new androidx.room.util.TableInfo(TextDecoder.decode(new byte[]{}, 228), _columnsPages, _foreignKeysPages, _indicesPages);
                // Reads the actual layout from the open file. Any difference in columns, foreign
                // keys or indices fails validation, with a message joining the expected and then
                // the found table info.
                final androidx.room.util.TableInfo _existingPages = androidx.room.util.TableInfo.read(_db, StringDecoder.decode(new byte[]{}, 149));
                if (!_infoPages.equals(_existingPages)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 239) + _infoPages + StringDecoder.decode(new byte[]{}, 63) + _existingPages);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Executes a single drop statement; Room calls this when it discards the schema
                // instead of migrating it.
                _db.execSQL(StringDecoder.decode(new byte[]{}, 178));
                final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(_callbacks.get(_i));
                    }
                }
            }

            @Override
            public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // FTS sync triggers are dropped before any migration step runs.
                androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
            }
        }, TextDecoder.decode(new byte[]{}, 127), TextDecoder.decode(new byte[]{}, 131));
        final Context _context = configuration.context;
        final String _name = configuration.name;
        // A missing context fails here, after the delegate is built but before the helper factory
        // is called.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The helper is configured with this database's name and the RoomOpenHelper as its
        // callback, so open, create and migrate events route into the delegate above.
        final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = new androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
        final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public PageDao getDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // check inside the lock stops two racing threads from creating separate PageDaoImpl
        // instances.
        if (_waterDao != null) {
            return _waterDao;
        } else {
            synchronized(this) {
                if(_waterDao == null) {
                    _waterDao = new PageDaoImpl(this);
                }
                return _waterDao;
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Keyed by DAO interface, so Room can check that each converter class PageDaoImpl declares
        // was supplied when the database was built.
        _typeConvertersMap.put(PageDao.class, PageDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
