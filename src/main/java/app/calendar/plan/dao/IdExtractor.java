/*
 * Maps a plan week detail entity to a long id.
 */
package app.calendar.plan.dao;

import app.plan.entity.PlanWeekDetailEntity;

public interface IdExtractor {
   long extractId(PlanWeekDetailEntity entity);
}
