/*
 * Coroutine body that asks the SessionStore AdLoadManager instance to load a list holding one
 * ScopedLookup, built from a scheme name and a parameter map. CoroutineLauncher.launch builds it
 * with a null parent continuation and hands it to a launcher. create and invoke then make a fresh
 * copy with the same captured values and drive it through invokeSuspend, which may suspend once
 * and be re-entered.
 */
package sdk.core.client.internal.launcher;

import app.core.module.remote.config.ScopedLookup;
import EvreZa.ILiI1IILL.ILlI1I1Ill1IL.IL1LLLii.ILllllliILi.ILlI1I1Ill1IL.SessionStore;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import com.strings.codec.StringDecoder;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Map;

public final class Companion extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Map<String, String> $params;
    public final String $schemeName;
    public int label;

    // label 0: first run, starts the load; label 1: resumed after the load suspended
    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            LazyFactory.throwOnFailure(obj);
            SessionStore sessionStore = SessionStore.AdLoadManager.getInstance();
            List listOf = LazyFactory.listOf(new ScopedLookup(this.$schemeName, this.$params));
            // Set before calling load so that, if load suspends and later resumes this
            // continuation, the re-entry takes the second branch instead of starting another load.
            this.label = 1;
            if (sessionStore.load(listOf, (Continuation)this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i == 1) {
            LazyFactory.throwOnFailure(obj);
        } else {
            // Any label other than 0 or 1 means the state machine was resumed in an unexpected
            // state, so it fails with IllegalStateException.
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 194));
        }
        return Unit.INSTANCE;
    }

    public Companion(String str, Map<String, String> map, Continuation<? super Companion> continuation) {
        super(2, (Continuation) continuation);
        this.$schemeName = str;
        this.$params = map;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation)(new Companion(this.$schemeName, this.$params, (Continuation) continuation));
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((Companion) (Object) create(coroutineScope, continuation))
                .invokeSuspend(Unit.INSTANCE);
    }
}
