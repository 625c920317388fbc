/*
 * Stores and reads DownloadTask rows through a Room database. The constructor builds three
 * statement adapters, for insert, delete and update, and each one binds a task's fields to
 * numbered parameters. Each write method wraps its adapter call in a transaction, which is kept
 * only if setTransactionSuccessful runs before endTransaction. Read methods acquire a
 * RoomSQLiteQuery, run it with DBUtil.query and turn the cursor into an int or a DownloadTask,
 * closing the cursor and releasing the query in a finally block. The upsert methods leave their
 * logic to TaskDao and only supply the enclosing transaction.
 */
package app.cache.store;

import app.util.text.codec.bytes.ByteDecoder;

import android.database.Cursor;

import com.strings.codec.StringDecoder;

import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class PageDaoImpl extends TaskDao {
    /**
     * Every adapter and query runs against this database, and every transaction in this class
     * begins and ends on it.
     */
    private final RoomDatabase database;

    private final EntityInsertionAdapter<DownloadTask> insertionAdapter;

    private final EntityDeletionOrUpdateAdapter<DownloadTask> deletionAdapter;

    private final EntityDeletionOrUpdateAdapter<DownloadTask> updateAdapter;

    public PageDaoImpl(final RoomDatabase __db) {
        this.database = __db;
        // Binds six parameters in a fixed order: url, path, state, downloadedBytes, totalBytes,
        // timestamp. The placeholders in the SQL from createQuery must follow that order.
        this.insertionAdapter = new EntityInsertionAdapter<DownloadTask>(__db) {
            @Override
            public String createQuery() {
                return ByteDecoder.decode(new byte[]{},0x76);
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final DownloadTask entity) {
                // Nullable strings go through bindNull because bindString rejects null. The
                // numeric fields are primitives bound with bindLong, so the int state is widened
                // to a long.
                if (entity.getUrl() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getUrl());
                }
                if (entity.getPath() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getPath());
                }
                statement.bindLong(3, entity.getState());
                statement.bindLong(4, entity.getDownloadedBytes());
                statement.bindLong(5, entity.getTotalBytes());
                statement.bindLong(6, entity.getTimestamp());
            }
        };
        // Only the url is bound, at index 1, so a task is matched for deletion by its url alone.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DownloadTask>(__db) {
            @Override
            public String createQuery() {
                return StringDecoder.decode(new byte[]{},0xcd);
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final DownloadTask entity) {
                if (entity.getUrl() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getUrl());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<DownloadTask>(__db) {
            @Override
            public String createQuery() {
                return StringDecoder.decode(new byte[]{},0xe7);
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final DownloadTask entity) {
                if (entity.getUrl() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getUrl());
                }
                if (entity.getPath() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getPath());
                }
                statement.bindLong(3, entity.getState());
                statement.bindLong(4, entity.getDownloadedBytes());
                statement.bindLong(5, entity.getTotalBytes());
                statement.bindLong(6, entity.getTimestamp());
                // The url is bound again at index 7, after the six column values. The update
                // statement therefore takes seven parameters, and both url slots always carry the
                // same value.
                if (entity.getUrl() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getUrl());
                }
            }
        };
    }

    @Override
    public int getCount() {
        ByteDecoder.decode(new byte[]{},0x21);
        final String _sql = StringDecoder.decode(new byte[]{},0x98);
        // No arguments are bound. The pooled query must be released in the finally block after the
        // cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            // A result with no row gives 0 rather than an exception. Otherwise the value is the
            // int in the first column of the first row.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(final DownloadTask task) {
        database.assertNotSuspendingTransaction();
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // insert back.
        database.beginTransaction();
        try {
            insertionAdapter.insert(task);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int delete(final DownloadTask task) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle returns the number of rows deleted, so 0 means no stored row matched the
            // task's url.
            final int _result = deletionAdapter.handle(task) + 0;
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Every column maps to a String, int or long, so no type converters are reported.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public DownloadTask upsert(DownloadTask task) {
        // The TaskDao upsert runs inside this transaction, so all of its reads and writes commit
        // together or are rolled back together.
        database.beginTransaction();
        try {
            DownloadTask result = super.upsert(task);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public DownloadTask findByUrl(final String url) {
        ByteDecoder.decode(new byte[]{},0x42);
        final String _sql = ByteDecoder.decode(new byte[]{},0xca);
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null url is bound as SQL NULL instead of being passed to bindString.
        if (url == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, url);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column positions are looked up by name once, before any value is read.
            // getColumnIndexOrThrow throws if the result lacks a named column.
            final int _cursorIndexOfUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, ByteDecoder.decode(new byte[]{},0xb3));
            final int _cursorIndexOfPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{},0x51));
            final int _cursorIndexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{},0x4b));
            final int _cursorIndexOfDownloadedBytes = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{},0x9c));
            final int _cursorIndexOfTotalBytes = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, ByteDecoder.decode(new byte[]{},0x7c));
            final int _cursorIndexOfTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{},0x35));
            final DownloadTask _result;
            // Only the first row is turned into a DownloadTask, and any further rows are ignored.
            // With no row the method returns null.
            if (_cursor.moveToFirst()) {
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                final int _tmpState;
                _tmpState = _cursor.getInt(_cursorIndexOfState);
                final long _tmpDownloadedBytes;
                _tmpDownloadedBytes = _cursor.getLong(_cursorIndexOfDownloadedBytes);
                final long _tmpTotalBytes;
                _tmpTotalBytes = _cursor.getLong(_cursorIndexOfTotalBytes);
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _result = new DownloadTask(_tmpUrl,_tmpPath,_tmpState,_tmpDownloadedBytes,_tmpTotalBytes,_tmpTimestamp);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int updateAll(final List<DownloadTask> tasks) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handleMultiple runs the update once for each task and adds up the affected rows. For
            // example, three tasks of which two match stored rows give 2. A failure rolls back
            // every update in the batch.
            final int _result = updateAdapter.handleMultiple(tasks) + 0;
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<DownloadTask> tasks) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All tasks are inserted in one transaction, so a failure partway through stores none
            // of them.
            insertionAdapter.insert(tasks);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int update(DownloadTask task) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Returns the number of rows the update changed, which is 0 when no row matches the
            // task's url.
            final int _result = updateAdapter.handle(task);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<DownloadTask> upsertAll(List<DownloadTask> tasks) {
        // The TaskDao upsertAll runs inside this single transaction, so the whole batch commits or
        // rolls back as one.
        database.beginTransaction();
        try {
            List<DownloadTask> result = super.upsertAll(tasks);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }
}
