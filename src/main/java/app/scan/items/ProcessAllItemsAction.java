package app.scan.items;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import com.strings.codec.StringDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.Iterator;

public final class ProcessAllItemsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object iterator;

    public int label;

    @Override
    public final Object invokeSuspend(Object o) {
        Object object = CoroutineSingletons.COROUTINE_SUSPENDED;
        Iterator iterator;
        switch (this.label) {
            case 0:
                LazyFactory.throwOnFailure(o);

                iterator = ScanRunner.getSecondaryItems(ScanRunner.INSTANCE).iterator();
                break;
            case 1:
                iterator = (Iterator) this.iterator;
                LazyFactory.throwOnFailure(o);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 57));
        }
        while (iterator.hasNext()) {
            Action s = (Action) iterator.next();
            this.iterator = iterator;
            this.label = 1;
            if (s.run(this) == object) {
                return object;
            }
        }
        return Unit.INSTANCE;
    }

    public ProcessAllItemsAction(Continuation ll) {
        super(2, ll);
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> ll) {
        return (Continuation<Unit>) (Continuation) new ProcessAllItemsAction(ll);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((ProcessAllItemsAction) (Object) create(o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }
}
