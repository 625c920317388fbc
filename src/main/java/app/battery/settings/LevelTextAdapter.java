/*
 * List adapter that shows each integer item as a formatted duration in the levelText view of
 * layout o_i, using SystemSettings.formatDuration for the text.
 */
package app.battery.settings;

import android.widget.TextView;

import com.almighty.expert.R;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.system.settings.SystemSettings;
import app.base.ui.list.adapter.BaseAdapter;
import app.ui.databinding.HeaderTextBindingBase;

public final class LevelTextAdapter extends BaseAdapter {

    public LevelTextAdapter() {
        super(R.layout.o_i, null, 2);
    }

    @Override
    public void convert(BaseViewHolder holder, Object obj) {
        BaseDataBindingHolder baseDataBindingHolder = (BaseDataBindingHolder) holder;
        // Items must be Number instances; intValue truncates any fractional type, so 12.7 is shown
        // as 12.
        int i = ((Number) obj).intValue();
        HeaderTextBindingBase dataBinding = (HeaderTextBindingBase) baseDataBindingHolder.getDataBinding();
        // The holder may have no data binding attached; in that case the row is left as it is
        // instead of throwing.
        if (dataBinding != null) {
            TextView levelText = dataBinding.levelText;
            levelText.setText(SystemSettings.formatDuration(i));
        }
    }
}
