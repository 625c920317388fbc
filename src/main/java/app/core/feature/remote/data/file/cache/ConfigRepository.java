/*
 * Fetches feed items, message snapshots and a channel list from the remote FeedApi, and saves or
 * restores feed items as files under the app's temp directory. Each public operation wraps its
 * work in a SuspendLambda job run through withContext on the IO dispatcher. The network jobs check
 * for a user session, call the API, await the Deferred, and convert the envelope into a Tagged
 * success or failure through buildResult or toEnabledItems. The two file jobs share getCacheFile,
 * keyed by a channel pair's second value, so a save and a later load for the same channel reach
 * the same path. The repository and its API client are both created lazily.
 */
package app.core.feature.remote.data.file.cache;

import com.app.common.AppInfoProvider;
import com.app.common.AppInfo;
import core.remote.sync.model.Tagged;
import app.main.common.data.session.UserStore;
import app.core.sdk.feed.source.model.StringPair;
import app.core.sdk.feed.source.model.SessionConfig;
import app.core.lib.log.settings.impl.AppSettings;
import app.core.base.diagnostics.logging.LogWriter;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.DigestUtil;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.FileUtils;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.JsonUtils;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.TextFiles;
import app.core.feature.content.remote.api.FeedApi;
import app.core.network.service.data.source.AdRepository;
import com.app.content.api.model.EnvelopeResult;
import com.app.content.api.model.BaseModel;
import com.app.content.api.model.FeedItem;
import com.app.content.api.model.Envelope;
import com.app.content.api.model.AdInfo;
import com.app.content.api.model.ApiResult;
import com.app.content.api.model.AdDefaultsHolder;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import com.strings.codec.StringDecoder;
import app.util.text.codec.impl.TextDecoder;

import kotlinx.coroutines.Dispatchers;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class ConfigRepository implements AdRepository {
    /**
     * This is the entry point for the shared instance. It defers to instanceLazy, so the
     * repository is built on the first getInstance call, not when the class loads.
     */
    public static final InstanceHolder sharedInstance = new InstanceHolder(null);
    private static final Lazy<ConfigRepository> instanceLazy = LazyFactory.lazy(ConfigRepositoryFactory.INSTANCE);
    public static final String TAG = TextDecoder.decode(new byte[]{}, 169);
    /**
     * The API is built through ConfigApiFactory on the first getApi call, so the base URL is read
     * at that moment. Since the Lazy keeps its first value, later base URL changes do not reach
     * this instance.
     */
    private final Lazy apiLazy = LazyFactory.lazy(ConfigApiFactory.INSTANCE);

    /**
     * These static bridges let the local job classes below reach this class's private members.
     * Each one only forwards its arguments.
     */
    public static final List access$toEnabledItems(ConfigRepository repository, List list) {
        return repository.toEnabledItems(list);
    }

    public static final Object access$loadCachedConfig(ConfigRepository repository, StringPair stringPair,
            Continuation continuation) {
        return repository.loadCachedConfig(stringPair, continuation);
    }

    public static final Object access$writeCache(ConfigRepository repository, BaseModel baseModel,
            Continuation continuation) {
        return repository.writeCache(baseModel, continuation);
    }

    public static final File access$getCacheFile(ConfigRepository repository, String str) {
        return repository.getCacheFile(str);
    }

    public static final FeedApi access$getApi(ConfigRepository repository) {
        return repository.getApi();
    }

    public static final Tagged access$buildResult(ConfigRepository repository, StringPair pickerState,
            EnvelopeResult response) {
        return repository.buildResult(pickerState, response);
    }

    public static final Lazy getInstanceLazy() {
        return instanceLazy;
    }

    private final FeedApi getApi() {
        return (FeedApi) this.apiLazy.getValue();
    }

    private final Object writeCache(BaseModel baseModel, Continuation<? super Boolean> continuation) {
        // Runs CacheSaveJob on the IO dispatcher and suspends the caller until the write finishes.
        // The coroutine's value is the job's Boolean.
        return LazyFactory.withContext(Dispatchers.getIO(), new CacheSaveJob(baseModel, this, null), continuation);
    }

    // Cache files are named after a hash of the key.
    private final File getCacheFile(String str) {
        // The file sits in the temp directory of the context held by AppHolder, so that context
        // must be available before any cache read or write.
        String hashFirst = DigestUtil.INSTANCE.hashFirst(str);
        FileUtils fileUtils = FileUtils.INSTANCE;
        return new File(fileUtils.getTempDir(AppHolder.INSTANCE.getContext()), hashFirst);
    }

    /**
     * Turns an API envelope into a Tagged result. A null response, or an envelope without items,
     * becomes a failure; otherwise the items are loaded into a new AdInfo for the given channel
     * and returned as success. In failure$default, mask 1 marks the first argument as defaulted,
     * so the 0 passed is replaced by the default code.
     */
    private final Tagged<BaseModel> buildResult(StringPair pickerState, EnvelopeResult<List<FeedItem>> response) {
        if (response == null) {
            return Tagged.Companion.failure$default(Tagged.Companion, 0, TextDecoder.decode(new byte[]{}, 179), 1, null);
        }
        Envelope<List<FeedItem>> envelope = response.getData();
        // A missing envelope is treated the same as an empty item list.
        List<FeedItem> entries = envelope == null ? null : envelope.getValue();
        if (entries == null || entries.isEmpty()) {
            return Tagged.Companion.failure$default(Tagged.Companion, 0, TextDecoder.decode(new byte[]{}, 33), 1, null);
        }
        AdInfo adInfo = new AdInfo(StringDecoder.decode(new byte[]{}, 61));
        adInfo.populateItems(pickerState, entries);
        return Tagged.Companion.success(adInfo);
    }

    /**
     * Keeps only the holders whose isSuccess is true and maps each to a pair of name and code, in
     * input order. For example, three holders where only the second succeeds give a one-element
     * list, and an empty input gives an empty list.
     */
    private final List<StringPair> toEnabledItems(List<AdDefaultsHolder> list) {
        ArrayList arrayList = new ArrayList();
        for (AdDefaultsHolder resultItem : list) {
            if (resultItem.isSuccess()) {
                arrayList.add(new StringPair(resultItem.getName(), resultItem.getCode()));
            }
        }
        return arrayList;
    }

    @Override
    public Object cacheAd(BaseModel baseModel, Continuation<? super Boolean> continuation) {
        return writeCache(baseModel, continuation);
    }

    @Override
    public Object loadAd(String str, int i, Continuation<? super Tagged<BaseModel>> continuation) {
        final class FetchLatestJob extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Tagged<BaseModel>>, Object> {
            /**
             * Label 0 means not started, and 1 means waiting on the getFeed Deferred.
             * invokeSuspend is entered again with the awaited value when the label is 1.
             */
            public int label;

            @Override
            public final Object invokeSuspend(Object obj) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                EnvelopeResult<List<FeedItem>> response = null;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(TextDecoder.decode(new byte[]{}, 27));
                    }
                    // Resumed after the request completed.
                    try {
                        // A failed await lands in the catch and leaves response null, so
                        // buildResult reports a failure instead of the exception propagating.
                        LazyFactory.throwOnFailure(obj);
                        response = (EnvelopeResult<List<FeedItem>>) obj;
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                } else {
                    LazyFactory.throwOnFailure(obj);
                    // Two gates run before any network call: with no session the job fails at
                    // once, and a session that fails the key check also returns a failure.
                    SessionConfig user = UserStore.Companion.getInstance().getSession();
                    if (user == null) {
                        return Tagged.Companion.failure$default(Tagged.Companion, 0, TextDecoder.decode(new byte[]{}, 219), 1, null);
                    }
                    if (!user.matchesKey(TextDecoder.decode(new byte[]{}, 126))) {
                        return Tagged.Companion.failure$default(Tagged.Companion, 0, StringDecoder.decode(new byte[]{}, 228), 1, null);
                    }
                    AppInfo appInfo = AppInfoProvider.Companion.getInstance().getAppInfo();
                    try {
                        Deferred<EnvelopeResult<List<FeedItem>>> deferred = ConfigRepository.access$getApi(ConfigRepository.this)
                                .getFeed(appInfo.getProduct(), appInfo.getVersion(), appInfo.getPlatform(),
                                appInfo.getChannel(), appInfo.getAppId());
                        // The label is set before awaiting so that, if await suspends, the resumed
                        // call takes the state-1 branch.
                        this.label = 1;
                        obj = deferred.await(this);
                        // COROUTINE_SUSPENDED is passed up unchanged so the job can be resumed
                        // later. Any other value means the Deferred was already complete, and that
                        // value is used directly.
                        if (obj == suspended) {
                            return suspended;
                        }
                        response = (EnvelopeResult<List<FeedItem>>) obj;
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                }
                // Both paths meet here, so the result is built the same way whether the Deferred
                // completed at once or after a suspension.
                return ConfigRepository.access$buildResult(ConfigRepository.this,
                        new StringPair(StringDecoder.decode(new byte[]{}, 190), TextDecoder.decode(new byte[]{}, 203)), response);
            }

            public FetchLatestJob(Continuation<? super FetchLatestJob> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new FetchLatestJob((Continuation) continuation);
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Tagged<BaseModel>> continuation) {
                return ((FetchLatestJob) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        return LazyFactory.withContext(Dispatchers.getIO(), new FetchLatestJob(null), continuation);
    }

    @Override
    public Object loadAdWithCoroutine(String str, StringPair stringPair, int i,
            Continuation<? super Tagged<BaseModel>> continuation) {
        final class FetchSnapshotJob extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Tagged<BaseModel>>, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object obj) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                EnvelopeResult<List<FeedItem>> response = null;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 205));
                    }
                    // Resumed after the request completed.
                    try {
                        LazyFactory.throwOnFailure(obj);
                        response = (EnvelopeResult<List<FeedItem>>) obj;
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                } else {
                    // Only a missing session stops the job before the request.
                    LazyFactory.throwOnFailure(obj);
                    if (UserStore.Companion.getInstance().getSession() == null) {
                        return Tagged.Companion.failure$default(Tagged.Companion, 0, StringDecoder.decode(new byte[]{}, 236), 1, null);
                    }
                    try {
                        AppInfo appInfo = AppInfoProvider.Companion.getInstance().getAppInfo();
                        Deferred<EnvelopeResult<List<FeedItem>>> deferred = ConfigRepository.access$getApi(ConfigRepository.this)
                                .getMsg(appInfo.getProduct(), appInfo.getVersion(), stringPair.getSecond(),
                                appInfo.getPlatform(), appInfo.getChannel(), appInfo.getAppId());
                        this.label = 1;
                        obj = deferred.await(this);
                        if (obj == suspended) {
                            return suspended;
                        }
                        response = (EnvelopeResult<List<FeedItem>>) obj;
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                }
                // The caller's pair, captured from the enclosing method, becomes the channel of
                // the returned AdInfo.
                return ConfigRepository.access$buildResult(ConfigRepository.this, stringPair, response);
            }

            public FetchSnapshotJob(Continuation<? super FetchSnapshotJob> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new FetchSnapshotJob((Continuation) continuation);
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Tagged<BaseModel>> continuation) {
                return ((FetchSnapshotJob) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        return LazyFactory.withContext(Dispatchers.getIO(), new FetchSnapshotJob(null), continuation);
    }

    /**
     * Reads the cached JSON for a channel on the IO dispatcher and rebuilds a BaseModel. The
     * result is null when readFile gives null or empty text, so callers must handle null.
     */
    private final Object loadCachedConfig(StringPair stringPair, Continuation<? super BaseModel> continuation) {
        final class LoadCachedJob extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super BaseModel>, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object obj) {
                if (this.label != 0) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 58));
                }
                LazyFactory.throwOnFailure(obj);
                BaseModel cachedModel = null;
                // Uses the same key as CacheSaveJob, the pair's second value, so a load finds what
                // a save for that channel wrote.
                File cacheFile = ConfigRepository.access$getCacheFile(ConfigRepository.this, stringPair.getSecond());
                TextFiles localStore = TextFiles.INSTANCE;
                String path = cacheFile.getPath();
                String content = localStore.readFile(path);
                if (content != null && content.length() != 0) {
                    // The type token keeps the List's element type at runtime, so the parser can
                    // build Item elements rather than untyped values.
                    Type type = new ItemListTypeToken().getType();
                    JsonUtils jsonUtils = JsonUtils.INSTANCE;
                    List list = (List) jsonUtils.fromJson(content, type);
                    cachedModel = new BaseModel(TextDecoder.decode(new byte[]{}, 50));
                    // The model gets the requested pair rather than anything read from disk,
                    // because the file holds only the item list.
                    cachedModel.setChannel(stringPair);
                    cachedModel.setItems(list);
                }
                return cachedModel;
            }

            public LoadCachedJob(Continuation<? super LoadCachedJob> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new LoadCachedJob((Continuation) continuation);
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super BaseModel> continuation) {
                return ((LoadCachedJob) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        return LazyFactory.withContext(Dispatchers.getIO(), new LoadCachedJob(null), continuation);
    }

    @Override
    public Object getChannels(int i, Continuation<? super Tagged<List<StringPair>>> continuation) {
        // The int argument is not read. The job fetches tabs through getTab and returns only the
        // enabled ones as channel pairs.
        final class LoadItemsJob extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Tagged<List<StringPair>>>, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object obj) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                Tagged resource;
                // The labeled block lets the no-session case skip response handling through break
                // while still reaching the final return.
                result:
                {
                    ApiResult<List<AdDefaultsHolder>> response = null;
                    if (state != 0) {
                        if (state != 1) {
                            throw new IllegalStateException(TextDecoder.decode(new byte[]{}, 16));
                        }
                        // Resumed after the request completed.
                        try {
                            LazyFactory.throwOnFailure(obj);
                            response = (ApiResult<List<AdDefaultsHolder>>) obj;
                        } catch (Throwable th) {
                            th.printStackTrace();
                        }
                    } else {
                        LazyFactory.throwOnFailure(obj);
                        if (UserStore.Companion.getInstance().getSession() == null) {
                            resource = Tagged.Companion.failure$default(Tagged.Companion, 0, StringDecoder.decode(new byte[]{}, 87), 1, null);
                            break result;
                        }
                        AppInfo appInfo = AppInfoProvider.Companion.getInstance().getAppInfo();
                        try {
                            Deferred<ApiResult<List<AdDefaultsHolder>>> deferred = ConfigRepository.access$getApi(ConfigRepository.this)
                                    .getTab(appInfo.getProduct(), appInfo.getVersion(), appInfo.getPlatform(),
                                    appInfo.getChannel(), appInfo.getAppId());
                            this.label = 1;
                            obj = deferred.await(this);
                            if (obj == suspended) {
                                return suspended;
                            }
                            response = (ApiResult<List<AdDefaultsHolder>>) obj;
                        } catch (Throwable th) {
                            th.printStackTrace();
                        }
                    }
                    // There are three outcomes: a null response (from a failed request) fails,
                    // empty data fails, and otherwise the result is success. A list in which no
                    // holder succeeds still gives success with an empty list.
                    if (response == null) {
                        resource = Tagged.Companion.failure$default(Tagged.Companion, 0, StringDecoder.decode(new byte[]{}, 52), 1, null);
                    } else {
                        List<AdDefaultsHolder> list = response.getData();
                        if (list == null || list.isEmpty()) {
                            resource = Tagged.Companion.failure$default(Tagged.Companion, 0, TextDecoder.decode(new byte[]{}, 116), 1, null);
                        } else {
                            List enabledItems = ConfigRepository.access$toEnabledItems(ConfigRepository.this, list);
                            resource = Tagged.Companion.success(enabledItems);
                        }
                    }
                }
                // resource is set on each path through the block. This only swaps a null it might
                // hold for a failure.
                return resource == null
                        ? Tagged.Companion.failure$default(Tagged.Companion, 0, TextDecoder.decode(new byte[]{}, 188), 1, null)
                        : resource;
            }

            public LoadItemsJob(Continuation<? super LoadItemsJob> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new LoadItemsJob((Continuation) continuation);
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Tagged<List<StringPair>>> continuation) {
                return ((LoadItemsJob) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        return LazyFactory.withContext(Dispatchers.getIO(), new LoadItemsJob(null), continuation);
    }

    @Override
    public Object getCachedAd(StringPair stringPair, Continuation<? super BaseModel> continuation) {
        // The flag is read and logged on every call. When caching is off, the method returns null
        // at once without touching disk, which the caller sees as no cached model.
        boolean isEnabled = UserStore.Companion.getInstance().isAdCacheEnabled();
        LogWriter.log$default(AppSettings.instance, TextDecoder.decode(new byte[]{}, 6),
                Intrinsics.stringPlus(TextDecoder.decode(new byte[]{}, 192), isEnabled), null, 4, null);
        if (isEnabled) {
            return loadCachedConfig(stringPair, continuation);
        }
        return null;
    }

    public static final ConfigRepository getInstance() {
        return sharedInstance.getInstance();
    }

    /**
     * This is the static access point for the shared instance. Both of its methods read
     * instanceLazy.
     */
    public static final class InstanceHolder {
        private InstanceHolder() {
        }

        private final ConfigRepository getInstanceValue() {
            return (ConfigRepository) ConfigRepository.getInstanceLazy().getValue();
        }

        public final ConfigRepository getInstance() {
            return getInstanceValue();
        }

        /**
         * This constructor takes an unused marker so sharedInstance can be created with it, and it
         * delegates to the private constructor.
         */
        public InstanceHolder(DefaultConstructorMarker marker) {
            this();
        }
    }
}
