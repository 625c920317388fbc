package sdk.module.component.lifecycle.state;

import EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.IL1LLLii.viewhost.ViewHost;
import app.core.module.base.util.ActivityFinder;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

/** The view host an ad component shows in, and the lifecycle owner (its activity) it follows. */
public final class ComponentRegistry {
    private ViewHost holder;

    public final ViewHost getHost() {
        return this.holder;
    }

    public final void setHolder(ViewHost holder) {
        this.holder = holder;
    }

    /** The host's activity, or the activity of its parent view, as a lifecycle owner; null without a host. */
    public final LifecycleOwner getManager() {
        ViewHost host = this.holder;
        if (host == null) {
            return null;
        }
        Activity activity = host.getActivity();
        Context context = activity;
        if (context == null) {
            ViewGroup parent = host.getParent();
            context = parent == null ? null : parent.getContext();
        }
        return context == null ? null : ActivityFinder.INSTANCE.findFragmentActivity(context);
    }

    /** Lets go of the host. */
    public final void clear() {
        this.holder = null;
    }
}
