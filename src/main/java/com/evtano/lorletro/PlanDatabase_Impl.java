/*
 * Implements PlanDatabase for Room by supplying the SQLite open helper, the change tracker and the
 * three DAO accessors. When the database opens, the helper's delegate creates the three plan
 * tables and Room's master table in a new file. For an existing file it checks the stored identity
 * hash and the live schema against what this class expects. The same three table names are handed
 * to the InvalidationTracker, so writes through the DAOs can notify observers. Each DAO is built
 * lazily and at most once per database object, using double-checked locking on the volatile
 * fields.
 */
package com.evtano.lorletro;

import app.calendar.plan.dao.PlanWeekDetailDao;
import app.calendar.plan.dao.PlanDaoImpl;
import app.calendar.plan.dao.PlanRepeatDao;
import app.calendar.plan.dao.PlanRepeatWriter;
import app.calendar.plan.dao.RepeatDetailDaoImpl;
import app.calendar.plan.dao.RoomPlanRepeatWriter;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** @noinspection all*/
public final class PlanDatabase_Impl extends PlanDatabase{
  /**
   * Volatile so the unlocked read in the getter sees a fully constructed DAO once another thread
   * has published it under the lock.
   */
  private volatile PlanRepeatDao _planDao;

  private volatile PlanRepeatWriter _planWeekDao;

  private volatile PlanWeekDetailDao _planWeekDetailDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The 1 is the schema version. RoomOpenHelper compares it with the file's stored version to
    // choose between creating the schema, migrating it, or opening it as is.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Holds one row per plan, with planId assigned by AUTOINCREMENT. Every other column is NOT
        // NULL, so inserts must supply title, focusTime, repeat and isFinish.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tab_calendar_plan` (`title` TEXT NOT NULL, `focusTime` INTEGER NOT NULL, `repeat` TEXT NOT NULL, `isFinish` INTEGER NOT NULL, `planId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // planCreateId refers to a plan only by value. No FOREIGN KEY is declared, so SQLite
        // neither checks it nor removes these rows when a plan is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tab_calendar_plan_repeat` (`planCreateId` INTEGER NOT NULL, `week` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, `weekId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // weekCreateId links a detail row to a repeat-week row in the same unenforced way.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tab_calendar_plan_repeat_detail` (`weekCreateId` INTEGER NOT NULL, `finishTime` INTEGER NOT NULL, `weekDetailId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Room keeps a single row with id 42 in this table, holding the schema identity hash that
        // it checks each time the file is opened.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first hash passed to RoomOpenHelper below, or opening an
        // existing file fails the identity check.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1a78362171606ee4afbd9d51a527a31d')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Runs on destructive migration. Only the three entity tables are dropped;
        // room_master_table stays and is rewritten by createAllTables.
        db.execSQL("DROP TABLE IF EXISTS `tab_calendar_plan`");
        db.execSQL("DROP TABLE IF EXISTS `tab_calendar_plan_repeat`");
        db.execSQL("DROP TABLE IF EXISTS `tab_calendar_plan_repeat_detail`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            RoomDatabase.Callback _callback = mCallbacks.get(_i);
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // Runs once, right after createAllTables, on a newly created file, and forwards the event
        // to the builder's callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            RoomDatabase.Callback _callback = mCallbacks.get(_i);
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase is set before the tracker is initialised and before the callbacks run, because
        // both may use the open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            RoomDatabase.Callback _callback = mCallbacks.get(_i);
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Removes the sync triggers Room uses for FTS tables before a migration. This schema
        // declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Each Column takes a name, an affinity, a not-null flag, a primary-key position and a
        // default. Here planId is key position 1, 0 marks a non-key column, and none has a
        // default.
        final HashMap<String, TableInfo.Column> _columnsTabCalendarPlan = new HashMap<String, TableInfo.Column>(5);
        _columnsTabCalendarPlan.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabCalendarPlan.put("focusTime", new TableInfo.Column("focusTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabCalendarPlan.put("repeat", new TableInfo.Column("repeat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabCalendarPlan.put("isFinish", new TableInfo.Column("isFinish", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabCalendarPlan.put("planId", new TableInfo.Column("planId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTabCalendarPlan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTabCalendarPlan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTabCalendarPlan = new TableInfo("tab_calendar_plan", _columnsTabCalendarPlan, _foreignKeysTabCalendarPlan, _indicesTabCalendarPlan);
        final TableInfo _existingTabCalendarPlan = TableInfo.read(db, "tab_calendar_plan");
        // TableInfo equality compares columns, foreign keys and indices. On a mismatch the result
        // carries the expected and found text, and RoomOpenHelper throws it as an
        // IllegalStateException.
        if (!_infoTabCalendarPlan.equals(_existingTabCalendarPlan)) {
          return new RoomOpenHelper.ValidationResult(false, "tab_calendar_plan(com.selradex.plancore.entity.PlanEntity).\n"
                  + " Expected:\n" + _infoTabCalendarPlan + "\n"
                  + " Found:\n" + _existingTabCalendarPlan);
        }
        // Tables are checked in this order, and the first mismatch returns, so an error names only
        // the earliest bad table.
        final HashMap<String, TableInfo.Column> _columnsTabCalendarPlanRepeat = new HashMap<String, TableInfo.Column>(4);
        _columnsTabCalendarPlanRepeat.put("planCreateId", new TableInfo.Column("planCreateId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabCalendarPlanRepeat.put("week", new TableInfo.Column("week", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabCalendarPlanRepeat.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabCalendarPlanRepeat.put("weekId", new TableInfo.Column("weekId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTabCalendarPlanRepeat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTabCalendarPlanRepeat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTabCalendarPlanRepeat = new TableInfo("tab_calendar_plan_repeat", _columnsTabCalendarPlanRepeat, _foreignKeysTabCalendarPlanRepeat, _indicesTabCalendarPlanRepeat);
        final TableInfo _existingTabCalendarPlanRepeat = TableInfo.read(db, "tab_calendar_plan_repeat");
        if (!_infoTabCalendarPlanRepeat.equals(_existingTabCalendarPlanRepeat)) {
          return new RoomOpenHelper.ValidationResult(false, "tab_calendar_plan_repeat(com.selradex.plancore.entity.PlanWeekEntity).\n"
                  + " Expected:\n" + _infoTabCalendarPlanRepeat + "\n"
                  + " Found:\n" + _existingTabCalendarPlanRepeat);
        }
        final HashMap<String, TableInfo.Column> _columnsTabCalendarPlanRepeatDetail = new HashMap<String, TableInfo.Column>(3);
        _columnsTabCalendarPlanRepeatDetail.put("weekCreateId", new TableInfo.Column("weekCreateId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabCalendarPlanRepeatDetail.put("finishTime", new TableInfo.Column("finishTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabCalendarPlanRepeatDetail.put("weekDetailId", new TableInfo.Column("weekDetailId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTabCalendarPlanRepeatDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTabCalendarPlanRepeatDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTabCalendarPlanRepeatDetail = new TableInfo("tab_calendar_plan_repeat_detail", _columnsTabCalendarPlanRepeatDetail, _foreignKeysTabCalendarPlanRepeatDetail, _indicesTabCalendarPlanRepeatDetail);
        final TableInfo _existingTabCalendarPlanRepeatDetail = TableInfo.read(db, "tab_calendar_plan_repeat_detail");
        if (!_infoTabCalendarPlanRepeatDetail.equals(_existingTabCalendarPlanRepeatDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "tab_calendar_plan_repeat_detail(com.selradex.plancore.entity.PlanWeekDetailEntity).\n"
                  + " Expected:\n" + _infoTabCalendarPlanRepeatDetail + "\n"
                  + " Found:\n" + _existingTabCalendarPlanRepeatDetail);
        }
        // Reached only when all three live tables match their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1a78362171606ee4afbd9d51a527a31d", "6065667476663db9155c8bae32c87e91");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder's configuration, so a custom SQLite helper set on the
    // builder is honoured here.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views, so only the
    // three named tables are observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tab_calendar_plan","tab_calendar_plan_repeat","tab_calendar_plan_repeat_detail");
  }

  @Override
  public void clearAllTables() {
    // This check throws when called on the main thread, unless main-thread queries were allowed on
    // the builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three DELETEs run in one transaction, so either every table is emptied or, on failure,
      // none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tab_calendar_plan`");
      _db.execSQL("DELETE FROM `tab_calendar_plan_repeat`");
      _db.execSQL("DELETE FROM `tab_calendar_plan_repeat_detail`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends, so the deleted pages leave the write-ahead
      // log before VACUUM reclaims space.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller has an outer
      // transaction open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO is mapped to an empty list, so Room needs no type converters for any of them.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PlanRepeatDao.class, Collections.emptyList());
    _typeConvertersMap.put(PlanRepeatWriter.class, Collections.emptyList());
    _typeConvertersMap.put(PlanWeekDetailDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public PlanRepeatDao getPlanDao() {
    // This is the fast path without a lock. Once the field is set, every later call returns here.
    if (_planDao != null) {
      return _planDao;
    } else {
      synchronized(this) {
        // This second check under the lock stops two threads that both saw null from each creating
        // a DAO. Only the first thread constructs one.
        if(_planDao == null) {
          _planDao = new PlanDaoImpl(this);
        }
        return _planDao;
      }
    }
  }

  @Override
  public PlanRepeatWriter getPlanWeekDao() {
    if (_planWeekDao != null) {
      return _planWeekDao;
    } else {
      synchronized(this) {
        if(_planWeekDao == null) {
          // The PlanRepeatWriter accessor is backed by RoomPlanRepeatWriter, which receives this
          // database for its queries.
          _planWeekDao = new RoomPlanRepeatWriter(this);
        }
        return _planWeekDao;
      }
    }
  }

  @Override
  public PlanWeekDetailDao getPlanWeekDetailDao() {
    if (_planWeekDetailDao != null) {
      return _planWeekDetailDao;
    } else {
      synchronized(this) {
        if(_planWeekDetailDao == null) {
          // Like the other DAOs, it is created once per database instance and then shared by all
          // callers.
          _planWeekDetailDao = new RepeatDetailDaoImpl(this);
        }
        return _planWeekDetailDao;
      }
    }
  }
}
