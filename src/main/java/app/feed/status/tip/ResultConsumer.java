/*
 * Callback that takes an Integer result and, only when it is -1, sets the source fragment's
 * SelectionState selection to its own current value.
 */
package app.feed.status.tip;

import app.feature.feed.ui.status.tip.AdConfigSource;
import app.ui.common.base.BaseFragment;
import app.pages.selection.state.SelectionState;
import app.util.text.codec.impl.TextDecoder;

import runtime.jvm.internal.Preconditions;

import io.reactivex.rxjava3.functions.Consumer;

public final class ResultConsumer implements Consumer {
    public final AdConfigSource source;

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        BaseFragment adConfigSource = this.source;
        Integer num = (Integer) obj;
        int i = AdConfigSource.cachedChannelFlag;
        Preconditions.checkParameterNotNull(adConfigSource, TextDecoder.decode(new byte[]{}, 85));
        // Null and any value other than -1 do nothing; the null test comes first so that unboxing
        // cannot throw.
        if (num != null && num.intValue() == -1) {
            SelectionState selectionState = (SelectionState) adConfigSource.getState();
            // Both getState casts assume the fragment's state is a SelectionState, or they throw
            // ClassCastException.
            selectionState.selection.setValue(((SelectionState) adConfigSource.getState()).selection.getValue());
        }
    }

    public ResultConsumer(AdConfigSource adConfigSource) {
        this.source = adConfigSource;
    }
}
