/*
 * A single shared instance opens ad dialogs through a given FragmentManager and passes their
 * outcome to a caller-supplied consumer. Each public entry point checks its arguments for null,
 * builds AdDialogFragment.Args from a key and flags, and hands off to showFragment or showWrapped.
 * Those two create the fragment through its factory and show it under a tag made from the ad id.
 * Loading and presence checks go to the AdManager singleton, and a static flag records whether a
 * dialog is shown.
 */
package app.core.ui.ads.dialog;

import app.main.core.startup.ActionResult;
import app.core.data.source.model.request.entity.HttpRequest;
import app.core.sdk.feature.presentation.base.model.LoadState;
import app.core.sdk.feature.presentation.base.StatefulValue;
import app.core.ui.dialog.ad.AdDialogFragment;
import app.core.engine.message.queue.AdManager;
import core.remote.sync.model.ValueConsumer;

import com.strings.codec.StringDecoder;

import app.runtime.strings.codec.text.StringDecryptor;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentManager;

public final class DialogManager {
    /**
     * The constructor is private, so this field holds the only instance and all callers share it.
     */
    public static final DialogManager INSTANCE = new DialogManager();
    /**
     * Static and false until set; in this class only setShown writes it.
     */
    private static boolean shown;
    /**
     * Computed once, when the class is first loaded.
     */
    public static final String TAG = StringDecoder.decode(new byte[]{}, 140);

    private DialogManager() {
    }

    // Kotlin default-argument helpers: bit 4 defaults the first flag, bit 8 the second, bit 2 the callback.
    public static void showOrAccept$default(DialogManager dialogManager, String str, FragmentManager manager, boolean z, ValueConsumer result, int mask, Object obj) {
        if ((mask & 4) != 0) {
            z = true;
        }
        dialogManager.showOrAccept(str, manager, z, result);
    }

    public static void showNamed$default(DialogManager dialogManager, String str, FragmentManager manager, boolean z, ValueConsumer result, int mask, Object obj) {
        if ((mask & 4) != 0) {
            z = true;
        }
        dialogManager.showNamed(str, manager, z, result);
    }

    public static void showWrappedNamed$default(DialogManager dialogManager, String str, FragmentManager manager, boolean z, ValueConsumer result, int mask, Object obj) {
        if ((mask & 4) != 0) {
            z = true;
        }
        dialogManager.showWrappedNamed(str, manager, z, result);
    }

    /**
     * Mask 12 forces both flags to true, while mask 8 forces only z2 and leaves z as passed.
     */
    public static void showNamedWithFlags$default(DialogManager dialogManager, String str, FragmentManager manager, boolean z, boolean z2, ValueConsumer result, int mask, Object obj) {
        if ((mask & 4) != 0) {
            z = true;
        }
        if ((mask & 8) != 0) {
            z2 = true;
        }
        dialogManager.showNamedWithFlags(str, manager, z, z2, result);
    }

    /**
     * With bit 2 set, any passed callback is replaced by null, which sends registerListener down
     * its logging branch.
     */
    public static void registerListener$default(DialogManager dialogManager, String str, ValueConsumer result, int mask, Object obj) {
        if ((mask & 2) != 0) {
            result = null;
        }
        dialogManager.registerListener(str, result);
    }

    public final void setShown(boolean value) {
        shown = value;
    }

    public final boolean isShown() {
        return shown;
    }

    /**
     * Starts a load for the key: a non-null callback receives the load's StatefulValue updates,
     * and null selects the logging-only load. A null key throws NullPointerException before
     * AdManager is reached.
     */
    public final void registerListener(String key, ValueConsumer<StatefulValue<HttpRequest>> result) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 22));
        if (result != null) {
            AdManager.Companion.getInstance().loadAdWithListener(key, result);
        } else {
            AdManager.Companion.getInstance().loadAdWithLogging(key);
        }
    }

    /**
     * The tag is a fixed prefix joined to args.getAdId(), so each ad id gets its own tag in the
     * FragmentManager.
     */
    public final void showFragment(AdDialogFragment.Args args, FragmentManager manager, ValueConsumer<StatefulValue<HttpRequest>> result) {
        Intrinsics.checkNotNullParameter(args, StringDecryptor.decrypt(new byte[]{}, 122));
        Intrinsics.checkNotNullParameter(manager, StringDecoder.decode(new byte[]{}, 189));
        Intrinsics.checkNotNullParameter(result, StringDecoder.decode(new byte[]{}, 7));
        AdDialogFragment.Factory.newInstance(args, result).show(manager, Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 8), args.getAdId()));
    }

    /**
     * One flag fills both the second and fourth Args positions and the third is always false; for
     * example, inner true gives Args(key, true, false, true).
     */
    public final void showNamed(String key, FragmentManager manager, boolean inner, ValueConsumer<StatefulValue<HttpRequest>> result) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 24));
        Intrinsics.checkNotNullParameter(manager, StringDecoder.decode(new byte[]{}, 179));
        Intrinsics.checkNotNullParameter(result, StringDecoder.decode(new byte[]{}, 115));
        showFragment(new AdDialogFragment.Args(key, inner, false, inner), manager, result);
    }

    /**
     * Unlike showNamed, the second and fourth positions can differ; show true with cancel false
     * gives Args(key, true, false, false).
     */
    public final void showNamedWithFlags(String key, FragmentManager manager, boolean show, boolean cancel, ValueConsumer<StatefulValue<HttpRequest>> result) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 86));
        Intrinsics.checkNotNullParameter(manager, StringDecryptor.decrypt(new byte[]{}, 130));
        Intrinsics.checkNotNullParameter(result, StringDecryptor.decrypt(new byte[]{}, 205));
        showFragment(new AdDialogFragment.Args(key, show, false, cancel), manager, result);
    }

    /**
     * Builds the same Args as showNamed but takes a LoadState consumer, so it goes through
     * showWrapped.
     */
    public final void showWrappedNamed(String key, FragmentManager manager, boolean inner, ValueConsumer<LoadState> result) {
        Intrinsics.checkNotNullParameter(key, StringDecryptor.decrypt(new byte[]{}, 203));
        Intrinsics.checkNotNullParameter(manager, StringDecryptor.decrypt(new byte[]{}, 249));
        Intrinsics.checkNotNullParameter(result, StringDecryptor.decrypt(new byte[]{}, 176));
        showWrapped(new AdDialogFragment.Args(key, inner, false, inner), manager, result);
    }

    /**
     * Only asks AdManager; it starts no load.
     */
    public final boolean isRegistered(String key) {
        Intrinsics.checkNotNullParameter(key, StringDecryptor.decrypt(new byte[]{}, 198));
        return AdManager.Companion.getInstance().hasAd(key);
    }

    /**
     * ResultAdapter wraps the LoadState consumer so it can be passed where showFragment passes its
     * consumer; the tag prefix here is decoded separately from showFragment's.
     */
    public final void showWrapped(AdDialogFragment.Args args, FragmentManager manager, ValueConsumer<LoadState> result) {
        Intrinsics.checkNotNullParameter(args, StringDecryptor.decrypt(new byte[]{}, 127));
        Intrinsics.checkNotNullParameter(manager, StringDecryptor.decrypt(new byte[]{}, 118));
        Intrinsics.checkNotNullParameter(result, StringDecryptor.decrypt(new byte[]{}, 182));
        AdDialogFragment.Factory.newInstance(args, new AdDialogFragment.ResultAdapter(result)).show(manager, Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 177), args.getAdId()));
    }

    /**
     * The null checks run before the feature test, so a null argument throws even when no dialog
     * would be shown.
     */
    public final void showOrAccept(String key, FragmentManager manager, boolean inner, ValueConsumer<LoadState> result) {
        Intrinsics.checkNotNullParameter(key, StringDecryptor.decrypt(new byte[]{}, 85));
        Intrinsics.checkNotNullParameter(manager, StringDecoder.decode(new byte[]{}, 83));
        Intrinsics.checkNotNullParameter(result, StringDecoder.decode(new byte[]{}, 92));
        // When the policy check passes, the dialog is skipped and the callback answered at once.
        if (ActionResult.INSTANCE.isFeatureOn()) {
            // Answered on the calling thread; no fragment is created and the manager is left
            // untouched.
            result.accept(LoadState.SKIPPED);
        } else {
            showWrapped(new AdDialogFragment.Args(key, inner, false, inner), manager, result);
        }
    }
}
