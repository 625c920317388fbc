package app.feature.core.consent.steps;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.main.core.settings2.Callback2;
import app.main.core.settings2.SettingState;
import app.main.core.login.AuthGuard;
import app.main.core.startup.AppComponentHolder;
import app.ui.app.dialog.consent.ActionHost;
import app.main.core.login.PermissionHelper;
import app.feature.recents.core.EventDispatcher;
import app.platform.common.events.time.Clock;
import com.strings.codec.StringDecoder;
import app.core.util.common.base.concurrent.OnceTask;
import app.mvvm.lifecycle.BaseViewModel;
import app.ui.framework.core.graphics.icons.IconFactory;

import android.animation.ValueAnimator;

import app.util.text.codec.bytes.ByteDecoder;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class ActionBuilder extends BaseViewModel {
    private long elapsedMillis;
    private ValueAnimator animator;
    private long position;

    @NotNull
    private String label = ByteDecoder.decode(new byte[]{}, 182);

    @NotNull
    private final Lazy featureEnabled = LazyFactory.lazy(FeatureEnabledCheck.INSTANCE);
    @NotNull
    public static final Sentinel SENTINEL = new Sentinel(null);

    public static final String PERMISSION_KEY = StringDecoder.decode(new byte[]{}, 173);
    public static final String PREFS_KEY = StringDecoder.decode(new byte[]{}, 28);

    public final void setAnimator(@Nullable ValueAnimator animator) {
        this.animator = animator;
    }

    @Nullable
    public final ValueAnimator getAnimator() {
        return this.animator;
    }

    public final boolean isFeatureEnabled() {
        return ((Boolean)this.featureEnabled.getValue()).booleanValue();
    }

    public final void animateElapsed(@NotNull ActionHost consentView, long remainingMillis, long totalMillis) {
        Intrinsics.checkNotNullParameter(consentView, StringDecoder.decode(new byte[]{}, 82));
        if (remainingMillis > 0) {
            if (totalMillis <= 0) {
                this.elapsedMillis += remainingMillis;
                consentView.onProgressChanged(this.position, this.elapsedMillis);
                return;
            }
            if (this.animator != null) {
                animator.end();
            }
            long start = this.elapsedMillis;
            long end = start + remainingMillis;
            ValueAnimator newAnimator = ValueAnimator.ofInt((int) start, (int) end);
            newAnimator = newAnimator.setDuration(totalMillis);
            newAnimator.addUpdateListener(animation -> onAnimationTick(this, consentView, animation));
            newAnimator.start();

            animator = newAnimator;
        }
    }

    public final IconFactory.Icon createIcon() {
        IconFactory.Icon icon = IconFactory.create(ByteDecoder.decode(new byte[]{}, 33));
        Intrinsics.checkNotNullExpressionValue(icon, StringDecoder.decode(new byte[]{}, 37));
        return icon;
    }

    @NotNull
    public final String getLabel() {
        return this.label;
    }

    public final void setLabel(@NotNull String stringValue) {
        Intrinsics.checkNotNullParameter(stringValue, StringDecoder.decode(new byte[]{}, 47));
        this.label = stringValue;
    }

    public final long getPosition() {
        return this.position;
    }

    public final void setPosition(long intValue) {
        this.position = intValue;
    }

    public final void setElapsedMillis(long elapsedMillis) {
        this.elapsedMillis = elapsedMillis;
    }

    public final long getElapsedMillis() {
        return this.elapsedMillis;
    }

    public final List<SettingState> buildActions(Fragment fragmentPalette, ActionHost view) {
        Intrinsics.checkNotNullParameter(fragmentPalette, StringDecoder.decode(new byte[]{}, 106));
        Intrinsics.checkNotNullParameter(view, ByteDecoder.decode(new byte[]{}, 221));

        List<SettingState> actions = new ArrayList<>();

        actions.add(new SettingState(ByteDecoder.decode(new byte[]{}, 46), 200L, true,
                callback -> setupSaveAction(view, callback)));

        actions.add(new SettingState(StringDecoder.decode(new byte[]{}, 172), 200L, true,
                callback -> setupToggleAction(view, callback)));

        actions.add(new SettingState(ByteDecoder.decode(new byte[]{}, 123), 500L, true,
                callback -> setupLocateAction(view, callback)));

        long temp = AuthGuard.Companion.getInstance().getRetryDelay();
        actions.add(new SettingState(ByteDecoder.decode(new byte[]{}, 95), temp, true,
                callback -> setupPermissionAction(fragmentPalette, view, callback)));

        actions.add(new SettingState(ByteDecoder.decode(new byte[]{}, 221), 200L, true,
                callback -> setupDismissAction(view, callback)));

        actions.add(new SettingState(StringDecoder.decode(new byte[]{}, 99), 7000L, true,
                callback -> setupTimedAction(this, callback)));

        actions.add(new SettingState(ByteDecoder.decode(new byte[]{}, 145), 1000L, true,
                callback -> setupLogAction(view, callback)));

        actions.add(new SettingState(StringDecoder.decode(new byte[]{}, 197), 1000L, true,
                callback -> setupSpecialAccessAction(this, view, callback)));

        actions.add(new SettingState(ByteDecoder.decode(new byte[]{}, 113), 5000L, true,
                callback -> setupConfirmAction(view, callback)));

        return actions;
    }

    // =========================
    // Handlers
    // =========================

    private static final void setupSaveAction(ActionHost view, Callback2 callback) {
        Intrinsics.checkNotNullParameter(view, ByteDecoder.decode(new byte[]{}, 42));
        AppComponentHolder.Companion.getInstance().show(view.getActivity2(), value -> onSaveResult(callback, value));
    }


    private static final void setupToggleAction(ActionHost view, Callback2 callback) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, 96));
        view.setGrantCallback(result -> onToggleResult(callback, result));
    }

    private static final void setupLocateAction(ActionHost view, Callback2 callback) {

        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, 115));

        PermissionHelper.INSTANCE
                .requestIfAllowedOrNull(
                        view.getActivity2(),
                        hasPermission -> onRequestResult(callback, hasPermission)
                );
    }


    private static final void setupPermissionAction(Fragment fragmentPalette, final ActionHost view, final Callback2 callback) {
        Intrinsics.checkNotNullParameter(fragmentPalette, ByteDecoder.decode(new byte[]{}, 76));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, 254));
        final AtomicInteger counter = new AtomicInteger(2);
        final Runnable onDone = new Runnable() {
            public final void run() {
                ActionBuilder.finishWhenZero(counter, callback);
            }
        };
        final Runnable step1 = new OnceTask() {
            @Override
            public void execute() {
                AuthGuard.Companion.getInstance().requireLogin(view.getActivity2(),
                        new CountdownConsumer<>(counter, onDone));
            }
        };
        PermissionHelper.INSTANCE.requestPermissions(fragmentPalette, view.getPermissions(),
                value -> ActionBuilder.runThen(step1, value),
                value -> ActionBuilder.runBoth(step1, counter, onDone, value));
    }


    private static final void setupLogAction(ActionHost view, Callback2 callback) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, 107));

        EventDispatcher.INSTANCE.sendStaticWithParams(
                StringDecoder.decode(new byte[]{}, 53),
                LazyFactory.mapOf(new Pair(ByteDecoder.decode(new byte[]{}, 8), ByteDecoder.decode(new byte[]{}, 143)))
        );

        view.setResultCallback(value -> onCountdownResult(callback, value));
    }

    private static final void setupSpecialAccessAction(ActionBuilder actionPalette, ActionHost view, Callback2 callback) {
        Intrinsics.checkNotNullParameter(actionPalette, ByteDecoder.decode(new byte[]{}, 139));
        Intrinsics.checkNotNullParameter(view, ByteDecoder.decode(new byte[]{}, 255));
        if (Intrinsics.areEqual(actionPalette.getLabel(), ByteDecoder.decode(new byte[]{}, 7))) {
            callback.accept(true);
        } else {
            actionPalette.setLabel(StringDecoder.decode(new byte[]{}, 248));
            PermissionHelper.INSTANCE.requestSpecialAccess(view.getActivity2(),
                    value -> ActionBuilder.completeTrue(callback, value));
        }
    }

    private static final void setupConfirmAction(ActionHost view, Callback2 callback) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, 249));
        PermissionHelper.INSTANCE.checkAndOpenSettings(view.getActivity2(),
                value -> ActionBuilder.onConfirmResult(view, callback, value),
                value -> ActionBuilder.completeTrueBis(callback, value));
    }

    private static final void setupTimedAction(ActionBuilder actionPalette, Callback2 callback) {
        Intrinsics.checkNotNullParameter(actionPalette, StringDecoder.decode(new byte[]{}, 220));
        long currentTime = Clock.INSTANCE.nowMillis();
        if (actionPalette.isFeatureEnabled()) {
            PermissionHelper.INSTANCE.launchWithTimeout(androidx.lifecycle.ViewModelKt.getViewModelScope(actionPalette),
                    currentTime, value -> ActionBuilder.onPermissionResult(callback, value));
        } else {
            PermissionHelper.INSTANCE.scheduleTimeout(currentTime,
                    value -> ActionBuilder.onPermissionGranted(callback, value));
        }
    }

    private static final void setupDismissAction(ActionHost view, Callback2 callback) {
        Intrinsics.checkNotNullParameter(view, ByteDecoder.decode(new byte[]{}, 45));
        view.setDismissCallback(value -> ActionBuilder.onDeniedResult(callback, value));
    }

    // =========================
    // Callback helpers
    // =========================

    private static final void onAnimationTick(ActionBuilder actionPalette, ActionHost view, ValueAnimator animator) {
        Intrinsics.checkNotNullParameter(actionPalette, ByteDecoder.decode(new byte[]{}, 11));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, 77));
        Object animatedValue = animator.getAnimatedValue();
        Integer intValue = (Integer) (animatedValue instanceof Integer ? animatedValue : null);
        if (intValue != null) {
            actionPalette.setElapsedMillis(intValue.intValue());
            view.onProgressChanged(actionPalette.getPosition(), actionPalette.getElapsedMillis());
        }
    }

    private static final void onCountdownResult(Callback2 callback, Integer value) {
        callback.accept(true);
    }

    private static final void runBoth(Runnable step1, AtomicInteger counter, Runnable onDone, Boolean value) {
        Intrinsics.checkNotNullParameter(step1, ByteDecoder.decode(new byte[]{}, 94));
        Intrinsics.checkNotNullParameter(counter, ByteDecoder.decode(new byte[]{}, 218));
        Intrinsics.checkNotNullParameter(onDone, ByteDecoder.decode(new byte[]{}, 186));
        step1.run();
        counter.decrementAndGet();
        onDone.run();
    }

    private static final void runThen(Runnable step1, Boolean value) {
        Intrinsics.checkNotNullParameter(step1, StringDecoder.decode(new byte[]{}, 212));
        step1.run();
    }

    private static final void finishWhenZero(AtomicInteger counter, Callback2 callback) {
        Intrinsics.checkNotNullParameter(counter, StringDecoder.decode(new byte[]{}, 81));
        if(counter.get() <= 0)
            callback.accept(true);
    }

    private static final void onConfirmResult(ActionHost view, Callback2 callback, Boolean value) {
        Intrinsics.checkNotNullParameter(view, ByteDecoder.decode(new byte[]{}, 247));
        view.setConfirmCallback(result -> ActionBuilder.completeTrueAlt(callback, result));
    }

    private static final void completeTrueAlt(Callback2 callback, Boolean value) {
        callback.accept(true);
    }

    private static final void completeTrueBis(Callback2 callback, Boolean value) {
        callback.accept(true);
    }

    private static final void completeTrue(Callback2 callback, Boolean value) {
        callback.accept(true);
    }

    private static final void onSaveResult(Callback2 callback, Boolean value) {
        Intrinsics.checkNotNullExpressionValue(value, ByteDecoder.decode(new byte[]{}, 238));
        callback.accept(value);
    }

    private static final void onRequestResult(Callback2 callback, Boolean value) {
        Intrinsics.checkNotNullExpressionValue(value, StringDecoder.decode(new byte[]{}, 111));
        callback.accept(value);
    }

    private static final void onPermissionResult(Callback2 callback, Boolean value) {
        Intrinsics.checkNotNullExpressionValue(value, ByteDecoder.decode(new byte[]{}, 49));
        callback.accept(value);
    }

    private static final void onPermissionGranted(Callback2 callback, Boolean value) {
        Intrinsics.checkNotNullExpressionValue(value, StringDecoder.decode(new byte[]{}, 237));
        callback.accept(value);
    }

    private static final void onDeniedResult(Callback2 callback, Boolean value) {
        Intrinsics.checkNotNullExpressionValue(value, StringDecoder.decode(new byte[]{}, 59));
        callback.accept(value);
    }

    private static final void onToggleResult(Callback2 callback, Boolean value) {
        Intrinsics.checkNotNullExpressionValue(value, StringDecoder.decode(new byte[]{}, 98));
        callback.accept(value);
    }

    public static final class Sentinel {
        private Sentinel() {}

        public Sentinel(DefaultConstructorMarker marker) {
            this();
        }
    }

}
