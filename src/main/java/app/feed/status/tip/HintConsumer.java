/*
 * Callback that receives a BatteryState and sets the holder's list item text to one of two decoded
 * strings, chosen by whether the battery level is below 40. Null input or a null holder fails at
 * the precondition checks before any view is touched.
 */
package app.feed.status.tip;

import app.feature.feed.ui.status.tip.AdConfigSource;
import app.ui.common.base.BaseFragment;
import app.data.battery.model.BatteryState;
import app.ui.databinding.ListItemBinding;

import com.strings.codec.StringDecoder;

import runtime.jvm.internal.Preconditions;

import reactive.functions.Consumer2;

public final class HintConsumer implements Consumer2 {
    public final AdConfigSource holder;

    @Override // reactive.functions.Consumer2
    public final void accept(Object obj) {
        BaseFragment adConfigSource = this.holder;
        BatteryState batteryState = (BatteryState) obj;
        int i = AdConfigSource.cachedChannelFlag;
        // Both checks throw before the binding is used, so a null fragment or null state never
        // reaches setText.
        Preconditions.checkParameterNotNull(adConfigSource, StringDecoder.decode(new byte[]{}, 174));
        Preconditions.checkNotNull(batteryState, StringDecoder.decode(new byte[]{}, 71));
        // The test is strict: level 39 picks the first string, while 40 and above pick the second.
        String decode = batteryState.level < 40 ? StringDecoder.decode(new byte[]{}, 252) : StringDecoder.decode(new byte[]{}, 68);
        ((ListItemBinding) adConfigSource.getBinding()).text.setText(decode);
    }

    /**
     * Keeps the fragment whose ListItemBinding accept writes into.
     */
    public HintConsumer(AdConfigSource adConfigSource) {
        this.holder = adConfigSource;
    }
}
