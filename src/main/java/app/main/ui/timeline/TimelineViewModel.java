/*
 * Keeps two LiveData streams for a usage timeline: numbered entries for the current day, and
 * per-day summaries that each carry a title, a total and numbered items. loadToday observes the
 * repository's records for today's day string and republishes them through publishEntries after
 * sorting them newest first. buildSummaries, renumberEntries and recordUsage each launch a
 * coroutine in the view model scope that either reads stored records or inserts one record through
 * the shared repository, which storeLazy resolves on first use. Each coroutine body is a small
 * state machine that runs up to its repository call, may suspend there, and resumes with that
 * call's result. A timeout setting is read and written through encrypted preferences.
 */
package app.main.ui.timeline;

import app.base.lifecycle.viewmodel.ViewModel;
import app.main.data.model.ItemModel;
import app.main.data.repository.Repository;
import app.coroutine.timer.model.Category;
import app.core.data.storage.prefs.EncryptedPrefsKt;
import app.shared.runtime.helpers.common.functions.LazyFactory;
import app.storage.database.entity.page.PageEntity;
import app.text.builder.basic.core.AppendingDecoder;
import app.protect.strings.decode.bytes.BytesDecoder;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.strings.codec.StringDecoder;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds the daily usage timeline and the per-day summaries read from the repository.
 */
public final class TimelineViewModel extends ViewModel {
    public static final Companion Companion = new Companion(null);
    public static final String TAG = BytesDecoder.decode(new byte[]{}, 171);
    /**
     * Resolved on the first getStore call by DefaultStoreProvider, which returns
     * Repository.INSTANCE, so every view model reaches the same repository.
     */
    private final Lazy<Repository> storeLazy = LazyFactory.lazy(DefaultStoreProvider.INSTANCE);
    /**
     * Numbered entries for the current day, replaced by publishEntries each time the observed
     * records change.
     */
    private final MutableLiveData<List<ItemModel>> entries = new MutableLiveData<>();
    /**
     * One Category per day, replaced as a whole list each time buildSummaries finishes.
     */
    private final MutableLiveData<List<Category>> summaries = new MutableLiveData<>();

    /**
     * Lazily obtains the shared repository.
     * @return Repository instance used to query and store records.
     */
    private final Repository getStore() {
        return this.storeLazy.getValue();
    }

    /**
     * Accessor that lets the coroutine bodies reach the repository.
     * @param viewModel view model whose repository is returned
     * @return Repository instance associated with the view model
     */
    public static final Repository storeOf(TimelineViewModel viewModel) {
        // Public and static so the local coroutine classes below can reach the private lazy
        // repository through their enclosing instance.
        return viewModel.getStore();
    }

    /**
     * Sorts the records newest first, numbers them from 1 and publishes them as entries.
     * @param viewModel receiver for entry publishing
     * @param records raw records emitted by the repository
     */
    private static final void publishEntries(TimelineViewModel viewModel, List records) {
        // A fresh list is built per call, so a list posted earlier is not changed by a later
        // emission.
        List<ItemModel> result = new ArrayList<>();
        Log.e(StringDecoder.decode(new byte[]{}, 37), StringDecoder.decode(new byte[]{}, 53) + records);
        // Lists of zero or one record are already in order; larger lists are sorted in place, so
        // the list the repository emitted is itself reordered.
        if (records.size() > 1) {
            LazyFactory.sortWith(records, new Comparator() {
                @Override
                public final int compare(Object first, Object second) {
                    // Arguments are swapped, as in TimeComparator, so the larger timestamp comes
                    // first.
                    return LazyFactory.compareLong(((PageEntity) second).timestamp, ((PageEntity) first).timestamp);
                }
            });
        }
        int index = 0;
        for (Object item : records) {
            // Numbering starts at 1: after the sort the newest record gets 1, the next 2, and so
            // on.
            int nextIndex = index + 1;
            // index goes negative only if it wraps past Integer.MAX_VALUE; throwIndexOverflow
            // throws, so the throw null after it is never reached.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // A ClassCastException follows if the repository emits anything other than PageEntity.
            PageEntity record = (PageEntity) item;
            ItemModel itemModel = new ItemModel(nextIndex, record.count, LazyFactory.formatDate(record.timestamp));
            result.add(itemModel);
            index = nextIndex;
        }
        // postValue hands the list to the main thread; several posts before it runs are collapsed
        // into the latest one.
        viewModel.getEntries().postValue(result);
    }

    /**
     * Observes the records of the current calendar day and publishes them as entries.
     * @param lifecycleOwner owner used to scope the observation
     */
    public final void loadToday(LifecycleOwner lifecycleOwner) {
        Repository store = getStore();
        Date now = new Date();
        // Uses the same yyyy/MM/dd pattern that recordUsage stores as each new record's day
        // string.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy/MM/dd");
        String strFormat = sf.format(now);
        TimelineViewModel viewModel = this;
        // The observation ends with lifecycleOwner; each call registers a new lambda, so calling
        // loadToday twice with the same owner adds a second observer and each emission is then
        // published twice.
        store.entriesFor(strFormat).observe(lifecycleOwner, list -> publishEntries(viewModel, list));
    }

    /**
     * Computes the total count of the given records.
     * @param list records of one group
     * @return summed count as an integer
     */
    public final int sumCounts(List<PageEntity> list) {
        // Example: counts 3, 0 and 5 give 8; an empty list gives 0, and a sum past
        // Integer.MAX_VALUE wraps negative.
        int sum = 0;
        for (PageEntity record : list) {
            sum += record.count;
        }
        return sum;
    }

    /**
     * Loads all stored records, sorts them newest first and numbers them; the numbered
     * list is only logged input and is not published.
     */
    public final void renumberEntries() {
        final class RenumberEntries extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            /**
             * 0 before the first run, 1 once the repository call has been made; the coroutine
             * machinery resumes the body with the call's result in state 1.
             */
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                // On resume the passed result is the loaded list itself, checked for failure and
                // then used below.
                if (state != 0) {
                    if (state != 1) {
                        // Reached only if the body is resumed with a label other than 0 or 1.
                        throw new IllegalStateException(BytesDecoder.decode(new byte[]{}, 96));
                    }
                    LazyFactory.throwOnFailure(result);
                } else {
                    LazyFactory.throwOnFailure(result);
                    Repository repository = TimelineViewModel.storeOf(TimelineViewModel.this);
                    // label is set before the call so that, if it suspends, the resumed run takes
                    // the state 1 branch instead of querying again.
                    label = 1;
                    result = repository.getAllRecords(this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                List records = (List) result;
                List numbered = new ArrayList<>();
                Log.e(StringDecoder.decode(new byte[]{}, 28), StringDecoder.decode(new byte[]{}, 247) + records);
                if (records.size() > 1) {
                    // Same newest-first order as publishEntries, here through TimeComparator; the
                    // repository's list is sorted in place.
                    LazyFactory.sortWith(records, new TimeComparator<>());
                }
                int index = 0;
                for (Object item : records) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // Each record gets index + 1, so the first record after sorting is numbered 1.
                    Number number = new Integer(index);
                    PageEntity record = (PageEntity) item;
                    int intValue = number.intValue();
                    numbered.add(new ItemModel(intValue + 1,
                            record.count, LazyFactory.formatDate(record.timestamp)));
                    index = nextIndex;
                }
                return Unit.INSTANCE;
            }

            public RenumberEntries(Continuation<? super RenumberEntries> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                // Each start builds a fresh instance with label 0, so one launch's state never
                // carries into another.
                return (Continuation<Unit>) (Continuation) new RenumberEntries((Continuation) completion);
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                // Starts the body with Unit as the initial result, which throwOnFailure lets
                // through.
                return ((RenumberEntries) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // Mask 3 marks the context and start arguments as omitted, so the launch uses their
        // defaults; the view model scope cancels the coroutine when the view model is cleared.
        LazyFactory.launch$default(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, null,
                new RenumberEntries(null), 3, null);
    }

    /**
     * Groups the stored records by day and publishes one summary per day.
     */
    public final void buildSummaries() {
        final class BuildSummaries extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                Object loaded;
                if (state != 0) {
                    if (state != 1) {
                        String message = StringDecoder.decode(new byte[]{}, 153);
                        throw new IllegalStateException(message);
                    }
                    LazyFactory.throwOnFailure(result);
                    loaded = result;
                } else {
                    LazyFactory.throwOnFailure(result);
                    Repository repository = TimelineViewModel.storeOf(TimelineViewModel.this);
                    label = 1;
                    // Unlike renumberEntries this reads getHistory, and label is set first for the
                    // same resume reason.
                    loaded = repository.getHistory(this);
                    if (loaded == suspended) {
                        return suspended;
                    }
                }
                Iterable records = (List) loaded;
                // Records grouped by their day string, in first-seen order
                Map map = new LinkedHashMap<>();
                // Example: records with days A, B, A give the map A to [first, third] and B to
                // [second].
                for (Object item : records) {
                    String day = ((PageEntity) item).date;
                    Object group = map.get(day);
                    // A group is created only when its first record arrives, so every group holds
                    // at least one record and get(0) below cannot fail.
                    if (group == null) {
                        group = new ArrayList<>();
                        map.put(day, group);
                    }
                    ((List) group).add(item);
                }
                Log.e(StringDecoder.decode(new byte[]{}, 128),
                        StringDecoder.decode(new byte[]{}, 196) + map);
                List<Category> list = new ArrayList<>();
                Iterable keys = map.keySet();
                TimelineViewModel viewModel = TimelineViewModel.this;
                // Keys come out in first-seen order, so summaries follow the order getHistory
                // returned rather than date order.
                for (String day : (Iterable<String>) keys) {
                    Object group = map.get(day);
                    List<ItemModel> items = new ArrayList<>();
                    List dayRecords = (List) group;
                    PageEntity first = null;
                    if (dayRecords != null) {
                        Iterator iterator = dayRecords.iterator();
                        // Numbering restarts at 1 for each day and follows repository order,
                        // because this path does not sort.
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            Number number = new Integer(index);
                            PageEntity record = (PageEntity) next;
                            int intValue = number.intValue();
                            Calendar.getInstance().setTimeInMillis(record.timestamp);
                            int count = record.count;
                            String time = LazyFactory.formatDate(record.timestamp);
                            items.add(new ItemModel(intValue + 1, count, time));
                            index = nextIndex;
                        }
                    }
                    if (dayRecords != null) {
                        // The first-listed record of the day alone decides the title's date and
                        // weekday.
                        first = (PageEntity) dayRecords.get(0);
                    }
                    if (first != null) {
                        long timestamp = first.timestamp;
                        long longValue = new Long(timestamp).longValue();
                        StringBuilder builder = new StringBuilder();
                        String pattern = BytesDecoder.decode(new byte[]{}, 44);
                        Locale locale = Locale.getDefault();
                        // Formatted in the device's default locale, so the date part of the title
                        // follows the locale setting.
                        String dateText = new SimpleDateFormat(pattern, locale).format(new Date(longValue));
                        StringBuilder header = builder.append(dateText).append(' ');
                        List weekdays = CollectionsKt.listOf(new String[]{"", "",
                                "", "", "", "",
                                ""});
                        Calendar instance = Calendar.getInstance();
                        instance.setTimeInMillis(longValue);
                        // Calendar field 7 is the day of the week, starting at 1
                        int dayIndex = instance.get(7) - 1;
                        // Calendar's day of week runs from 1 for Sunday to 7 for Saturday, so
                        // dayIndex is 0 to 6, inside the seven-entry list; a Wednesday gives 4 - 1
                        // = 3. The clamp to 0 only guards a negative index.
                        String title = header.append((String) weekdays.get(dayIndex < 0 ? 0 : dayIndex)).toString();
                        // The day's total count sits between a fixed prefix and suffix; counts 2
                        // and 4 put 6 in the middle.
                        StringBuilder totalBuilder = new StringBuilder()
                                .append(BytesDecoder.decode(new byte[]{}, 104))
                                .append(viewModel.sumCounts(dayRecords));
                        String total = AppendingDecoder.appendDecoded(new byte[]{}, 211, totalBuilder);
                        list.add(new Category(title, total, items));
                    }
                }
                // The whole list is posted once after every day is built, so observers never see a
                // partial set of summaries.
                TimelineViewModel.this.getSummaries().postValue(list);
                return Unit.INSTANCE;
            }

            public BuildSummaries(Continuation<? super BuildSummaries> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new BuildSummaries((Continuation) completion);
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                return ((BuildSummaries) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
        LazyFactory.launch$default(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, null,
                new BuildSummaries(null), 3, null);
    }

    public final MutableLiveData<List<ItemModel>> getEntries() {
        return this.entries;
    }

    public final int getTimeoutMillis() {
        EncryptedPrefsKt encryptedPrefsKt = EncryptedPrefsKt.INSTANCE;
        // 2000 is passed to getIntPref as the fallback value.
        return EncryptedPrefsKt.getIntPref(BytesDecoder.decode(new byte[]{}, 48), 2000);
    }

    public final void setTimeoutMillis(int value) {
        EncryptedPrefsKt encryptedPrefsKt = EncryptedPrefsKt.INSTANCE;
        EncryptedPrefsKt.putIntPref(StringDecoder.decode(new byte[]{}, 152), value);
    }

    /**
     * Stores a new record with the given count, stamped with the current time and day.
     * @param count count saved in the new record
     */
    public final void recordUsage(final int count) {
        final Ref.LongRef now = new Ref.LongRef();
        // The time is taken when recordUsage is called, not when the coroutine runs, and is held
        // in a LongRef that the coroutine reads.
        now.element = System.currentTimeMillis();
        final class RecordUsage extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                if (state != 0) {
                    if (state != 1) {
                        String message = StringDecoder.decode(new byte[]{}, 84);
                        throw new IllegalStateException(message);
                    }
                    LazyFactory.throwOnFailure(result);
                } else {
                    LazyFactory.throwOnFailure(result);
                    Repository repository = TimelineViewModel.storeOf(TimelineViewModel.this);
                    int usage = count;
                    long timestamp = now.element;
                    long dayMillis = now.element;
                    Date date = new Date(dayMillis);
                    // Timestamp and day string come from the same millisecond value, so the two
                    // always agree on which day the record belongs to.
                    String day = new SimpleDateFormat("yyyy/MM/dd").format(date);
                    PageEntity record = new PageEntity(0L,
                            usage, timestamp, day);
                    label = 1;
                    // The insert result is not read; the body ends with Unit whether or not it
                    // suspended first.
                    if (repository.insert(record, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }

            public RecordUsage(int usage, Ref.LongRef time,
                    Continuation<? super RecordUsage> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                // Passes the same captured count and time, so a recreated instance records the
                // values given to recordUsage.
                return (Continuation<Unit>) (Continuation) new RecordUsage(count, now, (Continuation) completion);
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                return ((RecordUsage) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
        LazyFactory.launch$default(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, null,
                new RecordUsage(count, now, null), 3, null);
    }

    public final MutableLiveData<List<Category>> getSummaries() {
        return this.summaries;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
