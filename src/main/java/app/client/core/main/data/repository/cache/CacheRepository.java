package app.client.core.main.data.repository.cache;

import app.account.auth.token.AccessTokenManager;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder;
import app.common.base.crypto.CryptoHelper;
import app.common.base.log.writer.Logger;
import app.core.main.data.AdConfigSource;
import app.core.main.data.Endpoints;
import app.core.main.data.EventReporter;
import app.core.main.data.logging.LogTag;
import app.core.main.data.model.ConfigPayload;
import app.core.module.remote.config.DelayRank;
import app.core.module.remote.config.ErrorMapper;
import app.core.module.remote.config.PolicyFlags;
import app.core.module.remote.config.RemoteConfig2;
import app.core.module.remote.config.RuleConfig;
import app.core.module.remote.config.ScopedLookup;
import app.sdk.core.remote.api.ApiService;
import app.sdk.core.remote.api.RequestSigner;
import EvreZa.ILiI1IILL.ILlI1I1Ill1IL.IL1LLLii.ILllllliILi.ILlI1I1Ill1IL.SuspendableStore;
import sdk.client.library.core.network.model.ApiResponse;
import app.core.main.data.remote.response.PageEntry;
import app.core.main.data.settings.FeatureSwitch;
import app.files.io.core.FileResult;
import app.files.io.core.reader.FileLoader;
import app.util.text.codec.impl.TextDecoder;
import app.stats.core.report.event.EventKeys;
import app.cache.store.DownloadTask;
import app.stats.core.storage.records.dao.TaskStore;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import com.google.gson.Gson;
import com.strings.codec.StringDecoder;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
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

public final class CacheRepository implements SuspendableStore {
   private final Lazy gsonLazy;
   private final Lazy serviceLazy;
   public static final CacheRepository.Companion Companion = new CacheRepository.Companion(null);
   private static final String configKey = AdConfigSource.INSTANCE.getConfigName();
   public static final String lazyInstance = TextDecoder.decode(new byte[]{}, 151);
   private static final String resourceKey = StringDecoder.decode(new byte[]{}, 163);
   private static final String cacheKey = TextDecoder.decode(new byte[]{}, 63);
   private static final String scopeKey = StringDecoder.decode(new byte[]{}, 129);
   private static final String cacheReadKey = TextDecoder.decode(new byte[]{}, 199);

   public static final boolean access$checkEnabled(CacheRepository repository) {
      return repository.checkEnabled();
   }

   private final Gson getGson() {
      Object value = this.gsonLazy.getValue();
      return (Gson)value;
   }

   public static final Gson gson$lambda$0(CacheRepository repository) {
      return repository.getGson();
   }

   private final ApiService getApiService() {
      Object value = this.serviceLazy.getValue();
      return (ApiService)value;
   }

   public static final ApiService apiService$lambda$1(CacheRepository repository) {
      return repository.getApiService();
   }

   public static final String getConfigKey() {
      return configKey;
   }

   public CacheRepository() {
      super();
      this.gsonLazy = LazyFactory.lazy(CacheRepository$gson$2.INSTANCE);
      this.serviceLazy = LazyFactory.lazy(CacheRepository$apiService$2.INSTANCE);
   }

   private final boolean checkEnabled() {
      return FeatureSwitch.INSTANCE.isEnabled();
   }

   @Override
   public Object loadPage(Continuation<? super ApiResponse<RuleConfig>> continuation) {
      return LazyFactory.withContext(Dispatchers.getIO(), new CacheRepository$loadPage$2(null), continuation);
   }

   @Override
   public Object savePage(ApiResponse<RemoteConfig2> response, Continuation<? super Boolean> continuation) {
      return LazyFactory.withContext(Dispatchers.getIO(), new CacheRepository$savePage$2(response, null), continuation);
   }

   // Built locally; no request is made here.
   @Override
   public Object refreshPage(Continuation<? super ApiResponse<RuleConfig>> continuation) {
      RuleConfig rule = new RuleConfig();
      List<DelayRank> ranks = new ArrayList<>();
      ranks.add(new DelayRank(TextDecoder.decode(new byte[]{}, 95), StringDecoder.decode(new byte[]{}, 198)));
      ranks.add(new DelayRank(TextDecoder.decode(new byte[]{}, 14), String.valueOf(TimeUnit.HOURS.toSeconds(1L))));
      ranks.add(new DelayRank(StringDecoder.decode(new byte[]{}, 122), String.valueOf(TimeUnit.HOURS.toSeconds(12L))));
      ranks.add(new DelayRank(StringDecoder.decode(new byte[]{}, 45), String.valueOf(TimeUnit.HOURS.toSeconds(24L))));
      ranks.add(new DelayRank(StringDecoder.decode(new byte[]{}, 109), String.valueOf(TimeUnit.HOURS.toSeconds(48L))));
      rule.setDelayRanks(ranks);
      ApiResponse response = new ApiResponse<>(0, null, null, null, null, 31, null);
      response.setCode(200);
      response.setMessage(TextDecoder.decode(new byte[]{}, 103));
      response.setData(rule);
      return response;
   }

   @Override
   public Object removePage(ApiResponse<PolicyFlags> page, Continuation<? super Boolean> continuation) {
      return LazyFactory.withContext(Dispatchers.getIO(), new CacheRepository$removePage$2(page, null), continuation);
   }

   @Override
   public Object listPages(Continuation<? super ApiResponse<List<PageEntry>>> continuation) {
      final class ListPagesLambda extends SuspendLambda implements Function2 {
         public int label;

         @Override
         public final Object invokeSuspend(Object result) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ApiResponse response;
            switch (this.label) {
            case 0:
               LazyFactory.throwOnFailure(result);
               RequestSigner signer = RequestSigner.INSTANCE;
               List<Pair<String, String>> params = signer.commonParams();
               String config = signer.buildBody(params);

               try {
                  Deferred<ApiResponse<List<PageEntry>>> call = CacheRepository.apiService$lambda$1(CacheRepository.this).getPageList(config);
                  this.label = 1;
                  Object awaited = call.await(this);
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
                  return response;
               } catch (Exception e) {
                  return ApiResponse.Companion.error$default(ApiResponse.Companion, 0, String.valueOf(e.getMessage()), 1, null);
               }
            default:
               throw new IllegalStateException(TextDecoder.decode(new byte[]{}, 131));
            }
         }

         public ListPagesLambda(Continuation<? super ListPagesLambda> completion) {
            super(2, (Continuation)completion);
         }

         @Override
         public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>)(Continuation)new ListPagesLambda((Continuation)completion);
         }

         public final Object invoke(CoroutineScope scope, Continuation<? super ApiResponse<List<PageEntry>>> completion) {
            return ((ListPagesLambda)(Object)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
         }

         @Override
         public Object invoke(Object scope, Object completion) {
            return invoke((CoroutineScope)scope, (Continuation)completion);
         }
      }
      return LazyFactory.withContext(Dispatchers.getIO(), new ListPagesLambda(null), continuation);
   }

   @Override
   public Object countPages(Continuation<? super ApiResponse<RemoteConfig2>> continuation) {
      return LazyFactory.withContext(Dispatchers.getIO(), new CacheRepository$countPages$2(null), continuation);
   }

   @Override
   public Object clearPages(Continuation<? super ApiResponse<RemoteConfig2>> continuation) {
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
               List<Pair<String, String>> params = signer.commonParams();
               CacheRepository repository = CacheRepository.this;
               // These decoded values are not used.
               StringDecoder.decode(new byte[]{}, 17);
               if (CacheRepository.access$checkEnabled(repository)) {
                  TextDecoder.decode(new byte[]{}, 187);
               } else {
                  TextDecoder.decode(new byte[]{}, 227);
               }

               String url = signer.buildUrl(Endpoints.INSTANCE.getBaseUrl(), params);

               try {
                  EventReporter.INSTANCE.mark(TextDecoder.decode(new byte[]{}, 199));
                  Deferred<ApiResponse<RemoteConfig2>> call = CacheRepository.apiService$lambda$1(CacheRepository.this).getRemoteConfig(url);
                  this.label = 1;
                  Object awaited = call.await(this);
                  if (awaited == suspended) {
                     return suspended;
                  }

                  response = (ApiResponse)awaited;
                  if (response.getData() == null) {
                     if (response.isSuccess()) {
                        EventReporter.report(StringDecoder.decode(new byte[]{}, 59), ErrorMapper.fromMessage(StringDecoder.decode(new byte[]{}, 15)));
                     } else {
                        EventReporter.report(TextDecoder.decode(new byte[]{}, 212), ErrorMapper.fromMessage(TextDecoder.decode(new byte[]{}, 26)));
                     }
                  }

                  return response;
               } catch (Exception e) {
                  EventReporter.report(EventKeys.INSTANCE.getErrorEvent(), ErrorMapper.fromThrowable(e));
                  return ApiResponse.Companion.error$default(ApiResponse.Companion, 0, String.valueOf(e.getMessage()), 1, null);
               }
            case 1:
               try {
                  LazyFactory.throwOnFailure(result);
                  response = (ApiResponse)result;
                  if (response.getData() == null) {
                     if (response.isSuccess()) {
                        EventReporter.report(StringDecoder.decode(new byte[]{}, 59), ErrorMapper.fromMessage(StringDecoder.decode(new byte[]{}, 15)));
                     } else {
                        EventReporter.report(TextDecoder.decode(new byte[]{}, 212), ErrorMapper.fromMessage(TextDecoder.decode(new byte[]{}, 26)));
                     }
                  }

                  return response;
               } catch (Exception e) {
                  EventReporter.report(EventKeys.INSTANCE.getErrorEvent(), ErrorMapper.fromThrowable(e));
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
      return LazyFactory.withContext(Dispatchers.getIO(), new CacheRepository$openPage$2(null), continuation);
   }

   @Override
   public Object resetPage(Continuation<? super ApiResponse<ConfigPayload>> continuation) {
      final class ResetPageLambda extends SuspendLambda
            implements Function2<CoroutineScope, Continuation<? super ApiResponse<ConfigPayload>>, Object> {
         public int label;

         @Override
         public final Object invokeSuspend(Object result) {
            if (this.label != 0) {
               throw new IllegalStateException(TextDecoder.decode(new byte[]{}, 129));
            }
            LazyFactory.throwOnFailure(result);
            AdConfigSource source = AdConfigSource.INSTANCE;
            String path = source.getCacheDir() + TextDecoder.decode(new byte[]{}, 27);
            FileResult<String> file = FileLoader.INSTANCE.readText(AppHolder.INSTANCE.getContext(), path, TextDecoder.decode(new byte[]{}, 76));
            String content = file.getData();
            ApiResponse response;
            if (content == null || content.length() == 0) {
               response = ApiResponse.Companion.error$default(ApiResponse.Companion, 0, file.getMessage(), 1, null);
            } else {
               try {
                  String json = CryptoHelper.INSTANCE.decrypt(content);
                  Type type = new CacheRepository$resetPage$2$type$1().getType();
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
         public final Object invoke(CoroutineScope scope, Continuation<? super ApiResponse<ConfigPayload>> completion) {
            return ((ResetPageLambda)(Object)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
         }
      }
      return LazyFactory.withContext(Dispatchers.getIO(), new ResetPageLambda(null), continuation);
   }

   @Override
   public Object closePage(Continuation<? super ApiResponse<ConfigPayload>> continuation) {
      final class ClosePageLambda extends SuspendLambda
            implements Function2<CoroutineScope, Continuation<? super ApiResponse<ConfigPayload>>, Object> {
         public int label;

         @Override
         public final Object invokeSuspend(Object result) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ApiResponse response;
            switch (this.label) {
            case 0:
               LazyFactory.throwOnFailure(result);
               RequestSigner signer = RequestSigner.INSTANCE;
               List<Pair<String, String>> params = signer.commonParams();
               StringDecoder.decode(new byte[]{}, 59);
               String token = AccessTokenManager.getSession().token;
               String sign = signer.buildBody(params);

               try {
                  Deferred<ApiResponse<ConfigPayload>> call = CacheRepository.apiService$lambda$1(CacheRepository.this).getConfigPayload(sign);
                  this.label = 1;
                  Object awaited = call.await(this);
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
         public final Object invoke(CoroutineScope scope, Continuation<? super ApiResponse<ConfigPayload>> completion) {
            return ((ClosePageLambda)(Object)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
         }
      }
      return LazyFactory.withContext(Dispatchers.getIO(), new ClosePageLambda(null), continuation);
   }

   @Override
   public Object flushPage(Continuation<? super ApiResponse<RemoteConfig2>> continuation) {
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
            Logger.log$default(tag, TextDecoder.decode(new byte[]{}, 110), StringDecoder.decode(new byte[]{}, 38) + file, null, 4, null);
            String content = file.getData();
            ApiResponse response;
            if (content == null || content.length() == 0) {
               response = ApiResponse.Companion.error$default(ApiResponse.Companion, 0, file.getMessage(), 1, null);
            } else {
               try {
                  String json = CryptoHelper.INSTANCE.decrypt(content);
                  Logger.log$default(tag, TextDecoder.decode(new byte[]{}, 208), StringDecoder.decode(new byte[]{}, 144) + json, null, 4, null);
                  Type type = new CacheRepository$flushPage$2$type$1().getType();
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
   public Object updatePage(ApiResponse<ConfigPayload> page, Continuation<? super Boolean> continuation) {
      return LazyFactory.withContext(Dispatchers.getIO(), new CacheRepository$updatePage$2(page, null), continuation);
   }

   @Override
   public Object syncPage(Continuation<? super ApiResponse<ConfigPayload>> continuation) {
      return LazyFactory.withContext(Dispatchers.getIO(), new CacheRepository$syncPage$2(null), continuation);
   }

   @Override
   public Object validatePage(Continuation<? super ApiResponse<PolicyFlags>> continuation) {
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
               String sign = signer.buildBody(signer.basicParams());

               try {
                  Deferred<ApiResponse<PolicyFlags>> call = CacheRepository.apiService$lambda$1(CacheRepository.this).getPolicyFlags(sign);
                  this.label = 1;
                  Object awaited = call.await(this);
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
   public long getLastUpdateTime() {
      DownloadTask task = TaskStore.INSTANCE.findTask(StringDecoder.decode(new byte[]{}, 10));
      return task == null ? 0L : task.getUpdateTime();
   }

   @Override
   public Object submitPages(List<ScopedLookup> list, Continuation<? super ApiResponse<Object>> continuation) {
      return LazyFactory.withContext(Dispatchers.getIO(), new CacheRepository$submitPages$2(list, this, null), continuation);
   }

   @Override
   public Object storePage(ApiResponse<RuleConfig> configJson, Continuation<? super Boolean> continuation) {
      return LazyFactory.withContext(Dispatchers.getIO(), new CacheRepository$storePage$2(configJson, null), continuation);
   }

   @Override
   public Object fetchPage(Continuation<? super ApiResponse<RuleConfig>> continuation) {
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
               List<Pair<String, String>> params = signer.commonParams();
               TextDecoder.decode(new byte[]{}, 184);
               AdConfigSource.INSTANCE.prepare();
               String body = signer.buildBody(params);

               try {
                  Deferred<ApiResponse<RuleConfig>> call = CacheRepository.apiService$lambda$1(CacheRepository.this).getRuleConfig(body);
                  this.label = 1;
                  Object awaited = call.await(this);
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

   public static final class Companion {
      private Companion() {
      }

      public final String getKeyName() {
         return CacheRepository.getConfigKey();
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
