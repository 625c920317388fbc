package app.calendar.plan.dao;

import app.plan.entity.PlanEntity;
import app.plan.entity.detail.PlanWithWeekAndDetail;

import iiLiliLlI.iLlII1Li1lIi1.ILLIl1li1;

import java.util.List;

/**
 * Writes take a whole PlanEntity; loadRepeats yields plans together with their week and detail
 * rows.
 */
public interface PlanRepeatDao {
    long insertRepeat(PlanEntity entity);

    int deleteRepeat(PlanEntity entity);

    int updateRepeat(PlanEntity entity);

    ILLIl1li1<List<PlanWithWeekAndDetail>> loadRepeats();
}
