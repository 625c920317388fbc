/*
 * Carries out the battery-reading DAO on Room, with one database handle shared by three suspending
 * writes and two blocking reads. Each write goes through CoroutinesRoom.execute, which runs its
 * Callable and resumes the continuation with Unit. Each write also wraps its statement in an
 * explicit transaction, so a whole array is applied or none of it is. Both reads go through
 * read(), which maps every cursor row to a BatteryRecord.
 */
package app.core.feature.home.tool.item.model;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Room's implementation of {@link BatteryDao} over the table {@code battery_record (time, level)}. */
public final class BatteryDao_Impl implements BatteryDao {
    private final RoomDatabase db;
    private final EntityInsertionAdapter<BatteryRecord> insertAdapter;
    private final EntityDeletionOrUpdateAdapter<BatteryRecord> deleteAdapter;
    private final SharedSQLiteStatement clearStatement;

    public BatteryDao_Impl(RoomDatabase db) {
        this.db = db;
        // Binds time at index 1 and level at index 2, in the column order of the INSERT; with OR
        // REPLACE, a second reading of the same time overwrites the stored row instead of failing
        // on the key.
        this.insertAdapter = new EntityInsertionAdapter<BatteryRecord>(db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `battery_record` (`time`,`level`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, BatteryRecord entity) {
                statement.bindLong(1, entity.getTime());
                statement.bindLong(2, entity.getLevel());
            }
        };
        // Matches on the time key only, so the level plays no part: deleting (1000, 40) also
        // removes a stored (1000, 55).
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<BatteryRecord>(db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `battery_record` WHERE `time` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, BatteryRecord entity) {
                statement.bindLong(1, entity.getTime());
            }
        };
        // One compiled statement reused across calls; clear acquires it and must release it in
        // finally so later calls can take it again.
        this.clearStatement = new SharedSQLiteStatement(db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM battery_record";
            }
        };
    }

    @Override
    public Object insert(final BatteryRecord[] records, Continuation<? super Unit> continuation) {
        // The true flag tells Room the work is a transaction, so it runs on the database's
        // transaction executor.
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                db.beginTransaction();
                try {
                    insertAdapter.insert(records);
                    // Reached only if insert did not throw; otherwise endTransaction in finally
                    // rolls back every record of the array.
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final BatteryRecord[] records, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                db.beginTransaction();
                try {
                    deleteAdapter.handleMultiple(records);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object clear(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement statement = clearStatement.acquire();
                db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    clearStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public List<BatteryRecord> getRecordsBefore(long time) {
        // The comparison is strict: with time 1000, a reading taken at exactly 1000 is left out.
        // The 1 is the number of bind arguments.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM battery_record WHERE time < ?", 1);
        query.bindLong(1, time);
        return read(query);
    }

    @Override
    public List<BatteryRecord> getAll() {
        return read(RoomSQLiteQuery.acquire("SELECT * FROM battery_record", 0));
    }

    /**
     * Blocking read shared by both queries; assertNotSuspendingTransaction throws when the thread
     * is inside a suspending transaction.
     */
    private List<BatteryRecord> read(RoomSQLiteQuery query) {
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            // Columns are looked up by name, so the mapping holds for any column order SELECT *
            // gives; a missing column throws.
            int timeIndex = cursor.getColumnIndexOrThrow("time");
            int levelIndex = cursor.getColumnIndexOrThrow("level");
            // Presized to the row count; an empty table gives an empty list, never null.
            List<BatteryRecord> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(new BatteryRecord(cursor.getLong(timeIndex), cursor.getInt(levelIndex)));
            }
            return result;
        } finally {
            // Runs even when mapping fails: it closes the cursor and returns the query to Room's
            // pool, after which the query object must not be used.
            cursor.close();
            query.release();
        }
    }

    /**
     * No type converters are needed, since both columns map to plain long and int.
     */
    public static List<Class<?>> getRequiredConverters() {
        return new ArrayList<>();
    }
}
