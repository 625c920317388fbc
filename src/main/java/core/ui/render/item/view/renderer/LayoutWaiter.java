/*
 * One-shot layout listener: on the first layout change it unregisters itself and passes TRUE to
 * the stored consumer, so the callback fires once per registration.
 */
package core.ui.render.item.view.renderer;

import core.remote.sync.model.ValueConsumer;
import app.util.text.codec.impl.TextDecoder;

import android.view.View;

import runtime.jvm.internal.Preconditions;

public final class LayoutWaiter implements View.OnLayoutChangeListener {
    public final ValueConsumer consumer;
    
    public LayoutWaiter(ValueConsumer consumer) {
        this.consumer = consumer;
    }
    
    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Preconditions.checkNotNullExpressionValue(view, TextDecoder.decode(new byte[] {}, 180));
        // Removing the listener first keeps later layout passes from calling the consumer again.
        view.removeOnLayoutChangeListener(this);
        consumer.accept(Boolean.TRUE);
    }
}
