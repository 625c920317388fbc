package app.scan.items;

import app.session.logging.MessageLogger;
import app.network.api.ScoreStore;
import app.net.signing.KeyScorePair;
import app.net.signing.ScoreConfig;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import com.strings.codec.StringDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CollectEntriesAction extends SuspendLambda implements Function2<Object, Object, Object> {
    private Object coroutineScope;
    public Object results;

    public Object savedIterator;

    public Object currentItem;

    public int label;

    @Override
    public final Object invokeSuspend(Object o) {
        Object object = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        int total = 0;
        CoroutineScope scope;
        List entries;
        Iterator it = null;
        Action action = null;
        Object outcome = null;
        switch (state) {
            case 0:
                LazyFactory.throwOnFailure(o);
                scope = (CoroutineScope) this.coroutineScope;
                entries = new ArrayList<>();
                break;
            case 1:
                action = (Action) this.currentItem;
                it = (Iterator) this.savedIterator;
                entries = (List) this.results;
                scope = (CoroutineScope) this.coroutineScope;
                outcome = o;
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 191));
        }
        try {
            if (state == 0) {
                it = ScanRunner.getPrimaryItems(ScanRunner.INSTANCE).iterator();
            } else {
                LazyFactory.throwOnFailure(o);
            }
            // On resumption the result of the current item is already available
            boolean hasOutcome = state == 1;
            while (true) {
                if (hasOutcome) {
                    boolean obj = (Boolean) outcome;
                    if (obj) {
                        entries.add(new KeyScorePair(action.getType(), String.valueOf(action.getPriority())));
                        MessageLogger.logMessage(scope, null, StringDecoder.decode(new byte[]{}, 54) + action.getType() + StringDecoder.decode(new byte[]{}, 8) + obj, 1, null);
                    }
                }
                if (!it.hasNext()) {
                    break;
                }
                action = (Action) it.next();
                this.coroutineScope = scope;
                this.results = entries;
                this.savedIterator = it;
                this.currentItem = action;
                this.label = 1;
                outcome = action.run(this);
                if (outcome == object) {
                    return object;
                }
                hasOutcome = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Iterator entryIterator = entries.iterator();
        while (entryIterator.hasNext()) {
            total += ((KeyScorePair) entryIterator.next()).getScoreValue();
        }
        ScoreConfig score = new ScoreConfig(String.valueOf(total), entries, false, false, 12, null);
        ScoreStore.INSTANCE.saveIfHigher(score);
        return score;
    }

    public CollectEntriesAction(Continuation ll) {
        super(2, ll);
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> ll) {
        CollectEntriesAction action = new CollectEntriesAction(ll);
        action.coroutineScope = o;
        return (Continuation<Unit>) (Continuation) action;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((CollectEntriesAction) (Object) create(o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }
}
