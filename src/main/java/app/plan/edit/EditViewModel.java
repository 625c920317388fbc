/*
 * Holds the plan list that WeekFilter filters, flags and sorts, plus the comparator it sorts with;
 * observers of items receive that list.
 */
package app.plan.edit;

import app.base.core.ui.BaseViewModel;
import app.plan.entity.detail.PlanWhitWeekAndDetail;

import androidx.lifecycle.MutableLiveData;

import java.util.Comparator;
import java.util.List;

public final class EditViewModel
	extends BaseViewModel {

    public final MutableLiveData<List<PlanWhitWeekAndDetail>>
        items = new MutableLiveData<>();

    public final Comparator<PlanWhitWeekAndDetail> itemComparator = ItemOrderComparator.INSTANCE;
}
