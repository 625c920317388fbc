/*
 * Binds each plan row from a PlanWhitWeekAndDetail: the plan's title, its focus time formatted by
 * LazyFactory.formatTime, and its repeat text. Two child views in each row are registered for
 * click callbacks.
 */
package app.plan.ui.adapter;

import android.widget.TextView;

import app.base.ui.list.adapter.BaseAdapter;
import app.plan.entity.detail.PlanWhitWeekAndDetail;
import app.ui.plan.binding.ItemBindingBase;

import com.almighty.expert.R;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import app.util.common.ext.coroutine.factory.LazyFactory;

/**
 * 计划列表项的显示
 */
public final class DayPlanAdapter extends BaseAdapter {

    public DayPlanAdapter() {
        super(R.layout.hu2, null, 2);
        // Registering these ids routes taps on those two child views to the adapter's child-click
        // listener, separate from the whole-row click.
        addChildClickViewIds(R.id.wey, R.id.m0w);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        BaseDataBindingHolder baseDataBindingHolder = (BaseDataBindingHolder) baseViewHolder;
        PlanWhitWeekAndDetail data = (PlanWhitWeekAndDetail) obj;
        Intrinsics.checkNotNullParameter(baseDataBindingHolder, "holder");
        Intrinsics.checkNotNullParameter(data, "item");
        ItemBindingBase itemBindingBase = (ItemBindingBase) baseDataBindingHolder.getDataBinding();
        // When the holder carries no data binding, none of the row's views are set.
        if (itemBindingBase != null) {
            itemBindingBase.hintText.setText(String.valueOf(data.planEntity.title));
            TextView textView = itemBindingBase.subtitleText;
            textView.setText(String.valueOf(LazyFactory.formatTime(data.planEntity.focusTime)));
            itemBindingBase.titleText.setText(data.planEntity.repeat);
        }
    }
}
