/*
 * Renders each BatteryState from the shared TimerBinder onto ProgressFragment's
 * ProgressViewBinding. It follows the same steps as LoadingConsumer: it checks the fragment, logs,
 * drops a null state, and then fills the progress bar and the text views. The progress bar here
 * gets a fraction of the level, and temperature is formatted with one marker string where
 * LoadingConsumer passes none.
 */
package app.progress.fragment;

import app.data.battery.model.BatteryState;

import android.text.SpannableString;

import app.battery.monitor.BatteryMonitorRegistry;
import app.ui.binding.ProgressViewBinding;

import com.component.tools.utils.SpanStringHelper;
import com.strings.codec.StringDecoder;

import runtime.jvm.internal.Preconditions;

import arch.lifecycle.Consumer2;

/**
 * Shows each state emitted by the view model on the progress screen.
 */
public final class ProgressConsumer implements Consumer2 {

    /**
     * Fragment whose binding is updated on each emission; it is assigned only in the constructor.
     */
    public final ProgressFragment fragment;

    public ProgressConsumer(ProgressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        // A null value casts without error, and is only rejected at the null check further down.
        BatteryState it = (BatteryState)obj;
        int i = ProgressFragment.DEFAULT_INDEX;
        Preconditions.checkParameterNotNull(this.fragment, StringDecoder.decode(new byte[]{}, 18));
        BatteryMonitorRegistry registry = BatteryMonitorRegistry.INSTANCE;
        // The log entry is written on every emission, including a null one, because it comes
        // before the null check.
        BatteryMonitorRegistry.logger.logger.log(("").toString(), StringDecoder.decode(new byte[]{}, 50), null);
        final ProgressFragment fragment = this.fragment;
        if (it == null) return;
        ((ProgressViewBinding) fragment.getBinding()).progressBar.setProgress(it.level / 100.0F);
        SpanStringHelper spanStringHelper = SpanStringHelper.INSTANCE;
        SpannableString spannableString = spanStringHelper.string2SpannableStringForSize(it.percent, new String[]{StringDecoder.decode(new byte[]{}, 238)}, 12, false);
        ((ProgressViewBinding) fragment.getBinding()).titleView.setText(spannableString);
        ((ProgressViewBinding) fragment.getBinding()).statusView.setText(it.chargeStatus);
        ((ProgressViewBinding) fragment.getBinding()).detailView.setText(it.temperature);
        ((ProgressViewBinding) fragment.getBinding()).extraView.setText(it.voltage);

        // This replaces the raw temperature set earlier with a spannable built from one marker
        // string and size argument 12.
        SpannableString spannableString2 = spanStringHelper.string2SpannableStringForSize(it.temperature, new String[]{StringDecoder.decode(new byte[]{}, 49)}, 12, false);
        ((ProgressViewBinding) fragment.getBinding()).detailView.setText(spannableString2);

        // The voltage spannable has no markers and overwrites the raw voltage already placed in
        // extraView.
        SpannableString spannableString3 = spanStringHelper.string2SpannableStringForSize(it.voltage, new String[]{}, 12, false);
        ((ProgressViewBinding) fragment.getBinding()).extraView.setText(spannableString3);
    }
}
