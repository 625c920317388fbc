package app.client.main.core.work.sync;

import app.core.module.remote.config.RemoteConfig2;
import app.client.main.core.log.LogTags;
import EvreZa.ILiI1IILL.ILlI1I1Ill1IL.IL1LLLii.ILllllliILi.ILlI1I1Ill1IL.AdLoadManager;
import sdk.client.library.core.network.model.ApiResponse;
import app.platform.common.infra.di.registry.ComponentRegistry;
import app.platform.common.infra.logging.Logger;
import app.platform.common.work.base.BaseWorker;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.util.text.codec.impl.TextDecoder;

import com.strings.codec.StringDecoder;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class PollingWorker extends BaseWorker {
   public static final PollingWorker.Companion INSTANCE = new PollingWorker.Companion((DefaultConstructorMarker)null);
   public static final String LABEL = StringDecoder.decode(new byte[]{}, 23);
   private static final long TIMEOUT_MS = 30000L;

   // Idle when no config response is available or the last one failed.
   private final boolean isIdle() {
      ApiResponse<RemoteConfig2> checked;
      check: {
         ApiResponse<RemoteConfig2> response = AdLoadManager.getInstance().getLatestResponse();
         if(response != null) {
            checked = response;
            if(!checked.isError()) {
               break check;
            }
         }

         checked = null;
      }

      boolean idle;
      if(checked == null) {
         idle = true;
      } else {
         idle = false;
      }

      return idle;
   }

   private final boolean isComponentMissing() {
      boolean missing;
      if(ComponentRegistry.getInstance().getStore().getCurrent() == null) {
         missing = true;
      } else {
         missing = false;
      }

      return missing;
   }

   @Override
   public Object execute(Continuation<? super Boolean> completion) {
      // Holds the resume state of this suspending call.
      final class ExecuteContinuation extends ContinuationImpl {
         public int label;
         public Object result;
         public Object savedWorker;

         public ExecuteContinuation(Continuation outer) {
            super(outer);
         }

         @Override
         public final Object invokeSuspend(Object value) {
            result = value;
            label |= 0x80000000;
            return PollingWorker.this.execute(this);
         }
      }
      ExecuteContinuation continuation;
      reuse: {
         if ((Object) completion instanceof ExecuteContinuation) {
            continuation = (ExecuteContinuation) (Object) completion;
            int state = continuation.label;
            if ((state & 0x80000000) != 0) {
               continuation.label = state - Integer.MIN_VALUE;
               break reuse;
            }
         }
         continuation = new ExecuteContinuation(completion);
      }
      Object result = continuation.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // State 0 starts, state 1 resumes after the first task, state 2 after the second.
      int state = continuation.label;
      PollingWorker worker;
      if (state != 0) {
         if (state != 1) {
            if (state != 2) {
               throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 20));
            }
            LazyFactory.throwOnFailure(result);
            return Boolean.TRUE;
         }
         worker = (PollingWorker) continuation.savedWorker;
         LazyFactory.throwOnFailure(result);
      } else {
         LazyFactory.throwOnFailure(result);
         if (isIdle()) {
            Logger.log(LogTags.WORKER,
                  TextDecoder.decode(new byte[]{}, 169),
                  StringDecoder.decode(new byte[]{}, 63), null, 4, null);
            Dispatchers dispatchers = Dispatchers.INSTANCE;
            CoroutineDispatcher dispatcher = MainDispatcherLoader.dispatcher;
            ZeroDelayTask task = new ZeroDelayTask(null);
            continuation.savedWorker = this;
            continuation.label = 1;
            if (LazyFactory.withContext(dispatcher, task, continuation) == suspended) {
               return suspended;
            }
         }
         worker = this;
      }
      if (worker.isComponentMissing()) {
         Logger.log(LogTags.WORKER,
               TextDecoder.decode(new byte[]{}, 35),
               TextDecoder.decode(new byte[]{}, 254), null, 4, null);
         Dispatchers dispatchers = Dispatchers.INSTANCE;
         CoroutineDispatcher dispatcher = MainDispatcherLoader.dispatcher;
         OneSecondDelayTask task = new OneSecondDelayTask(null);
         continuation.savedWorker = null;
         continuation.label = 2;
         if (LazyFactory.withContext(dispatcher, task, continuation) == suspended) {
            return suspended;
         }
      }
      return Boolean.TRUE;
   }

   @Override
   public boolean shouldRun() {
      return this.isIdle() || this.isComponentMissing();
   }

   @Override
   public String getTag() {
      return StringDecoder.decode(new byte[]{}, 87);
   }

   @Override
   public long getDelayMillis(int attempt) {
      return TIMEOUT_MS;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
