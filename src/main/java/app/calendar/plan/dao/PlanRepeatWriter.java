/*
 * Writes repeat-week rows and deletes every row sharing one planCreateId.
 */
package app.calendar.plan.dao;

import app.plan.entity.PlanWeekEntity;

public interface PlanRepeatWriter {
    long insert(PlanWeekEntity planWeekEntity);

    int deleteByPlanCreateId(long planCreateId);
}
