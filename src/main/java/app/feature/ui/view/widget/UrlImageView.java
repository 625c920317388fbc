/*
 * Defers passing its URL to KsSplashAgent's preloadView until layout, and makes that call at most
 * once per URL. setImageUrl stores a changed URL, clears loadStarted and requests layout. The next
 * onLayout with a non-empty URL claims the flag and passes the view, the URL and a target size.
 * The target is a square of the larger side, or a 360x640 dp fallback when both sides are zero.
 */
package app.feature.ui.view.widget;

import EvreZa.iLiIiILIL.iiliLlL11LI.util.DensityHelper;
import EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.imageloader.KsSplashAgent;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.support.text.codec.strings.EncodedStrings;

import com.strings.codec.StringDecoder;

import runtime.jvm.internal.ConstructorMarker;
import runtime.jvm.internal.Preconditions;

import java.util.concurrent.atomic.AtomicBoolean;

public final class UrlImageView extends AppCompatImageView {

    public static final Companion Companion = new Companion(null);

    public static final String TAG = StringDecoder.decode(new byte[]{}, 71);

    private String imageUrl = "";

    /**
     * False until onLayout claims the load for the current URL; setImageUrl resets it whenever the
     * URL changes.
     */
    private AtomicBoolean loadStarted = new AtomicBoolean(false);

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker constructorMarker) {
            this();
        }
    }

    public UrlImageView(Context context) {
        this(context, null);
        Preconditions.checkNotNullParameter(context, EncodedStrings.decode(new byte[]{}, 161));
    }

    public UrlImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        Preconditions.checkNotNullParameter(context, EncodedStrings.decode(new byte[]{}, 211));
    }

    public UrlImageView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Preconditions.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 176));
    }

    public final void setImageUrl(String url) {
        Preconditions.checkNotNullParameter(url, EncodedStrings.decode(new byte[]{}, 219));
        // Setting the same URL again leaves the flag alone, so no second call is made.
        if (Preconditions.areEqual(url, this.imageUrl)) {
            return;
        }
        this.imageUrl = url;
        this.loadStarted.set(false);
        requestLayout();
    }

    @Override
    public void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        int i5 = i3 - i;
        int i6 = i4 - i2;
        // compareAndSet lets only the first layout pass after a URL change proceed, even when
        // layout runs repeatedly.
        if (!(this.imageUrl.length() > 0) || !this.loadStarted.compareAndSet(false, true)) {
            return;
        }
        // A 300x200 layout gives a 300x300 target, and 0x150 gives 150x150.
        if (i5 > 0 || i6 > 0) {
            int size = Math.max(i5, i6);
            KsSplashAgent.getInstance().preloadView(this, this.imageUrl, 0, size, size);
            return;
        }
        // Not laid out with a size yet: fall back to a default 360x640 dp target.
        DensityHelper densityHelper = DensityHelper.instance;
        int width = densityHelper.dpToPx(360.0f);
        int height = densityHelper.dpToPx(640.0f);
        KsSplashAgent.getInstance().preloadView(this, this.imageUrl, 0, width, height);
    }
}
