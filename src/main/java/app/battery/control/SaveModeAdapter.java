/*
 * Binds save modes to list rows. Each item is an integer key that convert looks up in the
 * SaveModeStore singleton. It then fills a data-bound row with that mode's title, description,
 * icon and badge. The row whose layout position equals selectedPosition gets one select image and
 * every other row gets another, so the caller must change selectedPosition and rebind rows to move
 * the selection.
 */
package app.battery.control;

import android.view.View;

import com.almighty.expert.R;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.strings.codec.StringDecoder;

import app.battery.save.control.databinding.ItemSaveModeBinding;
import app.save.store.SaveModeStore;
import app.save.mode.SaveMode;
import app.base.ui.list.adapter.BaseAdapter;
import app.util.text.codec.impl.TextDecoder;
import runtime.jvm.internal.Preconditions;

public final class SaveModeAdapter extends BaseAdapter {

    /**
     * Compared with the row's layout position, not the item key. The constructor's -1 leaves no
     * row marked as selected.
     */
    public int selectedPosition;

    @Override
    public void convert(BaseViewHolder holder, Object integer) {
        BaseDataBindingHolder vh = (BaseDataBindingHolder) holder;
        int item = ((Number) integer).intValue();
        Preconditions.checkNotNullParameter(vh, TextDecoder.decode(new byte[]{}, 212));
        SaveModeStore binderRegistry = SaveModeStore.getInstance();
        SaveMode binder = binderRegistry.modes.get(item);
        // Keys with no mode, and rows without a binding, return before anything is set, so a
        // recycled row keeps its previous contents.
        if(binder == null) {
            return;
        }
        BaseDataBindingHolder holder1 = vh;
        int layoutPosition = holder1.getLayoutPosition();
        ItemSaveModeBinding binding = (ItemSaveModeBinding) holder1.getDataBinding();
        if(binding == null) {
            return;
        }
        ItemSaveModeBinding dataBinding = binding;
        if(layoutPosition == this.selectedPosition) {
            dataBinding.selectIcon.setImageResource(R.drawable.wxk);
        } else {
            dataBinding.selectIcon.setImageResource(R.drawable.o96);
        }
        ItemSaveModeBinding dataBinding2 = binding;
        View view = dataBinding2.badgeView;
        Preconditions.checkNotNullExpressionValue(view, StringDecoder.decode(new byte[]{}, 73));
        view.setVisibility(binder.showBadge() ? View.VISIBLE : View.GONE);
        dataBinding2.descriptionView.setText(binder.getDescription());
        dataBinding2.titleView.setText(binder.getTitle());
        dataBinding2.iconView.setImageResource(binder.getIconRes());
    }

    public SaveModeAdapter() {
        super(R.layout.bq7, null, 2);
        // Registers these two child views for child-click callbacks, so the host can handle taps
        // on them apart from row clicks.
        addChildClickViewIds(R.id.vkd, R.id.jc8);
        this.selectedPosition = -1;
    }
}
