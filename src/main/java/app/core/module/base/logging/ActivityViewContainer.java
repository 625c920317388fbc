/*
 * Puts views delivered by an ad dialog callback into a container owned by a ViewHost, and answers
 * the callback's questions about the host's activity and parent. setHolder() must be called first,
 * because every lookup goes through the holder, and with no holder getParent() returns null.
 * onViewEvent() clears the parent's aspect-fit children, detaches the incoming view from any old
 * parent and adds it. release() clears the container, closes the host and drops it, so a later
 * onViewEvent() fails with the missing-parent exception.
 */
package app.core.module.base.logging;

import ad.manager.AdDialogCallback;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.strings.codec.StringDecoder;

import runtime.jvm.internal.ConstructorMarker;
import runtime.jvm.internal.Preconditions;

import app.core.base.diagnostics.logging.LogWriter;
import app.ads.common.base.core.logging.LogChannel;
import EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.IL1LLLii.viewhost.ViewHost;
import app.core.module.base.util.ActivityFinder;
import app.ads.ui.common.helper.ViewStateHelper;

import androidx.fragment.app.FragmentActivity;

public final class ActivityViewContainer implements AdDialogCallback {
    public static final Companion companion = new Companion(null);
    public static final String tag = app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 185);
    private ViewHost holder;
    private View view;

    public final void setHolder(ViewHost holder) {
        Preconditions.checkNotNullParameter(holder, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 84));
        this.holder = holder;
    }

    @Override
    public void onViewEvent(View view, String viewType) {
        try {
            if (view == null) {
                // The checked exceptions thrown here are caught below and rethrown unchanged
                // through sneakyThrow, so callers see them without a throws clause.
                throw new Exception(app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 135) + viewType + "]");
            }
            ViewGroup parent = getParent();
            if (parent == null) {
                throw new Exception(app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 213) + viewType + "]");
            }
            // Clearing first keeps the parent from holding an earlier view next to the new one
            // when events repeat.
            ViewStateHelper.INSTANCE.removeAspectFitChildren(parent);
            // Android's addView throws IllegalStateException for a child that already has a
            // parent, so the view is detached from its old container first.
            ViewParent parent2 = view.getParent();
            if (parent2 instanceof ViewGroup) {
                ((ViewGroup) parent2).removeView(view);
            }
            this.view = view;
            parent.addView(view);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final ViewHost getHolder() {
        return this.holder;
    }

    @Override
    public Activity getActivity() {
        // The host's own activity wins. Only when that is null is the activity found by walking
        // the parent's context, which can still yield null.
        Activity activityFindActivity;
        ViewHost viewHost = getHolder();
        Activity activity = null;
        if (viewHost == null) {
            activityFindActivity = null;
        } else {
            activityFindActivity = viewHost.getActivity();
        }
        if (activityFindActivity == null) {
            ViewGroup parent = getParent();
            Context context = parent == null ? null : parent.getContext();
            if (context != null) {
                activity = ActivityFinder.INSTANCE.findActivity(context);
            }
            activityFindActivity = activity;
        }
        return activityFindActivity;
    }

    public final Context getContext() {
        Context context;
        ViewHost viewHost = getHolder();
        Context context2 = null;
        if (viewHost == null) {
            context = null;
        } else {
            context = viewHost.getActivity();
        }
        // Unlike getActivity(), the fallback here returns the parent's raw context without
        // resolving an activity from it.
        if (context == null) {
            ViewHost viewHost2 = getHolder();
            ViewGroup viewGroupParent = viewHost2 == null ? null : viewHost2.getParent();
            if (viewGroupParent != null) {
                context2 = viewGroupParent.getContext();
            }
            return context2;
        }
        return context;
    }

    @Override
    public ViewGroup getParent() {
        ViewHost viewHost = getHolder();
        if (viewHost == null) {
            return null;
        }
        return viewHost.getParent();
    }

    public final FragmentActivity getFragmentActivity() {
        Context context = getContext();
        if (context == null) {
            return null;
        }
        // The finder's result is cast, so a non-FragmentActivity result would throw
        // ClassCastException here.
        return (FragmentActivity) ActivityFinder.INSTANCE.findFragmentActivity(context);
    }

    /**
     * The aspect-fit children are cleared while the holder still exists, because getParent()
     * depends on it. After holder is set to null, every lookup returns null.
     */
    public final void release() {
        LogWriter.log$default(LogChannel.DEFAULT, StringDecoder.decode(new byte[]{}, 122), app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 130), null, 4, null);
        ViewGroup viewGroupParent = getParent();
        if (viewGroupParent != null) {
            ViewStateHelper.INSTANCE.removeAspectFitChildren(viewGroupParent);
        }
        ViewHost viewHost = this.holder;
        if (viewHost != null) {
            viewHost.close();
        }
        this.holder = null;
    }

    // Rethrows the throwable as is, without declaring or wrapping a checked exception.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker constructorMarker) {
            this();
        }
    }
}
