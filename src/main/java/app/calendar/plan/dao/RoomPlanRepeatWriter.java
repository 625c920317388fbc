/*
 * Room-backed writer for the tab_calendar_plan_repeat table. The constructor builds an insert
 * adapter and a reusable delete statement. Each write runs in its own transaction, so a thrown
 * error rolls it back.
 */
package app.calendar.plan.dao;

import app.plan.entity.PlanWeekEntity;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RoomPlanRepeatWriter implements PlanRepeatWriter {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<PlanWeekEntity> insertionAdapter;
    public final SharedSQLiteStatement deleteStatement;

    public RoomPlanRepeatWriter(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter(database) {
            // Binds the entity's columns to the insert statement
            @Override
            public void bind(SupportSQLiteStatement statement, Object item) {
                PlanWeekEntity entity = (PlanWeekEntity) item;
                statement.bindLong(1, entity.planCreateId);
                String week = entity.week;
                if (week == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, week);
                }
                // SQLite has no boolean type, so isSelected is stored as 1 or 0.
                statement.bindLong(3, (long) (entity.isSelected ? 1 : 0));
                statement.bindLong(4, entity.id);
            }

            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL in weekId. OR ABORT makes a constraint
                // conflict fail the statement and throw.
                return "INSERT OR ABORT INTO `tab_calendar_plan_repeat` (`planCreateId`,`week`,`isSelected`,`weekId`) VALUES (?,?,?,nullif(?, 0))";
            }
        };
        deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM tab_calendar_plan_repeat WHERE planCreateId = ?";
            }
        };
    }

    @Override
    public long insert(PlanWeekEntity planWeekEntity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        long id;
        try {
            // If this throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // insert back. On success the returned value is the new row id.
            id = insertionAdapter.insertAndReturnId(planWeekEntity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return id;
    }

    @Override
    public int deleteByPlanCreateId(long planCreateId) {
        database.assertNotSuspendingTransaction();
        // The shared statement is acquired here and released in the finally block, so later calls
        // can reuse it even when the delete fails.
        SupportSQLiteStatement statement = deleteStatement.acquire();
        statement.bindLong(1, planCreateId);
        database.beginTransaction();
        int deletedRows;
        try {
            deletedRows = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteStatement.release(statement);
        }
        // Number of removed rows, 0 when no row has that planCreateId.
        return deletedRows;
    }
}
