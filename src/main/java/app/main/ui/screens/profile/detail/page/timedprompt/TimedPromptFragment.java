/*
 * Shows a timed prompt on the profile page, filling its text, buttons and banner from the
 * activity-scoped ProfileViewModel. onViewReady fills the text, attaches the overlay animation,
 * wires the buttons and banner, then starts a timer coroutine. The confirm button, the close
 * button and the timer all end in dismiss, which hands the fragment and two flags to the
 * TriConsumer given to newInstance. dismiss then clears that callback, so only the first dismiss
 * reaches it. The view model and the overlay are created lazily on first use, and the overlay view
 * is removed again in onDestroyView.
 */
package app.main.ui.screens.profile.detail.page.timedprompt;

import app.main.core.settings2.Callback2;
import core.remote.sync.model.TriConsumer;
import app.core.sdk.feature.presentation.base.StatefulValue;
import app.lifecycle.BaseBindingFragment;
import app.feature.recents.core.EventDispatcher;
import app.main.core.util.Analytics;
import app.main.ui.databinding.TimedPromptBinding;
import app.core.ui.render.templates.banner.ScaledBannerHolder;
import app.feature.auth.ui.screens.profile.fragment.ProfileViewModel;
import app.feature.common.overlay.LottieOverlay;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.util.text.codec.impl.TextDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.strings.codec.StringDecoder;

import androidx.fragment.app.Fragment;
import androidx.core.view.ViewCompat;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

public final class TimedPromptFragment extends BaseBindingFragment<TimedPromptBinding> {
    public static final Companion FACTORY = new Companion(null);
    public static final String KEY_CATEGORY = StringDecoder.decode(new byte[]{}, 143);
    /**
     * Callback set by newInstance and set to null by dismiss after its first use, so later dismiss
     * calls do nothing.
     */
    private TriConsumer<Fragment, Boolean, Boolean> argument;
    /**
     * View returned by attachAt; it stays null when the attach step is skipped, and that null is
     * what onDestroyView then passes to removeFromParent.
     */
    private View overlay;
    /**
     * Holds the ProfileViewModel despite its name; getProfileViewModel reads it, so the provider
     * runs on the first read only.
     */
    private final Lazy pageUrl = LazyFactory.lazy(new ProfileFactory());
    /**
     * Holds the LottieOverlay; getOverlayInstance reads it and creates it on first use.
     */
    private final Lazy repository = LazyFactory.lazy(new OverlayFactory());

    final class OverlayFactory extends Lambda<LottieOverlay> implements Function0<LottieOverlay> {
        OverlayFactory() {
            super(0);
        }

        @Override
        public final LottieOverlay invoke() {
            return new LottieOverlay(com.almighty.expert.R.raw.prompt_overlay, true, TimedPromptFragment.this);
        }
    }

    final class ProfileFactory extends Lambda<ProfileViewModel> implements Function0<ProfileViewModel> {
        ProfileFactory() {
            super(0);
        }

        @Override
        public final ProfileViewModel invoke() {
            // Scoped to the hosting activity through requireActivity, so the first read throws if
            // the fragment is not attached, and every fragment asking that activity's provider
            // gets the same instance.
            ViewModel viewModel = new ViewModelProvider(TimedPromptFragment.this.requireActivity()).get(ProfileViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModel, TextDecoder.decode(new byte[]{}, 19));
            return (ProfileViewModel) viewModel;
        }
    }

    // Waits the configured number of seconds, then dismisses the prompt.
    final class TimerCoroutine extends SuspendLambda
            implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public int label;

        TimerCoroutine(Continuation<? super TimerCoroutine> completion) {
            super(2, (Continuation) completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // label 0 means a first run that has not yet started the delay; label 1 means the run
            // resumed after the delay.
            int state = label;
            if (state != 0) {
                if (state != 1) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 129));
                }
                // Resumed after the delay: the result goes through throwOnFailure before falling
                // through to the dismiss below.
                LazyFactory.throwOnFailure(result);
            } else {
                LazyFactory.throwOnFailure(result);
                // Seconds from the model are turned into milliseconds, e.g. a delay of 5 gives 5 *
                // 1000L = 5000 ms.
                long delayMillis = TimedPromptFragment.access$getProfileViewModel$p(TimedPromptFragment.this).getModel().getDelaySeconds() * 1000L;
                // Set before the delay so that a resumption lands in the label 1 branch instead of
                // starting a second delay.
                label = 1;
                // When delay suspends, the marker is returned and the coroutine resumes later;
                // otherwise control falls through to the dismiss at once.
                if (LazyFactory.delay(delayMillis, this) == suspended) {
                    return suspended;
                }
            }
            TimedPromptFragment timedPromptFragment = TimedPromptFragment.this;
            // Same call as the confirm button: dismissible comes from the prompt state, and mask 2
            // makes the second flag false.
            TimedPromptFragment.dismiss$default(timedPromptFragment, TimedPromptFragment.access$getProfileViewModel$p(timedPromptFragment).getState().getPrompt().isDismissible(), false, 2, null);
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new TimerCoroutine((Continuation) completion);
        }

        @Override
        public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
            // Each call builds a fresh instance through create and runs its first step with Unit
            // as the result.
            return ((TimerCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The callback is checked for null and stored straight on the new fragment; it is not
         * placed in fragment arguments.
         */
        public final TimedPromptFragment newInstance(TriConsumer<Fragment, Boolean, Boolean> triConsumer) {
            Intrinsics.checkNotNullParameter(triConsumer, TextDecoder.decode(new byte[]{}, 140));
            TimedPromptFragment timedPromptFragment = new TimedPromptFragment();
            timedPromptFragment.argument = triConsumer;
            return timedPromptFragment;
        }
    }

    // Default-argument bridge: when bit 2 of the mask is set, the second flag defaults to false.
    public static void dismiss$default(TimedPromptFragment timedPromptFragment, boolean dismissible, boolean closed, int mask, Object handler) {
        // Example: mask 2 gives dismiss(dismissible, false) whatever closed was, and mask 0 passes
        // closed through unchanged.
        timedPromptFragment.dismiss(dismissible, (mask & 2) != 0 ? false : closed);
    }

    public final void dismiss(boolean dismissible, boolean closed) {
        TriConsumer<Fragment, Boolean, Boolean> triConsumer = this.argument;
        if (triConsumer != null) {
            // The callback receives this fragment plus both flags as boxed Booleans.
            triConsumer.accept(this, Boolean.valueOf(dismissible), Boolean.valueOf(closed));
        }
        // Cleared even when it was already null, so a timer firing after a button press, or a
        // second press, reaches no callback.
        this.argument = null;
    }

    private final LottieOverlay getOverlayInstance() {
        return (LottieOverlay) this.repository.getValue();
    }

    private final ProfileViewModel getProfileViewModel() {
        return (ProfileViewModel) this.pageUrl.getValue();
    }

    private static final void onConfirmClick(TimedPromptFragment timedPromptFragment, View view) {
        Intrinsics.checkNotNullParameter(timedPromptFragment, StringDecoder.decode(new byte[]{}, 248));
        // Logs an event keyed by the model id before dismissing.
        Analytics.INSTANCE.logEvent(timedPromptFragment.getProfileViewModel().getModel().getId(), LazyFactory.createParams(new Pair<>(StringDecoder.decode(new byte[]{}, 63), StringDecoder.decode(new byte[]{}, 63))));
        // Confirm passes false as the second flag, the same as the timer.
        TimedPromptFragment.dismiss$default(timedPromptFragment, timedPromptFragment.getProfileViewModel().getState().getPrompt().isDismissible(), false, 2, null);
    }

    private static final void onDismissClick(TimedPromptFragment timedPromptFragment, View view) {
        Intrinsics.checkNotNullParameter(timedPromptFragment, TextDecoder.decode(new byte[]{}, 130));
        Analytics.INSTANCE.logEvent(timedPromptFragment.getProfileViewModel().getModel().getId(), LazyFactory.createParams(new Pair<>(TextDecoder.decode(new byte[]{}, 137), TextDecoder.decode(new byte[]{}, 196))));
        // The close button is the only path that passes true as the second flag.
        timedPromptFragment.dismiss(timedPromptFragment.getProfileViewModel().getState().getPrompt().isDismissible(), true);
    }

    private static final void onStateChanged(TimedPromptFragment timedPromptFragment, StatefulValue statefulValue) {
        Intrinsics.checkNotNullParameter(timedPromptFragment, StringDecoder.decode(new byte[]{}, 161));
        // Only ordinals 3 and 4 of the bound state send an event keyed by the model id; any other
        // state is ignored.
        int ordinal = statefulValue.getState().ordinal();
        if (ordinal == 3) {
            EventDispatcher eventDispatcher = EventDispatcher.INSTANCE;
            String id = timedPromptFragment.getProfileViewModel().getModel().getId();
            String decode = TextDecoder.decode(new byte[]{}, 231);
            eventDispatcher.sendStaticWithParams(id, LazyFactory.createParams(new Pair<>(decode, TextDecoder.decode(new byte[]{}, 51))));
        } else if (ordinal == 4) {
            EventDispatcher eventDispatcher2 = EventDispatcher.INSTANCE;
            String id2 = timedPromptFragment.getProfileViewModel().getModel().getId();
            String decode2 = TextDecoder.decode(new byte[]{}, 14);
            eventDispatcher2.sendStaticWithParams(id2, LazyFactory.createParams(new Pair<>(decode2, TextDecoder.decode(new byte[]{}, 232))));
        }
    }

    private final void setupViews() {
        TimedPromptFragment timedPromptFragment = this;
        ((TimedPromptBinding) getBinding()).confirmButton.setOnClickListener(view -> onConfirmClick(timedPromptFragment, view));
        ((TimedPromptBinding) getBinding()).closeButton.setOnClickListener(view -> onDismissClick(timedPromptFragment, view));
        // The click listeners above are set before the banner is bound into the container.
        ProfileViewModel profileViewModel = getProfileViewModel();
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, TextDecoder.decode(new byte[]{}, 144));
        FrameLayout container = ((TimedPromptBinding) getBinding()).container;
        Intrinsics.checkNotNullExpressionValue(container, StringDecoder.decode(new byte[]{}, 65));
        // Mask 1 with a null first argument lets bind use its default for that parameter; the
        // model's banner is wrapped in a ScaledBannerHolder, and every state change is routed to
        // onStateChanged.
        ProfileViewModel.bind$default(profileViewModel, null, activity, container, new ScaledBannerHolder(getProfileViewModel().getModel().getBanner()), (Callback2<StatefulValue>) state -> onStateChanged(timedPromptFragment, state), 1, null);
    }

    /**
     * Static accessors like these let the inner classes read the lazy values and set the private
     * fields.
     */
    public static final LottieOverlay access$getOverlay$p(TimedPromptFragment timedPromptFragment) {
        return timedPromptFragment.getOverlayInstance();
    }

    public static final ProfileViewModel access$getProfileViewModel$p(TimedPromptFragment timedPromptFragment) {
        return timedPromptFragment.getProfileViewModel();
    }

    public static final void access$setArgument$p(TimedPromptFragment timedPromptFragment, TriConsumer triConsumer) {
        timedPromptFragment.argument = triConsumer;
    }

    public static final void access$setOverlay$p(TimedPromptFragment timedPromptFragment, View view) {
        timedPromptFragment.overlay = view;
    }

    /**
     * Sets title, subtitle and button text from the prompt state, then attaches the overlay to the
     * confirm button once that button has a layout.
     */
    private final void bindText() {
        ((TimedPromptBinding) getBinding()).title.setText(getProfileViewModel().getState().getPrompt().getTitle());
        ((TimedPromptBinding) getBinding()).subtitle.setText(getProfileViewModel().getState().getPrompt().getBody());
        ((TimedPromptBinding) getBinding()).confirmButton.setText(getProfileViewModel().getState().getPrompt().getButtonText());
        TimedPromptBinding timedPromptBinding = (TimedPromptBinding) getBinding();
        final View view = timedPromptBinding.confirmButton;
        Intrinsics.checkNotNullExpressionValue(view, TextDecoder.decode(new byte[]{}, 187));
        AtomicInteger atomicInteger = new AtomicInteger(); // ViewCompat.sNextGeneratedId is private
        // If the button has not been laid out yet, or a layout is pending, attaching waits for the
        // next layout pass; otherwise it happens now, but only while the fragment is visible.
        if (!view.isLaidOut() || view.isLayoutRequested()) {
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    Intrinsics.checkNotNull(view, TextDecoder.decode(new byte[]{}, 243));
                    // Removed on the first callback so that the attach runs at most once per
                    // listener.
                    view.removeOnLayoutChangeListener(this);
                    // If the fragment is not visible when layout finishes, nothing is attached and
                    // overlay stays null.
                    if (!TimedPromptFragment.this.isVisible()) {
                        return;
                    }
                    TimedPromptFragment timedPromptFragment = TimedPromptFragment.this;
                    LottieOverlay overlayInstance = TimedPromptFragment.access$getOverlay$p(timedPromptFragment);
                    CardView card = ((TimedPromptBinding) TimedPromptFragment.this.getBinding()).card;
                    Intrinsics.checkNotNullExpressionValue(card, StringDecoder.decode(new byte[]{}, 28));
                    Button confirmButton = ((TimedPromptBinding) TimedPromptFragment.this.getBinding()).confirmButton;
                    Intrinsics.checkNotNullExpressionValue(confirmButton, StringDecoder.decode(new byte[]{}, 124));
                    // Card is the parent and the confirm button the anchor; mask 12 leaves the two
                    // zero arguments defaulted, while 130.0f is passed as given.
                    TimedPromptFragment.access$setOverlay$p(timedPromptFragment, LottieOverlay.attachAt$default(overlayInstance, card, confirmButton, 0, 0, 130.0f, 12, null));
                }
            });
        } else if (isVisible()) {
            LottieOverlay overlayInstance = getOverlayInstance();
            CardView card = ((TimedPromptBinding) getBinding()).card;
            Intrinsics.checkNotNullExpressionValue(card, TextDecoder.decode(new byte[]{}, 100));
            Button confirmButton = ((TimedPromptBinding) getBinding()).confirmButton;
            Intrinsics.checkNotNullExpressionValue(confirmButton, StringDecoder.decode(new byte[]{}, 121));
            // Same attach as the deferred path, run at once because the button already has a
            // current layout.
            access$setOverlay$p(this, LottieOverlay.attachAt$default(overlayInstance, card, confirmButton, 0, 0, 130.0f, 12, null));
        }
    }

    @Override
    public TimedPromptBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, TextDecoder.decode(new byte[]{}, 84));
        // Inflated without attaching to viewGroup, leaving the returned root for the base class to
        // place.
        TimedPromptBinding inflate = TimedPromptBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, TextDecoder.decode(new byte[]{}, 195));
        return inflate;
    }

    @Override
    public void onCleared() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reading getOverlayInstance here creates the overlay if it was never used; the overlay
        // view may be null when no attach took place.
        getOverlayInstance().removeFromParent(this.overlay);
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        // Text and overlay come first, then buttons and banner, and the timer starts last, so the
        // prompt is filled before the delay begins.
        bindText();
        setupViews();
        // Mask 3 leaves the first two launch parameters defaulted; the coroutine runs in the scope
        // of getLifecycleOwner, and a new timer starts each time onViewReady runs.
        LazyFactory.launch$default(getLifecycleOwner(), null, null, new TimerCoroutine(null), 3, null);
    }
}
