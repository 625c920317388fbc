/*
 * Renders each weekday choice as a label. It highlights the selected one by swapping the
 * background and the text colour according to PlanWeekEntity.isSelected.
 */
package app.plan.ui.adapter;

import android.graphics.Color;

import app.base.ui.list.adapter.BaseAdapter;
import app.plan.entity.PlanWeekEntity;
import app.ui.plan.binding.TitleBarBindingBase;

import com.almighty.expert.R;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * 星期选项的显示
 */
public final class WeekAdapter extends BaseAdapter {
    public WeekAdapter() {
        super(R.layout.oob, null, 2);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        BaseDataBindingHolder baseDataBindingHolder = (BaseDataBindingHolder) baseViewHolder;
        PlanWeekEntity data = (PlanWeekEntity) obj;
        Intrinsics.checkNotNullParameter(baseDataBindingHolder, "holder");
        Intrinsics.checkNotNullParameter(data, "item");
        TitleBarBindingBase titleBarBindingBase = (TitleBarBindingBase) baseDataBindingHolder.getDataBinding();
        if (titleBarBindingBase != null) {
            // Prefixes "周" to the week value, so a week of "一" is shown as "周一".
            titleBarBindingBase.titleText.setText(Intrinsics.stringPlus("周", data.week));
            titleBarBindingBase.contentLayout.setBackgroundResource(data.isSelected ? R.drawable.ysz : R.drawable.ioq);
            // -1 is the int form of 0xFFFFFFFF, opaque white, and is used for selected items.
            // Unselected items use the parsed colour string instead.
            titleBarBindingBase.titleText.setTextColor(data.isSelected ? -1 : Color.parseColor("#B3131415"));
        }
    }
}
