/*
 * A deprecated FrameLayout that can color its own background. Its render, close and listener
 * methods take their arguments without acting on them, and it keeps a ViewBinder field that has a
 * getter but no setter.
 */
package ads.nativead.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

@Deprecated
public class NativeAdView extends FrameLayout {

    public void closeAd() {

    }

    public NativeAdView(Context context) {
        super(context, null);
        // rootView points at this view itself, so setRootViewBg colors the NativeAdView.
        rootView = this;
    }

    private View rootView;

    @Deprecated
    public void setClickCloseListener(CloseListener listener) {

    }

    private ViewBinder viewBinder;

    public void renderView(NativeAd mNativeAd, int startColor, int endColor) {

    }

    public void setRootViewBg(int color) {
        this.rootView.setBackgroundColor(color);
    }

    public ViewBinder getViewBinder() {
        return viewBinder;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    public interface CloseListener {

        void onClose();
    }
}
