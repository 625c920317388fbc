/*
 * Gives the sort order that EditViewModel holds and WeekFilter applies, through one shared
 * instance with no state.
 */
package app.plan.edit;

import app.plan.entity.detail.PlanWhitWeekAndDetail;

import java.util.Comparator;

/**
 * <p>Unfinished plans first, then larger ids first.
 */
public final class ItemOrderComparator implements
Comparator<PlanWhitWeekAndDetail> {

    public static final ItemOrderComparator INSTANCE = new ItemOrderComparator();

	@Override public final int compare(PlanWhitWeekAndDetail p1, PlanWhitWeekAndDetail p2) {
	    boolean p1Finish     = (p1.planEntity.isFinish);
	    boolean p2Finish     = (p2.planEntity.isFinish);
	    // Two finished plans, or two unfinished ones at the final return, fall through to the id
	    // order.
	    if (p1Finish&&p2Finish) {
	        return block( p1, p2 );
	    } else if(p1Finish){
	        return 1;
	    } else if(p2Finish){
	        return -1;
	    }

	    return block( p1, p2 );
	}

	/**
	 * Returns the sign of p2Id minus p1Id without subtracting, so large ids cannot overflow; for
	 * example, ids 3 and 7 give 1, which puts 7 first.
	 */
	private int block(final PlanWhitWeekAndDetail p1, final PlanWhitWeekAndDetail p2) {
	    long p1Id  = p1.planEntity.id;
        long p2Id = p2.planEntity.id;

	    int compare = 0;
        // larger id first
	    if(p2Id<p1Id) {
	        compare = -1;
	    } else if(p2Id==p1Id){
	        compare = 0;
	    } else{
	        compare = 1;
	    }

	    return compare;
	}
}
