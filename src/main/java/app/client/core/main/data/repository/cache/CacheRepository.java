/*
 * Moves several kinds of config between a remote API, encrypted files in a cache directory and
 * keyed stores, and serves them to callers through the ListObserver methods. Most methods run a
 * suspend lambda on the IO dispatcher. Network methods build and sign request parameters with
 * RequestSigner, call ApiService, await the Retrofit Call and turn any exception into an error
 * ApiResponse rather than throwing. File methods read text from the cache directory, decrypt it
 * with AesUtil and parse it with Gson. The Gson and ApiService instances are created on first use
 * and shared by every lambda through static accessors, while refreshPage and timestampMillis
 * answer without any request.
 */
package app.client.core.main.data.repository.cache;

import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder;
import app.core.module.remote.config.AesUtil;
import app.core.sdk.log.Logger;
import app.core.main.data.AdConfigSource;
import app.feature.recents.core.EventDispatcher;
import app.core.main.data.logging.LogTag;
import app.core.module.remote.config.ReportEntry;
import app.core.module.remote.config.RemoteConfig;
import app.network.client.ServiceFactory;
import app.core.module.remote.config.DelayRank;
import app.core.module.remote.config.ErrorMapper;
import app.core.module.remote.config.PolicyFlags;
import app.core.module.remote.config.RemoteConfig2;
import app.core.module.remote.config.RuleConfig;
import app.core.module.remote.config.ScopedLookup;
import app.sdk.core.remote.api.ApiService;
import app.sdk.core.remote.api.RequestSigner;
import EvreZa.ILiI1IILL.ILlI1I1Ill1IL.IL1LLLii.ILllllliILi.ILlI1I1Ill1IL.SessionStore;
import com.app.core.shared.data.source.ListObserver;
import sdk.client.library.core.network.model.ApiResponse;
import sdk.client.library.core.network.model.TypedMessage;
import app.core.main.data.settings.FeatureSwitch;
import app.files.io.core.FileResult;
import app.files.io.core.reader.FileLoader;
import app.util.text.codec.impl.TextDecoder;
import app.stats.core.report.event.EventKeys;
import app.cache.store.DownloadTask;
import com.obvara.AppDatabase;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.strings.codec.StringDecoder;

import kotlinx.coroutines.CoroutineScope;
import retrofit2.Call;
import retrofit2.KotlinExtensions;
import kotlinx.coroutines.Dispatchers;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Each overridden method returns Object because it is a suspend function in JVM form: the value is
 * either the final result or the COROUTINE_SUSPENDED marker, and the Continuation argument is how
 * the caller gets resumed.
 */
public final class CacheRepository implements ListObserver {
   /**
    * Holds the Gson used by resetPage and flushPage to parse decrypted file contents; it is built
    * on first getValue and reused after that.
    */
   private final Lazy gsonLazy;
   /**
    * Creating the service is deferred until the first network call, so RemoteConfig.getServerUrl()
    * is read at that moment rather than at construction; by the Lazy contract the service, and the
    * URL it was built with, are then reused for later calls.
    */
   private final Lazy serviceLazy;
   public static final CacheRepository.Companion Companion = new CacheRepository.Companion(null);
   /**
    * Read from AdConfigSource once, when the class initialises, and exposed through getConfigKey
    * and Companion.getKeyName.
    */
   private static final String configKey = AdConfigSource.INSTANCE.getConfigName();
   public static final String lazyInstance = TextDecoder.decode(new byte[]{}, 151);
   private static final String resourceKey = StringDecoder.decode(new byte[]{}, 163);
   private static final String cacheKey = TextDecoder.decode(new byte[]{}, 63);
   private static final String scopeKey = StringDecoder.decode(new byte[]{}, 129);
   private static final String cacheReadKey = TextDecoder.decode(new byte[]{}, 199);
   // Keys of the advance-config and active-status copies (their own lambdas, with their keys, are missing).
   private static final String policyKey = "cache_policy_flags";
   /**
    * statusKey ties updatePage to syncPage, just as policyKey ties removePage to openPage; the
    * writer and the reader of each pair must use the same key, or the reader looks in a different
    * slot from the one that was written.
    */
   private static final String statusKey = "cache_active_status";

   /**
    * Static bridge that lets the local lambda in clearPages reach the private checkEnabled method.
    */
   public static final boolean access$checkEnabled(CacheRepository repository) {
      return repository.checkEnabled();
   }

   private final Gson getGson() {
      Object value = this.gsonLazy.getValue();
      return (Gson)value;
   }

   /**
    * Static accessor used by the file-reading lambdas; each call goes through gsonLazy, so the
    * first file parse is what creates the Gson.
    */
   public static final Gson gson$lambda$0(CacheRepository repository) {
      return repository.getGson();
   }

   private final ApiService getApiService() {
      Object value = this.serviceLazy.getValue();
      return (ApiService)value;
   }

   /**
    * Static accessor used by every network lambda; the first one to run triggers
    * ServiceFactory.create with the current server URL.
    */
   public static final ApiService apiService$lambda$1(CacheRepository repository) {
      return repository.getApiService();
   }

   /**
    * Returns the key read from AdConfigSource at class initialisation, not a fresh value on each
    * call.
    */
   public static final String getConfigKey() {
      return configKey;
   }

   /**
    * Only the Lazy wrappers are set up here, so constructing the repository makes no network or
    * file access.
    */
   public CacheRepository() {
      super();
      this.gsonLazy = LazyFactory.lazy(() -> new Gson());
      this.serviceLazy = LazyFactory.lazy(() -> ServiceFactory.create(ApiService.class, RemoteConfig.getServerUrl(), true, false));
   }

   /**
    * FeatureSwitch is read on every call rather than cached, so clearPages signs with whatever the
    * switch says at request time.
    */
   private final boolean checkEnabled() {
      return FeatureSwitch.INSTANCE.isEnabled();
   }

   @Override
   public Object loadPage(Continuation<? super ApiResponse<RuleConfig>> continuation) {
      // Work is delegated to CacheFetchContinuation on the IO dispatcher; the caller suspends
      // until it finishes.
      return LazyFactory.withContext(Dispatchers.getIO(), new CacheFetchContinuation(null), continuation);
   }

   @Override
   public Object savePage(ApiResponse<RemoteConfig2> response, Continuation<? super Boolean> continuation) {
      // Hands the given response to CacheEmptyCheck on the IO dispatcher and resumes the caller
      // with its Boolean result.
      return LazyFactory.withContext(Dispatchers.getIO(), new CacheEmptyCheck(response, null), continuation);
   }

   // Built locally; no request is made here.
   @Override
   public Object refreshPage(Continuation<? super ApiResponse<RuleConfig>> continuation) {
      // There is no withContext here, so the method runs on the caller's thread and returns the
      // finished response at once, never the suspension marker.
      RuleConfig rule = new RuleConfig();
      List<DelayRank> ranks = new ArrayList<>();
      // Delay ranks in order: a decoded first value, then durations written as seconds, for
      // example 1 hour gives 3600, 12 hours 43200, 24 hours 86400 and 48 hours 172800.
      ranks.add(new DelayRank(TextDecoder.decode(new byte[]{}, 95), StringDecoder.decode(new byte[]{}, 198)));
      ranks.add(new DelayRank(TextDecoder.decode(new byte[]{}, 14), String.valueOf(TimeUnit.HOURS.toSeconds(1L))));
      ranks.add(new DelayRank(StringDecoder.decode(new byte[]{}, 122), String.valueOf(TimeUnit.HOURS.toSeconds(12L))));
      ranks.add(new DelayRank(StringDecoder.decode(new byte[]{}, 45), String.valueOf(TimeUnit.HOURS.toSeconds(24L))));
      ranks.add(new DelayRank(StringDecoder.decode(new byte[]{}, 109), String.valueOf(TimeUnit.HOURS.toSeconds(48L))));
      rule.setDelayRanks(ranks);
      // Code, message and data are set after construction: code 200 and the locally built rule as
      // data.
      ApiResponse response = new ApiResponse<>(0, null, null, null, null, 31, null);
      response.setCode(200);
      response.setMessage(TextDecoder.decode(new byte[]{}, 103));
      response.setData(rule);
      return response;
   }

   @Override
   public Object removePage(ApiResponse<PolicyFlags> page, Continuation<? super Boolean> continuation) {
      // Stores the given PolicyFlags response under policyKey, the key that openPage reads back.
      return LazyFactory.withContext(Dispatchers.getIO(), new PrefsResponseWrite(policyKey, page, null), continuation);
   }

   @Override
   public Object listPages(Continuation<? super ApiResponse<List<TypedMessage>>> continuation) {
      // Two-state suspend lambda: label 0 signs the request and starts the call, and label 1 is
      // the resume point after the await.
      final class ListPagesLambda extends SuspendLambda
            implements Function2<CoroutineScope, Continuation<? super ApiResponse<List<TypedMessage>>>, Object> {
         public int label;

         @Override
         public final Object invokeSuspend(Object result) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ApiResponse response;
            switch (this.label) {
            case 0:
               LazyFactory.throwOnFailure(result);
               RequestSigner signer = RequestSigner.INSTANCE;
               List<Pair<String, String>> params = signer.buildDeviceParams();
               // The Base64-signed device parameters are the only argument sent with the
               // app-versions request.
               String config = signer.signRequestBase64(params);

               try {
                  Call<ApiResponse<List<TypedMessage>>> call = CacheRepository.apiService$lambda$1(CacheRepository.this).getAppVersions(config);
                  // The label is set before await, so that a resumed run enters case 1 rather than
                  // sending the request a second time.
                  this.label = 1;
                  Object awaited = KotlinExtensions.await(call, this);
                  // If the call has not finished yet, the marker is passed up and the coroutine
                  // later resumes in case 1 carrying the response or failure.
                  if (awaited == suspended) {
                     return suspended;
                  }

                  response = (ApiResponse)awaited;
                  return response;
               } catch (Exception e) {
                  // Failures become an error response carrying the exception message;
                  // String.valueOf turns a null message into the text "null" rather than throwing.
                  return ApiResponse.Companion.error$default(ApiResponse.Companion, 0, String.valueOf(e.getMessage()), 1, null);
               }
            // Reached only after a suspension; the resume value is the awaited response, or a
            // failure that is converted exactly as in case 0.
            case 1:
               try {
                  LazyFactory.throwOnFailure(result);
                  response = (ApiResponse)result;
                  return response;
               } catch (Exception e) {
                  return ApiResponse.Companion.error$default(ApiResponse.Companion, 0, String.valueOf(e.getMessage()), 1, null);
               }
            default:
               // Any other label means the lambda was resumed in a state it never sets.
               throw new IllegalStateException(TextDecoder.decode(new byte[]{}, 131));
            }
         }

         public ListPagesLambda(Continuation<? super ListPagesLambda> completion) {
            // Arity 2 matches Function2, which takes the scope and the continuation.
            super(2, (Continuation)completion);
         }

         @Override
         public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            // Each create call makes a fresh instance with label 0, so no state is carried over
            // from an earlier run.
            return (Continuation<Unit>)(Continuation)new ListPagesLambda((Continuation)completion);
         }

         @Override
         public final Object invoke(CoroutineScope scope, Continuation<? super ApiResponse<List<TypedMessage>>> completion) {
            return ((ListPagesLambda)(Object)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
         }
      }
      // The completion is null here because withContext supplies the continuation when it starts
      // the block.
      return LazyFactory.withContext(Dispatchers.getIO(), new ListPagesLambda(null), continuation);
   }

   @Override
   public Object countPages(Continuation<? super ApiResponse<RemoteConfig2>> continuation) {
      return LazyFactory.withContext(Dispatchers.getIO(), new CacheReadContinuation(null), continuation);
   }

   @Override
   public Object clearPages(Continuation<? super ApiResponse<RemoteConfig2>> continuation) {
      // Fetches the app config. Signing depends on the feature switch; events are reported when
      // the response carries no data, and exceptions are reported before being turned into error
      // responses.
      final class ClearPagesLambda extends SuspendLambda
            implements Function2<CoroutineScope, Continuation<? super ApiResponse<RemoteConfig2>>, Object> {
         public int label;

         @Override
         public final Object invokeSuspend(Object result) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ApiResponse response;
            switch (this.label) {
            case 0:
               LazyFactory.throwOnFailure(result);
               RequestSigner signer = RequestSigner.INSTANCE;
               List<Pair<String, String>> params = signer.buildDeviceParams();
               CacheRepository repository = CacheRepository.this;
               // These decoded values are not used.
               StringDecoder.decode(new byte[]{}, 17);
               // The flag is read once and reused for signing, so the branch taken below and the
               // signature always agree.
               boolean enabled = CacheRepository.access$checkEnabled(repository);
               if (enabled) {
                  TextDecoder.decode(new byte[]{}, 187);
               } else {
                  TextDecoder.decode(new byte[]{}, 227);
               }

               // The signed value that signRequestWithFlag produces is sent as the URL argument of
               // getAppConfig.
               String url = signer.signRequestWithFlag(enabled, params);

               try {
                  // Sent before the request, so this event fires even when the request later
                  // fails.
                  EventDispatcher.INSTANCE.sendText(TextDecoder.decode(new byte[]{}, 199));
                  Call<ApiResponse<RemoteConfig2>> call = CacheRepository.apiService$lambda$1(CacheRepository.this).getAppConfig(url);
                  this.label = 1;
                  Object awaited = KotlinExtensions.await(call, this);
                  if (awaited == suspended) {
                     return suspended;
                  }

                  response = (ApiResponse)awaited;
                  // A missing data field is reported in two ways: one event for a successful
                  // response that has no data and another for a failed response; the response is
                  // returned to the caller either way.
                  if (response.getData() == null) {
                     if (response.isSuccess()) {
                        EventDispatcher.INSTANCE.sendStaticWithParams(StringDecoder.decode(new byte[]{}, 59), ErrorMapper.toTextMap(StringDecoder.decode(new byte[]{}, 15)));
                     } else {
                        EventDispatcher.INSTANCE.sendStaticWithParams(TextDecoder.decode(new byte[]{}, 212), ErrorMapper.toTextMap(TextDecoder.decode(new byte[]{}, 26)));
                     }
                  }

                  return response;
               } catch (Exception e) {
                  // The exception is reported as an event before it is converted, so callers see
                  // only the error response while the event records the cause.
                  EventDispatcher.INSTANCE.sendStaticWithParams(EventKeys.INSTANCE.getErrorEvent(), ErrorMapper.toErrorMap(e));
                  return ApiResponse.Companion.error$default(ApiResponse.Companion, 0, String.valueOf(e.getMessage()), 1, null);
               }
            case 1:
               try {
                  LazyFactory.throwOnFailure(result);
                  response = (ApiResponse)result;
                  // The same checks are repeated here because a suspended call resumes in this
                  // case and never passes through the checks in case 0.
                  if (response.getData() == null) {
                     if (response.isSuccess()) {
                        EventDispatcher.INSTANCE.sendStaticWithParams(StringDecoder.decode(new byte[]{}, 59), ErrorMapper.toTextMap(StringDecoder.decode(new byte[]{}, 15)));
                     } else {
                        EventDispatcher.INSTANCE.sendStaticWithParams(TextDecoder.decode(new byte[]{}, 212), ErrorMapper.toTextMap(TextDecoder.decode(new byte[]{}, 26)));
                     }
                  }

                  return response;
               } catch (Exception e) {
                  EventDispatcher.INSTANCE.sendStaticWithParams(EventKeys.INSTANCE.getErrorEvent(), ErrorMapper.toErrorMap(e));
                  return ApiResponse.Companion.error$default(ApiResponse.Companion, 0, String.valueOf(e.getMessage()), 1, null);
               }
            default:
               throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 46));
            }
         }

         public ClearPagesLambda(Continuation<? super ClearPagesLambda> completion) {
            super(2, (Continuation)completion);
         }

         @Override
         public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>)(Continuation)new ClearPagesLambda((Continuation)completion);
         }

         @Override
         public final Object invoke(CoroutineScope scope, Continuation<? super ApiResponse<RemoteConfig2>> completion) {
            return ((ClearPagesLambda)(Object)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
         }
      }
      return LazyFactory.withContext(Dispatchers.getIO(), new ClearPagesLambda(null), continuation);
   }

   @Override
   public Object openPage(Continuation<? super ApiResponse<PolicyFlags>> continuation) {
      // The anonymous TypeToken subclass keeps the full generic type ApiResponse<PolicyFlags>,
      // which a type-erased class literal could not give, so the stored value under policyKey can
      // be rebuilt with its inner type.
      return LazyFactory.withContext(Dispatchers.getIO(), new PrefsResponseRead<ApiResponse<PolicyFlags>>(policyKey, new TypeToken<ApiResponse<PolicyFlags>>() { }.getType(), null), continuation);
   }

   @Override
   public Object resetPage(Continuation<? super ApiResponse<ReportEntry>> continuation) {
      // Reads a cached report from a file and has no suspension point, so only label 0 is valid.
      final class ResetPageLambda extends SuspendLambda
            implements Function2<CoroutineScope, Continuation<? super ApiResponse<ReportEntry>>, Object> {
         public int label;

         @Override
         public final Object invokeSuspend(Object result) {
            if (this.label != 0) {
               throw new IllegalStateException(TextDecoder.decode(new byte[]{}, 129));
            }
            LazyFactory.throwOnFailure(result);
            AdConfigSource source = AdConfigSource.INSTANCE;
            // The file path is the cache directory from AdConfigSource followed by a fixed file
            // name.
            String path = source.getCacheDir() + TextDecoder.decode(new byte[]{}, 27);
            FileResult<String> file = FileLoader.INSTANCE.readText(AppHolder.INSTANCE.getContext(), path, TextDecoder.decode(new byte[]{}, 76));
            String content = file.getData();
            ApiResponse response;
            // Both null and empty content lead to an error carrying the loader's own message, and
            // decryption is never tried on them.
            if (content == null || content.length() == 0) {
               response = ApiResponse.Companion.error$default(ApiResponse.Companion, 0, file.getMessage(), 1, null);
            } else {
               // Decryption and parsing share one try, so a bad cipher text and malformed JSON
               // both end in the same fixed error message after the stack trace is printed.
               try {
                  String json = AesUtil.decrypt(content);
                  // CacheReadTypeToken is also the type syncPage uses, so the file copy and the
                  // keyed copy are parsed to the same response type.
                  Type type = new CacheReadTypeToken().getType();
                  response = (ApiResponse)CacheRepository.gson$lambda$0(CacheRepository.this).fromJson(json, type);
               } catch (Exception e) {
                  e.printStackTrace();
                  response = ApiResponse.Companion.error$default(ApiResponse.Companion, 0, TextDecoder.decode(new byte[]{}, 239), 1, null);
               }
            }

            return response;
         }

         public ResetPageLambda(Continuation<? super ResetPageLambda> completion) {
            super(2, (Continuation)completion);
         }

         @Override
         public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>)(Continuation)new ResetPageLambda((Continuation)completion);
         }

         @Override
         public final Object invoke(CoroutineScope scope, Continuation<? super ApiResponse<ReportEntry>> completion) {
            return ((ResetPageLambda)(Object)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
         }
      }
      return LazyFactory.withContext(Dispatchers.getIO(), new ResetPageLambda(null), continuation);
   }

   @Override
   public Object closePage(Continuation<? super ApiResponse<ReportEntry>> continuation) {
      // Fetches the active status using the signed device parameters, following the same two-state
      // await pattern as listPages.
      final class ClosePageLambda extends SuspendLambda
            implements Function2<CoroutineScope, Continuation<? super ApiResponse<ReportEntry>>, Object> {
         public int label;

         @Override
         public final Object invokeSuspend(Object result) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ApiResponse response;
            switch (this.label) {
            case 0:
               LazyFactory.throwOnFailure(result);
               RequestSigner signer = RequestSigner.INSTANCE;
               List<Pair<String, String>> params = signer.buildDeviceParams();
               StringDecoder.decode(new byte[]{}, 59);
               String sign = signer.signRequestBase64(params);

               try {
                  // The signed device parameters are the only argument sent with getActiveStatus.
                  Call<ApiResponse<ReportEntry>> call = CacheRepository.apiService$lambda$1(CacheRepository.this).getActiveStatus(sign);
                  this.label = 1;
                  Object awaited = KotlinExtensions.await(call, this);
                  if (awaited == suspended) {
                     return suspended;
                  }

                  response = (ApiResponse)awaited;
                  return response;
               } catch (Exception e) {
                  return ApiResponse.Companion.error$default(ApiResponse.Companion, 0, String.valueOf(e.getMessage()), 1, null);
               }
            case 1:
               try {
                  LazyFactory.throwOnFailure(result);
                  response = (ApiResponse)result;
               } catch (Exception e) {
                  return ApiResponse.Companion.error$default(ApiResponse.Companion, 0, String.valueOf(e.getMessage()), 1, null);
               }

               return response;
            default:
               throw new IllegalStateException(TextDecoder.decode(new byte[]{}, 203));
            }
         }

         public ClosePageLambda(Continuation<? super ClosePageLambda> completion) {
            super(2, (Continuation)completion);
         }

         @Override
         public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>)(Continuation)new ClosePageLambda((Continuation)completion);
         }

         @Override
         public final Object invoke(CoroutineScope scope, Continuation<? super ApiResponse<ReportEntry>> completion) {
            return ((ClosePageLambda)(Object)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
         }
      }
      return LazyFactory.withContext(Dispatchers.getIO(), new ClosePageLambda(null), continuation);
   }

   @Override
   public Object flushPage(Continuation<? super ApiResponse<RemoteConfig2>> continuation) {
      // Works like resetPage but reads a different file name, parses with CacheReadResultTypeToken
      // and logs at two points under LogTag.REMOTE.
      final class FlushPageLambda extends SuspendLambda
            implements Function2<CoroutineScope, Continuation<? super ApiResponse<RemoteConfig2>>, Object> {
         public int label;

         @Override
         public final Object invokeSuspend(Object result) {
            if (this.label != 0) {
               throw new IllegalStateException(TextDecoder.decode(new byte[]{}, 173));
            }
            LazyFactory.throwOnFailure(result);
            String path = AdConfigSource.INSTANCE.getCacheDir() + StringDecoder.decode(new byte[]{}, 111);
            FileResult<String> file = FileLoader.INSTANCE.readText(AppHolder.INSTANCE.getContext(), path, StringDecoder.decode(new byte[]{}, 253));
            LogTag tag = LogTag.REMOTE;
            // The whole FileResult is logged before the empty check, so failed reads appear in the
            // log as well.
            Logger.log$default(tag, TextDecoder.decode(new byte[]{}, 110), StringDecoder.decode(new byte[]{}, 38) + file, null, 4, null);
            String content = file.getData();
            ApiResponse response;
            if (content == null || content.length() == 0) {
               response = ApiResponse.Companion.error$default(ApiResponse.Companion, 0, file.getMessage(), 1, null);
            } else {
               try {
                  String json = AesUtil.decrypt(content);
                  // The decrypted JSON is logged before parsing, so a parse failure still leaves
                  // the input in the log.
                  Logger.log$default(tag, TextDecoder.decode(new byte[]{}, 208), StringDecoder.decode(new byte[]{}, 144) + json, null, 4, null);
                  Type type = new CacheReadResultTypeToken().getType();
                  response = (ApiResponse)CacheRepository.gson$lambda$0(CacheRepository.this).fromJson(json, type);
               } catch (Exception e) {
                  e.printStackTrace();
                  response = ApiResponse.Companion.error$default(ApiResponse.Companion, 0, StringDecoder.decode(new byte[]{}, 97), 1, null);
               }
            }

            return response;
         }

         public FlushPageLambda(Continuation<? super FlushPageLambda> completion) {
            super(2, (Continuation)completion);
         }

         @Override
         public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>)(Continuation)new FlushPageLambda((Continuation)completion);
         }

         @Override
         public final Object invoke(CoroutineScope scope, Continuation<? super ApiResponse<RemoteConfig2>> completion) {
            return ((FlushPageLambda)(Object)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
         }
      }
      return LazyFactory.withContext(Dispatchers.getIO(), new FlushPageLambda(null), continuation);
   }

   @Override
   public Object updatePage(ApiResponse<ReportEntry> page, Continuation<? super Boolean> continuation) {
      // Stores the given report response under statusKey, the key that syncPage reads.
      return LazyFactory.withContext(Dispatchers.getIO(), new PrefsResponseWrite(statusKey, page, null), continuation);
   }

   @Override
   public Object syncPage(Continuation<? super ApiResponse<ReportEntry>> continuation) {
      // Reads the statusKey entry back with the same TypeToken that resetPage uses for the file
      // copy.
      return LazyFactory.withContext(Dispatchers.getIO(), new PrefsResponseRead<ApiResponse<ReportEntry>>(statusKey, new CacheReadTypeToken().getType(), null), continuation);
   }

   @Override
   public Object validatePage(Continuation<? super ApiResponse<PolicyFlags>> continuation) {
      // Fetches the advance config and is the only network lambda in this class that signs
      // buildBaseParams rather than buildDeviceParams.
      final class ValidatePageLambda extends SuspendLambda
            implements Function2<CoroutineScope, Continuation<? super ApiResponse<PolicyFlags>>, Object> {
         public int label;

         @Override
         public final Object invokeSuspend(Object result) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ApiResponse response;
            switch (this.label) {
            case 0:
               LazyFactory.throwOnFailure(result);
               RequestSigner signer = RequestSigner.INSTANCE;
               // The parameters are built and signed in one expression, since no other step needs
               // the raw list.
               String sign = signer.signRequestBase64(signer.buildBaseParams());

               try {
                  Call<ApiResponse<PolicyFlags>> call = CacheRepository.apiService$lambda$1(CacheRepository.this).getAdvanceConfig(sign);
                  this.label = 1;
                  Object awaited = KotlinExtensions.await(call, this);
                  if (awaited == suspended) {
                     return suspended;
                  }

                  response = (ApiResponse)awaited;
                  return response;
               } catch (Exception e) {
                  return ApiResponse.Companion.error$default(ApiResponse.Companion, 0, String.valueOf(e.getMessage()), 1, null);
               }
            case 1:
               try {
                  LazyFactory.throwOnFailure(result);
                  response = (ApiResponse)result;
               } catch (Exception e) {
                  return ApiResponse.Companion.error$default(ApiResponse.Companion, 0, String.valueOf(e.getMessage()), 1, null);
               }

               return response;
            default:
               throw new IllegalStateException(TextDecoder.decode(new byte[]{}, 3));
            }
         }

         public ValidatePageLambda(Continuation<? super ValidatePageLambda> completion) {
            super(2, (Continuation)completion);
         }

         @Override
         public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>)(Continuation)new ValidatePageLambda((Continuation)completion);
         }

         @Override
         public final Object invoke(CoroutineScope scope, Continuation<? super ApiResponse<PolicyFlags>> completion) {
            return ((ValidatePageLambda)(Object)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
         }
      }
      return LazyFactory.withContext(Dispatchers.getIO(), new ValidatePageLambda(null), continuation);
   }

   // 0 when no task is stored.
   @Override
   public long timestampMillis() {
      // Looks up the stored task by a fixed key through the database DAO; when no row matches, 0
      // is returned.
      DownloadTask task = AppDatabase.getInstance(AppHolder.INSTANCE.getContext()).kvDao().findByUrl(StringDecoder.decode(new byte[]{}, 10));
      return task == null ? 0L : task.getTimestamp();
   }

   @Override
   public Object storeBatch(List<ScopedLookup> list, Continuation<? super ApiResponse<Object>> continuation) {
      // No withContext here: loading runs in the caller's context unless SessionStore switches it,
      // and its result or suspension marker is returned as is.
      return SessionStore.INSTANCE.load(list, (Continuation) continuation);
   }

   @Override
   public Object insertEntry(ApiResponse<RuleConfig> configJson, Continuation<? super Boolean> continuation) {
      // Hands the given RuleConfig response to CacheKeyCheck on the IO dispatcher and resumes the
      // caller with the Boolean it produces.
      return LazyFactory.withContext(Dispatchers.getIO(), new CacheKeyCheck(configJson, null), continuation);
   }

   @Override
   public Object readEntry(Continuation<? super ApiResponse<RuleConfig>> continuation) {
      // Fetches the invite rule using the same two-state await pattern as listPages.
      final class FetchPageLambda extends SuspendLambda
            implements Function2<CoroutineScope, Continuation<? super ApiResponse<RuleConfig>>, Object> {
         public int label;

         @Override
         public final Object invokeSuspend(Object result) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ApiResponse response;
            switch (this.label) {
            case 0:
               LazyFactory.throwOnFailure(result);
               RequestSigner signer = RequestSigner.INSTANCE;
               List<Pair<String, String>> params = signer.buildDeviceParams();
               TextDecoder.decode(new byte[]{}, 184);
               // prepare() runs on every call before signing, even when the request that follows
               // fails.
               AdConfigSource.INSTANCE.prepare();
               String body = signer.signRequestBase64(params);

               try {
                  // The signed device parameters are the only argument sent with getInviteRule.
                  Call<ApiResponse<RuleConfig>> call = CacheRepository.apiService$lambda$1(CacheRepository.this).getInviteRule(body);
                  this.label = 1;
                  Object awaited = KotlinExtensions.await(call, this);
                  if (awaited == suspended) {
                     return suspended;
                  }

                  response = (ApiResponse)awaited;
                  return response;
               } catch (Exception e) {
                  return ApiResponse.Companion.error$default(ApiResponse.Companion, 0, String.valueOf(e.getMessage()), 1, null);
               }
            case 1:
               try {
                  LazyFactory.throwOnFailure(result);
                  response = (ApiResponse)result;
               } catch (Exception e) {
                  return ApiResponse.Companion.error$default(ApiResponse.Companion, 0, String.valueOf(e.getMessage()), 1, null);
               }

               return response;
            default:
               throw new IllegalStateException(TextDecoder.decode(new byte[]{}, 197));
            }
         }

         public FetchPageLambda(Continuation<? super FetchPageLambda> completion) {
            super(2, (Continuation)completion);
         }

         @Override
         public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>)(Continuation)new FetchPageLambda((Continuation)completion);
         }

         @Override
         public final Object invoke(CoroutineScope scope, Continuation<? super ApiResponse<RuleConfig>> completion) {
            return ((FetchPageLambda)(Object)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
         }
      }
      return LazyFactory.withContext(Dispatchers.getIO(), new FetchPageLambda(null), continuation);
   }

   /**
    * Static entry point for the config key, so callers can reach it without an instance.
    */
   public static final class Companion {
      private Companion() {
      }

      public final String getKeyName() {
         return CacheRepository.getConfigKey();
      }

      /**
       * Delegates to the private constructor; only the static Companion field at the top calls it,
       * passing null.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
