/*
 * Implements the Room database with two tables and two lazily built DAOs. createOpenHelper wraps a
 * RoomOpenHelper delegate that creates, drops, validates and opens the schema at version 1, and
 * passes it to the configured SQLite helper factory. When the database opens, the delegate stores
 * it in mDatabase and starts the invalidation tracker before any registered callback runs.
 * clearAllTables empties data inside a transaction, and each DAO getter builds its DAO once per
 * database instance.
 */
package com.solvevo;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.core.data.local.dao.CursorItemFinder;
import app.core.data.local.dao.ItemDao;
import app.core.data.local.dao.ItemDaoImpl;
import app.core.data.local.dao.ItemFinder;
import app.util.text.codec.impl.TextDecoder;

import com.strings.codec.StringDecoder;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Only the schema hooks, the invalidation tracker and the DAO getters are defined here;
 * transactions and thread checks come from the superclass.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so that a DAO published by one thread inside the synchronized block is fully visible
   * to threads reading it without the lock.
   */
  private volatile ItemDao _junkDbDao;

  private volatile ItemFinder _junkVersionDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 passed to the delegate is the schema version that RoomOpenHelper compares with the
    // stored version to choose between create, migrate and open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
          // Runs nine decoded statements in this order on a fresh database; a later statement may
          // rely on an earlier one, so keep the order when editing.
          _db.execSQL(StringDecoder.decode(new byte[]{}, 71));
          _db.execSQL(TextDecoder.decode(new byte[]{}, 198));
          _db.execSQL(TextDecoder.decode(new byte[]{}, 111));
          _db.execSQL(StringDecoder.decode(new byte[]{}, 186));
          _db.execSQL(TextDecoder.decode(new byte[]{}, 201));
          _db.execSQL(StringDecoder.decode(new byte[]{}, 97));
          _db.execSQL(TextDecoder.decode(new byte[]{}, 116));
          _db.execSQL(TextDecoder.decode(new byte[]{}, 29));
          _db.execSQL(StringDecoder.decode(new byte[]{}, 162));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
          // Runs the two drop statements and then checks every registered callback; a null
          // callback throws NullPointerException after the tables are already gone.
          _db.execSQL(TextDecoder.decode(new byte[]{}, 241));
          _db.execSQL(StringDecoder.decode(new byte[]{}, 217));
          if (mCallbacks != null) {
            int _size = mCallbacks.size();
            for (int _i = 0; _i < _size; _i++) {
              // registered callbacks must not be null
              Objects.requireNonNull(mCallbacks.get(_i));
            }
          }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
          // Uses Room's DBUtil to remove full-text sync triggers before migrations run, so they
          // cannot fire against tables being altered.
          DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be assigned before the tracker is initialised and before callbacks run,
        // because both work through the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Left empty, so nothing is restored after migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected columns of the first table, keyed by column name; the first column has
        // primary-key position 1, so it alone forms the key, and every column is marked nullable.
        final HashMap<String, TableInfo.Column> _columnsJunkDomain = new HashMap<String, TableInfo.Column>(10);
        _columnsJunkDomain.put(TextDecoder.decode(new byte[]{}, 26), new TableInfo.Column(TextDecoder.decode(new byte[]{}, 71), TextDecoder.decode(new byte[]{}, 207), false, 1, null, 1));
        _columnsJunkDomain.put(TextDecoder.decode(new byte[]{}, 139), new TableInfo.Column(TextDecoder.decode(new byte[]{}, 239), TextDecoder.decode(new byte[]{}, 213), false, 0, null, 1));
        _columnsJunkDomain.put(TextDecoder.decode(new byte[]{}, 201), new TableInfo.Column(TextDecoder.decode(new byte[]{}, 79), StringDecoder.decode(new byte[]{}, 56), false, 0, null, 1));
        _columnsJunkDomain.put(StringDecoder.decode(new byte[]{}, 43), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 106), StringDecoder.decode(new byte[]{}, 67), false, 0, null, 1));
        _columnsJunkDomain.put(TextDecoder.decode(new byte[]{}, 186), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 133), StringDecoder.decode(new byte[]{}, 135), false, 0, null, 1));
        _columnsJunkDomain.put(StringDecoder.decode(new byte[]{}, 12), new TableInfo.Column(TextDecoder.decode(new byte[]{}, 79), TextDecoder.decode(new byte[]{}, 193), false, 0, null, 1));
        _columnsJunkDomain.put(StringDecoder.decode(new byte[]{}, 172), new TableInfo.Column(TextDecoder.decode(new byte[]{}, 167), TextDecoder.decode(new byte[]{}, 39), false, 0, null, 1));
        _columnsJunkDomain.put(StringDecoder.decode(new byte[]{}, 233), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 23), TextDecoder.decode(new byte[]{}, 127), false, 0, null, 1));
        _columnsJunkDomain.put(TextDecoder.decode(new byte[]{}, 190), new TableInfo.Column(TextDecoder.decode(new byte[]{}, 207), TextDecoder.decode(new byte[]{}, 26), false, 0, null, 1));
        _columnsJunkDomain.put(StringDecoder.decode(new byte[]{}, 40), new TableInfo.Column(TextDecoder.decode(new byte[]{}, 248), StringDecoder.decode(new byte[]{}, 218), false, 0, null, 1));
        // The first table declares no foreign keys and five indices, and all of them must match
        // for validation to pass.
        final HashSet<TableInfo.ForeignKey> _foreignKeysJunkDomain = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJunkDomain = new HashSet<TableInfo.Index>(5);
        _indicesJunkDomain.add(new TableInfo.Index(StringDecoder.decode(new byte[]{}, 158), false, Arrays.asList(new String[]{})));
        _indicesJunkDomain.add(new TableInfo.Index(StringDecoder.decode(new byte[]{}, 74), false, Arrays.asList(new String[]{})));
        _indicesJunkDomain.add(new TableInfo.Index(StringDecoder.decode(new byte[]{}, 180), false, Arrays.asList(new String[]{})));
        _indicesJunkDomain.add(new TableInfo.Index(TextDecoder.decode(new byte[]{}, 2), false, Arrays.asList(new String[]{})));
        _indicesJunkDomain.add(new TableInfo.Index(TextDecoder.decode(new byte[]{}, 105), false, Arrays.asList(new String[]{})));
        final TableInfo _infoJunkDomain = new TableInfo(StringDecoder.decode(new byte[]{}, 149), _columnsJunkDomain, _foreignKeysJunkDomain, _indicesJunkDomain);
        // TableInfo.read loads the live schema from the database, and equals compares columns,
        // foreign keys and indices against the expected TableInfo.
        final TableInfo _existingJunkDomain = TableInfo.read(_db, TextDecoder.decode(new byte[]{}, 132));
        if (! _infoJunkDomain.equals(_existingJunkDomain)) {
          // Validation stops at the first mismatch, and the failure message joins the expected and
          // the found table info so the difference can be read from it.
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 248)
                  + _infoJunkDomain + StringDecoder.decode(new byte[]{}, 233) + _existingJunkDomain);
        }
        // The second table has four nullable columns, again with only the first one in the primary
        // key, and no indices or foreign keys.
        final HashMap<String, TableInfo.Column> _columnsJunkVersion = new HashMap<String, TableInfo.Column>(4);
        _columnsJunkVersion.put(TextDecoder.decode(new byte[]{}, 57), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 125), StringDecoder.decode(new byte[]{}, 160), false, 1, null, 1));
        _columnsJunkVersion.put(TextDecoder.decode(new byte[]{}, 95), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 6), StringDecoder.decode(new byte[]{}, 227), false, 0, null, 1));
        _columnsJunkVersion.put(StringDecoder.decode(new byte[]{}, 106), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 193), StringDecoder.decode(new byte[]{}, 6), false, 0, null, 1));
        _columnsJunkVersion.put(TextDecoder.decode(new byte[]{}, 38), new TableInfo.Column(TextDecoder.decode(new byte[]{}, 94), TextDecoder.decode(new byte[]{}, 157), false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJunkVersion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJunkVersion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJunkVersion = new TableInfo(TextDecoder.decode(new byte[]{}, 45), _columnsJunkVersion, _foreignKeysJunkVersion, _indicesJunkVersion);
        final TableInfo _existingJunkVersion = TableInfo.read(_db, StringDecoder.decode(new byte[]{}, 213));
        if (! _infoJunkVersion.equals(_existingJunkVersion)) {
          return new RoomOpenHelper.ValidationResult(false, TextDecoder.decode(new byte[]{}, 161)
                  + _infoJunkVersion + TextDecoder.decode(new byte[]{}, 84) + _existingJunkVersion);
        }
        // Reached only when both tables match exactly, so RoomOpenHelper opens the database
        // without reporting a schema error.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Only checks that no registered callback is null; no callback method is called on
        // creation.
        if (mCallbacks != null) {
          int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            // registered callbacks must not be null
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }
    }, StringDecoder.decode(new byte[]{}, 162), TextDecoder.decode(new byte[]{}, 41));
    // The context is checked only after the open callback is built; a null context stops creation
    // with IllegalArgumentException before the factory is called.
    final Context _context = config.context;
    final String _name = config.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    // The factory from the configuration builds the actual helper, so the same schema code works
    // with any SupportSQLiteOpenHelper implementation.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // With no shadow tables and no views, the tracker watches only the two table names passed
    // below.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode(new byte[]{}, 66), TextDecoder.decode(new byte[]{}, 185));
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the clearing statements block while they run.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both clearing statements run in one transaction, so either both take effect or, on
      // failure, neither does.
      super.beginTransaction();
      _db.execSQL(StringDecoder.decode(new byte[]{}, 62));
      _db.execSQL(StringDecoder.decode(new byte[]{}, 4));
      super.setTransactionSuccessful();
    } catch (Throwable e) {
      // On failure the transaction is ended without being marked successful, which rolls it back;
      // the cleanup below still runs, then the original error is rethrown.
      super.endTransaction();
      // The query's cursor is closed at once because only the side effect of running it is needed.
      _db.query(StringDecoder.decode(new byte[]{}, 79)).close();
      // If this call was nested in an outer transaction, endTransaction leaves that outer
      // transaction open, and the last statement is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL(TextDecoder.decode(new byte[]{}, 161));
      }
      throw e;
    }
    super.endTransaction();
    // Same cleanup as the failure path, run after a committed clear.
    _db.query(StringDecoder.decode(new byte[]{}, 99)).close();
    if (!_db.inTransaction()) {
      _db.execSQL(StringDecoder.decode(new byte[]{}, 245));
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes that its generated implementation reports,
    // so Room can check them against the converters it was given.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ItemDao.class, ItemDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ItemFinder.class, CursorItemFinder.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public ItemDao junkDbDao() {
    // Double-checked locking: the fast path reads the volatile field without a lock, and the
    // second null check inside the lock stops two threads from each building an ItemDaoImpl.
    if (_junkDbDao != null) {
      return _junkDbDao;
    } else {
      synchronized(this) {
        if(_junkDbDao == null) {
          _junkDbDao = new ItemDaoImpl(this);
        }
        return _junkDbDao;
      }
    }
  }

  @Override
  public ItemFinder junkVersionDao() {
    // Same lazy single-instance pattern as junkDbDao, building a CursorItemFinder bound to this
    // database; both getters lock on this.
    if (_junkVersionDao != null) {
      return _junkVersionDao;
    } else {
      synchronized(this) {
        if(_junkVersionDao == null) {
          _junkVersionDao = new CursorItemFinder(this);
        }
        return _junkVersionDao;
      }
    }
  }
}
