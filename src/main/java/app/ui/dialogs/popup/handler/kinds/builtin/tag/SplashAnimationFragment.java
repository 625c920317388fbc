/*
 * Shows a splash screen whose Lottie animation is loaded from a URL taken from the SessionInfo
 * argument, then opens a link when the user taps it or when a timer fires. onActivityCreated reads
 * the session and calls loadAnimation, which starts the download. Once the composition loads, a
 * main-dispatcher coroutine hides a divider, starts the timer, places the overlay next to the
 * preview and wires the buttons. The fields argument, job and animationView are shared across
 * these steps, and onDestroyView cancels or clears them. The close button, a failed load, missing
 * or empty input and the link path all end in callCancel, which finishes the hosting activity.
 */
package app.ui.dialogs.popup.handler.kinds.builtin.tag;

import KEY_PARAMS.agent.KsSplashAgent;

import app.lifecycle.BaseBindingFragment;
import app.core.base.kit.user.profile.User;
import app.shared.runtime.support.internal.helpers.CoroutineUtils;
import app.common.shared.util.internal.statics.LazyFactory;
import app.feature.common.overlay.LottieOverlay;
import app.module.session.model.data.SessionInfo;
import app.client.domain.settings.KeyedStoreFactory;
import app.ui.dialogs.binding.SplashBinding;
import app.util.value.parse.IntParser;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.y.f.HCum;

import androidx.core.view.ViewCompat;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.atomic.AtomicInteger;

public final class SplashAnimationFragment extends BaseBindingFragment<SplashBinding> {
    /**
     * Holds the lazily built LottieOverlay that getArgs reads. The factory is set in the
     * constructor.
     */
    private final Lazy viewModelLazy;
    /**
     * Timer coroutine from launchTimer. It stays null when the session's version number is not
     * positive, so every cancel checks it first.
     */
    private Job job;
    /**
     * Session read from the fragment arguments. It is set in onActivityCreated before
     * loadAnimation, setupViews and openLink dereference it without null checks.
     */
    private SessionInfo argument;
    /**
     * Set by the factory through setRepository and not stored in the arguments Bundle.
     */
    private IntParser<Integer> repository;
    /**
     * View returned by the overlay's attachAt. It stays null until layout has attached the
     * overlay, so onDestroyView checks it first.
     */
    private View animationView;

    public static final AdapterFactory FACTORY = new AdapterFactory(null);

    /**
     * The public constructor only takes a marker and delegates to the private one; FACTORY is the
     * instance used by newInstance.
     */
    public static final class AdapterFactory {
        private AdapterFactory() {
        }

        public AdapterFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The session goes into the argument Bundle, so the framework keeps it across fragment
         * recreation, while the repository is set directly on the new instance.
         */
        public final SplashAnimationFragment create(SessionInfo session, IntParser<Integer> repository) {
            Bundle args = new Bundle();
            args.putParcelable(HCum.IL1LLLii(new byte[]{}, 18), session);
            SplashAnimationFragment fragment = new SplashAnimationFragment();
            fragment.setArguments(args);
            SplashAnimationFragment.setRepository(fragment, repository);
            return fragment;
        }
    }

    public SplashAnimationFragment() {
        final class OverlayFactory extends Lambda<LottieOverlay> implements Function0<LottieOverlay> {
            @Override
            public final LottieOverlay invoke() {
                return new LottieOverlay(com.almighty.expert.R.raw.g5y, true, SplashAnimationFragment.this);
            }

            public OverlayFactory() {
                super(0);
            }
        }
        // The overlay, built from raw resource g5y, a true flag and this fragment, is created on
        // first use rather than during construction.
        this.viewModelLazy = CoroutineUtils.lazy(new OverlayFactory());
    }

    @Override
    public SplashBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        SplashBinding binding = SplashBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        SessionInfo session = null;
        Bundle args = getArguments();
        if (args != null) {
            session = (SessionInfo) args.getParcelable(EvreZa.iIllLII1LL.ILlI1I1Ill1IL.IL1LLLii.IL1LLLii.IL1LLLii.IL1LLLii(new byte[]{}, 231));
        }
        SessionInfo sessionInfo = session;

        // Without a session there is nothing to load, so the screen closes at once.
        if (sessionInfo == null) {
            callCancel();
            return;
        }

        // argument must be set before loadAnimation, which reads it without a null check.
        argument = session;
        loadAnimation();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The pending timer is cancelled so the delayed link does not open after the views are
        // gone.
        if (job != null) CoroutineUtils.cancel(job, null, 1, null);
        getBinding().animationPreview.cancelAnimation();
        View view = animationView;
        if (view != null) {
            view.clearAnimation();
        }
    }

    @Override
    public void onCleared() {
    }

    private final void setupViews() {
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a non-secure session hides the close
        // button while keeping its space in the layout.
        getBinding().closeButton.setVisibility(argument.isSecure() ? 0 : 4);
        getBinding().closeButton.setOnClickListener(view -> onCloseClicked(this, view));
        getBinding().userNameText.setText(User.ksAgent.getUserName(requireActivity()));
        // Tapping the animation opens the link at once, without waiting for the timer.
        getBinding().animationPreview.setOnClickListener(view -> onLinkClicked(this, view));
    }

    private final void scheduleLayout() {
        // The timer starts only after the composition has loaded, because scheduleLayout is
        // reached from ShowContentLambda.
        job = launchTimer();

        View preview = getBinding().animationPreview;
        AtomicInteger lock = new AtomicInteger(); // ViewCompat.sNextGeneratedId is private
        // attachAt needs the preview's real bounds, so placement waits for the next layout pass
        // unless the view is already laid out with no pending layout request.
        if (!preview.isLaidOut() || preview.isLayoutRequested()) {
            // Run once the view has been laid out
            preview.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // The listener is removed first so the overlay is attached only once, even if
                    // layout runs again.
                    v.removeOnLayoutChangeListener(this);
                    // The fragment may be hidden or detached by the time layout finishes, and then
                    // nothing is attached.
                    if (isVisible()) {
                        LottieOverlay args = argsOf(SplashAnimationFragment.this);
                        ConstraintLayout root = getBinding().rootLayout;
                        LottieAnimationView lottieView = getBinding().animationPreview;
                        // The offsets are given in dp and converted to pixels: -10 dp horizontally
                        // and 150 dp vertically, with 130f passed as attachAt's last argument.
                        int leftSpace = LazyFactory.dpToPx(requireActivity(), -10);
                        int topSpace = LazyFactory.dpToPx(requireActivity(), 150);
                        View view = args.attachAt(root, lottieView, leftSpace,
                                topSpace,
                                130f);
                        animationView = view;
                    }
                }
            });
        } else {
            // View is ready
            if (isVisible()) {
                LottieOverlay args = argsOf(this);
                ConstraintLayout root = getBinding().rootLayout;
                LottieAnimationView lottieView = getBinding().animationPreview;
                int leftSpace = LazyFactory.dpToPx(requireActivity(), -10);
                int topSpace = LazyFactory.dpToPx(requireActivity(), 150);
                View view = args.attachAt(root, lottieView, leftSpace,
                        topSpace,
                        130f);
                animationView = view;
            }
        }
    }

    @SuppressLint("WrongConstant")
    private final void loadAnimation() {
        SessionInfo session = argument;
        String deviceId = session.getDeviceId();
        // The device id is the URL given to setAnimationFromUrl. An empty one cannot be loaded, so
        // the screen closes.
        if (deviceId.isEmpty()) {
            callCancel();
            return;
        }

        // The MD5 hash serves as the cache key
        getBinding().animationPreview.setAnimationFromUrl(deviceId, md5Hex(deviceId));
        LottieAnimationView lottieView = getBinding().animationPreview;
        // The composition listener drives the rest of the screen through startLoadingJob, and the
        // failure listener closes it.
        lottieView.addLottieOnCompositionLoadedListener(composition -> onCompositionLoaded(this, composition));
        getBinding().animationPreview.setFailureListener(
                error -> onAnimationFailed(this, error)
        );
        getBinding().animationPreview.addAnimatorListener(new SplashAnimationFragment$AnimationListener());
        getBinding().animationPreview.setRepeatMode(LottieDrawable.INFINITE);
        // The repeat count is Integer.MAX_VALUE, so playback keeps restarting while the screen is
        // shown.
        getBinding().animationPreview.setRepeatCount(Integer.MAX_VALUE);
        getBinding().animationPreview.playAnimation();
    }

    private final void openLink() {
        SessionInfo session = argument;
        String link = session.getOwnerName();
        // An empty owner name skips the launch, but the activity is still finished either way.
        if (link.length() > 0) {
            // The opener gets a callback that does nothing with the opened Uri.
            com.app.web.opener.IntParser launcher = new com.app.web.opener.IntParser(uri -> onUriOpened(uri));
            launcher.openUrl(link, requireActivity());
        }
        callCancel();
    }

    private final Job launchTimer() {
        SessionInfo session = argument;
        // Waits five seconds, then opens the link on the main dispatcher
        final class DelayedOpenLambda extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Label 0 is a fresh start, 1 is resuming after the five-second delay and 2 is
                // resuming after the main-dispatcher block; any other label throws.
                int state = label;
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw new IllegalStateException(EvreZa.iIllLII1LL.ILlI1I1Ill1IL.IL1LLLii.IL1LLLii.IL1LLLii.IL1LLLii(new byte[]{}, 0));
                        }
                        CoroutineUtils.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    CoroutineUtils.throwOnFailure(result);
                } else {
                    CoroutineUtils.throwOnFailure(result);
                    // The label is set before delay so that a resume after suspension skips
                    // straight to the withContext step.
                    label = 1;
                    if (CoroutineUtils.delay(5000L, this) == suspended) {
                        return suspended;
                    }
                }
                Dispatchers dispatchers = Dispatchers.INSTANCE;
                MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
                SplashAnimationFragment$NavigateContinuation navigate =
                        new SplashAnimationFragment$NavigateContinuation(SplashAnimationFragment.this, null);
                // The label is set to 2 so that resuming after withContext returns Unit instead of
                // opening the link a second time.
                label = 2;
                if (CoroutineUtils.withContext(mainDispatcher, navigate, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }

            public DelayedOpenLambda(Continuation<? super DelayedOpenLambda> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new DelayedOpenLambda((Continuation) completion);
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                return ((DelayedOpenLambda) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // A positive version number enables the auto-open timer. Zero or a negative value gives no
        // timer and a null job, which leaves the tap as the only way to open the link.
        Job timer = session.getVersionNumber() > 0 ? CoroutineUtils.launch(
                getScope(), null, null, new DelayedOpenLambda(null), 3, null
        ) : null;
        return timer;
    }

    private final void callCancel() {
        if (job != null) CoroutineUtils.cancel(job, null, 1, null);
        // Closing the screen finishes the whole hosting activity, not just this fragment.
        requireActivity().finish();
    }

    public static final void setRepository(SplashAnimationFragment $this, IntParser<Integer> repository) {
        $this.repository = repository;
    }

    /**
     * Hashes the UTF-8 bytes with the algorithm named by the string and writes each byte as two
     * hex digits, then uppercases the result. For example, byte 0x0A masks to 10, and toHexString
     * gives one character, so it is prefixed before appending. If the algorithm is unavailable,
     * the stack trace is printed and an empty string is returned.
     */
    public final String md5Hex(String messageMd5) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(HCum.IL1LLLii(new byte[]{}, 217));
            byte[] messageDigestByteArr = messageDigest.digest(messageMd5.getBytes(StandardCharsets.UTF_8));

            StringBuilder sb = new StringBuilder();
            for (byte b : messageDigestByteArr) {
                byte[] data = KsSplashAgent.DATA;
                // b & 255 maps negative bytes into 0 to 255. For example, byte -1 becomes 255 and
                // prints as ff rather than ffffffff.
                String formatted = Integer.toHexString(b & 255);
                if (formatted.length() == 1) {
                    formatted = EvreZa.iIllLII1LL.ILlI1I1Ill1IL.IL1LLLii.IL1LLLii.IL1LLLii.IL1LLLii(new byte[]{}, 52) + formatted;
                }
                sb.append(formatted);
            }
            String sb2 = sb.toString();
            String upperCase = sb2.toUpperCase();
            return upperCase;
        } catch (NoSuchAlgorithmException ex) {
            ex.printStackTrace();
        }
        return "";
    }

    private static final void onCloseClicked(SplashAnimationFragment $this, View it) {
        $this.callCancel();
    }

    // This is for the open link button.
    private static final void onLinkClicked(SplashAnimationFragment $this, View it) {
        $this.openLink();
    }

    private static final void onUriOpened(Uri uri) {
        // Callback for URL open
    }

    /**
     * Records an event, then closes the screen, so a failed download does not leave an empty
     * splash.
     */
    private static final void onAnimationFailed(SplashAnimationFragment $this, Throwable throwable) {
        KeyedStoreFactory.instance.createStore()
            .record(EvreZa.iIllLII1LL.ILlI1I1Ill1IL.IL1LLLii.IL1LLLii.IL1LLLii.IL1LLLii(new byte[]{}, 32));

        $this.callCancel();
    }

    /**
     * Records an event, then launches ShowContentLambda on the main dispatcher in the fragment's
     * scope, because its steps touch views.
     */
    private static final void startLoadingJob(SplashAnimationFragment $this, LottieComposition composition) {
        KeyedStoreFactory.instance.createStore()
            .record(HCum.IL1LLLii(new byte[]{}, 80));

        CoroutineScope scope = $this.getScope();
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        // Runs on the main dispatcher once the composition has loaded
        final class ShowContentLambda extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
                // The body runs in one step with no suspension, so only label 0 is valid.
                if (label != 0) {
                    throw new IllegalStateException(EvreZa.iIllLII1LL.ILlI1I1Ill1IL.IL1LLLii.IL1LLLii.IL1LLLii.IL1LLLii(new byte[]{}, 90));
                }
                CoroutineUtils.throwOnFailure(result);
                // Hides the divider (4 is View.INVISIBLE), then starts the timer and overlay
                // placement before setupViews wires the close button, user name and tap handler.
                $this.getBinding().topDivider.setVisibility(4);
                SplashAnimationFragment.callScheduleLayout($this);
                SplashAnimationFragment.callSetupViews($this);
                return Unit.INSTANCE;
            }

            public ShowContentLambda(Continuation<? super ShowContentLambda> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new ShowContentLambda((Continuation) completion);
            }

            @Override
            public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
                return ((ShowContentLambda) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
        CoroutineUtils.launch(scope, MainDispatcherLoader.dispatcher, null, new ShowContentLambda(null), 2, null);
    }

    /**
     * Entry point for the composition listener registered in loadAnimation.
     */
    public static void onCompositionLoaded(SplashAnimationFragment $this, LottieComposition composition) {
        startLoadingJob($this, composition);
    }

    /**
     * These static bridges let the nested coroutine classes and listeners reach the fragment's
     * private members.
     */
    public static final void callOpenLink(SplashAnimationFragment $this) {
        $this.openLink();
    }

    public static final void callSetupViews(SplashAnimationFragment $this) {
        $this.setupViews();
    }

    public static final void callScheduleLayout(SplashAnimationFragment $this) {
        $this.scheduleLayout();
    }

    public static final void setAnimationView(SplashAnimationFragment $this, View view) {
        $this.animationView = view;
    }

    public static final LottieOverlay argsOf(SplashAnimationFragment $this) {
        return $this.getArgs();
    }

    /**
     * The first call builds the LottieOverlay through the factory set in the constructor, and
     * later calls return the same instance.
     */
    private final LottieOverlay getArgs() {
        return (LottieOverlay) viewModelLazy.getValue();
    }

    /**
     * Same as FACTORY.create: the session goes into the arguments Bundle and the repository is set
     * on the instance.
     */
    public static final SplashAnimationFragment newInstance(SessionInfo session, IntParser<Integer> repository) {
        return FACTORY.create(session, repository);
    }

}
