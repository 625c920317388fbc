/*
 * Shows each plan with its completion state: the title, the formatted focus time, and a status
 * label whose text and background both follow planEntity.isFinish.
 */
package app.plan.ui.adapter;

import android.widget.TextView;

import app.base.ui.list.adapter.BaseAdapter;
import app.plan.entity.PlanEntity;
import app.plan.entity.detail.PlanWhitWeekAndDetail;
import app.ui.plan.binding.CalendarTitleBarBindingBase;

import com.almighty.expert.R;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import app.util.common.ext.coroutine.factory.LazyFactory;

/**
 * 计划及其完成状态的显示
 */
public final class TaskStatusAdapter extends BaseAdapter {
    public TaskStatusAdapter() {
        super(R.layout.oe8, null, 2);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        BaseDataBindingHolder baseDataBindingHolder = (BaseDataBindingHolder) baseViewHolder;
        PlanWhitWeekAndDetail data = (PlanWhitWeekAndDetail) obj;
        Intrinsics.checkNotNullParameter(baseDataBindingHolder, "holder");
        Intrinsics.checkNotNullParameter(data, "item");
        CalendarTitleBarBindingBase calendarTitleBarBindingBase = (CalendarTitleBarBindingBase) baseDataBindingHolder.getDataBinding();
        // When there is no binding, nothing in this row is set.
        if (calendarTitleBarBindingBase != null) {
            PlanEntity planEntity = data.planEntity;
            calendarTitleBarBindingBase.dateView.setText(planEntity.title);
            TextView textView = calendarTitleBarBindingBase.titleView;
            textView.setText(String.valueOf(LazyFactory.formatTime(planEntity.focusTime)));
            // A finished plan reads "已完成" (done); an unfinished one reads "开始" (start).
            calendarTitleBarBindingBase.weekdayView.setText(planEntity.isFinish ? "已完成" : "开始");
            // The background switches on the same flag as the label, so text and style stay in
            // step. The drawable for an unfinished plan is the same one WeekAdapter uses for a
            // selected day.
            calendarTitleBarBindingBase.weekdayView.setBackgroundResource(planEntity.isFinish ? R.drawable.b0f : R.drawable.ysz);
        }
    }
}
