/*
 * Adapts a Kotlin Function1 callback to View.OnClickListener, passing each clicked view to the
 * stored function; ChargeTipsFragment attaches it to its version label.
 */
package app.module.mine.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClickCallbackListener implements View.OnClickListener {
    public final Function1<View, Unit> listener;

    @Override
    public final void onClick(View it) {
        Function1<View, Unit> callback = listener;
        callback.invoke(it);
    }

    public ClickCallbackListener(Function1<View, Unit> listener) {
        this.listener = listener;
    }
}
