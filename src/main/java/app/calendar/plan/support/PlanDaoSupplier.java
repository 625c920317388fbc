/*
 * Zero-argument function that the lazy holder in PlanDaoProvider invokes; it fetches the plan DAO
 * from the PlanDatabase instance for LazyFactory's context.
 */
package app.calendar.plan.support;

import app.base.core.common.VideoDetailHost.util.LazyFactory;

import com.evtano.lorletro.PlanDatabase;

import kotlin.jvm.internal.Lambda;

public final class PlanDaoSupplier extends Lambda implements kotlin.jvm.functions.Function0 {
   public static final PlanDaoSupplier INSTANCE = new PlanDaoSupplier();

   public PlanDaoSupplier() {
      super(0);
   }

   @Override
   public Object invoke() {
      return PlanDatabase.Companion.getInstance(LazyFactory.getContext()).getPlanDao();
   }
}
