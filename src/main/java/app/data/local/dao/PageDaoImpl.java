/*
 * Implements PageDao on a Room database. Writes run inside an explicit transaction through
 * CoroutinesRoom.execute. Reads bind their argument into a pooled RoomSQLiteQuery, map each cursor
 * row to a PageEntity by column index and release the query afterwards. The insertion adapter and
 * the clear statement are built once in the constructor and reused for every call. observeByName
 * instead hands its callable to the invalidation tracker, which reruns it whenever the watched
 * table changes, and the anonymous callables reach private fields through the static access$
 * helpers.
 */
package app.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.strings.codec.StringDecoder;

import app.storage.database.entity.page.PageEntity;
import com.strings.codec.text.util.StringCodec;
import app.util.text.codec.impl.TextDecoder;

import kotlin.coroutines.Continuation;

import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.lifecycle.LiveData;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class PageDaoImpl implements PageDao {
    /**
     * Every operation uses this database, and both statement wrappers below are bound to it.
     */
    private final RoomDatabase __db;
    /**
     * Binds a PageEntity into the insert statement and is built once so its compiled statement can
     * be reused across inserts.
     */
    private final EntityInsertionAdapter<PageEntity> __insertionAdapterOfPageEntity;
    /**
     * Holds one reusable delete statement, so acquire and release must be paired around each use.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearAll;
    
    public PageDaoImpl(RoomDatabase __db) {
        super();
        this.__db = __db;
        this.__insertionAdapterOfPageEntity = new EntityInsertionAdapter<PageEntity>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, PageEntity entity) {
                // Parameter positions 1 to 3 take id, count and timestamp in that order, and they
                // must match the placeholder order of the SQL returned by createQuery.
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.count);
                statement.bindLong(3, entity.timestamp);
                String name = entity.date;
                // A null date is bound explicitly with bindNull instead of being passed to
                // bindString.
                if (name == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, name);
                }
            }

            @Override
            public String createQuery() {
                // Supplies the insert SQL whose placeholders bind fills in.
                return StringCodec.decode(new byte[]{}, 53);
            }
        };
        this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                StringDecoder.decode(new byte[]{}, 67);
                // Returns the SQL that clearAll executes.
                return StringCodec.decode(new byte[]{}, 72);
            }
        };
    }
    
    @java.lang.Override()
    public java.lang.Object insert3(final PageEntity item,
            Continuation<? super kotlin.Unit> $completion) {
        // The true flag marks the work as transactional, and the coroutine suspends until the
        // callable returns.
        return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                // The explicit transaction makes the insert atomic: if insert throws,
                // setTransactionSuccessful is skipped and endTransaction rolls the write back.
                PageDaoImpl.access$get__db$p(PageDaoImpl.this).beginTransaction();
                try {
                    // Runs the SQL from createQuery with the values bound in the order set in the
                    // constructor.
                    PageDaoImpl.access$get__insertionAdapterOfPageEntity$p(PageDaoImpl.this).insert(item);
                    PageDaoImpl.access$get__db$p(PageDaoImpl.this).setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    // endTransaction runs on both the success and the failure path, so the
                    // transaction is never left open.
                    PageDaoImpl.access$get__db$p(PageDaoImpl.this).endTransaction();
                }
            }
        }, $completion);
    }
    
    @java.lang.Override()
    public java.lang.Object clearAll(Continuation<? super kotlin.Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                // The statement is acquired before the transaction and released only after it
                // ends, so the shared statement is returned even when the delete throws.
                SupportSQLiteStatement statement = PageDaoImpl.access$get__preparedStmtOfClearAll$p(PageDaoImpl.this).acquire();
                PageDaoImpl.access$get__db$p(PageDaoImpl.this).beginTransaction();
                try {
                    // Removes the rows selected by the statement's SQL, and the affected-row count
                    // is discarded.
                    statement.executeUpdateDelete();
                    PageDaoImpl.access$get__db$p(PageDaoImpl.this).setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    PageDaoImpl.access$get__db$p(PageDaoImpl.this).endTransaction();
                    PageDaoImpl.access$get__preparedStmtOfClearAll$p(PageDaoImpl.this).release(statement);
                }
            }
        }, $completion);
    }
    
    @java.lang.Override()
    public java.lang.Object findByName(final java.lang.String name,
            Continuation<? super List<PageEntity>> $completion) {
        StringCodec.decode(new byte[]{}, 60);
        // Acquires a pooled query with one bind slot for the name, and this slot count must match
        // the placeholders in the SQL.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringCodec.decode(new byte[]{}, 154), 1);
        // A null name is bound as SQL NULL rather than passed to bindString.
        if (name == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, name);
        }
        // The signal lets Room cancel the running query when the calling coroutine is cancelled.
        CancellationSignal signal = new CancellationSignal();
        // The false flag means no transaction wraps this read.
        return CoroutinesRoom.execute(__db, false, signal, new Callable<List<PageEntity>>() {
            @Override
            public List<PageEntity> call() throws Exception {
                Cursor cursor = ((DBUtil) null)
                        .query(PageDaoImpl.access$get__db$p(PageDaoImpl.this), query, false, null);
                ArrayList<PageEntity> list;
                try {
                    // Column indexes are looked up once before the loop. getColumnIndexOrThrow
                    // raises if a column is absent from the result, which aborts the read, but the
                    // finally block still closes the cursor.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringCodec.decode(new byte[]{}, 97));
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, 112));
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, 4));
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, 62));
                    // The list is presized to the row count, so an empty result yields an empty
                    // list rather than null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        int type = cursor.getInt(typeIndex);
                        long timestamp = cursor.getLong(timestampIndex);
                        // Only the name column is checked for NULL, and a NULL there becomes a
                        // null field on the entity.
                        String itemName = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        // Constructor arguments go in the order id, type, timestamp, name,
                        // matching the column indexes read above.
                        list.add(new PageEntity(id, type, timestamp, itemName));
                    }
                } finally {
                    // Closing the cursor and releasing the query here returns the pooled query
                    // even on failure, and the query must not be touched after release.
                    cursor.close();
                    query.release();
                }
                return list;
            }
        }, $completion);
    }
    
    @java.lang.Override()
    public java.lang.Object getAll(Continuation<? super List<PageEntity>> $completion) {
        StringCodec.decode(new byte[]{}, 118);
        // This query takes no arguments, so it has zero bind slots.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringCodec.decode(new byte[]{}, 50), 0);
        CancellationSignal signal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, signal, new Callable<List<PageEntity>>() {
            @Override
            public List<PageEntity> call() throws Exception {
                Cursor cursor = ((DBUtil) null)
                        .query(PageDaoImpl.access$get__db$p(PageDaoImpl.this), query, false, null);
                ArrayList<PageEntity> list;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 11));
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringCodec.decode(new byte[]{}, 3));
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringCodec.decode(new byte[]{}, 213));
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, 82));
                    // Rows are mapped exactly as in findByName, so any change to the column
                    // mapping has to be made in all three readers.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        int type = cursor.getInt(typeIndex);
                        long timestamp = cursor.getLong(timestampIndex);
                        String itemName = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        list.add(new PageEntity(id, type, timestamp, itemName));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return list;
            }
        }, $completion);
    }
    
    @java.lang.Override()
    public LiveData<List<PageEntity>> observeByName(java.lang.String name) {
        StringCodec.decode(new byte[]{}, 232);
        // The name is bound once here and reused on every rerun, so it stays fixed for the life of
        // the returned LiveData.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringCodec.decode(new byte[]{}, 101), 1);
        if (name == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, name);
        }
        // The array names the tables watched for invalidation, and a write to any of them reruns
        // call and posts a fresh list. The false flag runs the callable outside a transaction.
        return __db.getInvalidationTracker()
                .createLiveData(new String[]{TextDecoder.decode(new byte[]{}, 133)}, false, new Callable<List<PageEntity>>() {
            // The query is re-run on every invalidation, so it is only released once the callable is collected.
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<PageEntity> call() throws Exception {
                Cursor cursor = ((DBUtil) null)
                        .query(PageDaoImpl.access$get__db$p(PageDaoImpl.this), query, false, null);
                ArrayList<PageEntity> list;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 206));
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, 166));
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringCodec.decode(new byte[]{}, 137));
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, 157));
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        int type = cursor.getInt(typeIndex);
                        long timestamp = cursor.getLong(timestampIndex);
                        String itemName = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        list.add(new PageEntity(id, type, timestamp, itemName));
                    }
                } finally {
                    // Only the cursor is closed here, because the query stays alive for later
                    // reruns.
                    cursor.close();
                }
                return list;
            }
        });
    }
    
    /**
     * These static accessors let the anonymous callables read the outer instance's private fields.
     */
    public static RoomDatabase access$get__db$p(PageDaoImpl dao) {
        return dao.__db;
    }
    
    public static EntityInsertionAdapter access$get__insertionAdapterOfPageEntity$p(PageDaoImpl dao) {
        return dao.__insertionAdapterOfPageEntity;
    }
    
    public static SharedSQLiteStatement access$get__preparedStmtOfClearAll$p(PageDaoImpl dao) {
        return dao.__preparedStmtOfClearAll;
    }
    
    /**
     * An empty list signals that this DAO needs no type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
