/*
 * Toggles a dialog's layout between two modes on each Boolean it receives. True shows the
 * container and placeholder, hides the list, draws a random number into the shared
 * StatusCodes.code and shows it in a styled description. False hides the container and
 * placeholder, shows the list and starts the animation.
 */
package app.feed.status.tip;

import android.graphics.Color;
import android.text.SpannableString;
import android.view.View;

import app.ui.dialog.base.BaseBindingDialogFragment;
import app.ui.databinding.LottieListLayoutBinding;
import app.feed.status.StatusCodes;
import app.util.text.codec.impl.TextDecoder;
import app.util.strings.builder.TextBuilder;

import com.component.tools.utils.SpanStringHelper;
import com.strings.codec.StringDecoder;

import runtime.jvm.internal.Preconditions;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import reactive.functions.Consumer2;

public final class VisibilityConsumer implements Consumer2 {
    public final PositionDialogFragment paramsByKey;

    @Override // reactive.functions.Consumer2
    public final void accept(Object obj) {
        BaseBindingDialogFragment positionDialogFragment = this.paramsByKey;
        Boolean bool = (Boolean) obj;
        int i = PositionDialogFragment.DEFAULT_POSITION;
        Preconditions.checkParameterNotNull(positionDialogFragment, TextDecoder.decode(new byte[]{}, 214));
        Preconditions.checkNotNull(bool, TextDecoder.decode(new byte[]{}, 27));
        boolean booleanValue = bool.booleanValue();
        View frameLayout = ((LottieListLayoutBinding) positionDialogFragment.getBinding()).container;
        Preconditions.checkNotNull(frameLayout, TextDecoder.decode(new byte[]{}, 165));
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden view also gives up its layout space.
        frameLayout.setVisibility(booleanValue ? 0 : 8);
        View frameLayout2 = ((LottieListLayoutBinding) positionDialogFragment.getBinding()).placeholder;
        Preconditions.checkNotNull(frameLayout2, StringDecoder.decode(new byte[]{}, 158));
        frameLayout2.setVisibility(booleanValue ? 0 : 8);
        View recyclerView = ((LottieListLayoutBinding) positionDialogFragment.getBinding()).list;
        Preconditions.checkNotNull(recyclerView, TextDecoder.decode(new byte[]{}, 106));
        // The flag is inverted here: true gives the container VISIBLE but the list GONE.
        recyclerView.setVisibility(!booleanValue ? 0 : 8);
        if (booleanValue) {
            // IntRange includes both ends, so the value is one of the twelve integers 8 to 19, and
            // the static field keeps the last value drawn.
            StatusCodes.code = RangesKt.random(new IntRange(8, 19), Random.Default);
            // The number is appended to a decoded prefix, and its string form, such as "12", is
            // styled with a parsed color and size 18.
            SpannableString string2SpannableStringForSize = SpanStringHelper.INSTANCE.string2SpannableStringForSize(TextBuilder.decode(new byte[]{}, 130, new StringBuilder().append(TextDecoder.decode(new byte[]{}, 164)).append(StatusCodes.code)), new String[]{String.valueOf(StatusCodes.code)}, Color.parseColor(TextDecoder.decode(new byte[]{}, 173)), 18, true);
            ((LottieListLayoutBinding) positionDialogFragment.getBinding()).description.setText(string2SpannableStringForSize);
            // Returning here means the animation plays only in the false branch.
            return;
        }
        ((LottieListLayoutBinding) positionDialogFragment.getBinding()).animation.playAnimation();
    }

    /**
     * Keeps the dialog whose LottieListLayoutBinding views accept toggles.
     */
    public VisibilityConsumer(PositionDialogFragment positionDialogFragment) {
        this.paramsByKey = positionDialogFragment;
    }
}
