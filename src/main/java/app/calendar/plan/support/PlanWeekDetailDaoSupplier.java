/*
 * Zero-argument function (super(0) sets arity zero) whose invoke, run by PlanDaoProvider's lazy
 * holder, returns the plan week detail DAO from PlanDatabase.
 */
package app.calendar.plan.support;

import app.base.core.common.VideoDetailHost.util.LazyFactory;

import com.evtano.lorletro.PlanDatabase;

import kotlin.jvm.internal.Lambda;

public final class PlanWeekDetailDaoSupplier extends Lambda implements kotlin.jvm.functions.Function0 {
   public static final PlanWeekDetailDaoSupplier INSTANCE = new PlanWeekDetailDaoSupplier();

   public PlanWeekDetailDaoSupplier() {
      super(0);
   }

   @Override
   public Object invoke() {
      return PlanDatabase.Companion.getInstance(LazyFactory.getContext()).getPlanWeekDetailDao();
   }
}
