/*
 * Lazily created singleton that loads ads through a CpuAdRepository, which is built on first use
 * and kept for the life of the store. fetchSession passes the scene request straight through.
 * loadSession is a two-state coroutine: it calls fetchAd, suspending if that suspends, then raises
 * FlagBroadcaster flag 2 with the success of the result before returning it.
 */
package app.core.network.service.session;

import core.remote.sync.model.Tagged;
import app.core.feature.remote.data.file.cache.CpuAdRepository;
import app.main.ui.home.binding.FlagBroadcaster;
import com.app.content.api.model.BaseModel;
import app.util.text.codec.bytes.ByteDecoder;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SessionStore {
    public static final Companion Companion = new Companion(null);
    /**
     * The single store is built by SessionStoreFactory on first getValue and reused for every
     * later call.
     */
    private static final Lazy<SessionStore> instanceHolder = LazyFactory.lazy(SessionStoreFactory.INSTANCE);
    public static final String tag = ByteDecoder.decode(new byte[]{}, 118);
    /**
     * Each store holds its own lazy client, built by SessionClientFactory the first time getClient
     * runs.
     */
    private final Lazy clientHolder = LazyFactory.lazy(SessionClientFactory.INSTANCE);

    private SessionStore() {
    }

    public SessionStore(DefaultConstructorMarker marker) {
        this();
    }

    public static final SessionStore getInstance() {
        return Companion.getInstance();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private final SessionStore getSessionStore() {
            return (SessionStore) SessionStore.instanceHolder.getValue();
        }

        public final SessionStore getInstance() {
            return getSessionStore();
        }
    }

    private final CpuAdRepository getClient() {
        return (CpuAdRepository) this.clientHolder.getValue();
    }

    /**
     * The continuation is handed on as is, so this call suspends exactly when loadAdForScene does.
     */
    public final Object fetchSession(String str, int i, Continuation<? super Tagged<BaseModel>> continuation) {
        return getClient().loadAdForScene(str, i, continuation);
    }

    /**
     * Returns COROUTINE_SUSPENDED when fetchAd suspends; on resume the same method runs again at
     * label 1 and finishes from the delivered result.
     */
    public final Object loadSession(Continuation<? super Tagged<BaseModel>> continuation) {
        // Suspension state: label holds the resume point of this coroutine
        final class LoadSessionContinuation extends ContinuationImpl {
            public Object result;
            public int label;

            public LoadSessionContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
                return SessionStore.this.loadSession(this);
            }
        }
        LoadSessionContinuation state;
        l1: {
            // A passed-in state object is reused only if invokeSuspend marked it with the top bit;
            // subtracting MIN_VALUE clears the bit. Otherwise the caller's continuation is wrapped
            // in a fresh state.
            if ((Object) continuation instanceof LoadSessionContinuation) {
                state = (LoadSessionContinuation) (Object) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break l1;
                }
            }
            state = new LoadSessionContinuation(continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        // Label 1 means fetchAd has resumed, so result already holds its outcome; any label other
        // than 0 or 1 fails.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(ByteDecoder.decode(new byte[]{}, 53));
            }
            LazyFactory.throwOnFailure(result);
        } else {
            LazyFactory.throwOnFailure(result);
            CpuAdRepository client = getClient();
            // The label is set before calling fetchAd so that a suspension resumes in the
            // finishing branch.
            state.label = 1;
            result = client.fetchAd(state);
            if (result == suspended) {
                return suspended;
            }
        }
        Tagged tagged = (Tagged) result;
        // Flag 2 records the fetch outcome; the Tagged is returned unchanged whether it succeeded
        // or failed.
        FlagBroadcaster.INSTANCE.applyFlag(2, tagged.isSuccess());
        return tagged;
    }
}
