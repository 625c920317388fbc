/*
 * Shows a full-width, undimmed dialog that hosts one ad inside a container view and reports its
 * loading progress to a caller. A Factory builds the fragment from an Args record, stores that
 * record in the fragment arguments and keeps the caller's consumer in a field. onCreate restores
 * the record, createBinding inflates the layout, and onViewCreated decides whether to load the ad
 * or close at once. AdManager drives loading, calling applyExtras before the request and
 * handleLoadResult for each state, which updates the loading view, the close button and dismissal.
 * onDismiss sends one final state and then clears the consumer.
 */
package app.core.ui.dialog.ad;

import app.common.lib.base.dialog.BaseDialogFragment;
import app.common.lib.util.debug.DebugInfo;
import core.remote.sync.model.ValueConsumer;
import app.core.engine.message.queue.AdManager;
import app.core.data.source.model.request.entity.HttpRequest;
import app.core.sdk.feature.presentation.base.model.LoadState;
import app.core.sdk.feature.presentation.base.StatefulValue;
import EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.IL1LLLii.hostfactory.ViewGroupHost;
import app.core.common.handler.DefaultEventHandler;
import app.core.ui.databinding.DialogAdBinding;
import com.app.core.util.Logger;
import app.core.ui.util.WindowHelper;
import app.host.main.AdHostActivity;
import app.common.util.text.StringBuilders;
import app.util.text.codec.impl.TextDecoder;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class AdDialogFragment extends BaseDialogFragment {
    public static final Factory Factory = new Factory(null);
    /**
     * Bundle key shared by newInstance, which writes the Args, and onCreate, which reads them
     * back, so both sides must use this same constant.
     */
    public static final String KEY_PARAMS = TextDecoder.decode(new byte[]{}, 84);
    /**
     * Set by the Factory right after construction and again from the arguments in onCreate, so
     * every lifecycle method after onCreate reads it without a null check.
     */
    private Args args;
    /**
     * Assigned in createBinding; handleLoadResult, createBanner and initCloseButton all
     * dereference it, so they must only run after the view has been inflated.
     */
    private DialogAdBinding binding;
    /**
     * Receives every load state. It is not stored in the arguments bundle, so a fragment recreated
     * by the system starts with it null and reports nothing.
     */
    private ValueConsumer<StatefulValue<HttpRequest>> callback;

    @Override
    public int getDialogWidth() {
        // -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT, the same value returned for the
        // height below.
        return -1;
    }

    @Override
    public int getGravity() {
        // 49 is Gravity.TOP (48) combined with Gravity.CENTER_HORIZONTAL (1).
        return 49;
    }

    @Override
    public int getDialogHeight() {
        return -1;
    }

    /**
     * Left empty; all loading work starts in onViewCreated.
     */
    @Override
    public void initData() {
    }

    /**
     * Lets Factory.newInstance set the args before the fragment is shown.
     */
    public static final void access$setArgs$p(AdDialogFragment fragment, Args args) {
        fragment.args = args;
    }

    /**
     * Runs for each state AdManager reports. A finishing or destroyed host only dismisses; a null
     * activity fails both checks and falls through. The consumer sees each state before the dialog
     * reacts to it.
     */
    private static final void handleLoadResult(AdDialogFragment fragment, StatefulValue<HttpRequest> result) {
        Logger.INSTANCE.d(TextDecoder.decode(new byte[]{}, 44), DebugInfo.INSTANCE.getPrefix() + TextDecoder.decode(new byte[]{}, 149) + result);
        Activity activity = fragment.getActivity();
        Boolean valueOf = activity == null ? null : Boolean.valueOf(activity.isFinishing());
        Boolean bool = Boolean.TRUE;
        if (Intrinsics.areEqual(valueOf, bool) || Intrinsics.areEqual(activity == null ? null : Boolean.valueOf(activity.isDestroyed()), bool)) {
            fragment.dismissAllowingStateLoss();
            return;
        }
        ValueConsumer<StatefulValue<HttpRequest>> callback = fragment.callback;
        if (callback != null) {
            callback.accept(result);
        }
        // Ordinal 3 hides the loading view, marks the Args loaded so onDismiss reports that
        // status, and only then enables the close button. Ordinal 4 tells an AdHostActivity host
        // the ad is no longer showing. Ordinals 6 and 7 close the dialog, and any other ordinal
        // only reaches the consumer.
        int ordinal = result.getState().ordinal();
        if (ordinal == 3) {
            View view = fragment.binding.loadingView;
            view.setVisibility(8);
            fragment.args.setLoaded(true);
            fragment.initCloseButton();
            return;
        }
        if (ordinal != 4) {
            if (ordinal != 6 && ordinal != 7) {
                return;
            }
            // Cleared before dismissing so onDismiss skips its own final state, and the consumer
            // is not told twice about the same end.
            fragment.callback = null;
            fragment.dismissAllowingStateLoss();
            return;
        }
        if (activity instanceof AdHostActivity) {
            ((AdHostActivity) activity).setAdShowing(false);
        }
    }

    /**
     * Given to AdManager to adjust the request before loading. It always replaces the origin with
     * a fresh DefaultEventHandler, and it adds the extra pair as a header when both are set. If
     * extraName is set but extraValue is empty, no header is added.
     */
    private static final void applyExtras(AdDialogFragment fragment, HttpRequest info) {
        info.setOrigin(new DefaultEventHandler());
        String extraName = fragment.args.getExtraName();
        String extraValue = fragment.args.getExtraValue();
        // both values must be present to be attached
        if (extraName != null && extraName.length() != 0 && extraValue != null && extraValue.length() != 0) {
            info.putHeader(extraName, extraValue);
        }
    }

    /**
     * Used by Factory.newInstance; the parameter is a raw type, so a consumer of any type compiles
     * here.
     */
    public static final void access$setCallback$p(AdDialogFragment fragment, ValueConsumer callback) {
        fragment.callback = callback;
    }

    /**
     * Passes AdManager the ad container wrapped in a ViewGroupHost and this fragment, along with
     * applyExtras for the request and handleLoadResult for each state change.
     */
    private final void createBanner(String adId) {
        AdManager manager = AdManager.Companion.getInstance();
        Object companion = ViewGroupHost.marker;
        FrameLayout frameLayout = this.binding.adContainer;
        AdDialogFragment fragment = this;
        manager.loadConfiguredAd(adId, new ViewGroupHost(frameLayout), this,
                info -> applyExtras(fragment, info), result -> handleLoadResult(fragment, result));
    }

    /**
     * Called only from the success branch of handleLoadResult, so this class attaches no click
     * listener to the button until the ad has loaded.
     */
    private final void initCloseButton() {
        AdDialogFragment fragment = this;
        this.binding.closeButton.setOnClickListener(view -> onCloseClicked(fragment, view));
    }

    /**
     * A non-cancelable Args dismisses without touching the result code. A cancelable one first
     * sets -2, the same code onViewCreated uses when the ad cannot be shown.
     */
    private static final void onCloseClicked(AdDialogFragment fragment, View view) {
        Logger.INSTANCE.d(StringDecoder.decode(new byte[]{}, 175), StringDecoder.decode(new byte[]{}, 220));
        if (fragment.args.getCancelable()) {
            fragment.setResultCode(-2);
        }
        fragment.dismissAllowingStateLoss();
    }

    /**
     * Shorthand that uses the flag for both loadDirectly and showLoading and never makes the
     * dialog cancelable; the LoadState consumer is wrapped so it receives only states.
     */
    public static final AdDialogFragment create(String adId, boolean z, ValueConsumer<LoadState> callback) {
        return Factory.create(adId, z, callback);
    }

    public static final AdDialogFragment newInstance(Args params, ValueConsumer<StatefulValue<HttpRequest>> loadingCallback) {
        return Factory.newInstance(params, loadingCallback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the args come back from the arguments when the system recreates the dialog
        this.args = (Args) requireArguments().getSerializable(KEY_PARAMS);
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        DialogAdBinding inflated = DialogAdBinding.inflate(inflater, viewGroup, false);
        this.binding = inflated;
        // showLoading decides whether the loading view starts visible (0, View.VISIBLE) or gone
        // (8, View.GONE); handleLoadResult hides it later on success.
        if (this.args.getShowLoading()) {
            inflated.loadingView.setVisibility(0);
        } else {
            inflated.loadingView.setVisibility(8);
        }
        return inflated;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Reports a DISMISS state carrying a fresh HttpRequest for the ad id, with a status string
        // that depends on whether the ad reached the loaded state. This is skipped when
        // handleLoadResult has already cleared the consumer.
        ValueConsumer<StatefulValue<HttpRequest>> callback = this.callback;
        if (callback != null) {
            String status = this.args.isLoaded() ? StringDecoder.decode(new byte[]{}, 244) : StringDecoder.decode(new byte[]{}, 252);
            HttpRequest info = new HttpRequest(this.args.getAdId(), null, null, 0L, 0, 30, null);
            callback.accept(new StatefulValue<>(info, LoadState.DISMISS, status));
        }
        // Cleared so a later dismissal cannot report again.
        this.callback = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowHelper.INSTANCE.configure(window);
            }
        }
        String adId = this.args.getAdId();
        boolean loadDirectly = this.args.getLoadDirectly();
        Logger logger = Logger.INSTANCE;
        String tag = StringDecoder.decode(new byte[]{}, 13);
        StringBuilder builder = new StringBuilder();
        StringBuilders.appendDecoded(new byte[]{}, 74, builder, adId);
        logger.d(tag, builder.append(TextDecoder.decode(new byte[]{}, 158)).append(loadDirectly).toString());
        // There are three outcomes. An empty ad id closes at once. When loadDirectly is false and
        // AdManager has no ready ad, a load is requested and the dialog still closes. Otherwise
        // the banner is built; for example, create("x", true, cb) skips the hasAd check and loads
        // straight into the container.
        boolean canShow = true;
        if (adId.length() == 0) {
            logger.d(StringDecoder.decode(new byte[]{}, 226), StringDecoder.decode(new byte[]{}, 197));
            canShow = false;
        } else if (!loadDirectly) {
            AdManager.Companion companion = AdManager.Companion;
            if (!companion.getInstance().hasAd(adId)) {
                // not ready yet: request it and close
                logger.d(TextDecoder.decode(new byte[]{}, 76), StringDecoder.decode(new byte[]{}, 22));
                companion.getInstance().loadAdWithLogging(adId);
                canShow = false;
            }
        }
        if (canShow) {
            createBanner(adId);
        } else {
            setResultCode(-2);
            dismissAllowingStateLoss();
        }
    }

    @Override
    public Drawable getBackgroundDrawable() {
        // A transparent background, together with the zero dim amount set in onCreateDialog and
        // the match-parent size, leaves the content behind the dialog visible around the ad.
        Drawable drawable = getResources().getDrawable(android.R.color.transparent, null);
        return drawable;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog onCreateDialog = super.onCreateDialog(savedInstanceState);
        Window window = onCreateDialog.getWindow();
        if (window != null) {
            window.setDimAmount(0.0f);
        }
        return onCreateDialog;
    }

    @Override
    public int getTheme() {
        return com.almighty.expert.R.style.km0;
    }

    /**
     * Builds configured fragments; both public entry points end in newInstance.
     */
    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        // Kotlin default-argument bridge: bit 2 of the mask selects the default for z
        public static AdDialogFragment create$default(Factory factory, String str, boolean z, ValueConsumer callback, int i, Object obj) {
            // For example, create$default(f, "x", false, cb, 2, null) becomes create("x", true,
            // cb).
            if ((i & 2) != 0) {
                z = true;
            }
            return factory.create(str, z, callback);
        }

        /**
         * The Args go into a field for immediate use and into the arguments bundle for recreation;
         * the consumer is held only in the field.
         */
        public final AdDialogFragment newInstance(Args params, ValueConsumer<StatefulValue<HttpRequest>> callback) {
            AdDialogFragment adDialogFragment = new AdDialogFragment();
            AdDialogFragment.access$setArgs$p(adDialogFragment, params);
            Bundle arguments = new Bundle();
            arguments.putSerializable(KEY_PARAMS, params);
            adDialogFragment.setArguments(arguments);
            AdDialogFragment.access$setCallback$p(adDialogFragment, callback);
            return adDialogFragment;
        }

        public final AdDialogFragment create(String ad, boolean z, ValueConsumer<LoadState> callback) {
            // Constructor order is adId, loadDirectly, cancelable, showLoading, so create("x",
            // false, cb) gives a non-cancelable dialog that needs a ready ad and shows no loading
            // view.
            return newInstance(new Args(ad, z, false, z), new ResultAdapter(callback));
        }
    }

    /**
     * Serializable so it can sit in the arguments bundle. The four constructor values are fixed,
     * while loaded and the extra pair are mutable and are left out of equals, hashCode, toString
     * and copy.
     */
    public static final class Args implements Serializable {
        private final String adId;
        private final boolean loadDirectly;
        private final boolean cancelable;
        private final boolean showLoading;
        /**
         * Set only by handleLoadResult on success; onDismiss reads it to pick the final status.
         */
        private boolean loaded;
        private String extraValue;
        private String extraName;

        public Args(String str, boolean z, boolean z2, boolean z3) {
            this.adId = str;
            this.loadDirectly = z;
            this.cancelable = z2;
            this.showLoading = z3;
        }

        public final boolean isLoaded() {
            return this.loaded;
        }

        public final boolean getShowLoading() {
            return this.showLoading;
        }

        public final boolean getLoadDirectly() {
            return this.loadDirectly;
        }

        public final String getExtraName() {
            return this.extraName;
        }

        public final void setExtraValue(String str) {
            this.extraValue = str;
        }

        public final void setExtraName(String str) {
            this.extraName = str;
        }

        public final String getExtraValue() {
            return this.extraValue;
        }

        public final void setLoaded(boolean z) {
            this.loaded = z;
        }

        public final String component1() {
            return this.adId;
        }

        public final String getAdId() {
            return this.adId;
        }

        public final boolean component2() {
            return this.loadDirectly;
        }

        public final boolean component3() {
            return this.cancelable;
        }

        public final boolean getCancelable() {
            return this.cancelable;
        }

        public final boolean component4() {
            return this.showLoading;
        }

        // Kotlin data-class copy bridge: each mask bit keeps the current value of one field
        public static Args copy$default(Args args, String str, boolean z, boolean z2, boolean z3, int i, Object obj) {
            // For example, a mask of 5 keeps the current adId and cancelable and takes the given
            // loadDirectly and showLoading.
            if ((i & 1) != 0) {
                str = args.adId;
            }
            if ((i & 2) != 0) {
                z = args.loadDirectly;
            }
            if ((i & 4) != 0) {
                z2 = args.cancelable;
            }
            if ((i & 8) != 0) {
                z3 = args.showLoading;
            }
            return args.copy(str, z, z2, z3);
        }

        /**
         * Builds the new instance from the four constructor values only, so loaded and the extras
         * start unset again.
         */
        public final Args copy(String ad, boolean z, boolean z2, boolean z3) {
            return new Args(ad, z, z2, z3);
        }

        @Override
        public String toString() {
            return StringBuilders.appendAndClose(new StringBuilder()
                    .append(TextDecoder.decode(new byte[]{}, 81))
                    .append(this.adId)
                    .append(StringDecoder.decode(new byte[]{}, 20))
                    .append(this.loadDirectly)
                    .append(StringDecoder.decode(new byte[]{}, 19)).append(this.cancelable)
                    .append(TextDecoder.decode(new byte[]{}, 179)),
                    this.showLoading, ')');
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Args)) {
                return false;
            }
            Args args = (Args) obj;
            if (!Intrinsics.areEqual(this.adId, args.adId) || this.loadDirectly != args.loadDirectly || this.cancelable != args.cancelable || this.showLoading != args.showLoading) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds each boolean as 1 or 0 with factor 31. For an adId hash h with flags true,
            // false, true, the result is ((h*31+1)*31+0)*31+1, which covers the same fields equals
            // compares.
            return (((((this.adId.hashCode() * 31) + (this.loadDirectly ? 1 : 0)) * 31) + (this.cancelable ? 1 : 0)) * 31) + (this.showLoading ? 1 : 0);
        }
    }

    /**
     * Narrows each full result to its LoadState, which lets create accept a consumer that only
     * cares about states.
     */
    public static final class ResultAdapter implements ValueConsumer<StatefulValue<HttpRequest>> {
        private final ValueConsumer<LoadState> delegate;

        public ResultAdapter(ValueConsumer<LoadState> delegate) {
            this.delegate = delegate;
        }

        @Override
        public void accept(StatefulValue<HttpRequest> result) {
            this.delegate.accept(result.getState());
        }
    }
}
