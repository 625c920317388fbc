/*
 * A deprecated FrameLayout kept so older callers still compile. Its constructors only build an
 * empty FrameLayout, and its render, show, close and listener methods take their arguments without
 * acting on them.
 */
package ads.nativead.view;

import ad.manager.AdSlot;
import ad.manager.AdDataSource;

import android.content.Context;
import android.widget.FrameLayout;

@Deprecated
public class LegacyNativeAdView extends FrameLayout {

    @Deprecated
    public LegacyNativeAdView(Context context) {
        // The null resolves to the NativeAd parameter, and that constructor ignores its adapter
        // and only calls super(context).
        this(context, null);
    }

    public void closeAd() {

    }

    @Deprecated
    public void renderView(NativeAd mNativeAd, boolean showTag, boolean showFooter) {

    }

    public LegacyNativeAdView(Context context, NativeAd adapter) {
        super(context);
    }

    @Deprecated
    public void setClickCloseListener(CloseListener listener) {

    }

    public void showAd(AdSlot mADParam, AdDataSource nativeAdParam) {

    }

    public interface CloseListener {

        void onClose();
    }
}
