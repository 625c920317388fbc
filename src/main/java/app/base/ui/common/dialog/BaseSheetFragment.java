package app.base.ui.common.dialog;

import android.view.Gravity;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Base of the app's result sheets (the agreement sheet): a routed int-result dialog ({@link Lazy}) that sits at
 * the bottom of the screen, full width, {@link #getPeekHeight()} pixels high. {@link #setResult(int)} publishes
 * how the sheet was closed to whoever showed it for a result.
 */
public abstract class BaseSheetFragment extends Lazy {

    /** Height of the sheet, in pixels; WRAP_CONTENT unless the subclass says otherwise. */
    public int getPeekHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getLayoutWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getLayoutHeight() {
        return getPeekHeight();
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    public final void setResult(int result) {
        notifyDismissed(result);
    }

    public final CoroutineScope getLifecycleScope() {
        return LifecycleOwnerKt.getLifecycleScope(this);
    }
}
