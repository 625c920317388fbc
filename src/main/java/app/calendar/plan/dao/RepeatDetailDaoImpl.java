/*
 * Stores PlanWeekDetailEntity rows in tab_calendar_plan_repeat_detail through Room. The
 * constructor builds an insertion adapter whose SQL placeholders and bind indices must stay in the
 * same order, and insert runs that adapter inside a database transaction.
 */
package app.calendar.plan.dao;

import app.plan.entity.PlanWeekDetailEntity;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RepeatDetailDaoImpl implements PlanWeekDetailDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<PlanWeekDetailEntity> insertionAdapterOfRepeatDetail;

    public RepeatDetailDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapterOfRepeatDetail = new EntityInsertionAdapter<PlanWeekDetailEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement stmt, PlanWeekDetailEntity value) {
                // Bind indices 1 to 3 follow the column order in createQuery: weekCreateId,
                // finishTime, weekDetailId.
                stmt.bindLong(1, value.weekCreateId);

                stmt.bindLong(2, value.finishTime);

                // detailId passes through nullif(?, 0), so 0 is stored as NULL while 5 is stored
                // as 5.
                stmt.bindLong(3, value.detailId);
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict raise an error instead of replacing the
                // existing row.
                return "INSERT OR ABORT INTO `tab_calendar_plan_repeat_detail` (`weekCreateId`,`finishTime`,`weekDetailId`) VALUES (?,?,nullif(?, 0))";
            }
        };
    }

    @Override
    public long insert(PlanWeekDetailEntity entity) {
        // Inserts the entity in its own transaction and returns the adapter's result. A
        // failed insert rolls back.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            long _result = this.insertionAdapterOfRepeatDetail.insertAndReturnId(entity);
            // Marking success before returning lets endTransaction commit; an exception skips this
            // line.
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }
}
