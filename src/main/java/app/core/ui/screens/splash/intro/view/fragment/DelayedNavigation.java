package app.core.ui.screens.splash.intro.view.fragment;

import app.core.engine.message.queue.AdManager;
import app.ads.manager.core.impl.container.AdContainer;
import app.core.sdk.feature.presentation.base.StatefulValue;
import app.ads.manager.core.impl.state.callback.EventDispatcher;
import app.ads.manager.listeners.EventListener;
import app.ads.options.request.AdOptions;
import app.common.base.platform.logs.output.writer.MessageStore;
import app.common.base.settings.config.AppSettings;
import app.client.domain.settings.KeyedStoreFactory;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.text.codec.bytes.impl.ByteStringDecoder;

import android.widget.FrameLayout;

import com.strings.codec.StringDecoder;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Waits a second, then loads the ad into the fragment's container and reacts to its state changes.
public final class DelayedNavigation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final SplashFragment fragment;
    public final String key;

    // States 3 and 4 only notify the callback; 6 and 7 also leave the splash screen.
    private static final void handleEvent(SplashFragment fragment, StatefulValue event) {
        KeyedStoreFactory storeFactory = KeyedStoreFactory.instance;
        MessageStore store = storeFactory.getStore();
        SplashFragment.Companion companion = SplashFragment.Companion;
        String tag = companion.getTag();
        AppSettings settings = AppSettings.instance;
        store.noticeMessage(tag + " " + settings.getStatePrefix() + event);
        EventDispatcher dispatcher;
        switch(event.getState().ordinal()) {
            case 3:
                storeFactory.getStore().noticeMessage(companion.getTag() + " " + settings.getStateName() + " ");
                dispatcher = SplashFragment.getCallback(fragment);
                if (dispatcher != null) {
                    dispatcher.onAdShown();
                }
                break;
            case 4:
                storeFactory.getStore().noticeMessage(companion.getTag() + " " + settings.getStateName4() + " ");
                dispatcher = SplashFragment.getCallback(fragment);
                if (dispatcher != null) {
                    dispatcher.onAdClicked();
                }
                break;
            case 6:
                storeFactory.getStore().noticeMessage(companion.getTag() + " " + settings.getStateName6() + " ");
                dispatcher = SplashFragment.getCallback(fragment);
                if (dispatcher != null) {
                    dispatcher.onAdClosed();
                }

                SplashFragment.openNextScreen(fragment);
                break;
            case 7:
                storeFactory.getStore().noticeMessage(companion.getTag() + ByteStringDecoder.decode(new byte[]{}, 80) + settings.getStateSuffix() + " ");
                dispatcher = SplashFragment.getCallback(fragment);
                if (dispatcher != null) {
                    dispatcher.onAdFailed();
                }

                SplashFragment.openNextScreen(fragment);
                break;
            default:
                break;
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch(this.label) {
            case 0:
                LazyFactory.throwOnFailure($result);
                this.label = 1;
                if (LazyFactory.delay(1000L, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                LazyFactory.throwOnFailure($result);
                break;
            default:
                String message = StringDecoder.decode(new byte[]{}, 45);
                throw new IllegalStateException(message);
        }

        AdManager manager = AdManager.Companion.getInstance();
        String key = this.key;
        Object containerCompanion = AdContainer.Companion;
        FrameLayout adContainer = this.fragment.getBinding().adContainer;
        Intrinsics.checkNotNullExpressionValue(adContainer, StringDecoder.decode(new byte[]{}, 191));
        AdManager.loadAd$default(manager, key, new AdContainer(adContainer), this.fragment.getViewLifecycleOwner(), new AdOptions(), 0, 0,
                (EventListener<StatefulValue>) event -> handleEvent(this.fragment, event), 48, null);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DelayedNavigation(this.key, this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((DelayedNavigation) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    public DelayedNavigation(String key, SplashFragment fragment, Continuation<? super DelayedNavigation> completion) {
        super(2, (Continuation) completion);
        this.key = key;
        this.fragment = fragment;
    }
}
