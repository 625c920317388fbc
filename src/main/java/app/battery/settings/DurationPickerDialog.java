/*
 * Shows a dialog that lists fixed durations in a vertical list and reports the chosen one as an
 * Integer result. The constructor links the list adapter to a DurationClickListener, which
 * publishes the tapped value and dismisses. setupViews attaches and fills that adapter. It also
 * makes the empty-text view a cancel control that closes the dialog without publishing anything.
 */
package app.battery.settings;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.almighty.expert.R;
import com.strings.codec.StringDecoder;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.util.text.codec.impl.TextDecoder;
import app.ui.databinding.RecyclerBindingBase;
import app.ui.dialog.base.BaseBindingDialogFragment;
import app.ui.dialog.click.ViewClicks;

import java.util.List;

public final class DurationPickerDialog extends BaseBindingDialogFragment<RecyclerBindingBase> {

    public static final int DEFAULT_INDEX = 0b0;
    public final LevelTextAdapter adapter;

    @Override
    public void setupViews() {
        Context mContext = getBinding().getRoot().getContext();

        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        getBinding().recyclerView.setAdapter(adapter);
        // There are six choices. DurationClickListener reads these same objects back and casts
        // them to int, so every entry must stay an Integer.
        List<Integer> items = CollectionsKt.arrayListOf(15, 30, 60, 120, 300, 600);
        adapter.setList(items);
        // A tap here only dismisses, with no publishResult call, so no value is reported for this
        // close.
        TextView mResultView = getBinding().emptyText;
        Intrinsics.checkNotNullExpressionValue(mResultView, TextDecoder.decode(new byte[]{}, 202));
        ViewClicks.setClickListener(mResultView,
                view -> {
                    Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, 244));
                    this.dismiss();
                    return Unit.INSTANCE;
                });
    }

    public DurationPickerDialog() {
        super(R.layout.m03);
        // The adapter is built in the constructor, so it already exists when setupViews attaches
        // it to the list.
        LevelTextAdapter levelAdapter = new LevelTextAdapter();
        levelAdapter.itemActionListener = new DurationClickListener(this);
        adapter = levelAdapter;
    }
}
