package app.calendar.plan.dao;

import app.plan.entity.PlanWeekDetailEntity;

/**
 * Stores a plan's finished week days; insert returns the new row's id.
 */
public interface PlanWeekDetailDao {
   long insert(PlanWeekDetailEntity entity);
}
