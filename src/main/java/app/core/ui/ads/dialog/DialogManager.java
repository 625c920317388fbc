package app.core.ui.ads.dialog;

import app.main.core.login.AccessPolicy;
import app.core.data.ads.manager.result.fb.FbAdResult;
import app.core.data.ads.manager.result.fb.FbAdOutcome;
import app.core.data.ads.manager.result.AdResult;
import app.core.engine.message.queue.AdManager;
import app.core.data.callback.ResultCallback;

import com.strings.codec.StringDecoder;

import app.runtime.strings.codec.text.StringDecryptor;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentManager;

public final class DialogManager {
    public static final DialogManager INSTANCE = new DialogManager();
    private static boolean shown;
    public static final String TAG = StringDecoder.decode(new byte[]{}, 140);

    private DialogManager() {
    }

    // Kotlin default-argument helpers: bit 4 defaults the first flag, bit 8 the second, bit 2 the callback.
    public static void showOrAccept$default(DialogManager dialogManager, String str, FragmentManager manager, boolean z, ResultCallback result, int mask, Object obj) {
        if ((mask & 4) != 0) {
            z = true;
        }
        dialogManager.showOrAccept(str, manager, z, result);
    }

    public static void showNamed$default(DialogManager dialogManager, String str, FragmentManager manager, boolean z, ResultCallback result, int mask, Object obj) {
        if ((mask & 4) != 0) {
            z = true;
        }
        dialogManager.showNamed(str, manager, z, result);
    }

    public static void showWrappedNamed$default(DialogManager dialogManager, String str, FragmentManager manager, boolean z, ResultCallback result, int mask, Object obj) {
        if ((mask & 4) != 0) {
            z = true;
        }
        dialogManager.showWrappedNamed(str, manager, z, result);
    }

    public static void showNamedWithFlags$default(DialogManager dialogManager, String str, FragmentManager manager, boolean z, boolean z2, ResultCallback result, int mask, Object obj) {
        if ((mask & 4) != 0) {
            z = true;
        }
        if ((mask & 8) != 0) {
            z2 = true;
        }
        dialogManager.showNamedWithFlags(str, manager, z, z2, result);
    }

    public static void registerListener$default(DialogManager dialogManager, String str, ResultCallback result, int mask, Object obj) {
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

    public final void registerListener(String key, ResultCallback<AdResult<FbAdResult>> result) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 22));
        if (result != null) {
            AdManager.Companion.getInstance().loadAdWithListener(key, result);
        } else {
            AdManager.Companion.getInstance().showAd(key);
        }
    }

    public final void showFragment(FbAdFragment.FbAdFragmentData args, FragmentManager manager, ResultCallback<AdResult<FbAdResult>> result) {
        Intrinsics.checkNotNullParameter(args, StringDecryptor.decrypt(new byte[]{}, 122));
        Intrinsics.checkNotNullParameter(manager, StringDecoder.decode(new byte[]{}, 189));
        Intrinsics.checkNotNullParameter(result, StringDecoder.decode(new byte[]{}, 7));
        FbAdFragment.Companion.create(args, result).show(manager, Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 8), args.getKey()));
    }

    public final void showNamed(String key, FragmentManager manager, boolean inner, ResultCallback<AdResult<FbAdResult>> result) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 24));
        Intrinsics.checkNotNullParameter(manager, StringDecoder.decode(new byte[]{}, 179));
        Intrinsics.checkNotNullParameter(result, StringDecoder.decode(new byte[]{}, 115));
        showFragment(new FbAdFragment.FbAdFragmentData(key, inner, false, inner), manager, result);
    }

    public final void showNamedWithFlags(String key, FragmentManager manager, boolean show, boolean cancel, ResultCallback<AdResult<FbAdResult>> result) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 86));
        Intrinsics.checkNotNullParameter(manager, StringDecryptor.decrypt(new byte[]{}, 130));
        Intrinsics.checkNotNullParameter(result, StringDecryptor.decrypt(new byte[]{}, 205));
        showFragment(new FbAdFragment.FbAdFragmentData(key, show, false, cancel), manager, result);
    }

    public final void showWrappedNamed(String key, FragmentManager manager, boolean inner, ResultCallback<FbAdOutcome> result) {
        Intrinsics.checkNotNullParameter(key, StringDecryptor.decrypt(new byte[]{}, 203));
        Intrinsics.checkNotNullParameter(manager, StringDecryptor.decrypt(new byte[]{}, 249));
        Intrinsics.checkNotNullParameter(result, StringDecryptor.decrypt(new byte[]{}, 176));
        showWrapped(new FbAdFragment.FbAdFragmentData(key, inner, false, inner), manager, result);
    }

    public final boolean isRegistered(String key) {
        Intrinsics.checkNotNullParameter(key, StringDecryptor.decrypt(new byte[]{}, 198));
        return AdManager.Companion.getInstance().hasAd(key);
    }

    public final void showWrapped(FbAdFragment.FbAdFragmentData args, FragmentManager manager, ResultCallback<FbAdOutcome> result) {
        Intrinsics.checkNotNullParameter(args, StringDecryptor.decrypt(new byte[]{}, 127));
        Intrinsics.checkNotNullParameter(manager, StringDecryptor.decrypt(new byte[]{}, 118));
        Intrinsics.checkNotNullParameter(result, StringDecryptor.decrypt(new byte[]{}, 182));
        FbAdFragment.Companion.create(args, new FbAdFragment.CallbackAdapter(result)).show(manager, Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 177), args.getKey()));
    }

    public final void showOrAccept(String key, FragmentManager manager, boolean inner, ResultCallback<FbAdOutcome> result) {
        Intrinsics.checkNotNullParameter(key, StringDecryptor.decrypt(new byte[]{}, 85));
        Intrinsics.checkNotNullParameter(manager, StringDecoder.decode(new byte[]{}, 83));
        Intrinsics.checkNotNullParameter(result, StringDecoder.decode(new byte[]{}, 92));
        // When the policy check passes, the dialog is skipped and the callback answered at once.
        if (AccessPolicy.INSTANCE.isFeatureOn()) {
            result.accept(FbAdOutcome.SKIPPED);
        } else {
            showWrapped(new FbAdFragment.FbAdFragmentData(key, inner, false, inner), manager, result);
        }
    }
}
