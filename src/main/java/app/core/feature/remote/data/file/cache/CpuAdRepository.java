/*
 * Turns a Baidu NativeCPUManager feed request into a suspending call that yields a Tagged
 * BaseModel. fetchAd and loadAdForScene each switch to the IO dispatcher and run a small suspend
 * lambda. That lambda checks the stored session for an app id and then calls the private
 * loadAdInternal through a static accessor. loadAdInternal builds the request from stored
 * preferences and the user's font setting, starts the load, and suspends until the listener hands
 * a result to a ContinuationConsumer.
 */
package app.core.feature.remote.data.file.cache;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import core.remote.sync.model.Tagged;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder;
import app.main.common.data.session.UserStore;
import app.core.sdk.feed.source.model.SessionConfig;
import app.core.sdk.feed.source.model.StringPair;
import app.core.data.storage.prefs.EncryptedPrefsKt;
import app.main.ui.home.binding.LifecycleDispatcher;
import app.core.ads.source.baidu.ActionResult;
import com.app.content.api.model.BaseModel;
import app.core.text.codec.cipher.StringCipher;

import com.baidu.mobads.sdk.api.CPUAdRequest;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.strings.codec.StringDecoder;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.UUID;

public final class CpuAdRepository {
    public static final Companion INSTANCE = new Companion(null);
    /**
     * Pair passed by fetchAd; its second element is parsed in loadAdInternal as the numeric id
     * given to loadAd.
     */
    private static final StringPair TAG = new StringPair(StringDecoder.decode(new byte[]{}, 14), StringDecoder.decode(new byte[]{}, 41));
    /**
     * Pair passed by loadAdForScene instead of TAG, so the two entry points can send a different
     * numeric id.
     */
    private static final StringPair lazyInstance = new StringPair(StringCipher.decode(new byte[]{}, 154), StringCipher.decode(new byte[]{}, 136));
    public static final String NAME = StringCipher.decode(new byte[]{}, 236);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public static final StringPair getTag$cp() {
        return TAG;
    }

    /**
     * Static bridge that lets the inner lambda classes reach the private loadAdInternal.
     */
    public static final Object loadAd$repository(CpuAdRepository cpuAdRepository, int i, String str, StringPair stringPair, int i2, String str2, Continuation continuation) {
        return cpuAdRepository.loadAdInternal(i, str, stringPair, i2, str2, continuation);
    }

    /**
     * Parameters: i becomes the first loadAd argument, str the app id given to the manager,
     * stringPair the listener pair and id source, i2 the list scene, str2 optional keywords.
     */
    private final Object loadAdInternal(int i, String str, StringPair stringPair, int i2, String str2, Continuation<? super Tagged<BaseModel>> continuation) {
        String sb;
        // SafeContinuation accepts one result: if the listener fires before getOrThrow, that value
        // is returned directly; otherwise the coroutine suspends and is resumed later. A second
        // resume throws IllegalStateException.
        SafeContinuation safeContinuation = new SafeContinuation(LazyFactory.intercepted(continuation));
        ActionResult actionResult = new ActionResult(StringCipher.decode(new byte[]{}, 203));
        actionResult.setPair(stringPair);
        // The listener receives the consumer, so whatever it passes to accept resumes this call;
        // nothing else completes the continuation.
        NativeCPUManager nativeCPUManager = new NativeCPUManager(AppHolder.INSTANCE.getContext(), str, actionResult.new AdListener(new ContinuationConsumer(safeContinuation)));
        CPUAdRequest.Builder builder = new CPUAdRequest.Builder();
        builder.setDownloadAppConfirmPolicy(1);
        String stringPref = EncryptedPrefsKt.getStringPref(StringCipher.decode(new byte[]{}, 72), "");
        // On first use, derive a 16-character user id from a random UUID and store it
        if (stringPref.length() == 0) {
            String uuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(uuid, StringCipher.decode(new byte[]{}, 245));
            // A UUID's text is 36 characters. After the replacement, the first 16 characters are
            // kept as the id.
            sb = StringsKt.replace(uuid, StringDecoder.decode(new byte[]{}, 71), "", false).substring(0, 16);
            Intrinsics.checkNotNullExpressionValue(sb, StringDecoder.decode(new byte[]{}, 202));
            EncryptedPrefsKt.putStringPref(StringCipher.decode(new byte[]{}, 20), sb);
        } else {
            sb = stringPref;
        }
        builder.setCustomUserId(sb);
        builder.setListScene(i2);
        // Keywords are set only for a non-null, non-empty string; null or "" leaves them unset.
        if (!(str2 == null || str2.length() == 0)) {
            builder.setKeyWords(str2);
        }
        builder.addExtra(StringDecoder.decode(new byte[]{}, 197), StringCipher.decode(new byte[]{}, 247));
        // Levels 0, 1 and 2 map to REGULAR, LARGE and EXTRA_LARGE. Any other level, such as 3 or
        // -1, falls back to REGULAR.
        switch (UserStore.Companion.getInstance().getFontSizeLevel()) {
            case 0:
                builder.setLpFontSize(CpuLpFontSize.REGULAR);
                break;
            case 1:
                builder.setLpFontSize(CpuLpFontSize.LARGE);
                break;
            case 2:
                builder.setLpFontSize(CpuLpFontSize.EXTRA_LARGE);
                break;
            default:
                builder.setLpFontSize(CpuLpFontSize.REGULAR);
                break;
        }
        builder.setSubChannelId(LifecycleDispatcher.INSTANCE.findCodeId(""));
        nativeCPUManager.setRequestParameter(builder.build());
        // 10000 ms, so the SDK gives up on the request after ten seconds.
        nativeCPUManager.setRequestTimeoutMillis(10000);
        // A non-numeric second element, such as "abc", gives null, so 1022 is passed instead.
        Integer parseInteger = StringsKt.toIntOrNull(stringPair.getSecond());
        nativeCPUManager.loadAd(i, parseInteger != null ? parseInteger.intValue() : 1022, true);
        // Returns the result if the listener already answered, or the COROUTINE_SUSPENDED marker
        // if it has not.
        Object result = safeContinuation.getOrThrow();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            Intrinsics.checkNotNullParameter(continuation, "frame");
        }
        // Returning the marker tells the caller's state machine to wait for the listener's resume.
        return result;
    }

    public static final StringPair getLazyInstance$cp() {
        return lazyInstance;
    }

    /**
     * Requests the first page with list scene 19 and no keywords, using TAG; the work runs on the
     * IO dispatcher.
     */
    public Object fetchAd(Continuation<? super Tagged<BaseModel>> continuation) {
        return LazyFactory.withContext(Dispatchers.getIO(), new FetchAdLambda(null), continuation);
    }

    /**
     * The int is the first loadAd argument and the string becomes the keywords; the list scene is
     * fixed at 15 and lazyInstance is used.
     */
    public Object loadAdForScene(String str, int i, Continuation<? super Tagged<BaseModel>> continuation) {
        return LazyFactory.withContext(Dispatchers.getIO(), new LoadAdForSceneLambda(i, str, null), continuation);
    }

    /**
     * State machine for fetchAd: label 0 is the first run, label 1 is the resumption after
     * loadAdInternal suspended, and any other label throws.
     */
    final class FetchAdLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Tagged<BaseModel>>, Object> {
        public int label;

        FetchAdLambda(Continuation<? super FetchAdLambda> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new FetchAdLambda((Continuation) continuation);
        }

        @Override
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Tagged<BaseModel>> continuation) {
            // Each invoke builds a fresh instance, so every run starts at label 0.
            return ((FetchAdLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = this.label;
            if (i == 0) {
                // Rethrows if the value passed into this step is a failure.
                LazyFactory.throwOnFailure(obj);
                SessionConfig sessionConfig = UserStore.Companion.getInstance().getSession();
                // The session, its auth code and a non-empty app id are checked in turn. The first
                // one missing returns a failure result without touching the SDK.
                if (sessionConfig == null) {
                    return Tagged.Companion.failure$default(Tagged.DEFAULT, 0, StringCipher.decode(new byte[]{}, 102), 1, null);
                }
                SessionConfig.AuthCode authCode = sessionConfig.getAuthCode();
                if (authCode == null) {
                    return Tagged.Companion.failure$default(Tagged.DEFAULT, 0, StringCipher.decode(new byte[]{}, 249), 1, null);
                }
                String appId = authCode.getAppId();
                if (appId == null || appId.length() == 0) {
                    return Tagged.Companion.failure$default(Tagged.DEFAULT, 0, StringDecoder.decode(new byte[]{}, 101), 1, null);
                }
                CpuAdRepository cpuAdRepository = CpuAdRepository.this;
                StringPair tag = CpuAdRepository.getTag$cp();
                // The label is set before the call, so a later resume enters the label 1 branch
                // and returns the delivered value.
                this.label = 1;
                obj = CpuAdRepository.loadAd$repository(cpuAdRepository, 1, appId, tag, 19, null, this);
                if (obj == coroutine_suspended) {
                    return coroutine_suspended;
                }
            } else if (i == 1) {
                // When resumed, a failure from the listener is rethrown here; otherwise obj
                // already holds the Tagged result.
                LazyFactory.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(StringCipher.decode(new byte[]{}, 226));
            }
            return (Tagged) obj;
        }
    }

    /**
     * Same state machine as FetchAdLambda, but it carries the scene and keyword string captured
     * from loadAdForScene.
     */
    final class LoadAdForSceneLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Tagged<BaseModel>>, Object> {
        final String $appInstanceCodeRaw;
        final int $scene;
        public int label;

        LoadAdForSceneLambda(int i, String str, Continuation<? super LoadAdForSceneLambda> continuation) {
            super(2, (Continuation) continuation);
            this.$scene = i;
            this.$appInstanceCodeRaw = str;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            // Copies both captured values into the new instance so each run uses the caller's
            // arguments.
            return (Continuation<Unit>) (Continuation) new LoadAdForSceneLambda(this.$scene, this.$appInstanceCodeRaw, (Continuation) continuation);
        }

        @Override
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Tagged<BaseModel>> continuation) {
            return ((LoadAdForSceneLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = this.label;
            if (i == 0) {
                LazyFactory.throwOnFailure(obj);
                SessionConfig sessionConfig = UserStore.Companion.getInstance().getSession();
                // The same three checks as in fetchAd apply, each with its own failure message.
                if (sessionConfig == null) {
                    return Tagged.Companion.failure$default(Tagged.DEFAULT, 0, StringDecoder.decode(new byte[]{}, 161), 1, null);
                }
                SessionConfig.AuthCode authCode = sessionConfig.getAuthCode();
                if (authCode == null) {
                    return Tagged.Companion.failure$default(Tagged.DEFAULT, 0, StringDecoder.decode(new byte[]{}, 90), 1, null);
                }
                String appId = authCode.getAppId();
                if (appId == null || appId.length() == 0) {
                    return Tagged.Companion.failure$default(Tagged.DEFAULT, 0, StringCipher.decode(new byte[]{}, 52), 1, null);
                }
                CpuAdRepository cpuAdRepository = CpuAdRepository.this;
                int i2 = this.$scene;
                StringPair r14 = CpuAdRepository.getLazyInstance$cp();
                String str2 = this.$appInstanceCodeRaw;
                this.label = 1;
                // $scene goes in as the first loadAd argument and $appInstanceCodeRaw as the
                // keywords; an empty string leaves keywords unset.
                obj = CpuAdRepository.loadAd$repository(cpuAdRepository, i2, appId, r14, 15, str2, this);
                if (obj == coroutine_suspended) {
                    return coroutine_suspended;
                }
            } else if (i == 1) {
                // When resumed, a failure is rethrown; otherwise the resumed value is returned as
                // the Tagged result.
                LazyFactory.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 210));
            }
            return (Tagged) obj;
        }
    }
}
