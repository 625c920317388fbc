/*
 * Starts a load of one ScopedLookup through the SessionStore AdLoadManager. The load runs either
 * inside the caller's coroutine or detached in the global scope through the Companion coroutine
 * body.
 */
package sdk.core.client.internal.launcher;

import app.core.module.remote.config.ScopedLookup;
import EvreZa.ILiI1IILL.ILlI1I1Ill1IL.IL1LLLii.ILllllliILi.ILlI1I1Ill1IL.SessionStore;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.support.text.codec.strings.EncodedStrings;

import com.strings.codec.StringDecoder;

import kotlinx.coroutines.GlobalScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class CoroutineLauncher {
    public static final CoroutineLauncher INSTANCE = new CoroutineLauncher();

    private CoroutineLauncher() {
    }

    public final Object runAndAwait(String schemeName, Map<String, String> params,
                                    Continuation<? super Unit> continuation) {
        // Passes the caller's continuation straight to load, so no new coroutine is created and
        // this method suspends exactly when load does.
        Object load = SessionStore.AdLoadManager.getInstance()
                .load(LazyFactory.listOf(new ScopedLookup(schemeName, params)), (Continuation) continuation);
        // Any non-suspending result, whatever load returned, is reported as Unit.
        return load == CoroutineSingletons.COROUTINE_SUSPENDED ? load : Unit.INSTANCE;
    }

    // Fire-and-forget variant: runs the load in the global scope
    public final void launch(String schemeName, Map<String, String> params) {
        Intrinsics.checkNotNullParameter(schemeName, EncodedStrings.decode(new byte[]{}, 92));
        Intrinsics.checkNotNullParameter(params, StringDecoder.decode(new byte[]{}, 16));
        // Returns without waiting; the caller gets no result or exception from the load.
        LazyFactory.launch$default(GlobalScope.INSTANCE, null, null, new Companion(schemeName, params, null), 3, null);
    }
}
