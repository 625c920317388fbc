/*
 * Reads and writes plan rows in tab_calendar_plan through Room, and builds each plan together with
 * its repeat rows and each repeat's detail rows. Insert, update and delete each run one prepared
 * adapter statement inside a transaction of their own. The observable loadRepeats() queries every
 * plan and collects the planId values into a sparse map of empty lists. It hands that map to
 * loadRepeats(map), which first fills a second map, keyed by weekId, through loadRepeatDetails,
 * then builds the repeat entries. Lists are filled in place, so each child loader has to finish
 * before its caller wraps those lists in result objects.
 */
package app.calendar.plan.dao;

import android.database.Cursor;

import app.plan.entity.PlanEntity;
import app.plan.entity.PlanWeekDetailEntity;
import app.plan.entity.PlanWeekEntity;
import app.plan.entity.detail.PlanWhitWeekAndDetail;
import app.plan.entity.detail.WeekAndDetail;

import androidx.collection.LongSparseArray;
import androidx.room.util.StringUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PlanDaoImpl implements PlanRepeatDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<PlanEntity> insertionAdapterOfPlan;
    public final EntityDeletionOrUpdateAdapter<PlanEntity> deletionAdapterOfPlan;
    public final EntityDeletionOrUpdateAdapter<PlanEntity> updateAdapterOfPlan;

    public PlanDaoImpl(RoomDatabase database) {
        this.database = database;
        // Binds parameters in the INSERT's column order: title, focusTime, repeat, isFinish as 1
        // or 0, then the id last.
        this.insertionAdapterOfPlan = new EntityInsertionAdapter<PlanEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement stmt, PlanEntity value) {
                // A null title or repeat is bound as SQL NULL instead of being passed to
                // bindString.
                if (value.title == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.title);
                }
                stmt.bindLong(2, value.focusTime);
                if (value.repeat == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.repeat);
                }
                int _tmp = value.isFinish ? 1 : 0;
                stmt.bindLong(4, (long) _tmp);
                stmt.bindLong(5, value.id);
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) writes NULL into planId when the bound id is 0, so a zero id is
                // never stored as a literal key. OR ABORT makes a constraint conflict throw and
                // undo this statement.
                return "INSERT OR ABORT INTO `tab_calendar_plan` (`title`,`focusTime`,`repeat`,`isFinish`,`planId`) VALUES (?,?,?,?,nullif(?, 0))";
            }
        };
        // Deletes by key alone: only the id is bound, so every other field of the entity is
        // ignored.
        this.deletionAdapterOfPlan = new EntityDeletionOrUpdateAdapter<PlanEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement stmt, PlanEntity value) {
                stmt.bindLong(1, value.id);
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `tab_calendar_plan` WHERE `planId` = ?";
            }
        };
        this.updateAdapterOfPlan = new EntityDeletionOrUpdateAdapter<PlanEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement stmt, PlanEntity value) {
                if (value.title == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.title);
                }
                stmt.bindLong(2, value.focusTime);
                if (value.repeat == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.repeat);
                }
                int _tmp = value.isFinish ? 1 : 0;
                stmt.bindLong(4, (long) _tmp);
                // Parameter 5 sets planId to the entity's own id and parameter 6 selects the row
                // by that same id, so the key never changes. An id with no matching row updates
                // nothing.
                stmt.bindLong(5, value.id);
                stmt.bindLong(6, value.id);
            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `tab_calendar_plan` SET `title` = ?,`focusTime` = ?,`repeat` = ?,`isFinish` = ?,`planId` = ? WHERE `planId` = ?";
            }
        };
    }

    /**
     * Appends to each list in _map, keyed by plan id, that plan's repeat rows, each paired with
     * its detail rows. Results are seen only through the lists the caller passed in. A key with no
     * repeat rows keeps its list untouched.
     */
    public final void loadRepeats(LongSparseArray<ArrayList<WeekAndDetail>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Split large key sets into batches of 999
        if (_map.size() > 999) {
            LongSparseArray<ArrayList<WeekAndDetail>> _tmpInnerMap = new LongSparseArray<ArrayList<WeekAndDetail>>(999);
            final int _mapSize = _map.size();
            int _tmpIndex = 0;
            int _mapIndex = 0;
            // Each sub-map holds the caller's own list objects, so rows loaded per batch still
            // reach the original lists. With 2500 keys the method recurses on 999, then 999, then
            // the last 502 keys. This keeps each IN list within SQLite's default limit of 999
            // bound parameters.
            while (_mapIndex < _mapSize) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadRepeats(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<WeekAndDetail>>(999);
                    _tmpIndex = 0;
                }
            }
            // Flushes the last partial batch. When the size is an exact multiple of 999 the
            // counter is already 0, so no batch is sent twice.
            if (_tmpIndex > 0) {
                loadRepeats(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT `planCreateId`,`week`,`isSelected`,`weekId` FROM `tab_calendar_plan_repeat` WHERE `planCreateId` IN (");
        final int _inputSize = _map.size();
        // Appends one ? per key, and the loop below binds the keys in the same index order, so the
        // argument count equals the map size.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int _mapIndex = 0; _mapIndex < _map.size(); _mapIndex++) {
            final long _item = _map.keyAt(_mapIndex);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _stmt, true, null);
        try {
            final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "planCreateId");
            // Without a planCreateId column no row can be matched to a plan, so every list is left
            // as it was.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfPlanCreateId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "planCreateId");
            final int _cursorIndexOfWeek = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "week");
            final int _cursorIndexOfIsSelected = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
            final int _cursorIndexOfWeekId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "weekId");
            // First pass: each distinct weekId gets one empty detail list. This lets all details
            // for the batch come from a single query instead of one query per row.
            final LongSparseArray<ArrayList<PlanWeekDetailEntity>> _collectionRepeatDetail = new LongSparseArray<ArrayList<PlanWeekDetailEntity>>(10);
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfWeekId);

                if (_collectionRepeatDetail.get(_tmpKey) == null) {
                    _collectionRepeatDetail.put(_tmpKey, new ArrayList<PlanWeekDetailEntity>());
                }
            }
            // Rewinds to before the first row so the second pass can walk the same rows again once
            // the details are in.
            _cursor.moveToPosition(-1);
            // Has to run before the second pass, which wraps these same detail lists into
            // WeekAndDetail objects.
            loadRepeatDetails(_collectionRepeatDetail);
            while (_cursor.moveToNext()) {
                final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
                final ArrayList<WeekAndDetail> _tmpRelation = _map.get(_tmpKey_1);
                // Skips rows whose planCreateId is not one of the requested keys.
                if (_tmpRelation != null) {
                    final PlanWeekEntity _tmpWeek;
                    // A null week comes only from a row whose four columns are all NULL. Otherwise
                    // isSelected becomes true for any nonzero value, so 2 gives true and 0 gives
                    // false.
                    if (!(_cursor.isNull(_cursorIndexOfPlanCreateId) && _cursor.isNull(_cursorIndexOfWeek) && _cursor.isNull(_cursorIndexOfIsSelected) && _cursor.isNull(_cursorIndexOfWeekId))) {
                        final long _tmp;
                        _tmp = _cursor.getLong(_cursorIndexOfPlanCreateId);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfWeek)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfWeek);
                        }
                        final boolean _tmp_2;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSelected);
                        _tmp_2 = _tmp_3 != 0;
                        _tmpWeek = new PlanWeekEntity(_tmp, _tmp_1, _tmp_2);
                        _tmpWeek.id = _cursor.getLong(_cursorIndexOfWeekId);
                    } else {
                        _tmpWeek = null;
                    }
                    ArrayList<PlanWeekDetailEntity> _tmpDetailsCollection = _collectionRepeatDetail.get(_cursor.getLong(_cursorIndexOfWeekId));
                    // Fallback for a weekId that has no list. Each WeekAndDetail always gets a
                    // non-null list, even an empty one.
                    if (_tmpDetailsCollection == null) {
                        _tmpDetailsCollection = new ArrayList<PlanWeekDetailEntity>();
                    }
                    final WeekAndDetail _item_1 = new WeekAndDetail(_tmpWeek, _tmpDetailsCollection);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    @Override
    public long insertRepeat(PlanEntity entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            long _result = this.insertionAdapterOfPlan.insertAndReturnId(entity);
            // Only marking success before endTransaction commits. If the insert throws, this line
            // is skipped and endTransaction rolls back.
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int updateRepeat(PlanEntity entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            int _total = 0;
            _total += this.updateAdapterOfPlan.handle(entity);
            this.database.setTransactionSuccessful();
            return _total;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int deleteRepeat(PlanEntity entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            int _total = 0;
            _total += this.deletionAdapterOfPlan.handle(entity);
            this.database.setTransactionSuccessful();
            return _total;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "deprecation"})
    public LiveData<List<PlanWhitWeekAndDetail>> loadRepeats() {
        final String _sql = "SELECT * FROM tab_calendar_plan";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The false argument runs the callable without a wrapping transaction. The plan, repeat
        // and detail queries therefore each read on their own.
        return database.getInvalidationTracker().createLiveData(new String[]{"tab_calendar_plan_repeat_detail", "tab_calendar_plan_repeat", "tab_calendar_plan"}, false, new Callable<List<PlanWhitWeekAndDetail>>() {

            @Override
            public void finalize() {
                // Returns the pooled query to Room once the callable is garbage collected. Until
                // then the same statement is reused for every rerun.
                _statement.release();
            }

            @Override
            public List<PlanWhitWeekAndDetail> call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, true, null);
                try {
                    final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfFocusTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "focusTime");
                    final int _cursorIndexOfRepeat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
                    final int _cursorIndexOfIsFinish = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isFinish");
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
                    // Each distinct plan id becomes one empty list for loadRepeats(map) to fill.
                    // Duplicate ids share that list.
                    final LongSparseArray<ArrayList<WeekAndDetail>> _collectionWeek = new LongSparseArray<ArrayList<WeekAndDetail>>(10);
                    while (_cursor.moveToNext()) {
                        final long _tmpKey = _cursor.getLong(_cursorIndexOfId);

                        if (_collectionWeek.get(_tmpKey) == null) {
                            _collectionWeek.put(_tmpKey, new ArrayList<WeekAndDetail>());
                        }
                    }
                    // Rewinds so the result pass reads the plan rows again after the repeats have
                    // been loaded.
                    _cursor.moveToPosition(-1);
                    loadRepeats(_collectionWeek);
                    // Sized by row count, because every plan row adds exactly one result element.
                    final List<PlanWhitWeekAndDetail> _result = new ArrayList<PlanWhitWeekAndDetail>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PlanEntity _tmpPlan;
                        // A null plan comes only from a row whose five columns are all NULL.
                        // isFinish follows the same nonzero-is-true rule as isSelected.
                        if (!(_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfFocusTime) && _cursor.isNull(_cursorIndexOfRepeat) && _cursor.isNull(_cursorIndexOfIsFinish) && _cursor.isNull(_cursorIndexOfId))) {

                            final String _tmp;
                            if (_cursor.isNull(_cursorIndexOfTitle)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getString(_cursorIndexOfTitle);
                            }
                            final long _tmp_1;
                            _tmp_1 = _cursor.getLong(_cursorIndexOfFocusTime);
                            final String _tmp_2;
                            if (_cursor.isNull(_cursorIndexOfRepeat)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getString(_cursorIndexOfRepeat);
                            }
                            final boolean _tmp_3;
                            final int _tmp_4;
                            _tmp_4 = _cursor.getInt(_cursorIndexOfIsFinish);
                            _tmp_3 = _tmp_4 != 0;
                            _tmpPlan = new PlanEntity(_tmp, _tmp_1, _tmp_2, _tmp_3);
                            _tmpPlan.id = _cursor.getLong(_cursorIndexOfId);
                        } else {
                            _tmpPlan = null;
                        }
                        // A plan whose id got no list falls back to a new empty list, so the weeks
                        // list is never null.
                        ArrayList<WeekAndDetail> _tmpWeeksCollection = _collectionWeek.get(_cursor.getLong(_cursorIndexOfId));
                        if (_tmpWeeksCollection == null) {
                            _tmpWeeksCollection = new ArrayList<WeekAndDetail>();
                        }
                        final PlanWhitWeekAndDetail _item = new PlanWhitWeekAndDetail(_tmpPlan, _tmpWeeksCollection);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Appends each detail row to the list keyed by its weekCreateId. This is the last level of the
     * chain, so it loads no further relations. It batches keys by 999 the same way
     * loadRepeats(map) does.
     */
    public final void loadRepeatDetails(LongSparseArray<ArrayList<PlanWeekDetailEntity>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Split large key sets into batches of 999
        if (_map.size() > 999) {
            LongSparseArray<ArrayList<PlanWeekDetailEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<PlanWeekDetailEntity>>(999);
            final int _mapSize = _map.size();
            int _tmpIndex = 0;
            int _mapIndex = 0;
            while (_mapIndex < _mapSize) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadRepeatDetails(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<PlanWeekDetailEntity>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                loadRepeatDetails(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT `weekCreateId`,`finishTime`,`weekDetailId` FROM `tab_calendar_plan_repeat_detail` WHERE `weekCreateId` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int _mapIndex = 0; _mapIndex < _map.size(); _mapIndex++) {
            final long _item = _map.keyAt(_mapIndex);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _stmt, false, null);
        try {
            final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "weekCreateId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfWeekCreateId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "weekCreateId");
            final int _cursorIndexOfFinishTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "finishTime");
            final int _cursorIndexOfDetailId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "weekDetailId");
            // Drops rows whose weekCreateId was not requested. Several rows with the same key all
            // go into one list, in cursor order.
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                final ArrayList<PlanWeekDetailEntity> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final PlanWeekDetailEntity _item_1;
                    final long _tmpWeekCreate;
                    _tmpWeekCreate = _cursor.getLong(_cursorIndexOfWeekCreateId);
                    final long _tmpFinishTime;
                    _tmpFinishTime = _cursor.getLong(_cursorIndexOfFinishTime);
                    _item_1 = new PlanWeekDetailEntity(_tmpWeekCreate, _tmpFinishTime);
                    // detailId is not a constructor argument, so it is set afterwards from the
                    // weekDetailId column.
                    _item_1.detailId = _cursor.getLong(_cursorIndexOfDetailId);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
