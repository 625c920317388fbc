/*
 * Singleton that starts coroutines in GlobalScope on the IO scheduler. It wraps the caller's
 * suspending block in one of two coroutine bodies: one only prints failures, the other also passes
 * them to a callback. The returned Job belongs to no caller scope.
 */
package app.core.ViewLoader.network;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import app.util.text.codec.impl.TextDecoder;

import com.strings.codec.StringDecoder;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RequestLauncher {

    public static final RequestLauncher instance = new RequestLauncher();

    private RequestLauncher() {
    }

    /**
     * A failure in block is printed and swallowed, so the Job completes normally either way.
     */
    public final <T> Job launch(Function1<? super Continuation<? super T>, ? extends Object> block) {
        // A null block is rejected here, before any coroutine is launched.
        Intrinsics.checkNotNullParameter(block, TextDecoder.decode(new byte[]{}, 244));
        CoroutineDispatcher io = Dispatchers.getIO();
        return LazyFactory.launch(GlobalScope.INSTANCE, DefaultIoScheduler.INSTANCE, null, new RequestLauncher$ListObserver(block, null), 2, null);
    }

    /**
     * onError runs on the IO scheduler after the stack trace is printed; both arguments are
     * checked for null first.
     */
    public final <T> Job launchCatching(Function1<? super Continuation<? super T>, ? extends Object> block, Function1<? super Throwable, Unit> onError) {
        Intrinsics.checkNotNullParameter(block, TextDecoder.decode(new byte[]{}, 183));
        Intrinsics.checkNotNullParameter(onError, StringDecoder.decode(new byte[]{}, 20));
        CoroutineDispatcher io = Dispatchers.getIO();
        return LazyFactory.launch(GlobalScope.INSTANCE, DefaultIoScheduler.INSTANCE, null, new RequestLauncher$Factory(block, onError, null), 2, null);
    }
}
