/*
 * A fragment that fills two containers of its layout with ads through AdManager and closes its
 * host activity when an ad reaches certain states or the close icon is tapped. The Companion
 * factory builds it from two ad identifier strings and two LoadState consumers, all kept only in
 * fields. Once the view exists, the backButton container is loaded with the title string and
 * reports to the onNextState consumer. The nextButton container is loaded with the subtitle string
 * and reports to the onBackState consumer. Every state change is logged to Analytics before it is
 * forwarded.
 */
package app.ui.screen.ad.popup.page.view.fragment;

import app.base.arch.config.store.settings.AppSettings;
import app.lifecycle.BaseBindingFragment;
import core.remote.sync.model.ValueConsumer;
import app.core.engine.message.queue.AdManager;
import EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.IL1LLLii.hostfactory.HostFactory;
import app.core.sdk.feature.presentation.base.StatefulValue;
import app.core.sdk.feature.presentation.base.model.LoadState;
import app.main.core.login.ViewClicksKt;
import app.core.list.items.WideItemView;
import app.core.text.codec.cipher.StringCipher;
import app.main.core.util.Analytics;
import app.ui.screen.databinding.AdConfigBinding;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.strings.codec.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdConfigSource extends BaseBindingFragment<AdConfigBinding> {
    /**
     * Holds create(), which newInstance also calls.
     */
    public static final Companion FACTORY = new Companion(null);
    public static final String KEY_CATEGORY;
    /**
     * Ad identifier for the backButton container, taken from the factory's title argument; empty
     * until set.
     */
    private String argument;
    /**
     * Ad identifier for the nextButton container, taken from the subtitle argument.
     */
    private String pageUrl;
    /**
     * Receives each state from the backButton ad and the CLOSED state from the close icon; set
     * from onNextState.
     */
    private ValueConsumer<LoadState> repository;
    /**
     * Receives each state from the nextButton ad; set from onBackState.
     */
    private ValueConsumer<LoadState> viewModelLazy;

    /**
     * The close-click class reads the private consumer field through this accessor.
     */
    public static final ValueConsumer access$getRepository(AdConfigSource $this) {
        return $this.repository;
    }

    public static final void access$finishActivity(AdConfigSource $this) {
        $this.finishActivity();
    }

    public static final void setTitle(AdConfigSource instance, String title) {
        instance.argument = title;
    }

    public static final void setSubtitle(AdConfigSource instance, String subTitle) {
        instance.pageUrl = subTitle;
    }

    public static final void setOnNextListener(AdConfigSource instance, ValueConsumer onNextState) {
        instance.repository = onNextState;
    }

    public static final void setOnBackListener(AdConfigSource instance, ValueConsumer onBackState) {
        instance.viewModelLazy = onBackState;
    }

    private static final void ignoreEvent(LoadState adState) {
    }

    private static final void ignoreEventAlt(LoadState adState) {
    }

    static {
        KEY_CATEGORY = StringCipher.decode(new byte[]{}, 160);
    }

    /**
     * Defaults are empty strings and no-op consumers, so a fragment built without the factory can
     * still run its callbacks without a null check.
     */
    public AdConfigSource() {
        this.argument = "";
        this.pageUrl = "";
        this.repository = adState -> ignoreEvent(adState);
        this.viewModelLazy = adState -> ignoreEventAlt(adState);
    }

    @Override
    public AdConfigBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(new byte[]{}, 68));
        // Passing false leaves the root unattached, since the fragment system adds a fragment's
        // view to its container.
        AdConfigBinding inflate = AdConfigBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(new byte[]{}, 51));
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, 117));
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        bindCloseIcon();
    }

    @Override
    public void onCleared() {
    }

    private final void setupViews() {
        bindBackButton();
        bindNextButton();
    }

    private final void bindBackButton() {
        // Passes the view's lifecycle owner rather than the fragment itself, together with a new
        // WideItemView.
        AdManager manager = AdManager.Companion.getInstance();
        String url = this.argument;
        FrameLayout container = ((AdConfigBinding) getBinding()).backButton;
        Intrinsics.checkNotNullExpressionValue(container, StringCipher.decode(new byte[]{}, 132));
        // 48 is the default-argument mask of the Kotlin call
        AdManager.loadAdWithDefaults$default(manager, url, HostFactory.forViewGroup(container), getViewLifecycleOwner(), new WideItemView(), 0, 0,
                (ValueConsumer<StatefulValue>) it -> onNextEvent(this, it), 48, null);
    }

    private final void bindNextButton() {
        AdManager manager = AdManager.Companion.getInstance();
        String url = this.pageUrl;
        FrameLayout container = ((AdConfigBinding) getBinding()).nextButton;
        Intrinsics.checkNotNullExpressionValue(container, StringCipher.decode(new byte[]{}, 233));
        // Unlike the backButton call, no item view is passed and the mask is 56, eight more than
        // the 48 used there; callbacks go to onNextStateChanged.
        AdManager.loadAdWithDefaults$default(manager, url, HostFactory.forViewGroup(container), getViewLifecycleOwner(), null, 0, 0,
                (ValueConsumer<StatefulValue>) it -> onNextStateChanged(this, it), 56, null);
    }

    private static final void onNextEvent(AdConfigSource this$0, StatefulValue it) {
        Intrinsics.checkNotNullParameter(this$0, StringCipher.decode(new byte[]{}, 79));
        // Logs a prefix, the app tag, a colon and the whole value, then forwards only its state to
        // onNextState.
        Analytics.INSTANCE.getCachedValue().log(StringDecoder.decode(new byte[]{}, 154) + AppSettings.getTag() + ':' + it);
        this$0.repository.accept(it.getState());
        // ordinals 4, 6 and 7 close the screen
        int i = it.getState().ordinal();
        // Raw ordinals are compared here, not the WhenMappings lookup the other container uses, so
        // reordering LoadState changes which states close the screen.
        if (i == 4) {
            this$0.finishActivity();
        } else if (i == 6 || i == 7) {
            this$0.finishActivity();
        }
    }

    private static final void onNextStateChanged(AdConfigSource this$0, StatefulValue it) {
        Intrinsics.checkNotNullParameter(this$0, StringCipher.decode(new byte[]{}, 24));
        // Logs the whole value, then forwards only its state to onBackState.
        Analytics.INSTANCE.getCachedValue().log(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 247), it));
        this$0.viewModelLazy.accept(it.getState());
        // The ordinal goes through WhenMappings, where only LOADED maps to 4, so only a loaded ad
        // repaints nextButton; every other state, including unmapped ones read as 0, returns with
        // no change.
        switch (WhenMappings.$EnumSwitchMapping$0[it.getState().ordinal()]) {
            case 4:
                ((AdConfigBinding) this$0.getBinding()).nextButton.setBackgroundResource(com.almighty.expert.R.color.u79);
                return;
            default:
                return;
        }
    }

    private final void finishActivity() {
        Activity activity = getActivity();
        // getActivity returns null once the fragment is detached, so a late ad callback or click
        // then does nothing.
        if (activity != null) {
            activity.finish();
        }
    }

    private final void bindCloseIcon() {
        ImageView view = ((AdConfigBinding) getBinding()).closeIcon;
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(new byte[]{}, 59));
        final class CloseClickAction extends Lambda implements Function1 {
            public CloseClickAction() {
                super(1);
            }

            public final void invoke(View view) {
                Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, 53));
                // The close tap sends CLOSED to the backButton's consumer (onNextState), not to
                // onBackState, and then finishes the activity.
                AdConfigSource.access$getRepository(AdConfigSource.this).accept(LoadState.CLOSED);
                AdConfigSource.access$finishActivity(AdConfigSource.this);
            }

            @Override
            public Object invoke(Object o) {
                invoke((View) o);
                return Unit.INSTANCE;
            }
        }
        ViewClicksKt.setThrottledClickAction(view, new CloseClickAction());
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * checkNotNullParameter rejects null for any of the four arguments before the fragment is
         * built.
         */
        public final AdConfigSource create(String title, String subTitle, ValueConsumer<LoadState> onNextState, ValueConsumer<LoadState> onBackState) {
            Intrinsics.checkNotNullParameter(title, StringCipher.decode(new byte[]{}, 246));
            Intrinsics.checkNotNullParameter(subTitle, StringDecoder.decode(new byte[]{}, 135));
            Intrinsics.checkNotNullParameter(onNextState, StringCipher.decode(new byte[]{}, 54));
            Intrinsics.checkNotNullParameter(onBackState, StringDecoder.decode(new byte[]{}, 15));
            Bundle bundle = new Bundle();
            AdConfigSource instance = new AdConfigSource();
            // The attached Bundle stays empty; the four values are held only in fields, set
            // through the static setters below.
            instance.setArguments(bundle);
            AdConfigSource.setTitle(instance, title);
            AdConfigSource.setSubtitle(instance, subTitle);
            AdConfigSource.setOnNextListener(instance, onNextState);
            AdConfigSource.setOnBackListener(instance, onBackState);
            return instance;
        }
    }

    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Sized to all LoadState values; ordinals left unassigned stay 0 and fall to the
            // switch default.
            int[] is = new int[LoadState.values().length];
            // DISMISS, FAILED and CLOSED get case numbers 1 to 3, but the switch has no cases for
            // them, so they behave like unmapped states.
            is[LoadState.DISMISS.ordinal()] = 1;
            is[LoadState.FAILED.ordinal()] = 2;
            is[LoadState.CLOSED.ordinal()] = 3;
            is[LoadState.LOADED.ordinal()] = 4;
            $EnumSwitchMapping$0 = is;
        }
    }

    /**
     * Static shortcut to FACTORY.create with the same arguments.
     */
    public static final AdConfigSource newInstance(String title, String subTitle, ValueConsumer<LoadState> onNextState, ValueConsumer<LoadState> onBackState) {
        return FACTORY.create(title, subTitle, onNextState, onBackState);
    }
}
