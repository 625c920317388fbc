/*
 * Routes ad requests to one of two AdRepository clients, chosen on every call by comparing the
 * current session key from SessionConfig against a fixed decoded name. It is a process-wide
 * singleton created lazily through RepositoryFactory and reached through getInstance. fetch and
 * syncItems hand the caller's continuation straight to the chosen client. syncSession is a
 * hand-built coroutine state machine: it loads an ad, reports success through FlagBroadcaster flag
 * 1 and, when mode is 1, caches the loaded model and logs whether storing succeeded.
 */
package app.core.network.service.session;

import core.remote.sync.model.Tagged;
import app.sdk.core.feature.config.SessionConfig;
import app.core.sdk.feed.source.model.StringPair;
import app.main.core.service.store.logging.LogMarker;
import app.core.base.diagnostics.logging.LogWriter;
import app.core.network.service.data.source.AdRepository;
import app.core.feature.remote.data.file.cache.ConfigRepository;
import app.content.ads.feed.agent.api.baidu.KsSplashAgent;
import app.main.ui.home.binding.FlagBroadcaster;
import com.app.content.api.model.BaseModel;
import app.util.text.codec.bytes.ByteDecoder;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import com.strings.codec.StringDecoder;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SessionRepository {
    public static final Companion Companion = new Companion(null);
    public static final String lookupTag;
    /**
     * Built by RepositoryFactory the first time getValue is called; later calls get the same
     * instance.
     */
    private static final Lazy<SessionRepository> repositoryHolder;

    private SessionRepository() {
    }

    public SessionRepository(DefaultConstructorMarker marker) {
        this();
    }

    static {
        lookupTag = StringDecoder.decode(new byte[]{}, 109);
        repositoryHolder = LazyFactory.lazy(RepositoryFactory.INSTANCE);
    }

    public static final SessionRepository getInstance() {
        return Companion.getInstance();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private final SessionRepository getRepository() {
            return (SessionRepository) SessionRepository.repositoryHolder.getValue();
        }

        public final SessionRepository getInstance() {
            return getRepository();
        }
    }

    /**
     * The client is not cached, so if the session key changes between calls, a later call can go
     * to the other client. A key equal to the decoded name selects the lazily created
     * KsSplashAgent; any other key selects the ConfigRepository shared instance.
     */
    public final AdRepository getRepositoryClient() {
        if (Intrinsics.areEqual(getSessionName(), StringDecoder.decode(new byte[]{}, 3))) {
            return KsSplashAgent.Companion.getLazyInstance();
        }
        return ConfigRepository.sharedInstance.getInstance();
    }

    /**
     * A missing current config and a config with a null key each fall back to their own decoded
     * default.
     */
    public final String getSessionName() {
        app.core.sdk.feed.source.model.SessionConfig currentConfig = SessionConfig.Companion.getInstance().getCurrentResult();
        String str = null;
        if (currentConfig == null) {
            str = StringDecoder.decode(new byte[]{}, 194);
        } else {
            String key = currentConfig.getKey();
            if (key == null) {
                key = StringDecoder.decode(new byte[]{}, 70);
            }
            return key;
        }
        return str;
    }

    /**
     * A null item is replaced by a pair of decoded defaults, so the client always receives a pair;
     * the continuation is passed on unchanged, so a suspension in getCachedAd suspends this call
     * too.
     */
    public final Object fetch(StringPair item, Continuation<? super BaseModel> continuation) {
        if (item == null) {
            String first = StringDecoder.decode(new byte[]{}, 96);
            String second = StringDecoder.decode(new byte[]{}, 219);
            item = new StringPair(first, second);
        }
        return getRepositoryClient().getCachedAd(item, continuation);
    }

    /**
     * Every path returns the Tagged from the load step; the cache step only adds a log line. For
     * example, with a non-null item and mode 1, loadAdWithCoroutine may suspend at label 2, then
     * resume, raise flag 1, call cacheAd at label 3 and log its Boolean result.
     */
    public final Object syncSession(String name, StringPair item, int mode,
            Continuation<? super Tagged<BaseModel>> continuation) {
        // Suspension state: label holds the resume point, the other fields survive suspensions
        final class SyncSessionContinuation extends ContinuationImpl {
            /**
             * Resume point: 0 is the first entry; 1 and 2 follow the two load calls; 3 follows
             * cacheAd. The top bit is set only while invokeSuspend re-enters.
             */
            public int label;
            public int savedMode;
            public Object saved;
            public Object result;

            public SyncSessionContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
                // On re-entry the name, item and mode arguments are placeholders; the real mode
                // and owner are read back from the saved fields.
                return SessionRepository.this.syncSession(null, null, 0, this);
            }
        }
        SyncSessionContinuation state;
        l1: {
            // An existing state object is reused only when it belongs to this method and carries
            // the re-entry bit. Subtracting MIN_VALUE clears that bit, leaving the plain label.
            // Any other continuation is wrapped in a new state object.
            if ((Object) continuation instanceof SyncSessionContinuation) {
                state = (SyncSessionContinuation) (Object) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break l1;
                }
            }
            state = new SyncSessionContinuation(continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        Tagged tagged;
        l2: {
            SessionRepository owner;
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        if (label != 3) {
                            // A label outside 0 to 3 means the state object is corrupt, so the
                            // call fails.
                            throw new IllegalStateException(ByteDecoder.decode(new byte[]{}, 7));
                        }
                        // Label 3 means cacheAd has finished: the stored Tagged is restored and
                        // control goes straight to logging.
                        tagged = (Tagged) state.saved;
                        LazyFactory.throwOnFailure(result);
                        break l2;
                    }
                    // Labels 1 and 2 resume after a load: mode and owner were saved before the
                    // call, because the arguments passed on re-entry do not carry them.
                    mode = state.savedMode;
                    owner = (SessionRepository) state.saved;
                    LazyFactory.throwOnFailure(result);
                    tagged = (Tagged) result;
                } else {
                    mode = state.savedMode;
                    owner = (SessionRepository) state.saved;
                    LazyFactory.throwOnFailure(result);
                    tagged = (Tagged) result;
                }
            } else {
                LazyFactory.throwOnFailure(result);
                // A non-null item picks the item-aware load (label 2); a null item picks the plain
                // load (label 1). The label is set before the call so a suspension resumes in the
                // right branch.
                if (item != null) {
                    AdRepository client = getRepositoryClient();
                    state.saved = this;
                    state.savedMode = mode;
                    state.label = 2;
                    result = client.loadAdWithCoroutine(name, item, mode, state);
                    if (result == suspended) {
                        return suspended;
                    }
                    owner = this;
                    tagged = (Tagged) result;
                } else {
                    AdRepository client = getRepositoryClient();
                    state.saved = this;
                    state.savedMode = mode;
                    state.label = 1;
                    result = client.loadAd(name, mode, state);
                    if (result == suspended) {
                        return suspended;
                    }
                    owner = this;
                    tagged = (Tagged) result;
                }
            }
            // Flag 1 records whether the load succeeded, on both fresh and resumed paths.
            FlagBroadcaster.INSTANCE.applyFlag(1, tagged.isSuccess());
            BaseModel model = (BaseModel) tagged.getData();
            // Caching happens only for mode 1 with non-null data; otherwise the load result is
            // returned without logging.
            if (mode != 1 || model == null) {
                return tagged;
            }
            AdRepository client = owner.getRepositoryClient();
            // Only the Tagged is saved for label 3, since nothing after caching needs mode or
            // owner.
            state.saved = tagged;
            state.label = 3;
            result = client.cacheAd(model, state);
            if (result == suspended) {
                return suspended;
            }
        }
        // Here result holds cacheAd's outcome, unboxed to a Boolean and appended to the log
        // message.
        boolean stored = (Boolean) result;
        LogWriter.log(LogMarker.marker, ByteDecoder.decode(new byte[]{}, 3),
                Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 126), stored), null, 4, null);
        return tagged;
    }

    /**
     * Passes the caller's continuation straight to the currently selected client's getChannels.
     */
    public final Object syncItems(int i, Continuation<? super Tagged<List<StringPair>>> continuation) {
        return getRepositoryClient().getChannels(i, continuation);
    }
}
