/*
 * Click action that opens a DurationPickerDialog from a BatterySettingsFragment. Each invoke shows
 * a fresh dialog through the fragment's child fragment manager. It then subscribes a
 * LockLevelConsumer, bound to the same fragment, to what showForResult returns.
 */
package app.battery.settings;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.util.text.codec.impl.TextDecoder;
import app.ui.dialog.base.ResultDialogFragment;

import com.strings.codec.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class PickerOpenAction extends Lambda implements Function1 {
    public final BatterySettingsFragment fragment;

    public PickerOpenAction(BatterySettingsFragment fragment) {
        // Arity 1 matches the single View argument that invoke receives.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        View view = (View) o;
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[]{-93, -41}, 253));
        BatterySettingsFragment fragment = this.fragment;
        int e = BatterySettingsFragment.Companion.getArgument();
        Objects.requireNonNull(fragment);
        ResultDialogFragment<Integer> pickerDialog = new DurationPickerDialog();
        // The child manager ties the dialog to this fragment rather than to its activity.
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, TextDecoder.decode(new byte[]{}, 30));
        pickerDialog.showForResult(childFragmentManager, TextDecoder.decode(new byte[]{}, 156))
                .subscribe(new LockLevelConsumer(fragment));
        // Returns Unit because the action is used as a Kotlin function with no meaningful result.
        return Unit.INSTANCE;
    }
}
