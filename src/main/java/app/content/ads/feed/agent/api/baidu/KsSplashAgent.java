/*
 * Loads Baidu content-feed ads by wrapping the callback-based NativeCPUManager in a suspend call,
 * and keeps a weak per-channel cache of loaded models. loadAd forwards to loadAdWithCoroutine with
 * the default appInfo pair. That method runs on the IO dispatcher, takes the app id from the
 * session's auth code, and calls requestCpuAd. requestCpuAd builds the request and stays suspended
 * until ResultCallback resumes it with the listener's result. cacheAd and getCachedAd share the
 * readyAds map, keyed by a channel pair's second value, and both skip it while isAdCacheEnabled is
 * false. One shared instance is created lazily through Factory.
 */
package app.content.ads.feed.agent.api.baidu;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.core.network.service.data.source.AdRepository;
import app.main.ui.home.binding.LifecycleDispatcher;
import com.app.content.api.model.BaseModel;
import app.core.ads.source.baidu.ActionResult;
import core.remote.sync.model.Tagged;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder;
import app.core.base.diagnostics.logging.LogWriter;
import app.main.common.data.session.UserStore;
import app.core.lib.log.settings.impl.AppSettings;
import app.core.sdk.feed.source.model.SessionConfig;
import app.core.sdk.feed.source.model.StringPair;
import app.core.data.storage.prefs.EncryptedPrefsKt;
import app.security.concat.decode.ConcatCipher;
import app.core.text.codec.cipher.StringCipher;

import com.baidu.mobads.sdk.api.CPUAdRequest;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.strings.codec.StringDecoder;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public final class KsSplashAgent implements AdRepository {
    public static final Companion Companion = new Companion(null);
    /**
     * Created on the first getValue call, using Factory.INSTANCE. getInstance,
     * Companion.getLazyInstance and getInstanceLazy all hand out this same delegate or its value.
     */
    private static final Lazy<KsSplashAgent> instance$delegate = LazyFactory.lazy(Factory.INSTANCE);
    public static final String TAG = StringDecoder.decode(new byte[]{}, 234);
    /**
     * The default channel pair that loadAd passes on. requestCpuAd parses its second value as the
     * numeric channel id.
     */
    private final StringPair appInfo;
    /**
     * Holds weak references, so a cached model can be garbage-collected; getCachedAd then returns
     * null. A later put with the same key replaces the earlier entry.
     */
    private final HashMap<String, WeakReference<BaseModel>> readyAds;

    public KsSplashAgent() {
        this.appInfo = new StringPair(StringDecoder.decode(new byte[]{}, 115), StringCipher.decode(new byte[]{}, 198));
        this.readyAds = new HashMap<>();
        // Both SDK permission flags are set in the constructor, so they are in place before this
        // instance issues any request.
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        MobadsPermissionSettings.setPermissionAppList(true);
    }

    // Accessor used by the coroutine body of loadAdWithCoroutine.
    public static final Object access$requestCpuAd(KsSplashAgent agent, String key, int page, String appSid,
            StringPair channel, Continuation continuation) {
        return agent.requestCpuAd(key, page, appSid, channel, continuation);
    }

    public static final Lazy getInstanceLazy() {
        return instance$delegate;
    }

    public static final class Companion {
        private Companion() {
        }

        private final KsSplashAgent getInstanceOrNull() {
            return (KsSplashAgent) KsSplashAgent.getInstanceLazy().getValue();
        }

        public final KsSplashAgent getLazyInstance() {
            return getInstanceOrNull();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Bridges the SDK callback into a suspension. The ActionResult's AdListener reports to a
     * ResultCallback wrapped around a SafeContinuation. Once the manager is configured and loadAd
     * has started, getOrThrow either returns the finished Tagged value or COROUTINE_SUSPENDED
     * until the listener resumes it.
     */
    private final Object requestCpuAd(String key, int page, String appSid, StringPair channel,
            Continuation<? super Tagged<BaseModel>> continuation) {
        SafeContinuation safeContinuation = new SafeContinuation<>(LazyFactory.intercepted(continuation));
        ActionResult cpuFeed = new ActionResult(StringCipher.decode(new byte[]{}, 216));
        cpuFeed.setChannel(channel);
        cpuFeed.setPair(channel);
        // The listener resumes safeContinuation through ResultCallback.resume. A SafeContinuation
        // accepts only one resume, so a second callback from the SDK would throw instead of
        // delivering twice.
        NativeCPUManager nativeCPUManager = new NativeCPUManager(AppHolder.INSTANCE.getContext(), appSid, cpuFeed.new AdListener(new ResultCallback<>(safeContinuation)));
        CPUAdRequest.Builder builder = new CPUAdRequest.Builder();
        builder.setDownloadAppConfirmPolicy(1);
        // The empty default is what marks first use: an empty result sends control into the
        // generation branch below.
        String userId = EncryptedPrefsKt.getStringPref(StringDecoder.decode(new byte[]{}, 168), "");
        if (userId.length() == 0) {
            // First use: derive a 16-character id from a random UUID and persist it.
            String uuid = UUID.randomUUID().toString();
            // substring(0, 16) needs at least 16 characters left after the replace, otherwise it
            // throws StringIndexOutOfBoundsException.
            userId = StringsKt.replace(uuid, StringCipher.decode(new byte[]{}, 99), "", false).substring(0, 16);
            EncryptedPrefsKt.putStringPref(StringDecoder.decode(new byte[]{}, 126), userId);
        }
        builder.setCustomUserId(userId);
        UserStore settings = UserStore.Companion.getInstance();
        int fontSize = settings.getFontSizeLevel();
        // Maps the stored level to a landing-page font size: 0 gives REGULAR, 1 gives LARGE and 2
        // gives EXTRA_LARGE. Any other value, such as -1 or 5, falls back to REGULAR.
        builder.setLpFontSize(fontSize == 0 ? CpuLpFontSize.REGULAR : fontSize == 1 ? CpuLpFontSize.LARGE : fontSize == 2 ? CpuLpFontSize.EXTRA_LARGE : CpuLpFontSize.REGULAR);
        // The sub-channel id comes from the caller's key. It is logged together with appSid before
        // it is set on the builder.
        String subChannelId = LifecycleDispatcher.INSTANCE.findCodeId(key);
        AppSettings category = AppSettings.instance;
        String tag = StringCipher.decode(new byte[]{}, 189);
        StringBuilder message = new StringBuilder();
        ConcatCipher.append(new byte[]{}, 20, message, appSid);
        LogWriter.log$default(category, tag, ConcatCipher.appendToString(new byte[]{}, 250, message, subChannelId), null, 4, null);
        builder.setSubChannelId(subChannelId);
        // build() runs only after the user id, font size and sub-channel have all been set, so the
        // request carries all three.
        nativeCPUManager.setRequestParameter(builder.build());
        // 10000 ms gives a 10-second request timeout.
        nativeCPUManager.setRequestTimeoutMillis(10000);
        // A non-numeric second value gives null and falls back to 1022. For example, "1001" loads
        // channel 1001, while "abc" loads 1022.
        Integer channelId = StringsKt.toIntOrNull(channel.getSecond());
        nativeCPUManager.loadAd(page, channelId == null ? 1022 : channelId.intValue(), true);
        // If the listener already resumed during loadAd, this returns the Tagged value directly.
        // Otherwise the COROUTINE_SUSPENDED marker propagates up, and LoadTask's invokeSuspend
        // resumes later.
        Object result = safeContinuation.getOrThrow();
        return result;
    }

    @Override
    public Object cacheAd(BaseModel baseModel, Continuation<? super Boolean> continuation) {
        boolean z = false;
        if (UserStore.Companion.getInstance().isAdCacheEnabled()) {
            StringPair channel = baseModel.getChannel();
            if (channel != null) {
                this.readyAds.put(channel.getSecond(), new WeakReference<>(baseModel));
                z = true;
            }
        }
        return z;
    }

    @Override
    public Object loadAdWithCoroutine(String key, StringPair channel, int page,
            Continuation<? super Tagged<BaseModel>> continuation) {
        final class LoadTask extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Tagged<BaseModel>>, Object> {
            /**
             * State-machine position: 0 means not started, and 1 means waiting for requestCpuAd to
             * resume this task.
             */
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                Tagged tagged;
                // Re-entry after a resume: with label 1, result already holds requestCpuAd's
                // Tagged value. Any label other than 0 or 1 is rejected.
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 133));
                    }
                    LazyFactory.throwOnFailure(result);
                    tagged = (Tagged) result;
                } else {
                    LazyFactory.throwOnFailure(result);
                    SessionConfig config = UserStore.Companion.getInstance().getSession();
                    if (config == null) {
                        tagged = Tagged.Companion.failure$default(Tagged.Companion, 0,
                                StringDecoder.decode(new byte[]{}, 173), 1, null);
                    } else {
                        SessionConfig.AuthCode cpuConfig = config.getAuthCode();
                        if (cpuConfig == null) {
                            tagged = Tagged.Companion.failure$default(Tagged.Companion, 0,
                                    StringCipher.decode(new byte[]{}, 101), 1, null);
                        } else {
                            String appSid = cpuConfig.getAppId();
                            // A null app id and an empty app id both fail here, before any SDK
                            // object is created.
                            if (appSid == null || appSid.length() == 0) {
                                tagged = Tagged.Companion.failure$default(Tagged.Companion, 0,
                                        StringDecoder.decode(new byte[]{}, 95), 1, null);
                            } else {
                                KsSplashAgent agent = KsSplashAgent.this;
                                String adKey = key;
                                int adPage = page;
                                StringPair adChannel = channel;
                                // label is set to 1 before the call. When requestCpuAd suspends
                                // and later resumes invokeSuspend, control then takes the state-1
                                // branch instead of restarting.
                                label = 1;
                                result = KsSplashAgent.access$requestCpuAd(agent, adKey, adPage, appSid, adChannel, this);
                                if (result == suspended) {
                                    return suspended;
                                }
                                tagged = (Tagged) result;
                            }
                        }
                    }
                }
                // A null Tagged from either branch is turned into a failure, so the caller always
                // receives a non-null result.
                return tagged == null
                        ? Tagged.Companion.failure$default(Tagged.Companion, 0,
                        StringCipher.decode(new byte[]{}, 111), 1, null)
                        : tagged;
            }

            public LoadTask(Continuation<? super LoadTask> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                // The value (the scope) is ignored. The new task reads key, channel and page from
                // the enclosing method call.
                return (Continuation<Unit>) (Continuation) new LoadTask((Continuation) completion);
            }

            @Override
            public final Object invoke(CoroutineScope scope,
                    Continuation<? super Tagged<BaseModel>> completion) {
                // Each invocation creates a fresh task and starts it at label 0, passing Unit as
                // the initial result.
                return ((LoadTask) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // The task is built with a null completion. withContext starts it through invoke, which
        // makes a fresh task bound to the real completion via create.
        return LazyFactory.withContext(Dispatchers.getIO(), new LoadTask(null), continuation);
    }

    @Override
    public Object loadAd(String key, int page, Continuation<? super Tagged<BaseModel>> continuation) {
        // Always uses appInfo, so the channel id for every loadAd call comes from appInfo's second
        // value, or the 1022 fallback.
        return loadAdWithCoroutine(key, this.appInfo, page, continuation);
    }

    @Override
    public Object getCachedAd(StringPair channel, Continuation<? super BaseModel> continuation) {
        BaseModel cached;
        BaseModel baseModel = null;
        if (UserStore.Companion.getInstance().isAdCacheEnabled()) {
            // channel is dereferenced here, so a null channel throws NullPointerException even
            // when the cache holds nothing.
            WeakReference<BaseModel> weakReference = this.readyAds.get(channel.getSecond());
            // A missing map entry and a cleared weak reference both leave baseModel null.
            if (!(weakReference == null || (cached = weakReference.get()) == null)) {
                baseModel = cached;
            }
        }
        return baseModel;
    }

    @Override
    public Object getChannels(int i, Continuation<? super Tagged<List<StringPair>>> continuation) {
        ArrayList arrayList = new ArrayList();
        if (i == 0) {
            arrayList.add(new StringPair(StringDecoder.decode(new byte[]{}, 218), StringCipher.decode(new byte[]{}, 98)));
            arrayList.add(new StringPair(StringDecoder.decode(new byte[]{}, 183), StringDecoder.decode(new byte[]{}, 52)));
            arrayList.add(new StringPair(StringCipher.decode(new byte[]{}, 22), StringDecoder.decode(new byte[]{}, 173)));
            arrayList.add(new StringPair(StringCipher.decode(new byte[]{}, 112), StringDecoder.decode(new byte[]{}, 24)));
            arrayList.add(new StringPair(StringDecoder.decode(new byte[]{}, 253), StringDecoder.decode(new byte[]{}, 3)));
            arrayList.add(new StringPair(StringCipher.decode(new byte[]{}, 31), StringCipher.decode(new byte[]{}, 24)));
            arrayList.add(new StringPair(StringDecoder.decode(new byte[]{}, 218), StringCipher.decode(new byte[]{}, 62)));
            arrayList.add(new StringPair(StringCipher.decode(new byte[]{}, 53), StringDecoder.decode(new byte[]{}, 16)));
            arrayList.add(new StringPair(StringCipher.decode(new byte[]{}, 141), StringDecoder.decode(new byte[]{}, 73)));
            arrayList.add(new StringPair(StringDecoder.decode(new byte[]{}, 109), StringCipher.decode(new byte[]{}, 65)));
            arrayList.add(new StringPair(StringDecoder.decode(new byte[]{}, 175), StringCipher.decode(new byte[]{}, 12)));
            arrayList.add(new StringPair(StringDecoder.decode(new byte[]{}, 52), StringCipher.decode(new byte[]{}, 200)));
        } else if (i == 2) {
            arrayList.add(new StringPair(StringDecoder.decode(new byte[]{}, 235), StringDecoder.decode(new byte[]{}, 134)));
            arrayList.add(new StringPair(StringDecoder.decode(new byte[]{}, 169), StringCipher.decode(new byte[]{}, 95)));
            arrayList.add(new StringPair(StringCipher.decode(new byte[]{}, 193), StringDecoder.decode(new byte[]{}, 252)));
            arrayList.add(new StringPair(StringCipher.decode(new byte[]{}, 34), StringCipher.decode(new byte[]{}, 127)));
            arrayList.add(new StringPair(StringDecoder.decode(new byte[]{}, 190), StringDecoder.decode(new byte[]{}, 245)));
            arrayList.add(new StringPair(StringCipher.decode(new byte[]{}, 133), StringDecoder.decode(new byte[]{}, 216)));
            arrayList.add(new StringPair(StringDecoder.decode(new byte[]{}, 97), StringCipher.decode(new byte[]{}, 128)));
            arrayList.add(new StringPair(StringDecoder.decode(new byte[]{}, 105), StringDecoder.decode(new byte[]{}, 156)));
        }
        return Tagged.Companion.success(arrayList);
    }

    /**
     * Goes through Companion to the same lazy delegate, so every call returns one shared instance.
     */
    public static final KsSplashAgent getInstance() {
        return Companion.getLazyInstance();
    }
}
