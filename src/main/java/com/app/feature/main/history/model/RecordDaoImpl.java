/*
 * Stores and reads HistoryEntry rows through Room. insertAdapter binds an entry's window id, label
 * and timestamp into the decoded insert statement, and saveRecord runs it inside a transaction.
 * getCurrent maps only the first row of a query with no parameters. listRecords binds a limit and
 * maps every returned row. Both reads get a pooled RoomSQLiteQuery and release it together with
 * the cursor.
 */
package com.app.feature.main.history.model;

import android.database.Cursor;

import androidx.cursor.util.CoroutineUtils;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.util.text.codec.impl.TextDecoder;

import com.strings.codec.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RecordDaoImpl implements RecordStore {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<HistoryEntry> insertAdapter;

    public RecordDaoImpl(RoomDatabase database) {
        this.database = database;
        // Room compiles the statement from createQuery and reuses it for each insert.
        insertAdapter = new EntityInsertionAdapter<HistoryEntry>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, HistoryEntry entry) {
                // Indexes start at 1, and the order here (window id, label, timestamp) must match
                // the placeholders in the decoded insert SQL.
                statement.bindLong(1, entry.getWindowId());
                // Null fields are bound explicitly as SQL NULL rather than passed to bindString.
                if (entry.getLabel() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entry.getLabel());
                }
                if (entry.getTimestamp() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entry.getTimestamp());
                }
            }

            @Override
            public String createQuery() {
                return StringDecoder.decode(new byte[]{}, 65);
            }
        };
    }

    @Override
    public HistoryEntry getCurrent() {
        StringDecoder.decode(new byte[]{}, 126);
        // No placeholders, so the query is acquired with 0 arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 38), 0);
        database.assertNotSuspendingTransaction();
        // Runs the query without copying the cursor and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Columns are found by their decoded names, not their position, so the order of the
            // selected columns does not matter.
            final int _cursorIndexOfDbId = CoroutineUtils.INSTANCE.getColumnIndex(_cursor, TextDecoder.decode(new byte[]{}, 181));
            final int _cursorIndexOfTimestamp = CoroutineUtils.INSTANCE.getColumnIndex(_cursor, TextDecoder.decode(new byte[]{}, 183));
            final int _cursorIndexOfLabel = CoroutineUtils.INSTANCE.getColumnIndex(_cursor, TextDecoder.decode(new byte[]{}, 74));
            final HistoryEntry _result;
            // Reads at most one row and returns null when the query returns nothing.
            if(_cursor.moveToFirst()) {
                final int _tmpWindowId;
                _tmpWindowId = _cursor.getInt(_cursorIndexOfDbId);
                final String _tmpTimestamp;
                if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                    _tmpTimestamp = null;
                } else {
                    _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
                }
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                // The constructor takes timestamp before label, which is not the order the insert
                // binds them in.
                _result = new HistoryEntry(_tmpWindowId,_tmpTimestamp,_tmpLabel);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing and releasing in finally returns the pooled statement even when mapping
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void saveRecord(final HistoryEntry record) {
        database.assertNotSuspendingTransaction();
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
        // back.
        database.beginTransaction();
        try {
            insertAdapter.insert(record);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<HistoryEntry> listRecords(final int limit) {
        StringDecoder.decode(new byte[]{}, 95);
        // One placeholder, which is filled with the limit at index 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(TextDecoder.decode(new byte[]{}, 239), 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, limit);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfDbId = CoroutineUtils.INSTANCE.getColumnIndex(_cursor, TextDecoder.decode(new byte[]{}, 49));
            final int _cursorIndexOfTimestamp = CoroutineUtils.INSTANCE.getColumnIndex(_cursor, StringDecoder.decode(new byte[]{}, 31));
            final int _cursorIndexOfLabel = CoroutineUtils.INSTANCE.getColumnIndex(_cursor, TextDecoder.decode(new byte[]{}, 30));
            // Pre-sizes the list to the cursor's row count.
            final List<HistoryEntry> _result = new ArrayList<HistoryEntry>(_cursor.getCount());
            // The cursor starts before the first row, so an empty result gives an empty list,
            // never null.
            while(_cursor.moveToNext()) {
                final HistoryEntry _item;
                final int _tmpWindowId;
                _tmpWindowId = _cursor.getInt(_cursorIndexOfDbId);
                final String _tmpTimestamp;
                if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                    _tmpTimestamp = null;
                } else {
                    _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
                }
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _item = new HistoryEntry(_tmpWindowId,_tmpTimestamp,_tmpLabel);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * This store needs no type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
