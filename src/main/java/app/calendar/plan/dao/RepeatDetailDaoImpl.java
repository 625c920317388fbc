package app.calendar.plan.dao;

import app.plan.entity.PlanWeekDetailEntity;

import iiLiliLlI.ILllllliILi.iIIlilLIIllI_2;
import iiLiliLlI.ILllllliILi.ilLlLlilLIil_2;
import iiLiliLlI.il1LIl1I.IL1LLLii.ilIL1lIl1I1;

/**
 * Writes detail rows into tab_calendar_plan_repeat_detail.
 */
public final class RepeatDetailDaoImpl implements IdExtractor {
    public final ilLlLlilLIil_2 database;
    public final iIIlilLIIllI_2<PlanWeekDetailEntity> insertionAdapterOfRepeatDetail;

    public RepeatDetailDaoImpl(ilLlLlilLIil_2 database) {
        this.database = database;
        this.insertionAdapterOfRepeatDetail = new iIIlilLIIllI_2<PlanWeekDetailEntity>(database) {
            @Override
            public void iiLiliLlI(ilIL1lIl1I1 stmt, PlanWeekDetailEntity value) {
                // Binds weekCreateId, finishTime and detailId in the column order of the INSERT
                // below.
                stmt.IIliIiL(1, value.weekCreateId);

                stmt.IIliIiL(2, value.finishTime);

                stmt.IIliIiL(3, value.detailId);
            }

            @Override
            public String iIllLII1LL() {
                // A detailId of 0 is stored as NULL through nullif.
                return "INSERT OR ABORT INTO `tab_calendar_plan_repeat_detail` (`weekCreateId`,`finishTime`,`weekDetailId`) VALUES (?,?,nullif(?, 0))";
            }
        };
    }

    @Override
    public long extractId(PlanWeekDetailEntity entity) {
        // extractId inserts the entity in its own transaction and returns the adapter's result. A
        // failed insert rolls back.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            long _result = this.insertionAdapterOfRepeatDetail.IlLLiiI1IL1I(entity);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }
}
