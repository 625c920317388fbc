/*
 * Coroutine body that SplashFragment launches on the main dispatcher. It suspends for 1000 ms,
 * then asks the AdManager singleton to load an ad for the fragment's key into the binding's frame
 * layout, tied to the fragment's view lifecycle owner. Each state the ad manager reports goes
 * through handleEvent, which logs it and forwards selected states to the fragment's callback;
 * states 6 and 7 also end the splash through openNextScreen. invoke builds a fresh instance for
 * each launch and runs it from label 0.
 */
package app.core.ui.screens.splash.intro.view.fragment;

import app.core.engine.message.queue.AdManager;
import EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.IL1LLLii.hostfactory.HostFactory;
import app.core.sdk.feature.presentation.base.StatefulValue;
import app.core.data.source.model.request.entity.EventDispatcher;
import core.remote.sync.model.ValueConsumer;
import app.core.feature.main.ui.items.PageItemView;
import app.data.kv.core.logging.tags.Logger.TagLogger;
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
    /**
     * Resume point of the state machine: 0 before the delay, 1 after resuming from it; any other
     * value reaches the default branch and throws IllegalStateException.
     */
    public int label;
    public final SplashFragment fragment;
    public final String key;

    // States 3 and 4 only notify the callback; 6 and 7 also leave the splash screen.
    private static final void handleEvent(SplashFragment fragment, StatefulValue event) {
        KeyedStoreFactory storeFactory = KeyedStoreFactory.instance;
        TagLogger store = storeFactory.getStore();
        SplashFragment.Companion companion = SplashFragment.Companion;
        String tag = companion.getTag();
        AppSettings settings = AppSettings.instance;
        store.noticeMessage(tag + " " + settings.getStatePrefix() + event);
        EventDispatcher dispatcher;
        // Ordinals other than 3, 4, 6 and 7 fall to default, so such states are only written to
        // the log above.
        switch(event.getState().ordinal()) {
            case 3:
                storeFactory.getStore().noticeMessage(companion.getTag() + " " + settings.getStateName() + " ");
                // The callback can be null when create$default cleared it or newInstance was given
                // null, so every branch checks it before calling.
                dispatcher = SplashFragment.getCallback(fragment);
                if (dispatcher != null) {
                    dispatcher.onEvent3();
                }
                break;
            case 4:
                storeFactory.getStore().noticeMessage(companion.getTag() + " " + settings.getStateName4() + " ");
                dispatcher = SplashFragment.getCallback(fragment);
                if (dispatcher != null) {
                    dispatcher.onEvent4();
                }
                break;
            case 6:
                storeFactory.getStore().noticeMessage(companion.getTag() + " " + settings.getStateName6() + " ");
                dispatcher = SplashFragment.getCallback(fragment);
                if (dispatcher != null) {
                    dispatcher.onEvent6();
                }

                // The callback runs before navigation, so it sees the event while the activity is
                // still open.
                SplashFragment.openNextScreen(fragment);
                break;
            case 7:
                storeFactory.getStore().noticeMessage(companion.getTag() + ByteStringDecoder.decode(new byte[]{}, 80) + settings.getStateSuffix() + " ");
                dispatcher = SplashFragment.getCallback(fragment);
                if (dispatcher != null) {
                    dispatcher.onEvent7();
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
                // When delay really suspends it returns the COROUTINE_SUSPENDED marker, which is
                // handed back so the runtime later calls invokeSuspend again with label 1; if it
                // returns anything else, break falls straight through to the ad load.
                if (LazyFactory.delay(1000L, this) == suspended) {
                    return suspended;
                }
                break;
            // Reached when the runtime resumes this instance after the delay; control then
            // continues to the ad load below the switch.
            case 1:
                LazyFactory.throwOnFailure($result);
                break;
            default:
                String message = StringDecoder.decode(new byte[]{}, 45);
                throw new IllegalStateException(message);
        }

        // The binding and lifecycle owner are read at resume time, one second after launch, not
        // when the coroutine was created.
        AdManager manager = AdManager.Companion.getInstance();
        String key = this.key;
        FrameLayout adContainer = this.fragment.getBinding().frameLayout;
        Intrinsics.checkNotNullExpressionValue(adContainer, StringDecoder.decode(new byte[]{}, 191));
        // The trailing 48 is the default-argument mask: 16 + 32 sets the bits of the fifth and
        // sixth parameters, so the two zeros passed here are replaced by their defaults, and null
        // is the unused marker. The lambda captures this.fragment, so events reach the fragment
        // that launched the coroutine.
        AdManager.loadAdWithDefaults$default(manager, key, HostFactory.forViewGroup(adContainer), this.fragment.getViewLifecycleOwner(), new PageItemView(), 0, 0,
                (ValueConsumer<StatefulValue>) event -> handleEvent(this.fragment, event), 48, null);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The scope argument is ignored; the copy keeps the same key and fragment but starts with
        // label 0.
        return (Continuation<Unit>) (Continuation) new DelayedNavigation(this.key, this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((DelayedNavigation) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    public DelayedNavigation(String key, SplashFragment fragment, Continuation<? super DelayedNavigation> completion) {
        // Arity 2 matches Function2 of scope and continuation.
        super(2, (Continuation) completion);
        this.key = key;
        this.fragment = fragment;
    }
}
