/*
 * Holds three data-access objects as static Kotlin Lazy delegates, each exposed through a static
 * getter that casts the delegate's value to its DAO type.
 */
package app.calendar.plan.support;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.calendar.plan.dao.PlanRepeatDao;

import kotlin.Lazy;

public final class PlanDaoProvider {
   public static final PlanDaoProvider INSTANCE = null;
   /**
    * Each delegate is created once, during class initialization, from its own supplier singleton.
    */
   public static final Lazy planDao$delegate = LazyFactory.lazy(PlanDaoSupplier.INSTANCE);
   public static final Lazy planWeekDao$delegate = LazyFactory.lazy(PlanWeekDaoSupplier.INSTANCE);
   public static final Lazy planWeekDetailDao$delegate = LazyFactory.lazy(PlanWeekDetailDaoSupplier.INSTANCE);

   /**
    * The cast makes a supplier of another type fail here with ClassCastException.
    */
   public static final PlanRepeatDao getPlanDao() {
      return (PlanRepeatDao)planDao$delegate.getValue();
   }

   public static final app.calendar.plan.dao.PlanRepeatWriter getPlanWeekDao() {
      return (app.calendar.plan.dao.PlanRepeatWriter)planWeekDao$delegate.getValue();
   }

   public static final app.calendar.plan.dao.PlanWeekDetailDao getPlanWeekDetailDao() {
      return (app.calendar.plan.dao.PlanWeekDetailDao)planWeekDetailDao$delegate.getValue();
   }
}
