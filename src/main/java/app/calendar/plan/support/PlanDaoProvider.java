package app.calendar.plan.support;

import app.base.core.common.VideoDetailHost.util.LazyFactory;
import app.calendar.plan.dao.PlanRepeatDao;

import iLlL11iLIiLL.iIllLII1LL;

public final class PlanDaoProvider {
   public static final PlanDaoProvider INSTANCE = null;
   public static final iIllLII1LL planDao$delegate = LazyFactory.lazy(PlanDaoSupplier.INSTANCE);
   public static final iIllLII1LL planWeekDao$delegate = LazyFactory.lazy(PlanWeekDaoSupplier.INSTANCE);
   public static final iIllLII1LL planWeekDetailDao$delegate = LazyFactory.lazy(PlanWeekDetailDaoSupplier.INSTANCE);

   /**
    * Casts the delegate's value, so PlanDaoSupplier must yield a PlanRepeatDao or this throws
    * ClassCastException.
    */
   public static final PlanRepeatDao getPlanDao() {
      return (PlanRepeatDao)planDao$delegate.getValue();
   }
}
