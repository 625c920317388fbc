package app.feature.core.poll;

import app.client.domain.settings.KeyedStoreFactory;
import app.module.session.model.data.SessionInfo;
import app.shared.runtime.support.internal.helpers.CoroutineUtils;
import app.data.kv.core.logging.tags.Logger;

import com.strings.codec.StringDecoder;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

// Collects the tick flow: opens the page while ticks run, reports and stops once the time window is over.
public final class PollJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public int state;
   public final String pageId;
   public final SessionInfo info;

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons spl = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (state) {
         case 0:
            CoroutineUtils.throwOnFailure(result);
            final PollTickLoop tickLoop = new PollTickLoop(null);
            Flow flow = FlowKt.flow(tickLoop);
            Flow observer = CoroutineUtils.flowOn(flow, Dispatchers.getIO());
            PollErrorHandler action = new PollErrorHandler(null);
            Flow completionFlow = FlowKt.onCompletion(observer, action); // catch{} is not callable from Java; handler is a no-op
            final String page = this.pageId;
            final SessionInfo listener = this.info;
            FlowCollector collector = new FlowCollector() {
               @Override
               public Object emit(Object value, Continuation completion) {
                  long elapsed = ((Number) value).longValue();
                  int tick = (int) (elapsed / 500L);
                  if (elapsed < 10000L) {
                     PollScheduler.access$launchPage(PollScheduler.INSTANCE, page, listener, tick);
                  } else {
                     Logger.TagLogger log = KeyedStoreFactory.instance.createStore();
                     PollScheduler scheduler = PollScheduler.INSTANCE;
                     log.noticeMessage(Intrinsics.stringPlus(scheduler.getLogTag(), StringDecoder.decode(new byte[]{}, 28)));
                     PollScheduler.access$schedulePoll(scheduler, page, listener, tick, false);
                     PollScheduler.access$stopPolling(scheduler);
                  }

                  return Unit.INSTANCE;
               }
            };
            this.state = 1;
            if (completionFlow.collect(collector, this) == spl) {
               return spl;
            }
            break;
         case 1:
            CoroutineUtils.throwOnFailure(result);
            break;
         default:
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 46));
      }

      return Unit.INSTANCE;
   }

   public PollJob(String pageId, SessionInfo info, Continuation<? super PollJob> completion) {
      super(2, (Continuation) completion);
      this.pageId = pageId;
      this.info = info;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      PollJob spl = new PollJob(this.pageId, this.info, (Continuation) completion);
      return (Continuation<Unit>) (Continuation) spl;
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      return ((PollJob) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }
}
