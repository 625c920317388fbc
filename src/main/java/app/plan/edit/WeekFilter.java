/*
 * Observes the full plan list and, on each change, keeps only the plans that have a weekday entry
 * named for today. It then sets each kept plan's finish flag, on the incoming objects themselves,
 * from whether any of their details carries today's date. Finally it posts the kept plans to
 * items, sorted by EditViewModel's comparator.
 */
package app.plan.edit;

import app.common.core.support.util.ext.LazyFactory;

import app.plan.entity.PlanWeekDetailEntity;
import app.plan.entity.detail.PlanWhitWeekAndDetail;
import app.plan.entity.detail.WeekAndDetail;

import android.util.Log;

import androidx.lifecycle.Observer;

import kotlin.collections.CollectionsKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Keeps the plans that repeat on today's weekday, marks those already done today and publishes them sorted.
 */
public final class WeekFilter implements Observer<List<PlanWhitWeekAndDetail>> {
    public final EditViewModel state;

    public WeekFilter(EditViewModel edm) {
        state = edm;
    }

    @Override
    public final void onChanged(List<PlanWhitWeekAndDetail> result) {
        EditViewModel viewModel = state;
        // Calendar numbers Sunday 1 through Saturday 7, so 0 is passed on Sunday and 1 on Monday;
        // the returned name must equal the stored week text for a match.
        String today = LazyFactory.weekDayName(Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1);
        Log.d("Leo", "filterNowWeek: " + today);

        // plans that have a week entry for today
        ArrayList<PlanWhitWeekAndDetail> list = new ArrayList<>();
        for (PlanWhitWeekAndDetail item : result) {
            WeekAndDetail match = null;
            for (WeekAndDetail week : item.planWeekRepeatList) {
                if (Objects.equals(week.weekRepeatEntity.week, today)) {
                    match = week;
                    break;
                }
            }
            if (match != null) {
                list.add(item);
            }
        }
        Log.d("Leo", "filterNowWeek: " + list.size());

        // a plan is finished when one of its details was recorded today
        for (PlanWhitWeekAndDetail item : list) {
            for (WeekAndDetail week : item.planWeekRepeatList) {
                PlanWeekDetailEntity todayDetail = null;
                for (PlanWeekDetailEntity detail : week.weekDetailList) {
                    // Days are compared as yyyy-MM-dd text in the default time zone, so a detail
                    // finished at 23:59 yesterday does not count.
                    Date date = new Date(detail.finishTime);
                    Date now = new Date();
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    String nowText = format.format(now);
                    String dateText = format.format(date);
                    if (Objects.equals(dateText, nowText)) {
                        todayDetail = detail;
                        break;
                    }
                }
                // A match sets the flag and stops; otherwise false is written and the next entry
                // is checked, so the flag ends true if any entry matched. Each kept plan has at
                // least one entry, so the flag is written for each of them.
                if (todayDetail != null) {
                    item.planEntity.isFinish = true;
                    Log.d("Leo", "filterNowWeek: " + week + "  " + todayDetail);
                    break;
                }
                item.planEntity.isFinish = false;
            }
        }
        // sortedWith returns a new list, and setValue needs the main thread, where LiveData
        // delivers Observer callbacks.
        viewModel.items.setValue(CollectionsKt.sortedWith(list, viewModel.itemComparator));
    }
}
