/*
 * Plan storage contract: insert returns a long, delete and update return ints, and loadRepeats
 * gives observable LiveData lists.
 */
package app.calendar.plan.dao;

import app.plan.entity.PlanEntity;
import app.plan.entity.detail.PlanWhitWeekAndDetail;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface PlanRepeatDao {
    long insertRepeat(PlanEntity entity);

    int deleteRepeat(PlanEntity entity);

    int updateRepeat(PlanEntity entity);

    LiveData<List<PlanWhitWeekAndDetail>> loadRepeats();
}
