/*
 * Binds each row to an IntParser item, showing its title in the text view only while its selected
 * flag is true. The holder and item are cast without checks.
 */
package app.pages.selection.screen.list.adapter;

import app.coroutine.core.timer.IntParser;
import app.ui.databinding.TextBindingBase;
import app.util.text.codec.impl.TextDecoder;
import app.base.ui.list.adapter.BaseAdapter;

import com.almighty.expert.R;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class PageAdapter extends BaseAdapter {
    public PageAdapter() {
        super(R.layout.x3n, null, 2);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        BaseDataBindingHolder baseDataBindingHolder = (BaseDataBindingHolder) baseViewHolder;
        IntParser item = (IntParser) obj;
        // The holder and the item are both checked for null here, and a null one throws before
        // anything is bound.
        Intrinsics.checkNotNullParameter(baseDataBindingHolder, TextDecoder.decode(new byte[0], 57));
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(new byte[0], 113));
        TextBindingBase textBindingBase = (TextBindingBase) baseDataBindingHolder.getDataBinding();
        if (textBindingBase != null) {
            // 0 and 4 are the Android View.VISIBLE and View.INVISIBLE values, so an unselected
            // title keeps its space in the row instead of collapsing.
            int visibility = ((Boolean) item.selected).booleanValue() ? 0 : 4;
            textBindingBase.textView.setText((CharSequence) item.title);
            textBindingBase.textView.setVisibility(visibility);
        }
    }
}
