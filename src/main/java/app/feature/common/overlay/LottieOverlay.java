/*
 * Shows a Lottie animation inside a container view, placed relative to an anchor view. The
 * constructor registers the overlay with its owner's lifecycle. attachAt builds a new animation
 * view that starts playing at once, positions it using the window coordinates of the container and
 * the anchor, and adds it to the container. removeFromParent detaches a view from its parent
 * ViewGroup.
 */
package app.feature.common.overlay;

import androidx.lifecycle.DefaultLifecycleObserver;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.DensityHelper;
import app.util.text.codec.bytes.ByteDecoder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.airbnb.lottie.LottieAnimationView;
import com.almighty.expert.R;
import com.strings.codec.StringDecoder;

import runtime.jvm.internal.ConstructorMarker;
import runtime.jvm.internal.Preconditions;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

public final class LottieOverlay implements DefaultLifecycleObserver {
    private final LifecycleOwner owner;
    /**
     * Holds only the view from the latest attachAt call; each call replaces it, so earlier views
     * are no longer referenced here.
     */
    private LottieAnimationView animationView;
    private int animationRes;
    private boolean repeat;

    public LottieOverlay(int animationRes, boolean repeat, LifecycleOwner owner) {
        Preconditions.checkNotNullParameter(owner, StringDecoder.decode(new byte[]{}, 80));
        this.animationRes = animationRes;
        this.repeat = repeat;
        this.owner = owner;
        Lifecycle lifecycle = owner.getLifecycle();
        Preconditions.checkNotNullExpressionValue(lifecycle, StringDecoder.decode(new byte[]{}, 200));
        // The overlay observes the owner from the moment it is constructed, with no separate
        // registration step.
        lifecycle.addObserver(this);
    }

    /**
     * In the mask, bit 1 selects the default resource R.raw.k52 and bit 2 selects repeat = true; a
     * mask of 3 uses both defaults.
     */
    public /* synthetic */ LottieOverlay(int i, boolean z, LifecycleOwner lifecycleOwner, int i2, ConstructorMarker constructorMarker) {
        this((i2 & 1) != 0 ? R.raw.k52 : i, (i2 & 2) != 0 ? true : z, lifecycleOwner);
    }

    public static /* synthetic */ View attachAt$default(LottieOverlay lottieOverlay, ViewGroup viewGroup, View view, int i, int i2, float f, int i3, Object obj) {
        // In the mask, bit 4 zeroes the x offset, bit 8 zeroes the y offset, and bit 16 sets the
        // size to 60 dp; a mask of 28 keeps only the container and anchor from the caller.
        return lottieOverlay.attachAt(viewGroup, view, (i3 & 4) != 0 ? 0 : i, (i3 & 8) != 0 ? 0 : i2, (i3 & 16) != 0 ? 60.0f : f);
    }

    @Override
    public void onCreate(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onCreate(lifecycleOwner);
    }

    @Override
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        Preconditions.checkNotNullParameter(this, "this");
        Preconditions.checkNotNullParameter(lifecycleOwner, "owner");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private final void clearAnim() {
        // Does nothing if attachAt has never been called.
        LottieAnimationView lottieAnimationView = this.animationView;
        if (lottieAnimationView != null) {
            lottieAnimationView.cancelAnimation();
        }
    }

    @Override
    public void onPause(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onPause(lifecycleOwner);
    }

    @Override
    public void onResume(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onResume(lifecycleOwner);
    }

    @Override
    public void onStart(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onStart(lifecycleOwner);
    }

    @Override
    public void onStop(LifecycleOwner lifecycleOwner) {
        Preconditions.checkNotNullParameter(this, "this");
        Preconditions.checkNotNullParameter(lifecycleOwner, "owner");
    }

    private final LottieAnimationView createView(Context context) {
        LottieAnimationView lottieAnimationView = new LottieAnimationView(context);
        lottieAnimationView.setAnimation(this.animationRes);
        if (this.repeat) {
            // A repeat count of -1 makes Lottie loop indefinitely; without it the animation plays
            // once.
            lottieAnimationView.setRepeatCount(-1);
        }
        // Playback starts before the view is attached to any parent.
        lottieAnimationView.playAnimation();
        return lottieAnimationView;
    }

    // Places a square animation view of the given dp size next to the anchor view, vertically centred on it.
    public final View attachAt(ViewGroup viewGroup, View view, int i, int i2, float f) {
        Preconditions.checkNotNullParameter(viewGroup, ByteDecoder.decode(new byte[]{}, 233));
        Preconditions.checkNotNullParameter(view, ByteDecoder.decode(new byte[]{}, 189));
        int[] iArr = new int[2];
        int[] iArr2 = new int[2];
        // Subtracting the container's window position from the anchor's gives the anchor's offset
        // inside the container.
        viewGroup.getLocationInWindow(iArr);
        view.getLocationInWindow(iArr2);
        Context context = viewGroup.getContext();
        Preconditions.checkNotNullExpressionValue(context, ByteDecoder.decode(new byte[]{}, 165));
        this.animationView = createView(context);
        // The same dp value is used for both sides, so the view is always square.
        int width = DensityHelper.INSTANCE.dpToPx(f);
        int height = DensityHelper.INSTANCE.dpToPx(f);
        LottieAnimationView lottieAnimationView = this.animationView;
        Preconditions.checkNotNull(lottieAnimationView);
        // The left edge is placed at the anchor's horizontal centre, not centred on it. For
        // example, a container at x 100 and an anchor at x 300 with width 80 give x = 200 + 40 =
        // 240, plus i.
        lottieAnimationView.setX(((iArr2[0] - iArr[0]) + (view.getWidth() / 2)) + i);
        LottieAnimationView lottieAnimationView2 = this.animationView;
        Preconditions.checkNotNull(lottieAnimationView2);
        // For example, a container top at 100, an anchor top at 500 with height 100, and a view
        // height of 60 px give y = 400 + 20 = 420, plus i2; the division truncates odd
        // differences.
        lottieAnimationView2.setY(((iArr2[1] - iArr[1]) + ((view.getHeight() - height) / 2)) + i2);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
        LottieAnimationView lottieAnimationView3 = this.animationView;
        viewGroup.addView(lottieAnimationView3, layoutParams);
        LottieAnimationView lottieAnimationView4 = this.animationView;
        Preconditions.checkNotNull(lottieAnimationView4);
        return lottieAnimationView4;
    }

    public final void removeFromParent(View view) {
        ViewGroup viewGroup;
        // Returns without change for a null view, a view with no parent, or a parent that is not a
        // ViewGroup.
        ViewParent parent = view == null ? null : view.getParent();
        if (parent == null) {
            return;
        }
        if (parent instanceof ViewGroup) {
            viewGroup = (ViewGroup) parent;
        } else {
            viewGroup = null;
        }
        if (viewGroup == null || view == null) {
            return;
        }
        viewGroup.removeView(view);
    }
}
