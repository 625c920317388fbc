package app.calendar.plan.support;

import app.base.core.common.VideoDetailHost.util.LazyFactory;

import com.evtano.lorletro.PlanDatabase;

import iLlL11iLIiLL.ilLlLlilLIil.ILlI1I1Ill1IL.i1liiI1_2;

public final class PlanWeekDaoSupplier extends i1liiI1_2 implements iLlL11iLIiLL.ilLlLlilLIil.iiliLlL11LI.IL1LLLii {
   public static final PlanWeekDaoSupplier INSTANCE = new PlanWeekDaoSupplier();

   public PlanWeekDaoSupplier() {
      super(0);
   }

   /**
    * Returns the week DAO from the same PlanDatabase lookup; it backs planWeekDao$delegate in
    * PlanDaoProvider.
    */
   @Override
   public Object invoke() {
      return PlanDatabase.Companion.getInstance(LazyFactory.getContext()).getPlanWeekDao();
   }
}
