/*
 * Handles a tap on one row of the duration list by reading that row's value from the adapter's
 * data, handing it to the owning picker dialog as its result, and closing the dialog.
 */
package app.battery.settings;

import android.view.View;

import app.util.text.codec.impl.TextDecoder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.ui.listener.OnItemActionListener;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class DurationClickListener implements OnItemActionListener {
    public final DurationPickerDialog dialog;

    @Override
    public final void onItemAction(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        DurationPickerDialog dialog = this.dialog;
        int e = DurationPickerDialog.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(dialog, TextDecoder.decode(new byte[]{}, 244));
        Intrinsics.checkNotNullParameter(adapter, StringDecoder.decode(new byte[]{}, 215));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, 246));
        // The position indexes the adapter's backing list, which DurationPickerDialog fills with
        // Integer values such as 15 or 600, so the cast below holds for those entries.
        Object value = adapter.getData().get(position);
        if (value == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, 190));
        }
        // publishResult runs before dismiss, so the choice is handed over while the dialog is
        // still open.
        dialog.publishResult((int) value);
        dialog.dismiss();
    }

    public DurationClickListener(DurationPickerDialog dialog) {
        this.dialog = dialog;
    }
}
