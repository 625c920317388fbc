package app.feature.core.poll;

import app.shared.runtime.support.internal.helpers.CoroutineUtils;

import com.strings.codec.StringDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

// Every 500 ms emits the elapsed milliseconds, from 0 up to the last step not above 10000.
public final class PollTickLoop extends SuspendLambda implements Function2<FlowCollector<? super Long>, Continuation<? super Unit>, Object> {
   public long lastElapsed;
   public long totalMillis;
   public long nextElapsed;
   public int state;
   private Object collector;

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = state;
      long lastValue;
      long elapsed;
      FlowCollector flowCollector;
      if (label != 0) {
         long emitted;
         if (label != 1) {
            if (label != 2) {
               throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 227));
            }
            emitted = lastElapsed;
            lastValue = totalMillis;
            elapsed = nextElapsed;
            flowCollector = (FlowCollector) collector;
            CoroutineUtils.throwOnFailure(result);
         } else {
            emitted = lastElapsed;
            lastValue = totalMillis;
            elapsed = nextElapsed;
            flowCollector = (FlowCollector) collector;
            CoroutineUtils.throwOnFailure(result);
            Long boxed = new Long(emitted);
            collector = flowCollector;
            nextElapsed = elapsed;
            totalMillis = lastValue;
            lastElapsed = emitted;
            state = 2;
            if (flowCollector.emit(boxed, this) == suspended) {
               return suspended;
            }
         }
         if (emitted == lastValue) {
            return Unit.INSTANCE;
         }
      } else {
         CoroutineUtils.throwOnFailure(result);
         flowCollector = (FlowCollector) collector;
         elapsed = 0L;
         lastValue = CoroutineUtils.getProgressionLastElement(0L, 10000L, 500L);
         if (0L > lastValue) {
            return Unit.INSTANCE;
         }
      }
      while (true) {
         long next = elapsed + 500L;
         collector = flowCollector;
         nextElapsed = next;
         totalMillis = lastValue;
         lastElapsed = elapsed;
         state = 1;
         if (CoroutineUtils.delay(500L, this) == suspended) {
            return suspended;
         }

         Long boxed = new Long(elapsed);
         collector = flowCollector;
         nextElapsed = next;
         totalMillis = lastValue;
         lastElapsed = elapsed;
         state = 2;
         if (flowCollector.emit(boxed, this) == suspended) {
            break;
         }

         if (elapsed == lastValue) {
            return Unit.INSTANCE;
         }

         elapsed = next;
      }

      return suspended;
   }

   public PollTickLoop(Continuation<? super PollTickLoop> completion) {
      super(2, (Continuation) completion);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      PollTickLoop loop = new PollTickLoop((Continuation) completion);
      loop.collector = value;
      return (Continuation<Unit>) (Continuation) loop;
   }

   @Override
   public final Object invoke(FlowCollector<? super Long> collector, Continuation<? super Unit> completion) {
      return ((PollTickLoop) (Object) this.create(collector, completion)).invokeSuspend(Unit.INSTANCE);
   }
}
