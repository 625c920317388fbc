/*
 * Reads and writes Timestamp rows through Room. The constructor builds an insertion adapter, a
 * deletion adapter and a reusable delete-all statement over the one RoomDatabase, each taking its
 * SQL from a decoder call, and the public methods drive them. insert, delete and deleteAll wrap
 * their work in a Callable that CoroutinesRoom.execute runs inside a transaction, with the result
 * delivered through the Continuation. findById and getAll are blocking reads that map each cursor
 * row to a Timestamp, turning a SQL NULL value into a null Integer.
 */
package app.feature.home.tools.list.model.entity;

import android.database.Cursor;

import app.util.text.codec.impl.TextDecoder;
import com.strings.codec.StringDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class PageDaoImpl implements NoteDao {
    private final RoomDatabase database;

    /**
     * Binds timestamp, count and value to parameters 1 to 3 for each inserted entity; only insert
     * uses it.
     */
    private final EntityInsertionAdapter<Timestamp> insertionAdapter;

    /**
     * Binds only value, as parameter 1, so each entity reaches the deletion statement through that
     * one field; a null value is bound as NULL.
     */
    private final EntityDeletionOrUpdateAdapter<Timestamp> deletionAdapter;

    /**
     * Shared statement that is acquired and released on each deleteAll call, so its compiled form
     * can be reused across calls.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    public PageDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<Timestamp>(database) {
            @Override
            public String createQuery() {
                return TextDecoder.decode(new byte[]{}, 126);
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final Timestamp entity) {
                // Parameter positions must match the placeholder order in the query string that
                // createQuery returns.
                statement.bindLong(1, entity.getTimestamp());
                statement.bindLong(2, entity.getCount());
                // value is a nullable Integer, and passing it straight to bindLong would unbox
                // null and throw, so NULL is bound explicitly.
                if (entity.getValue() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.getValue());
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Timestamp>(database) {
            @Override
            public String createQuery() {
                return StringDecoder.decode(new byte[]{}, 178);
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final Timestamp entity) {
                if (entity.getValue() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getValue());
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                StringDecoder.decode(new byte[]{}, 201);
                return TextDecoder.decode(new byte[]{}, 206);
            }
        };
    }

    /**
     * No type converters are needed because every bound column is a plain long, int or nullable
     * Integer.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.<Class<?>>emptyList();
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> continuation) {
        // The true argument tells Room to run the callable in a transaction context; the return
        // type is Object because the call may suspend instead of returning a value.
        return CoroutinesRoom.execute(database, true,
                new Callable<Unit>() {
                    @Override
                    public Unit call() throws Exception {
                        // The finally block releases the statement even if the update throws, so
                        // the next call can acquire it again.
                        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
                        database.beginTransaction();
                        try {
                            _stmt.executeUpdateDelete();
                            // Marking success only after the update means an exception skips this
                            // line, and endTransaction then rolls the change back.
                            database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            database.endTransaction();
                            deleteAllStatement.release(_stmt);
                        }
                    }
                }, continuation);
    }

    @Override
    public List<Timestamp> findById(final long id) {
        StringDecoder.decode(new byte[]{}, 240);
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 194), 1);
        _statement.bindLong(1, id);
        // Fails fast rather than running a blocking query while this thread holds a suspending
        // transaction.
        database.assertNotSuspendingTransaction();
        // The false argument asks for no cursor copy, and null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column indexes are resolved once, before the loop, and a missing column throws
            // instead of reading a wrong index.
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor,
                    TextDecoder.decode(new byte[]{}, 129));
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor,
                    TextDecoder.decode(new byte[]{}, 23));
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor,
                    TextDecoder.decode(new byte[]{}, 234));
            // Presized to the cursor's row count, so a result of 0 rows yields an empty list
            // rather than null.
            final List<Timestamp> _result = new ArrayList<Timestamp>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Timestamp _item;
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                final int _tmpCount;
                _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                // The constructor takes only timestamp and count, so value is set afterwards
                // through the setter.
                _item = new Timestamp(_tmpTimestamp,_tmpCount);
                final Integer _tmpValue;
                // getInt would return 0 for NULL, so the null check keeps a stored NULL as null
                // rather than turning it into 0.
                if (_cursor.isNull(_cursorIndexOfValue)) {
                    _tmpValue = null;
                } else {
                    _tmpValue = _cursor.getInt(_cursorIndexOfValue);
                }
                _item.setValue(_tmpValue);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query happen even if mapping throws, which
            // returns the query object to Room's pool.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Object delete(final Timestamp[] entities, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true,
                new Callable<Unit>() {
                    @Override
                    public Unit call() throws Exception {
                        database.beginTransaction();
                        try {
                            // handleMultiple runs the statement once per entity inside this single
                            // transaction, so a failure partway through also rolls back the
                            // earlier deletions.
                            deletionAdapter.handleMultiple(entities);
                            database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            database.endTransaction();
                        }
                    }
                }, continuation);
    }

    @Override
    public Object insert(final Timestamp[] entities,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // All entities are inserted in one transaction; an empty array executes
                    // nothing and commits with no change.
                    insertionAdapter.insert(entities);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public List<Timestamp> getAll() {
        TextDecoder.decode(new byte[]{}, 94);
        // Acquired with zero arguments, so nothing is bound before the query runs; the row mapping
        // below matches findById.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 163), 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor,
                    StringDecoder.decode(new byte[]{}, 144));
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor,
                    StringDecoder.decode(new byte[]{}, 253));
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor,
                    TextDecoder.decode(new byte[]{}, 208));
            final List<Timestamp> _result = new ArrayList<Timestamp>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Timestamp _item;
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                final int _tmpCount;
                _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                _item = new Timestamp(_tmpTimestamp,_tmpCount);
                final Integer _tmpValue;
                // As in findById, a NULL value column stays null instead of being read as 0.
                if (_cursor.isNull(_cursorIndexOfValue)) {
                    _tmpValue = null;
                } else {
                    _tmpValue = _cursor.getInt(_cursorIndexOfValue);
                }
                _item.setValue(_tmpValue);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
