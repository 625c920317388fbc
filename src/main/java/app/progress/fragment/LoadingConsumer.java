/*
 * Renders each BatteryState published by the shared TimerBinder onto the views of
 * LoadingFragment's LoadingViewBinding. LoadingFragment.initView creates one consumer for itself
 * and registers it on the view model's stateList, and accept is then called with each emitted
 * value. Every call first checks the fragment and logs through BatteryMonitorRegistry, then drops
 * a null state. A non-null state fills the progress bar, title, status, detail and extra views,
 * with percent, temperature and voltage formatted through SpanStringHelper.
 */
package app.progress.fragment;

import app.data.battery.model.BatteryState;

import android.text.SpannableString;

import app.battery.monitor.BatteryMonitorRegistry;
import app.feature.monitor.screen.binding.LoadingViewBinding;
import com.strings.codec.text.util.StringCodec;

import com.component.tools.utils.SpanStringHelper;
import com.strings.codec.StringDecoder;

import runtime.jvm.internal.Preconditions;

import arch.lifecycle.Consumer2;

/**
 * Shows each state emitted by the view model on the loading screen.
 */
public final class LoadingConsumer implements Consumer2 {

    /**
     * Fragment whose binding is written on every emission; it is fixed once by the constructor.
     */
    public final LoadingFragment fragment;

    public LoadingConsumer(LoadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        // The cast comes before the null check: a null value passes the cast, but a value of any
        // other type throws ClassCastException.
        BatteryState it =(BatteryState)obj;
        int i = LoadingFragment.DEFAULT_INDEX;
        // Fails at once if the consumer was built with a null fragment, before any logging or view
        // access.
        Preconditions.checkParameterNotNull(this.fragment,StringCodec.decode(new byte[]{}, 200));
        BatteryMonitorRegistry registry = BatteryMonitorRegistry.INSTANCE;
        BatteryMonitorRegistry.logger.logger.log("".toString(), StringCodec.decode(new byte[]{}, 80), (Throwable) null);
        final LoadingFragment fragment = this.fragment;
        // On a null state the method returns, so every view keeps the text from the previous
        // emission.
        if (it == null){ return; }

        ((LoadingViewBinding) fragment.getBinding()).progressBar.setProgress(it.level);
        SpanStringHelper spanStringHelper = SpanStringHelper.INSTANCE;
        // The title shows percent through string2SpannableStringForSize with one marker string, 12
        // as the size argument and false as the last flag.
        SpannableString spannableString = spanStringHelper.string2SpannableStringForSize(it.percent, new String[]{StringDecoder.decode(new byte[]{119}, 249)}, 12, false);
        ((LoadingViewBinding) fragment.getBinding()).titleView.setText(spannableString);
        ((LoadingViewBinding) fragment.getBinding()).statusView.setText(it.chargeStatus);
        ((LoadingViewBinding) fragment.getBinding()).detailView.setText(it.temperature);
        ((LoadingViewBinding) fragment.getBinding()).extraView.setText(it.voltage);

        // detailView was already set to the raw temperature just above, so this spannable, built
        // with an empty marker array, replaces that text.
        SpannableString spannableString2 = spanStringHelper.string2SpannableStringForSize(it.temperature, new String[]{}, 12, false);
        ((LoadingViewBinding) fragment.getBinding()).detailView.setText(spannableString2);

        // The same replacement happens for extraView, which ends up showing this spannable and not
        // the raw voltage.
        SpannableString spannableString3 = spanStringHelper.string2SpannableStringForSize(it.voltage, new String[]{}, 12, false);
        ((LoadingViewBinding) fragment.getBinding()).extraView.setText(spannableString3);
    }

}
