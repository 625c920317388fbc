package app.calendar.plan.dao;

import app.plan.entity.PlanWeekEntity;

import iiLiliLlI.ILllllliILi.ILllllliILi;
import iiLiliLlI.ILllllliILi.iIIlilLIIllI_2;
import iiLiliLlI.ILllllliILi.ilLlLlilLIil_2;
import iiLiliLlI.il1LIl1I.IL1LLLii.ilIL1lIl1I1;

public final class RoomPlanRepeatWriter implements PlanRepeatWriter {
    public final ilLlLlilLIil_2 database;
    public final iIIlilLIIllI_2<PlanWeekEntity> insertionAdapter;
    public final ILllllliILi deleteStatement;

    public RoomPlanRepeatWriter(ilLlLlilLIil_2 database) {
        this.database = database;
        insertionAdapter = new iIIlilLIIllI_2(database) {
            // Binds the entity's columns to the insert statement
            @Override
            public void iiLiliLlI(ilIL1lIl1I1 statement, Object item) {
                PlanWeekEntity entity = (PlanWeekEntity) item;
                // Placeholder indexes start at 1 and follow the column order of the INSERT below.
                statement.IIliIiL(1, entity.planCreateId);
                String week = entity.week;
                // A null week is bound as SQL NULL rather than as text.
                if (week == null) {
                    statement.ILLIl1li1(2);
                } else {
                    statement.iiLiliLlI(2, week);
                }
                // SQLite has no boolean type, so isSelected is stored as 1 or 0.
                statement.IIliIiL(3, (long) (entity.isSelected ? 1 : 0));
                statement.IIliIiL(4, entity.weekId);
            }

            @Override
            public String iIllLII1LL() {
                // nullif stores NULL when weekId is 0; OR ABORT makes a constraint conflict fail
                // this insert.
                return "INSERT OR ABORT INTO `tab_calendar_plan_repeat` (`planCreateId`,`week`,`isSelected`,`weekId`) VALUES (?,?,?,nullif(?, 0))";
            }
        };
        deleteStatement = new ILllllliILi(database) {
            @Override
            public String iIllLII1LL() {
                return "DELETE FROM tab_calendar_plan_repeat WHERE planCreateId = ?";
            }
        };
    }

    @Override
    public long insert(PlanWeekEntity planWeekEntity) {
        // Each insert runs in its own transaction, committed only if the adapter call returns
        // without throwing.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        long id;
        try {
            id = insertionAdapter.IlLLiiI1IL1I(planWeekEntity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return id;
    }

    @Override
    public int deleteByPlanCreateId(long planCreateId) {
        database.assertNotSuspendingTransaction();
        // Binding happens before the transaction opens; planCreateId fills the only placeholder.
        ilIL1lIl1I1 statement = deleteStatement.IL1LLLii();
        statement.IIliIiL(1, planCreateId);
        database.beginTransaction();
        int deletedRows;
        try {
            deletedRows = statement.ilILLIIl1II1();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // In finally so the statement goes back to deleteStatement even when the delete
            // throws.
            deleteStatement.ilIL1lIl1I1(statement);
        }
        return deletedRows;
    }
}
