/*
 * Singleton AdService that forwards each call to whatever implementation AdConfigSource currently
 * returns. It looks the delegate up again on every call rather than caching it, so a delegate
 * registered later is used from the next call on. Reference parameters are checked for null with
 * Intrinsics before the lookup, so a null argument throws even when no delegate exists. With no
 * delegate, void calls do nothing and boolean queries return false. Name and version return an
 * empty string, getConfig returns the zero delay, and the two intent methods start the activity
 * themselves.
 */
package app.module.settings.value.provider;

import com.app.web.opener.AdConfigSource;
import com.strings.codec.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.util.text.codec.impl.TextDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceProxy implements AdService {
    public static final ServiceProxy INSTANCE = new ServiceProxy();

    private ServiceProxy() {
    }

    @Override
    public void initialize(ServiceListener listener) {
        Intrinsics.checkNotNullParameter(listener, StringDecoder.decode(new byte[0], 101));
        AdService delegate = getDelegate();
        if (delegate != null) {
            delegate.initialize(listener);
        }
    }

    @Override
    public void onPause() {
        AdService delegate = getDelegate();
        if (delegate != null) {
            delegate.onPause();
        }
    }

    @Override
    public boolean showInterstitial(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, TextDecoder.decode(new byte[0], 82));
        AdService delegate = getDelegate();
        // A missing delegate maps to null, and null is not equal to TRUE, so the result is true
        // only when a delegate exists and returns true.
        return Intrinsics.areEqual(delegate == null ? null : Boolean.valueOf(delegate.showInterstitial(activity)), Boolean.TRUE);
    }

    // Looks up the registered implementation; null when none is registered.
    public final AdService getDelegate() {
        // The registered object is cast to AdService, so an object of another type under this key
        // throws ClassCastException here and in every forwarding method.
        return (AdService) AdConfigSource.INSTANCE.getNavigation(TextDecoder.decode(new byte[0], 146));
    }

    @Override
    public void onStart() {
        AdService delegate = getDelegate();
        if (delegate != null) {
            delegate.onStart();
        }
    }

    @Override
    public void onStop() {
        AdService delegate = getDelegate();
        if (delegate != null) {
            delegate.onStop();
        }
    }

    @Override
    public void initSdk(Context context, boolean z) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[0], 190));
        AdService delegate = getDelegate();
        if (delegate != null) {
            delegate.initSdk(context, z);
        }
    }

    @Override
    public boolean isReady() {
        AdService delegate = getDelegate();
        if (delegate == null) {
            return false;
        }
        return delegate.isReady();
    }

    @Override
    public String getVersion() {
        AdService delegate = getDelegate();
        // The empty default also replaces a null version from the delegate, so callers never get
        // null.
        String str = "";
        if (delegate != null) {
            String version = delegate.getVersion();
            if (version != null) {
                str = version;
            }
        }
        return str;
    }

    @Override
    public DelayProvider getConfig() {
        AdService delegate = getDelegate();
        DelayProvider config = delegate == null ? null : delegate.getConfig();
        // Falls back to the zero delay when no delegate exists and also when the delegate returns
        // null.
        return config == null ? DelayProvider.holder.getZeroDelay() : config;
    }

    @Override
    public String getName() {
        AdService delegate = getDelegate();
        String str = "";
        if (delegate != null) {
            String name = delegate.getName();
            if (name != null) {
                str = name;
            }
        }
        return str;
    }

    @Override
    public void preload(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[0], 86));
        AdService delegate = getDelegate();
        if (delegate != null) {
            delegate.preload(context);
        }
    }

    @Override
    public void launchIntent(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, TextDecoder.decode(new byte[0], 121));
        Intrinsics.checkNotNullParameter(intent, TextDecoder.decode(new byte[0], 221));
        AdService delegate = getDelegate();
        if (delegate != null) {
            delegate.launchIntent(context, intent);
            return;
        }
        // Without a delegate the activity is started directly; outside an Activity it needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            // setFlags replaces any flags already on the intent rather than adding to them.
            intent.setFlags(268435456);
        }
        context.startActivity(intent);
    }

    /** Readies an intent started from outside an activity (as launchIntent does before starting it). */
    public void prepareIntent(Context context, Intent intent) {
        // Unlike launchIntent and openScreen, this method only adds the flag, keeping any flags
        // the caller set, and does not start the activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }

    @Override
    public void onResume() {
        AdService delegate = getDelegate();
        if (delegate != null) {
            delegate.onResume();
        }
    }

    @Override
    public boolean isLoaded() {
        AdService delegate = getDelegate();
        // This is the same null-to-false mapping as showInterstitial: the result is true only when
        // a delegate exists and reports that it is loaded.
        return Intrinsics.areEqual(delegate == null ? null : Boolean.valueOf(delegate.isLoaded()), Boolean.TRUE);
    }

    @Override
    public void openScreen(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, TextDecoder.decode(new byte[0], 17));
        Intrinsics.checkNotNullParameter(intent, TextDecoder.decode(new byte[0], 107));
        AdService delegate = getDelegate();
        if (delegate != null) {
            delegate.openScreen(context, intent);
            return;
        }
        // This is the same fallback as launchIntent: a context that is not an Activity gets
        // FLAG_ACTIVITY_NEW_TASK, replacing existing flags, before the activity is started
        // directly.
        if (!(context instanceof Activity)) {
            intent.setFlags(268435456);
        }
        context.startActivity(intent);
    }

    @Override
    public void setListener(ServiceListener listener) {
        Intrinsics.checkNotNullParameter(listener, TextDecoder.decode(new byte[0], 152));
        AdService delegate = getDelegate();
        if (delegate != null) {
            delegate.setListener(listener);
        }
    }
}
