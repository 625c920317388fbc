package app.calendar.plan.support;

import app.base.core.common.VideoDetailHost.util.LazyFactory;

import com.evtano.lorletro.PlanDatabase;

import iLlL11iLIiLL.ilLlLlilLIil.ILlI1I1Ill1IL.i1liiI1_2;

public final class PlanWeekDetailDaoSupplier extends i1liiI1_2 implements iLlL11iLIiLL.ilLlLlilLIil.iiliLlL11LI.IL1LLLii {
   public static final PlanWeekDetailDaoSupplier INSTANCE = new PlanWeekDetailDaoSupplier();

   public PlanWeekDetailDaoSupplier() {
      super(0);
   }

   /**
    * Returns the week-detail DAO typed as Object, so readers of planWeekDetailDao$delegate must
    * cast it themselves.
    */
   @Override
   public Object invoke() {
      return PlanDatabase.Companion.getInstance(LazyFactory.getContext()).getPlanWeekDetailDao();
   }
}
