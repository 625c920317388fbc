package app.calendar.plan.support;

import app.base.core.common.VideoDetailHost.util.LazyFactory;

import com.evtano.lorletro.PlanDatabase;

import iLlL11iLIiLL.ilLlLlilLIil.ILlI1I1Ill1IL.i1liiI1_2;

public final class PlanDaoSupplier extends i1liiI1_2 implements iLlL11iLIiLL.ilLlLlilLIil.iiliLlL11LI.IL1LLLii {
   public static final PlanDaoSupplier INSTANCE = new PlanDaoSupplier();

   public PlanDaoSupplier() {
      super(0);
   }

   /**
    * Fetches the plan DAO from PlanDatabase with the LazyFactory context; it backs
    * PlanDaoProvider.getPlanDao.
    */
   @Override
   public Object invoke() {
      return PlanDatabase.Companion.getInstance(LazyFactory.getContext()).getPlanDao();
   }
}
