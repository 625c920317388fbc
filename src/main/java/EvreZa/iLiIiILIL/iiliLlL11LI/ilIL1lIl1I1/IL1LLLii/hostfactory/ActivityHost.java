package EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.IL1LLLii.hostfactory;

import EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.IL1LLLii.viewhost.ViewHost;

import android.app.Activity;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

/**
 * {@link ViewHost} that wraps an Activity; its parent is the activity's
 * {@code android.R.id.content} view when that is a ViewGroup.
 */
public final class ActivityHost implements ViewHost {

    private final Activity activity;
    private Object owner;

    public ActivityHost(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isCurrentOwner(Object candidate) {
        return Intrinsics.areEqual(owner, candidate);
    }

    @Override
    public void close() {
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public ViewGroup getParent() {
        android.view.View content = activity.findViewById(android.R.id.content);
        return content instanceof ViewGroup ? (ViewGroup) content : null;
    }

    @Override
    public void setOwner(Object owner) {
        this.owner = owner;
    }
}
