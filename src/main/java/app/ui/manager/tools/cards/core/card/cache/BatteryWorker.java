/*
 * Decides whether a battery-drain card should be shown, and supplies its display data and action
 * steps. isSupported calls computeBatteryDrop, which runs on the IO dispatcher and does three
 * things: it stores the current battery level with a timestamp, deletes the records that
 * getRecordsBefore returns for a cutoff 30 minutes back, and returns the highest remaining level
 * minus the current one. If the drop is 10 or more, it is written into the note as its tag and all
 * records are cleared. The DAO and database are resolved lazily through DaoProvider and
 * DatabaseProvider. getGroup hands out three suspendable steps.
 */
package app.ui.manager.tools.cards.core.card.cache;

import app.battery.util.BatteryInfoKt;
import app.lifecycle.AppHolder;
import core.remote.sync.model.TriConsumer;
import app.core.data.record.ItemStateStore;
import app.core.feature.screens.home.pages.cache.MenuItem2;
import app.core.feature.home.tool.item.model.BatteryDao;
import app.core.feature.home.tool.item.model.BatteryRecord;
import app.feature.home.tools.list.model.entity.Note;
import app.feature.home.tools.list.model.entity.Task;
import app.feature.home.tools.list.model.entity.ItemGroup;
import app.feature.main.task.dialog.reward.detail.view.popup.KsSplashAgent;
import app.util.text.codec.impl.TextDecoder;
import app.shared.platform.kit.util.support.RuntimeSupport;

import com.app.host.AppDatabase;
import com.strings.codec.StringDecoder;

import androidx.fragment.app.Fragment;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BatteryWorker extends MenuItem2 {
    private final Lazy lazyInstance;
    private final Lazy lazyDao;

    /**
     * 30 minutes in milliseconds (30 × 60 × 1000 = 1,800,000). computeBatteryDrop subtracts it
     * from now to get the pruning cutoff.
     */
    private final int intervalMillis = 30 * 60 * 1000;

    /**
     * lazyDao is created before lazyInstance is assigned. This is fine because neither provider
     * runs until getValue is called. DaoProvider reaches the database through accessDatabase, so
     * the first DAO access also builds the database.
     */
    public BatteryWorker() {
        lazyDao = RuntimeSupport.lazy(new DaoProvider());
        lazyInstance = RuntimeSupport.lazy(DatabaseProvider.INSTANCE);
    }

    /**
     * Adapts the three-argument page callback: the Integer it receives is dropped, and the third
     * value passed on is always Boolean.FALSE.
     */
    private static final void forwardResult(TriConsumer callback, Fragment page, Boolean b, Integer integer) {
        callback.accept(page, b, Boolean.FALSE);
    }

    private final AppDatabase getDatabase() {
        return (AppDatabase) lazyInstance.getValue();
    }

    /**
     * Static accessors let the inner coroutine classes reach the private lazy getters.
     */
    public static final BatteryDao accessBatteryDao(BatteryWorker worker) {
        return worker.getBatteryDao();
    }

    public static final AppDatabase accessDatabase(BatteryWorker worker) {
        return worker.getDatabase();
    }

    private final BatteryDao getBatteryDao() {
        return (BatteryDao) lazyDao.getValue();
    }

    /**
     * Suspending check written as a state machine on CheckContinuation. Label 0 starts
     * computeBatteryDrop, label 1 resumes with its Integer result, and label 2 resumes after the
     * DAO clear. A drop below 10 marks the item optimized in ItemStateStore and returns false.
     * Otherwise the drop becomes the note's tag and all records are cleared before returning true.
     * Example: highest stored level 85 and current level 70 give 15, so the tag becomes "15".
     */
    @Override
    public Object isSupported(Object o, Continuation<? super Boolean> continuation) {
        Object object;
        int intValue;
        BatteryWorker owner;
        CheckContinuation checkContinuation;
        // A CheckContinuation with its high bit set is being resumed by its own invokeSuspend, so
        // it is reused with the flag removed. Anything else is wrapped in a new one, so the
        // caller's continuation is never overwritten.
        if (continuation instanceof CheckContinuation) {
            checkContinuation = (CheckContinuation) continuation;
            if ((checkContinuation.label & Integer.MIN_VALUE) != 0) {
                checkContinuation.label -= Integer.MIN_VALUE;
            } else {
                checkContinuation = new CheckContinuation(continuation);
            }
        } else {
            checkContinuation = new CheckContinuation(continuation);
        }
        // result holds the value or failure delivered on resume. Each branch calls throwOnFailure
        // first, so a failed step rethrows here.
        object = checkContinuation.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = checkContinuation.label;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw new IllegalStateException(TextDecoder.decode(new byte[]{}, 219));
                } else {
                    RuntimeSupport.throwOnFailure(object);
                    return Boolean.TRUE;
                }
            } else {
                owner = (BatteryWorker) checkContinuation.owner;
                RuntimeSupport.throwOnFailure(object);
            }
        } else {
            RuntimeSupport.throwOnFailure(object);
            // The worker is stored in owner so that state 1 can pick it up after resuming. label
            // is set before the call so that a resumption lands in the right branch.
            checkContinuation.owner = this;
            checkContinuation.label = 1;
            object = computeBatteryDrop(checkContinuation);
            if (object == suspended) {
                return suspended;
            }
            owner = this;
        }
        // Reached either directly or after resuming in state 1. object is the Integer drop, which
        // is -1 when no records were found.
        intValue = ((Number) object).intValue();
        // a drop of less than 10 is not reported
        if (intValue < 10) {
            ItemStateStore.Companion.getInstance().markOptimized(TextDecoder.decode(new byte[]{}, 3));
            return Boolean.FALSE;
        }
        owner.getNote().setTag(String.valueOf(intValue));
        BatteryDao dao = owner.getBatteryDao();
        // owner is not needed past this point and is cleared. State 2 only rethrows a failure and
        // returns true.
        checkContinuation.owner = null;
        checkContinuation.label = 2;
        if (dao.clear(checkContinuation) == suspended) {
            return suspended;
        }
        return Boolean.TRUE;
    }

    /**
     * Builds the card's Note from fixed values. Index 23, the blank subtitle and the hint are set
     * after construction rather than through the constructor.
     */
    @Override
    public Note createNote() {
        Note itemInfo = new Note(8, TextDecoder.decode(new byte[]{}, 140), TextDecoder.decode(new byte[]{}, 126),
                "", TextDecoder.decode(new byte[]{}, 3),
                TextDecoder.decode(new byte[]{}, 223),
                TextDecoder.decode(new byte[]{}, 7),
                TextDecoder.decode(new byte[]{}, 10),
                StringDecoder.decode(new byte[]{}, 101), false,
                512, null);
        itemInfo.setIndex(23);
        itemInfo.setSubtitle("");
        itemInfo.setHint(TextDecoder.decode(new byte[]{}, 96));
        return itemInfo;
    }

    // Stores the current level, removes records older than the interval and
    // returns the highest stored level minus the current one, or -1.
    public final Object computeBatteryDrop(Continuation<? super Integer> continuation) {
        // The level is read on the calling thread; only the database work moves to the IO
        // dispatcher.
        int currentLevel = BatteryInfoKt.getBatteryLevel(AppHolder.INSTANCE.getApplication());
        final long now = System.currentTimeMillis();
        final long cutoff = now - intervalMillis;
        // withContext either returns the Integer drop or COROUTINE_SUSPENDED, which isSupported
        // passes straight up.
        return RuntimeSupport.withContext(Dispatchers.getIO(),
                new BatteryDropTask(now, currentLevel, cutoff, null), continuation);
    }

    /**
     * Badge and icon are fixed drawable resource ids.
     */
    @Override
    public int getBadge() {
        return com.almighty.expert.R.drawable.rsz;
    }

    @Override
    public int getIcon() {
        return com.almighty.expert.R.drawable.o1e;
    }

    @Override
    public Fragment makeTimedAction(TriConsumer<Fragment, Boolean, Boolean> callback) {
        // The lambda goes through forwardResult, so the callback never sees the Integer argument
        // and always gets FALSE as its third value.
        return KsSplashAgent.FACTORY.newInstance(
                (page, b, integer) -> forwardResult(callback, page, b, integer)
        );
    }

    /**
     * Assembles the card's action group from three Tasks, listed in this order: clear all battery
     * records; run PowerOptimizer, then wait 700 ms; wait 700 ms. Each step returns true when
     * done.
     */
    @Override
    public ItemGroup getGroup() {
        List<Task> iParms = new ArrayList<>();

        // Local suspending lambda that clears every stored battery record. As an inner class it
        // reaches the worker through BatteryWorker.this.
        class ClearRecordsTask extends SuspendLambda implements Function1<Continuation<? super Boolean>, Object> {

            public int label;

            public ClearRecordsTask(Continuation completion) {
                super(1, completion);
            }

            @Override
            public final Continuation<Unit> create(Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new ClearRecordsTask(completion);
            }


            @Override
            public final Object invoke(Continuation<? super Boolean> completion) {
                // Each invocation runs a fresh copy, so label starts at 0 even if this instance
                // already ran.
                return ((ClearRecordsTask) (Object) create(completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Label 0 sets label 1 before starting the clear, so a suspended clear resumes in
                // case 1, which only checks for failure.
                switch (label) {
                    case 0: {
                        RuntimeSupport.throwOnFailure(result);
                        BatteryDao dao = BatteryWorker.accessBatteryDao(BatteryWorker.this);
                        label = 1;
                        if (dao.clear(this) == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    case 1: {
                        RuntimeSupport.throwOnFailure(result);
                        break;
                    }
                    default: {
                        throw new IllegalStateException(TextDecoder.decode(new byte[]{}, 144));
                    }
                }
                return Boolean.TRUE;
            }
        }

        iParms.add(new Task(TextDecoder.decode(new byte[]{}, 227), new ClearRecordsTask(null)));

        iParms.add(
                new Task(
                        StringDecoder.decode(
                                new byte[]{}, 124),
                        new SettleDelayTask(null)));

        iParms.add(
                new Task(
                        TextDecoder.decode(
                                new byte[]{}, 60),
                        new DelayTask(null)));

        return new ItemGroup(
                TextDecoder.decode(
                        new byte[]{}, 231),
                "",
                iParms);
    }

    /**
     * Body of computeBatteryDrop, run under withContext. It keeps the now, current level and
     * cutoff captured at call time. savedIterator holds the pruning loop's position across each
     * suspending delete.
     */
    public final class BatteryDropTask extends SuspendLambda
            implements Function2<CoroutineScope, Continuation<? super Integer>, Object> {
        public Object savedIterator;
        public int label;
        private final long now;
        private final int currentLevel;
        private final long cutoff;

        public BatteryDropTask(long now, int currentLevel, long cutoff, Continuation<? super BatteryDropTask> completion) {
            super(2, (Continuation) completion);
            this.now = now;
            this.currentLevel = currentLevel;
            this.cutoff = cutoff;
        }

        @Override
        public final Object invokeSuspend(Object o) {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // States: 0 inserts the new reading, 1 resumes after the insert, and 2 resumes after a
            // delete inside the pruning loop.
            int state = this.label;
            Iterator iterator;
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 250));
                    }
                    iterator = (Iterator) savedIterator;
                    RuntimeSupport.throwOnFailure(o);
                } else {
                    RuntimeSupport.throwOnFailure(o);
                    // When the insert suspended, the old-record query is made here on resume,
                    // matching what state 0 does when the insert completed at once.
                    iterator = accessBatteryDao(BatteryWorker.this).getRecordsBefore(cutoff).iterator();
                }
            } else {
                RuntimeSupport.throwOnFailure(o);
                BatteryDao dao = accessBatteryDao(BatteryWorker.this);
                // The current reading is stored before pruning and comparing, so it takes part in
                // the highest-level search.
                BatteryRecord[] inserted = {new BatteryRecord(now, currentLevel)};
                this.label = 1;
                if (dao.insert(inserted, this) == suspended) {
                    return suspended;
                }
                iterator = accessBatteryDao(BatteryWorker.this).getRecordsBefore(cutoff).iterator();
            }
            while (iterator.hasNext()) {
                BatteryRecord record = (BatteryRecord) iterator.next();
                BatteryDao dao = accessBatteryDao(BatteryWorker.this);
                BatteryRecord[] removed = {record};
                // The iterator is saved before each delete. If the delete suspends, state 2
                // resumes the loop at the next record instead of querying again.
                savedIterator = iterator;
                this.label = 2;
                if (dao.delete(removed, this) == suspended) {
                    return suspended;
                }
            }
            // Levels are compared only over the records that remain after pruning.
            List<BatteryRecord> records = accessBatteryDao(BatteryWorker.this).getAll();
            if (records != null && records.size() != 0) {
                // pick the record with the highest level
                Iterator<BatteryRecord> recordIterator = records.iterator();
                Object highest;
                if (!recordIterator.hasNext()) {
                    highest = null;
                } else {
                    highest = recordIterator.next();
                    if (recordIterator.hasNext()) {
                        Comparable highestLevel = new Integer(((BatteryRecord) highest).getLevel());
                        do {
                            Object candidate = recordIterator.next();
                            Comparable<Integer> candidateLevel = new Integer(((BatteryRecord) candidate).getLevel());
                            // Only a strictly higher level replaces the current best, so on ties
                            // the first record in list order wins.
                            if (highestLevel.compareTo(candidateLevel) < 0) {
                                highest = candidate;
                                highestLevel = candidateLevel;
                            }
                        } while (recordIterator.hasNext());
                    }
                }
                BatteryRecord highestRecord = (BatteryRecord) highest;
                if (highestRecord == null) {
                    return new Integer(-1);
                }
                // Example: remaining levels 80, 92 and 88 with a current level of 75 give 92 - 75
                // = 17. If the current level is the highest, the result is 0.
                int drop = highestRecord.getLevel() - currentLevel;
                return new Integer(drop);
            }
            // A null or empty list yields -1, which isSupported treats as below the threshold of
            // 10.
            return new Integer(-1);
        }

        @Override
        public final Continuation<Unit> create(Object o, Continuation<?> completion) {
            // Copies the captured values into a new instance, so each run starts at label 0 with a
            // null savedIterator.
            return (Continuation<Unit>) (Continuation) new BatteryDropTask(now, currentLevel, cutoff, (Continuation) completion);
        }

        @Override
        public final Object invoke(CoroutineScope scope, Continuation<? super Integer> completion) {
            return ((BatteryDropTask) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Saved state for isSupported across suspension: label is the resume point, result the
     * delivered value, and owner the worker.
     */
    private final class CheckContinuation extends ContinuationImpl {
        public int label;
        public Object result;
        public Object owner;

        CheckContinuation(Continuation completion) {
            super(completion);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            result = obj;
            // Setting the high bit marks this continuation as resuming, so isSupported reuses it
            // instead of wrapping it again. isSupported clears the bit before reading the label.
            label |= Integer.MIN_VALUE;
            // The first argument is null because isSupported never reads it.
            return isSupported(null, this);
        }
    }

    /**
     * Initializer for lazyDao. It gets the DAO from the database held by lazyInstance, so building
     * the DAO also builds the database.
     */
    private final class DaoProvider extends Lambda<BatteryDao>
            implements Function0<BatteryDao> {

        public DaoProvider() {
            super(0);
        }

        @Override
        public final BatteryDao invoke() {
            return BatteryWorker.accessDatabase(BatteryWorker.this).batteryDao();
        }
    }
}
