/*
 * Zero-argument function whose invoke, run by the lazy holder in PlanDaoProvider, returns the plan
 * week DAO from the PlanDatabase instance for LazyFactory's context.
 */
package app.calendar.plan.support;

import app.base.core.common.VideoDetailHost.util.LazyFactory;

import com.evtano.lorletro.PlanDatabase;

import kotlin.jvm.internal.Lambda;

public final class PlanWeekDaoSupplier extends Lambda implements kotlin.jvm.functions.Function0 {
   public static final PlanWeekDaoSupplier INSTANCE = new PlanWeekDaoSupplier();

   public PlanWeekDaoSupplier() {
      super(0);
   }

   @Override
   public Object invoke() {
      return PlanDatabase.Companion.getInstance(LazyFactory.getContext()).getPlanWeekDao();
   }
}
