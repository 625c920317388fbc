/*
 * Finds the Activity behind a Context by checking the context itself and then one level of
 * ContextWrapper base. The second method narrows that result to a FragmentActivity and returns it
 * as a LifecycleOwner.
 */
package app.core.module.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.FragmentActivity;

import androidx.lifecycle.LifecycleOwner;

/**
 * 用于在 Activity 与普通 Context 之间进行安全解析。
 */
public final class ActivityFinder {
    public static final ActivityFinder INSTANCE = new ActivityFinder();

    private ActivityFinder() {
    }

    public final Activity findActivity(Context context) {
        Context worker = context;
        if (worker instanceof Activity) {
            return (Activity) worker;
        }
        // Unwraps only once. A wrapper around another wrapper around an Activity returns null, and
        // so does a null context.
        if (worker instanceof ContextWrapper) {
            Context base = ((ContextWrapper) worker).getBaseContext();
            if (base instanceof Activity) {
                return (Activity) base;
            }
        }
        return null;
    }

    public final LifecycleOwner findFragmentActivity(Context context) {
        Activity holder = findActivity(context);
        // A plain Activity that is not a FragmentActivity gives null.
        if (holder instanceof FragmentActivity) {
            return (LifecycleOwner) holder;
        }
        return null;
    }
}
