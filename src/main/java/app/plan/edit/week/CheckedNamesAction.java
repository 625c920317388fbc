/*
 * A one-argument callback that takes a PlanEntity and collects the entries of the fragment's
 * shared weekSelectList whose isSelected flag is set. It then writes their week strings, joined by
 * joinNames, into the plan's repeat field. The list is read each time the callback runs, so the
 * result matches whatever is selected at that moment.
 */
package app.plan.edit.week;

import android.util.Log;

import app.common.core.support.util.ext.LazyFactory;
import app.plan.entity.PlanEntity;
import app.plan.entity.PlanWeekEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class CheckedNamesAction extends Lambda implements Function1 {

    public final CalendarSelectFragment fragment;

    public CheckedNamesAction(CalendarSelectFragment fragment) {
        super(1);
        this.fragment = fragment;
    }


    @Override
    public Object invoke(Object data) {
        PlanEntity entity = (PlanEntity) data;
        Intrinsics.checkNotNullParameter(entity, "data");
        Iterable iterable = CalendarSelectFragment.getSharedViewModel(fragment).weekSelectList;
        ArrayList list = new ArrayList();

        // Filtering keeps the list's order, so the weeks are joined in weekSelectList order. With
        // nothing selected, an empty list is passed to joinNames.
        for (Object item : iterable) {
            if (((PlanWeekEntity) item).isSelected) {
                list.add(item);
            }
        }

        // The plan repeats on the weeks of all selected slots
        ArrayList<String> weeks = new ArrayList<>(app.runtime.kt.bridge.coroutines.support.LazyFactory.sizeOrDefault(list, 10));
        for (PlanWeekEntity item : (ArrayList<PlanWeekEntity>) list) {
            weeks.add(item.week);
        }
        // Only setRepeat changes the plan; the log call after it just records the unjoined list.
        entity.setRepeat(LazyFactory.joinNames(weeks));
        Log.d("Dana", Intrinsics.stringPlus("initView: ", weeks));
        return Unit.INSTANCE;
    }
}
