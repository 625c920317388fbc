package app.core.common;

import app.inject.core.util.delegate.ext.LazyFactory;
import app.util.text.codec.strings.TextDecoder;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.guard.text.StringDecoder;

import iLlL11iLIiLL.iIllLII1LL;
import iLlL11iLIiLL.ilLlLlilLIil.ILlI1I1Ill1IL.IIl1Iiiil1i;
import iLlL11iLIiLL.ilLlLlilLIil.ILlI1I1Ill1IL.IIlilLilLlI_2;
import iLlL11iLIiLL.ilLlLlilLIil.ILlI1I1Ill1IL.IlL1Lill;
import iLlL11iLIiLL.ilLlLlilLIil.ILlI1I1Ill1IL.iLlII1Li1lIi1_2;
import iLlL11iLIiLL.illIlILIL.IlLLiiI1IL1I_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Forwards every activity lifecycle event to the registered callbacks.
 */
public final class LifecycleDispatcher implements Application.ActivityLifecycleCallbacks {

    public static final Companion Companion = new Companion((IIlilLilLlI_2) null);
    private static final iIllLII1LL<LifecycleDispatcher> lazyInstance = LazyFactory.lazy(LifecycleFactory.INSTANCE);
    private final List<Application.ActivityLifecycleCallbacks> callbacks = new ArrayList();
    public static final String TAG = TextDecoder.decode(new byte[]{}, 100);

    public static final iIllLII1LL<LifecycleDispatcher> getInstance() {
        return lazyInstance;
    }

    public final void unregisterCallback(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        iLlII1Li1lIi1_2.ilIL1lIl1I1(activityLifecycleCallbacks, StringDecoder.decode(new byte[]{}, 22));
        this.callbacks.remove(activityLifecycleCallbacks);
    }

    public final void registerCallback(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        iLlII1Li1lIi1_2.ilIL1lIl1I1(activityLifecycleCallbacks, TextDecoder.decode(new byte[]{}, 136));
        this.callbacks.add(activityLifecycleCallbacks);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        iLlII1Li1lIi1_2.ilIL1lIl1I1(activity, StringDecoder.decode(new byte[]{}, 98));
        for (Application.ActivityLifecycleCallbacks callback : this.callbacks) {
            callback.onActivityCreated(activity, bundle);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        iLlII1Li1lIi1_2.ilIL1lIl1I1(activity, TextDecoder.decode(new byte[]{}, 204));
        for (Application.ActivityLifecycleCallbacks callback : this.callbacks) {
            callback.onActivityDestroyed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        iLlII1Li1lIi1_2.ilIL1lIl1I1(activity, StringDecoder.decode(new byte[]{}, 181));
        for (Application.ActivityLifecycleCallbacks callback : this.callbacks) {
            callback.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        iLlII1Li1lIi1_2.ilIL1lIl1I1(activity, TextDecoder.decode(new byte[]{}, 11));
        for (Application.ActivityLifecycleCallbacks callback : this.callbacks) {
            callback.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        iLlII1Li1lIi1_2.ilIL1lIl1I1(activity, TextDecoder.decode(new byte[]{}, 251));
        iLlII1Li1lIi1_2.ilIL1lIl1I1(bundle, StringDecoder.decode(new byte[]{}, 155));
        for (Application.ActivityLifecycleCallbacks callback : this.callbacks) {
            callback.onActivitySaveInstanceState(activity, bundle);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        iLlII1Li1lIi1_2.ilIL1lIl1I1(activity, TextDecoder.decode(new byte[]{}, 99));
        for (Application.ActivityLifecycleCallbacks callback : this.callbacks) {
            callback.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        iLlII1Li1lIi1_2.ilIL1lIl1I1(activity, TextDecoder.decode(new byte[]{}, 169));
        for (Application.ActivityLifecycleCallbacks callback : this.callbacks) {
            callback.onActivityStopped(activity);
        }
    }

    public static final class Companion {

        // Property metadata for the lazily created shared instance
        public static final IlLLiiI1IL1I_2<Object>[] properties = new IlLLiiI1IL1I_2[]{new IlL1Lill(IIl1Iiiil1i.IL1LLLii(Companion.class), TextDecoder.decode(new byte[]{}, 175), TextDecoder.decode(new byte[]{}, 24))};

        private Companion() {
        }

        public Companion(IIlilLilLlI_2 marker) {
            this();
        }

        private final LifecycleDispatcher resolveInstance() {
            return (LifecycleDispatcher) LifecycleDispatcher.getInstance().getValue();
        }

        public final LifecycleDispatcher getInstance() {
            return resolveInstance();
        }
    }
}
