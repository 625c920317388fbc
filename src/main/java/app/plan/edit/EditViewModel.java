package app.plan.edit;

import app.base.arch.viewmodel.BaseViewModel;
import app.plan.entity.detail.PlanWithWeekAndDetail;

import androidx.lifecycle.MutableLiveData;

import java.util.Comparator;
import java.util.List;

/**
 * Holds the list WeekFilter publishes, already sorted with itemComparator.
 */
public final class EditViewModel
	extends BaseViewModel {

    public final MutableLiveData<List<PlanWithWeekAndDetail>>
        items = new MutableLiveData<>();

    public final Comparator<PlanWithWeekAndDetail> itemComparator = ItemOrderComparator.INSTANCE;
}
