/*
 * Builds a list screen in which each row turns one part of the current debug profile into a
 * subtitle string. loadItems registers fourteen row objects, and each row's computeSubtitle runs
 * BaseFormatter.formatSuspending: that method fetches the profile from ConfigRepository, lets the
 * row pick its piece with resolveItem, then passes the piece to formatItem. Some rows build their
 * text at once. Others are hand-written coroutine state machines that await RxJava Singles for
 * stored counters from PrefStore or for the remote-config time, and they keep their locals in a
 * ContinuationImpl between suspensions. createBinding must run before getRecyclerView and
 * onActivityCreated, because both read the binding it stores.
 */
package app.core.module.feature.format;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.util.text.codec.impl.TextDecoder;
import app.common.util.text.StringBuilders;
import app.common.lib.config.keys.PrefKeys;
import app.common.lib.base.storage.prefs.PrefStore;
import app.core.module.remote.config.RemoteConfigState;
import app.main.module.feature.remote.ConfigRepository;
import app.feature.main.ui.config.models.DebugConfig;
import app.feature.main.ui.config.models.CountConfig;
import app.feature.main.ui.config.models.ExtraConfig;
import app.feature.main.ui.config.models.GroupEntry;
import app.feature.main.ui.config.models.ListConfig;
import app.feature.main.ui.config.models.ListEntry;
import app.feature.main.ui.config.models.SourceConfig;
import app.feature.main.ui.config.models.SummaryConfig;
import app.feature.main.ui.config.models.TypeConfig;
import app.core.sdk.impl.databinding.ItemListBinding;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import com.strings.codec.StringDecoder;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A list fragment whose rows are the nested formatter classes; the base ItemListFragment2 supplies
 * the list machinery.
 */
public final class ListFragment extends ItemListFragment2 {
    /**
     * Holds newInstance's factory and the list-joining helper shared by the nested formatters.
     */
    public static final ListFragment.Companion Companion = new ListFragment.Companion();
    /**
     * Despite its name, this field holds the whole inflated ItemListBinding, not the RecyclerView;
     * it stays null until createBinding runs.
     */
    private ItemListBinding recyclerView;

    @Override
    public RecyclerView getRecyclerView() {
        // Reads the binding stored by createBinding, so calling this earlier throws a
        // NullPointerException.
        return this.recyclerView.recyclerView;
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        // Passing false for attachToParent leaves it to the caller to add the root view to the
        // group.
        ItemListBinding binding = ItemListBinding.inflate(inflater, group, false);
        // Keeps the binding so that getRecyclerView and onActivityCreated can reach it later.
        recyclerView = binding;
        return binding;
    }

    /**
     * Builds the rows synchronously and returns the filled list itself, never the
     * COROUTINE_SUSPENDED marker, so the continuation is never used.
     */
    @Override
    public Object loadItems(Continuation<? super ArrayList<ItemListFragment2.Item>> continuation) {
        // Sixteen is only the initial capacity; fourteen rows are added, in exactly the order of
        // the calls below.
        ArrayList<ItemListFragment2.Item> list = new ArrayList<>(16);
        attachItem(list, new ListFragment.DelayedFormatter());
        attachItem(list, new SummaryFormatter());
        attachItem(list, new ListFragment.ChildFormatter());
        attachItem(list, new ListFragment.ListSizeFormatter());
        attachItem(list, new ListFragment.CountFormatter());
        attachItem(list, new ListFragment.NameFormatter());
        attachItem(list, new ListFragment.MapFormatter());
        attachItem(list, new ObjectFormatter());
        attachItem(list, new TypedFormatter());
        attachItem(list, new ListFragment.DetailFormatter());
        attachItem(list, new ListFragment.ItemFormatter());
        attachItem(list, new ListFragment.IdFormatter());
        attachItem(list, new TagFormatter());
        attachItem(list, new SourceFormatter());
        return list;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sets the title on the binding, which createBinding must already have stored by this
        // point.
        this.recyclerView.setTitle(StringDecoder.decode(new byte[]{}, 238));
    }

    /**
     * Static entry point that delegates to Companion.createInstance, so every instance gets the
     * same empty arguments Bundle.
     */
    public static final ListFragment newInstance() {
        return Companion.createInstance();
    }

    /**
     * Nothing happens once items are loaded; the subtitles are worked out per row through
     * computeSubtitle.
     */
    @Override
    public void onItemsLoaded() {}

    public static final class Companion {
        private Companion() {}

        // Lets the nested formatters reach the private formatItems.
        public static final String formatList(ListFragment.Companion companion, List list) {
            return companion.formatItems(list);
        }

        /**
         * Joins entries into one line: a null list gives a StringDecoder text, an empty list gives
         * "", and otherwise each entry's String.valueOf is joined with ", ".
         */
        private final String formatItems(List<ExtraConfig.Entry> items) {
            if (items == null) {
                return StringDecoder.decode(new byte[]{}, 168);
            }
            if (items.isEmpty()) {
                return "";
            }
            // A limit of -1 means the list is never cut short, so the "..." marker is never added;
            // for example, entries printing as A and B give "A, B".
            return kotlin.collections.CollectionsKt.joinToString(items, ", ", "", "", -1, "...",
                    entry -> String.valueOf(entry));
        }

        /**
         * Attaches an empty Bundle so that getArguments returns non-null on the new fragment.
         */
        public final ListFragment createInstance() {
            Bundle args = new Bundle();
            ListFragment fragment = new ListFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * A lazy list row whose subtitle comes from one piece of the debug profile; F is the type of
     * that piece. Subclasses pick the piece in resolveItem and render it in formatItem.
     */
    public abstract static class BaseFormatter<F> extends ItemListFragment2.LazyItem {
        public BaseFormatter(CharSequence sequence) {
            super(sequence);
        }

        /**
         * Static so that the overridden computeSubtitle can delegate here. The result is whatever
         * formatItem returns: a finished CharSequence or the COROUTINE_SUSPENDED marker.
         */
        public static Object formatSuspending(ListFragment.BaseFormatter formatter, Continuation continuation) {
            DebugConfig config = ConfigRepository.INSTANCE.getProfile();
            // With no profile loaded, a fixed TextDecoder text becomes the subtitle, and neither
            // resolveItem nor formatItem is called.
            if (config == null) {
                return TextDecoder.decode(new byte[]{}, 175);
            }
            // Subclasses may return null here when their part of the profile is missing; that case
            // gets a separate fixed text below.
            Object item = formatter.resolveItem(config);
            if (item == null) {
                return StringDecoder.decode(new byte[]{}, 99);
            }
            // The caller's continuation is passed straight through, so a suspending formatItem
            // resumes the row's subtitle computation directly.
            return formatter.formatItem(config, item, continuation);
        }

        /**
         * Picks this row's part of the profile; config is non-null whenever formatSuspending calls
         * this.
         */
        public abstract F resolveItem(DebugConfig config);

        /**
         * The base list calls this for the row's subtitle, and it routes through the shared null
         * checks in formatSuspending.
         */
        @Override
        public Object computeSubtitle(Continuation<? super CharSequence> continuation) {
            return formatSuspending(this, continuation);
        }

        /**
         * Called only with a non-null config and item from formatSuspending; the state-machine
         * overrides also call themselves with nulls to resume.
         */
        public abstract Object formatItem(DebugConfig config, F item, Continuation<? super CharSequence> continuation);
    }

    /**
     * Base for every row that formats the profile's ExtraConfig, so those rows share one
     * resolveItem and its null check.
     */
    public abstract static class ConfigFormatter extends ListFragment.BaseFormatter<ExtraConfig> {
        public ConfigFormatter(CharSequence sequence) {
            super(sequence);
        }

        @Override
        public ExtraConfig resolveItem(DebugConfig config) {
            return config.getExtraConfig();
        }
    }

    /**
     * A row that shows six timing fields of ExtraConfig. Each field goes through delay, which
     * awaits the remote-config time and adds a status to the value.
     */
    public static final class DelayedFormatter extends ConfigFormatter {
        public DelayedFormatter() {
            super(StringDecoder.decode(new byte[]{}, 83));
        }

        /**
         * Suspending helper that turns one interval and its label into text. It awaits
         * RemoteConfigState's time Single and maps the result through buildDelayText.
         */
        private final Object delay(long delaySec, String okTime, Continuation<? super String> continuation) {
            // Continuation for delay. result receives the value the awaited Single resumes with,
            // and label records the resume point; its top bit marks re-entry through
            // invokeSuspend.
            final class DelayedState extends ContinuationImpl {
                public Object result;
                public int label;

                public DelayedState(Continuation completion) {
                    super(completion);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    this.result = result;
                    // Setting the top bit tells delay to reuse this object instead of wrapping it
                    // again. The 0L and null arguments are then never read, because only the
                    // label-0 branch uses delaySec and okTime.
                    label |= 0x80000000;
                    return ListFragment.DelayedFormatter.delayStatic(ListFragment.DelayedFormatter.this, 0L, null, this);
                }
            }
            DelayedState state;
            l1: {
                // A DelayedState whose top bit is set means this is a resume through
                // invokeSuspend, so the saved state is reused. Any other continuation gets a fresh
                // DelayedState that wraps it, which starts at label 0.
                if ((Object) continuation instanceof DelayedState) {
                    state = (DelayedState) (Object) continuation;
                    int flags = state.label;
                    if ((flags & 0x80000000) != 0) {
                        // Subtracting Integer.MIN_VALUE clears the top bit and leaves the resume
                        // label; for example, 0x80000001 becomes 1.
                        state.label = flags - Integer.MIN_VALUE;
                        break l1;
                    }
                }
                state = new DelayedState(continuation);
            }
            Object result = state.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = state.label;
            if (label != 0) {
                if (label != 1) {
                    // Only labels 0 and 1 exist, so any other value means the state object is
                    // corrupt.
                    throw new IllegalStateException(TextDecoder.decode(new byte[]{}, 7));
                }
                // Label 1 is the resume after the await, so the mapped string already sits in
                // result and is returned unchanged.
                LazyFactory.throwOnFailure(result);
            } else {
                LazyFactory.throwOnFailure(result);
                // The lambda captures delaySec and okTime, so they are not needed again after
                // resuming.
                Single single = RemoteConfigState.INSTANCE.getTime()
                        .map(time -> buildDelayText(delaySec, okTime, time));
                // The label must be set before awaiting, so that a resume enters the label-1
                // branch instead of starting over.
                state.label = 1;
                // Returns the mapped string when the Single is already done, or
                // COROUTINE_SUSPENDED; in that case the value comes back later through
                // invokeSuspend.
                result = LazyFactory.await(single, state);
                if (result == suspended) {
                    return suspended;
                }
            }
            return result;
        }

        /**
         * Static bridge so that the local DelayedState can call the private delay of its enclosing
         * formatter.
         */
        public static final Object delayStatic(ListFragment.DelayedFormatter formatter, long delaySec, String okTime,
                Continuation continuation) {
            return formatter.delay(delaySec, okTime, continuation);
        }

        /**
         * Builds one line from label, interval and status. errTime is unboxed, so a null time
         * throws a NullPointerException, but only when delaySec is positive.
         */
        private static final String buildDelayText(long delaySec, String okTime, Long errTime) {
            String status = TextDecoder.decode(new byte[]{}, 197);
            // Zero and negative intervals skip the time check and keep the default status.
            if (delaySec > 0L) {
                long now = System.currentTimeMillis();
                // Works in whole seconds on the absolute gap. For example, delaySec 60 with now
                // 30,500 ms past errTime gives 30 < 60, so the other status is used; a gap of
                // 61,000 ms keeps the default.
                if (Math.abs(now - errTime.longValue()) / 1000L < delaySec) {
                    status = TextDecoder.decode(new byte[]{}, 129);
                }
            }
            // -1 is shown as a fixed StringDecoder text rather than digits; any other value,
            // including 0, is printed as a number.
            String shown = delaySec != -1L ? String.valueOf(delaySec) : StringDecoder.decode(new byte[]{}, 226);
            // The line starts with the label given by the caller, followed by the interval and the
            // status.
            StringBuilder builder = StringBuilders.startWith(okTime);
            StringBuilders.appendField(new byte[]{}, 189, builder, shown);
            return StringBuilders.finishWith(new byte[]{}, 182, builder, status);
        }

        /**
         * Awaits delay six times in a row, once for each interval getter from first to sixth, and
         * joins the six strings. Each step saves what later steps need before it may suspend.
         */
        @Override
        public Object formatItem(DebugConfig config, ExtraConfig item, Continuation<? super CharSequence> continuation) {
            // Suspend state: locals are kept in the slots across each awaited delay call.
            final class FormatState extends ContinuationImpl {
                public Object slot3;
                public Object slot4;
                public Object slot5;
                public Object slot1;
                public Object result;
                public int label;
                public Object slot0;
                public Object slot2;

                public FormatState(Continuation completion) {
                    super(completion);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    this.result = result;
                    label |= 0x80000000;
                    // Resumes with null config and item, which is valid because cases 1 to 6
                    // restore the item and the earlier strings from the slots.
                    return ListFragment.DelayedFormatter.this.formatItem(null, null, this);
                }
            }
            // Same re-entry check as in delay: a FormatState with its top bit set is a resume and
            // is reused, while anything else is wrapped in a new state at label 0.
            FormatState state;
            l1: {
                if ((Object) continuation instanceof FormatState) {
                    state = (FormatState) (Object) continuation;
                    int flags = state.label;
                    if ((flags & 0x80000000) != 0) {
                        state.label = flags - Integer.MIN_VALUE;
                        break l1;
                    }
                }
                state = new FormatState(continuation);
            }
            // The nested labeled blocks act as jump targets: breaking out of a block lands on the
            // code that reads that step's awaited result.
            Object result = state.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            String fifth;
            String fourth;
            String third;
            String second;
            String first;
            l2: {
                ExtraConfig savedItem;
                ListFragment.DelayedFormatter formatter;
                l3: {
                    l4: {
                        l5: {
                            l6: {
                                // The label selects the resume point. Each case restores the
                                // locals saved before its await, then jumps: case 1 goes to
                                // reading the first string, case 2 breaks l6 to read the second,
                                // and so on, with case 6 breaking l2 to read the sixth.
                                switch (state.label) {
                                    // Fresh start: this object and the item are saved first, so a
                                    // suspension of the first delay can be resumed.
                                    case 0:
                                        {
                                            LazyFactory.throwOnFailure(result);
                                            long interval = item.getFirstInterval();
                                            String label = StringDecoder.decode(new byte[]{}, 230);
                                            state.slot0 = this;
                                            state.slot1 = item;
                                            state.label = 1;
                                            result = delay(interval, label, state);
                                            if (result == suspended) {
                                                return suspended;
                                            }
                                            // On the non-suspending path, formatter is simply
                                            // this, matching what case 1 restores from slot0.
                                            formatter = this;
                                            break;
                                        }
                                    case 1:
                                        item = (ExtraConfig) state.slot1;
                                        formatter = (ListFragment.DelayedFormatter) state.slot0;
                                        LazyFactory.throwOnFailure(result);
                                        break;
                                    case 2:
                                        first = (String) state.slot2;
                                        savedItem = (ExtraConfig) state.slot1;
                                        formatter = (ListFragment.DelayedFormatter) state.slot0;
                                        LazyFactory.throwOnFailure(result);
                                        break l6;
                                    case 3:
                                        second = (String) state.slot3;
                                        first = (String) state.slot2;
                                        savedItem = (ExtraConfig) state.slot1;
                                        formatter = (ListFragment.DelayedFormatter) state.slot0;
                                        LazyFactory.throwOnFailure(result);
                                        break l5;
                                    case 4:
                                        third = (String) state.slot4;
                                        second = (String) state.slot3;
                                        first = (String) state.slot2;
                                        savedItem = (ExtraConfig) state.slot1;
                                        formatter = (ListFragment.DelayedFormatter) state.slot0;
                                        LazyFactory.throwOnFailure(result);
                                        break l4;
                                    case 5:
                                        fourth = (String) state.slot5;
                                        third = (String) state.slot4;
                                        second = (String) state.slot3;
                                        first = (String) state.slot2;
                                        savedItem = (ExtraConfig) state.slot1;
                                        formatter = (ListFragment.DelayedFormatter) state.slot0;
                                        LazyFactory.throwOnFailure(result);
                                        break l3;
                                    case 6:
                                        // After the sixth call the formatter and item are no
                                        // longer needed, so slots 0 to 4 hold the five strings
                                        // instead, matching the stores made before label 6.
                                        fifth = (String) state.slot4;
                                        fourth = (String) state.slot3;
                                        third = (String) state.slot2;
                                        second = (String) state.slot1;
                                        first = (String) state.slot0;
                                        LazyFactory.throwOnFailure(result);
                                        break l2;
                                    // Labels run only from 0 to 6; any other value is an
                                    // impossible state.
                                    default:
                                        throw new IllegalStateException(TextDecoder.decode(new byte[]{}, 105));
                                }
                                // Every step stores the formatter, the item and all strings built
                                // so far before its await, so any resume point can rebuild them.
                                first = (String) result;
                                long interval = item.getSecondInterval();
                                String label = TextDecoder.decode(new byte[]{}, 133);
                                state.slot0 = formatter;
                                state.slot1 = item;
                                state.slot2 = first;
                                state.label = 2;
                                result = formatter.delay(interval, label, state);
                                if (result == suspended) {
                                    return suspended;
                                }
                                // savedItem is the name the later steps use; on a resume it comes
                                // from slot1 instead.
                                savedItem = item;
                            }
                            second = (String) result;
                            long interval = savedItem.getThirdInterval();
                            String label = TextDecoder.decode(new byte[]{}, 112);
                            state.slot0 = formatter;
                            state.slot1 = savedItem;
                            state.slot2 = first;
                            state.slot3 = second;
                            state.label = 3;
                            result = formatter.delay(interval, label, state);
                            if (result == suspended) {
                                return suspended;
                            }
                        }
                        third = (String) result;
                        long interval = savedItem.getFourthInterval();
                        String label = TextDecoder.decode(new byte[]{}, 15);
                        state.slot0 = formatter;
                        state.slot1 = savedItem;
                        state.slot2 = first;
                        state.slot3 = second;
                        state.slot4 = third;
                        state.label = 4;
                        result = formatter.delay(interval, label, state);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    fourth = (String) result;
                    long interval = savedItem.getFifthInterval();
                    String label = TextDecoder.decode(new byte[]{}, 169);
                    state.slot0 = formatter;
                    state.slot1 = savedItem;
                    state.slot2 = first;
                    state.slot3 = second;
                    state.slot4 = third;
                    state.slot5 = fourth;
                    state.label = 5;
                    result = formatter.delay(interval, label, state);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                fifth = (String) result;
                long interval = savedItem.getSixthInterval();
                String label = StringDecoder.decode(new byte[]{}, 216);
                // The slot layout shifts here because only the five strings must survive the last
                // suspension.
                state.slot0 = first;
                state.slot1 = second;
                state.slot2 = third;
                state.slot3 = fourth;
                state.slot4 = fifth;
                // slot5 is cleared because the shifted layout no longer uses it, and the fourth
                // string now lives in slot3.
                state.slot5 = null;
                state.label = 6;
                result = formatter.delay(interval, label, state);
                if (result == suspended) {
                    return suspended;
                }
            }
            // Joins the six strings in order, with a different separator text between each pair,
            // and closes the line after the sixth.
            String sixth = (String) result;
            StringBuilder builder = StringBuilders.startWith(first);
            StringBuilders.appendField(new byte[]{}, 73, builder, second);
            StringBuilders.appendField(new byte[]{}, 134, builder, third);
            StringBuilders.appendField(new byte[]{}, 87, builder, fourth);
            StringBuilders.appendField(new byte[]{}, 59, builder, fifth);
            return StringBuilders.closeWith(new byte[]{}, 155, builder, sixth);
        }
    }

    /**
     * An ExtraConfig row that shows the object entries together with a counter read from PrefStore
     * and the object limit from the profile.
     */
    public static final class ObjectFormatter extends ConfigFormatter {
        public ObjectFormatter() {
            super(TextDecoder.decode(new byte[]{}, 41));
        }

        @Override
        public Object formatItem(DebugConfig config, ExtraConfig item, Continuation<? super CharSequence> continuation) {
            final class FormatState extends ContinuationImpl {
                public int label;
                public int savedLimit;
                public Object savedItem;
                public Object result;

                public FormatState(Continuation completion) {
                    super(completion);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    this.result = result;
                    label |= 0x80000000;
                    return ObjectFormatter.this.formatItem(null, null, this);
                }
            }
            FormatState state;
            l1: {
                if ((Object) continuation instanceof FormatState) {
                    state = (FormatState) (Object) continuation;
                    int flags = state.label;
                    if ((flags & 0x80000000) != 0) {
                        state.label = flags - Integer.MIN_VALUE;
                        break l1;
                    }
                }
                state = new FormatState(continuation);
            }
            Object result = state.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Label 0 is the first entry and 1 is the resume after the await; any other label
            // throws.
            int label = state.label;
            int limit;
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(TextDecoder.decode(new byte[]{}, 8));
                }
                // The limit is restored from the state rather than read again, so it keeps the
                // value it had before suspending.
                limit = state.savedLimit;
                ExtraConfig savedItem = (ExtraConfig) state.savedItem;
                LazyFactory.throwOnFailure(result);
                item = savedItem;
            } else {
                LazyFactory.throwOnFailure(result);
                // The limit is read before awaiting so that it can be saved with the item.
                limit = item.getObjectLimit();
                Single single = PrefStore.INSTANCE.getStore()
                        .getInt(PrefKeys.INSTANCE.secondaryCounterKey());
                // The item and limit must be stored before the label changes and the await begins,
                // because a resume calls formatItem with a null item.
                state.savedItem = item;
                state.savedLimit = limit;
                state.label = 1;
                result = LazyFactory.await(single, state);
                if (result == suspended) {
                    return suspended;
                }
            }
            // The awaited Single's value is the stored counter; it is printed as is, so a null
            // Integer shows as "null".
            Integer stored = (Integer) result;
            List<ExtraConfig.Entry> entries = item.getObjectEntries();
            // A null entries list gives a null text, which the concatenation below prints as
            // "null" rather than the Companion's null text.
            String entriesText = entries != null ? ListFragment.Companion.formatList(ListFragment.Companion, entries) : null;
            // For example, entries printing as "x", a stored count of 3 and a limit of 5 end in
            // "x", the separator text, then "3(5)".
            return StringDecoder.decode(new byte[]{}, 136) + entriesText
                    + StringDecoder.decode(new byte[]{}, 174) + stored + "(" + limit + ")";
        }
    }

    /**
     * A row for the profile's SummaryConfig that renders synchronously and never suspends.
     */
    public static final class SummaryFormatter extends ListFragment.BaseFormatter<SummaryConfig> {
        public SummaryFormatter() {
            super(TextDecoder.decode(new byte[]{}, 158));
        }

        @Override
        public Object formatItem(DebugConfig config, SummaryConfig item, Continuation<? super CharSequence> continuation) {
            // Uses the item's own toString, then a fixed text, the value, and a closing bracket.
            return item + TextDecoder.decode(new byte[]{}, 251) + item.getValue() + "]";
        }

        @Override
        public SummaryConfig resolveItem(DebugConfig config) {
            return config.getSummaryConfig();
        }
    }

    /**
     * A row for the profile's TypeConfig that lists the type of each of its four slots.
     */
    public static final class ChildFormatter extends ListFragment.BaseFormatter<TypeConfig> {
        public ChildFormatter() {
            super(TextDecoder.decode(new byte[]{}, 200));
        }

        @Override
        public Object formatItem(DebugConfig config, TypeConfig item, Continuation<? super CharSequence> continuation) {
            StringBuilder builder = new StringBuilder()
                    .append(TextDecoder.decode(new byte[]{}, 241));
            TypeConfig.Slot firstSlot = item.getFirstSlot();
            // A missing slot is appended as a null Object, which StringBuilder prints as "null",
            // so all four positions are always present.
            StringBuilder builder1 = builder.append(firstSlot == null ? (Object) null : (Object) firstSlot.getType())
                    .append(TextDecoder.decode(new byte[]{}, 130));
            TypeConfig.Slot secondSlot = item.getSecondSlot();
            StringBuilder builder2 = builder1.append(secondSlot == null ? (Object) null : (Object) secondSlot.getType())
                    .append(TextDecoder.decode(new byte[]{}, 254));
            TypeConfig.Slot thirdSlot = item.getThirdSlot();
            StringBuilder builder3 = builder2.append(thirdSlot == null ? (Object) null : (Object) thirdSlot.getType())
                    .append(TextDecoder.decode(new byte[]{}, 166));
            TypeConfig.Slot fourthSlot = item.getFourthSlot();
            // The final slot is followed by a closing brace.
            return builder3.append(fourthSlot != null ? (Object) fourthSlot.getType() : (Object) null).append('}').toString();
        }

        @Override
        public TypeConfig resolveItem(DebugConfig config) {
            return config.getTypeConfig();
        }
    }

    /**
     * A row that shows only how many entries the profile's ListConfig holds.
     */
    public static final class ListSizeFormatter extends ListFragment.BaseFormatter<ListConfig> {
        public ListSizeFormatter() {
            super(TextDecoder.decode(new byte[]{}, 198));
        }

        @Override
        public Object formatItem(DebugConfig config, ListConfig item, Continuation<? super CharSequence> continuation) {
            List<ListEntry> list = item.getEntries();
            int count;
            // A null entries list is shown as a count of 0, the same as an empty one.
            if (list == null) {
                count = 0;
            } else {
                count = list.size();
            }
            return TextDecoder.decode(new byte[]{}, 20) + count;
        }

        @Override
        public ListConfig resolveItem(DebugConfig config) {
            return config.getListConfig();
        }
    }

    /**
     * An ExtraConfig row that shows the typed name, the typed entries, and a stored counter with
     * the typed limit.
     */
    public static final class TypedFormatter extends ConfigFormatter {
        public TypedFormatter() {
            super(StringDecoder.decode(new byte[]{}, 41));
        }

        @Override
        public Object formatItem(DebugConfig config, ExtraConfig item, Continuation<? super CharSequence> continuation) {
            final class FormatState extends ContinuationImpl {
                public int label;
                public Object savedText;
                public Object savedItem;
                public Object result;

                public FormatState(Continuation completion) {
                    super(completion);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    this.result = result;
                    label |= 0x80000000;
                    return TypedFormatter.this.formatItem(null, null, this);
                }
            }
            FormatState state;
            l1: {
                if ((Object) continuation instanceof FormatState) {
                    state = (FormatState) (Object) continuation;
                    int flags = state.label;
                    if ((flags & 0x80000000) != 0) {
                        state.label = flags - Integer.MIN_VALUE;
                        break l1;
                    }
                }
                state = new FormatState(continuation);
            }
            Object result = state.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = state.label;
            String entriesText;
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 144));
                }
                // Resume path: restores the entries text and the item saved before the await.
                entriesText = (String) state.savedText;
                ExtraConfig savedItem = (ExtraConfig) state.savedItem;
                LazyFactory.throwOnFailure(result);
                item = savedItem;
            } else {
                LazyFactory.throwOnFailure(result);
                List<ExtraConfig.Entry> entries = item.getTypedEntries();
                if (entries == null) {
                    entriesText = null;
                } else {
                    entriesText = ListFragment.Companion.formatList(ListFragment.Companion, entries);
                }
                // Reads the counter stored under primaryCounterKey; the result is either the value
                // or the suspension marker.
                Single single = PrefStore.INSTANCE.getStore()
                        .getInt(PrefKeys.INSTANCE.primaryCounterKey());
                state.savedItem = item;
                state.savedText = entriesText;
                state.label = 1;
                result = LazyFactory.await(single, state);
                if (result == suspended) {
                    return suspended;
                }
            }
            Integer stored = (Integer) result;
            // The limit is read after resuming, from the item restored from the state.
            int limit = item.getTypedLimit();
            StringBuilder builder = new StringBuilder().append(StringDecoder.decode(new byte[]{}, 172))
                    .append(item.getTypedName()).append(StringDecoder.decode(new byte[]{}, 181))
                    .append((Object) entriesText)
                    .append(TextDecoder.decode(new byte[]{}, 59)).append(stored).append('(')
                    .append(limit);
            return StringBuilders.finish(new byte[]{}, 31, builder);
        }
    }

    /**
     * A row that wraps the profile's CountConfig toString in braces.
     */
    public static final class CountFormatter extends ListFragment.BaseFormatter<CountConfig> {
        public CountFormatter() {
            super(TextDecoder.decode(new byte[]{}, 186));
        }

        @Override
        public Object formatItem(DebugConfig config, CountConfig item, Continuation<? super CharSequence> continuation) {
            return "{" + item + "}";
        }

        @Override
        public CountConfig resolveItem(DebugConfig config) {
            return config.getCountConfig();
        }
    }

    /**
     * An ExtraConfig row built synchronously from the primary and secondary texts and the name
     * value.
     */
    public static final class NameFormatter extends ConfigFormatter {
        public NameFormatter() {
            super(StringDecoder.decode(new byte[]{}, 38));
        }

        @Override
        public Object formatItem(DebugConfig config, ExtraConfig item, Continuation<? super CharSequence> continuation) {
            // Both texts go to StringBuilders.appendLabel together with the builder; the name
            // value is appended last after a fixed text.
            String primaryText = item.getPrimaryText();
            String secondaryText = item.getSecondaryText();
            StringBuilder builder = new StringBuilder();
            StringBuilders.appendLabel(new byte[]{}, 158, builder, primaryText);
            StringBuilders.appendLabel(new byte[]{}, 219, builder, secondaryText);
            return builder.append(StringDecoder.decode(new byte[]{}, 204))
                    .append(item.getNameValue()).toString();
        }
    }

    /**
     * An ExtraConfig row that shows the detail fields, the detail entries, the stored counter with
     * the detail limit, and the primary, extra and secondary texts.
     */
    public static final class DetailFormatter extends ConfigFormatter {
        public DetailFormatter() {
            super(StringDecoder.decode(new byte[]{}, 106));
        }

        @Override
        public Object formatItem(DebugConfig config, ExtraConfig item, Continuation<? super CharSequence> continuation) {
            final class FormatState extends ContinuationImpl {
                public int label;
                public int savedLimit;
                public Object savedItem;
                public Object result;

                public FormatState(Continuation completion) {
                    super(completion);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    this.result = result;
                    label |= 0x80000000;
                    return ListFragment.DetailFormatter.this.formatItem(null, null, this);
                }
            }
            FormatState state;
            l1: {
                if ((Object) continuation instanceof FormatState) {
                    state = (FormatState) (Object) continuation;
                    int flags = state.label;
                    if ((flags & 0x80000000) != 0) {
                        state.label = flags - Integer.MIN_VALUE;
                        break l1;
                    }
                }
                state = new FormatState(continuation);
            }
            Object result = state.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = state.label;
            int limit;
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 142));
                }
                limit = state.savedLimit;
                ExtraConfig savedItem = (ExtraConfig) state.savedItem;
                LazyFactory.throwOnFailure(result);
                item = savedItem;
            } else {
                LazyFactory.throwOnFailure(result);
                // The limit is read before the await and saved, so the resume path uses the saved
                // copy.
                limit = item.getDetailLimit();
                Single single = PrefStore.INSTANCE.getStore()
                        .getInt(PrefKeys.INSTANCE.tertiaryCounterKey());
                state.savedItem = item;
                state.savedLimit = limit;
                state.label = 1;
                result = LazyFactory.await(single, state);
                if (result == suspended) {
                    return suspended;
                }
            }
            // Every text field is read only after the await, from the item restored from the
            // state.
            Integer stored = (Integer) result;
            String detailText = item.getDetailText();
            String primaryText = item.getPrimaryText();
            String secondaryText = item.getSecondaryText();
            String extraText = item.getExtraText();
            // A null entries list gives a null text, appended as "null" below.
            List<ExtraConfig.Entry> entries = item.getDetailEntries();
            String entriesText = entries != null ? ListFragment.Companion.formatList(ListFragment.Companion, entries) : null;
            StringBuilder builder = new StringBuilder();
            builder.append(TextDecoder.decode(new byte[]{}, 34));
            builder.append(item.getDetailName());
            StringBuilders.appendLabel(new byte[]{}, 100, builder, detailText);
            builder.append(TextDecoder.decode(new byte[]{}, 115));
            builder.append((Object) entriesText);
            builder.append(StringDecoder.decode(new byte[]{}, 4));
            builder.append(stored);
            // The counter and limit print as count(limit), for example 3(5), before the trailing
            // text fields.
            builder.append('(');
            builder.append(limit);
            StringBuilders.appendField(new byte[]{}, 175, builder, primaryText);
            StringBuilders.appendField(new byte[]{}, 131, builder, extraText);
            return StringBuilders.finishWith(new byte[]{}, 184, builder, secondaryText);
        }
    }

    /**
     * Extends the raw BaseFormatter because its item is a List of GroupEntry rather than an
     * ExtraConfig. The Object overload below casts and delegates to the typed method.
     */
    public static final class MapFormatter extends ListFragment.BaseFormatter {
        public MapFormatter() {
            super(StringDecoder.decode(new byte[]{}, 80));
        }

        /**
         * Counts how many entries share each name and shows the total together with a name and
         * count for each distinct name.
         */
        public Object formatItem(DebugConfig config, List<GroupEntry> list,
                Continuation<? super CharSequence> continuation) {
            // An empty list is treated like a missing one and gets a fixed text.
            if (list == null || list.isEmpty()) {
                return StringDecoder.decode(new byte[]{}, 184);
            }
            // ArrayMap walks its entries in its own internal order, so the names may not appear in
            // list order; 4 is only an initial capacity.
            ArrayMap<String, Integer> map = new ArrayMap<>(4);
            for (GroupEntry entry : list) {
                // The first time a name is seen it has no count yet, so it starts from 0; for
                // example, names a, b, a give a=2 and b=1.
                Integer count = map.get(entry.getName());
                if (count == null) {
                    count = 0;
                }
                String name = entry.getName();
                int next = count.intValue() + 1;
                map.put(name, next);
            }
            StringBuilder builder = new StringBuilder();
            for (Map.Entry<String, Integer> entry : map.entrySet()) {
                // A separator text is added only between pairs, never before the first.
                if (builder.length() > 0) {
                    builder.append(TextDecoder.decode(new byte[]{}, 60));
                }
                builder.append(entry.getKey());
                builder.append(StringDecoder.decode(new byte[]{}, 111));
                Integer value = entry.getValue();
                builder.append(value.intValue());
            }
            // The total is list.size(), counting duplicates; for a, b, a it is 3, while the map
            // holds two names.
            return StringDecoder.decode(new byte[]{}, 161) + list.size()
                    + TextDecoder.decode(new byte[]{}, 45) + builder + "}";
        }

        /**
         * Meets the raw abstract signature; the cast relies on resolveItem having returned a List.
         */
        @Override
        public Object formatItem(DebugConfig config, Object item, Continuation continuation) {
            return formatItem(config, (List) item, continuation);
        }

        /**
         * A null list returned here never reaches formatItem, because formatSuspending handles
         * null first.
         */
        @Override
        public List<GroupEntry> resolveItem(DebugConfig config) {
            return config.getGroupEntries();
        }
    }

    /**
     * An ExtraConfig row with two suspension points: it reads the count under itemCounterKey, then
     * the count under itemTotalKey, and shows both with the item's fields.
     */
    public static final class ItemFormatter extends ConfigFormatter {
        public ItemFormatter() {
            super(TextDecoder.decode(new byte[]{}, 186));
        }

        @Override
        public Object formatItem(DebugConfig config, ExtraConfig item, Continuation<? super CharSequence> continuation) {
            final class FormatState extends ContinuationImpl {
                public Object savedCount;
                public Object result;
                public Object savedEntriesText;
                public int label;
                public Object savedItem;
                public Object savedText;

                public FormatState(Continuation completion) {
                    super(completion);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    this.result = result;
                    label |= 0x80000000;
                    return ListFragment.ItemFormatter.this.formatItem(null, null, this);
                }
            }
            FormatState state;
            l1: {
                if ((Object) continuation instanceof FormatState) {
                    state = (FormatState) (Object) continuation;
                    int flags = state.label;
                    if ((flags & 0x80000000) != 0) {
                        state.label = flags - Integer.MIN_VALUE;
                        break l1;
                    }
                }
                state = new FormatState(continuation);
            }
            Object result = state.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = state.label;
            Integer firstCount;
            String itemText;
            String entriesText;
            ExtraConfig resolvedItem;
            l2: {
                // The nested checks sort the resumes: label 2 restores all four saved values and
                // goes straight to building the line, while label 1 restores three and goes on to
                // the second await.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 204));
                        }
                        // The first counter is saved only before the second await, so only label 2
                        // has it to restore.
                        firstCount = (Integer) state.savedCount;
                        itemText = (String) state.savedText;
                        entriesText = (String) state.savedEntriesText;
                        resolvedItem = (ExtraConfig) state.savedItem;
                        LazyFactory.throwOnFailure(result);
                        break l2;
                    }
                    itemText = (String) state.savedText;
                    entriesText = (String) state.savedEntriesText;
                    ExtraConfig savedItem = (ExtraConfig) state.savedItem;
                    LazyFactory.throwOnFailure(result);
                    item = savedItem;
                } else {
                    LazyFactory.throwOnFailure(result);
                    List<ExtraConfig.Entry> entries = item.getItemEntries();
                    if (entries == null) {
                        entriesText = null;
                    } else {
                        entriesText = ListFragment.Companion.formatList(ListFragment.Companion, entries);
                    }
                    // The item text is read before the first await and kept in the state, so it is
                    // not read from the item again.
                    itemText = item.getItemText();
                    Single single = PrefStore.INSTANCE.getStore()
                            .getInt(PrefKeys.INSTANCE.itemCounterKey());
                    state.savedItem = item;
                    state.savedEntriesText = entriesText;
                    state.savedText = itemText;
                    state.label = 1;
                    result = LazyFactory.await(single, state);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                // Reached either directly from label 0 or after a label-1 resume; in both cases
                // result holds the first counter.
                firstCount = (Integer) result;
                // The second read can begin only after the first one has finished.
                Single single = PrefStore.INSTANCE.getStore()
                        .getInt(PrefKeys.INSTANCE.itemTotalKey());
                // Everything is stored again before label 2, so that a resume at either point
                // finds a full state.
                state.savedItem = item;
                state.savedEntriesText = entriesText;
                state.savedText = itemText;
                state.savedCount = firstCount;
                state.label = 2;
                result = LazyFactory.await(single, state);
                if (result == suspended) {
                    return suspended;
                }
                resolvedItem = item;
            }
            // The value at itemTotalKey is appended before the value at itemCounterKey, which is
            // the opposite of the order they were read in.
            Integer secondCount = (Integer) result;
            StringBuilder builder = new StringBuilder();
            builder.append(TextDecoder.decode(new byte[]{}, 22));
            builder.append(resolvedItem.getItemName());
            builder.append(TextDecoder.decode(new byte[]{}, 205));
            builder.append(resolvedItem.getItemValue());
            builder.append(TextDecoder.decode(new byte[]{}, 246));
            builder.append((Object) entriesText);
            StringBuilders.appendLabel(new byte[]{}, 38, builder, itemText);
            StringBuilder counts = builder.append(TextDecoder.decode(new byte[]{}, 64)).append(secondCount)
                    .append(TextDecoder.decode(new byte[]{}, 213)).append(firstCount);
            return StringBuilders.finish(new byte[]{}, 208, counts);
        }
    }

    /**
     * An ExtraConfig row that shows the id value, the id entries and the counter stored under
     * idCounterKey.
     */
    public static final class IdFormatter extends ConfigFormatter {
        public IdFormatter() {
            super(StringDecoder.decode(new byte[]{}, 228));
        }

        @Override
        public Object formatItem(DebugConfig config, ExtraConfig item, Continuation<? super CharSequence> continuation) {
            final class FormatState extends ContinuationImpl {
                public int label;
                public Object savedText;
                public Object savedItem;
                public Object result;

                public FormatState(Continuation completion) {
                    super(completion);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    this.result = result;
                    label |= 0x80000000;
                    return ListFragment.IdFormatter.this.formatItem(null, null, this);
                }
            }
            FormatState state;
            l1: {
                if ((Object) continuation instanceof FormatState) {
                    state = (FormatState) (Object) continuation;
                    int flags = state.label;
                    if ((flags & 0x80000000) != 0) {
                        state.label = flags - Integer.MIN_VALUE;
                        break l1;
                    }
                }
                state = new FormatState(continuation);
            }
            Object result = state.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = state.label;
            String entriesText;
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(TextDecoder.decode(new byte[]{}, 226));
                }
                entriesText = (String) state.savedText;
                ExtraConfig savedItem = (ExtraConfig) state.savedItem;
                LazyFactory.throwOnFailure(result);
                item = savedItem;
            } else {
                LazyFactory.throwOnFailure(result);
                // A null entries list gives a null text, which the builder appends as "null".
                List<ExtraConfig.Entry> entries = item.getIdEntries();
                if (entries == null) {
                    entriesText = null;
                } else {
                    entriesText = ListFragment.Companion.formatList(ListFragment.Companion, entries);
                }
                Single single = PrefStore.INSTANCE.getStore()
                        .getInt(PrefKeys.INSTANCE.idCounterKey());
                state.savedItem = item;
                state.savedText = entriesText;
                state.label = 1;
                result = LazyFactory.await(single, state);
                if (result == suspended) {
                    return suspended;
                }
            }
            // The stored counter comes last, followed by the closing text from
            // StringBuilders.finish.
            Integer stored = (Integer) result;
            StringBuilder builder = new StringBuilder()
                    .append(TextDecoder.decode(new byte[]{}, 248)).append(item.getIdValue())
                    .append(TextDecoder.decode(new byte[]{}, 83)).append((Object) entriesText)
                    .append(StringDecoder.decode(new byte[]{}, 174)).append(stored);
            return StringBuilders.finish(new byte[]{}, 136, builder);
        }
    }

    /**
     * An ExtraConfig row that shows the tag value and tag entries synchronously.
     */
    public static final class TagFormatter extends ConfigFormatter {
        public TagFormatter() {
            super(StringDecoder.decode(new byte[]{}, 159));
        }

        @Override
        public Object formatItem(DebugConfig config, ExtraConfig item, Continuation<? super CharSequence> continuation) {
            List<ExtraConfig.Entry> entries = item.getTagEntries();
            String entriesText = entries == null ? null : ListFragment.Companion.formatList(ListFragment.Companion, entries);
            // String concatenation prints a null entries text or a null tag value as "null", and a
            // closing brace ends the line.
            return StringDecoder.decode(new byte[]{}, 7) + item.getTagValue()
                    + TextDecoder.decode(new byte[]{}, 195) + entriesText + "}";
        }
    }

    /**
     * Although it is an ExtraConfig row, it ignores that item and reads the profile's SourceConfig
     * directly.
     */
    public static final class SourceFormatter extends ConfigFormatter {
        public SourceFormatter() {
            super(TextDecoder.decode(new byte[]{}, 236));
        }

        @Override
        public Object formatItem(DebugConfig config, ExtraConfig item, Continuation<? super CharSequence> continuation) {
            // SourceConfig may be null even when ExtraConfig is present, so it is checked here
            // rather than in resolveItem.
            SourceConfig source = config.getSourceConfig();
            String sourcesText;
            List<String> sources;
            // Joins the source names with ", " and no limit, for example "a, b"; a missing config
            // or list gives a null text.
            if (source != null && (sources = source.getSources()) != null) {
                sourcesText = kotlin.collections.CollectionsKt.joinToString(sources, ", ", "", "", -1, "...",
                        name -> name);
            } else {
                sourcesText = null;
            }
            // A null config appends "null" as the name, and the line ends with a closing bracket.
            return new StringBuilder()
                    .append(TextDecoder.decode(new byte[]{}, 135)).append(source != null ? (Object) source.getName() : (Object) null)
                    .append(TextDecoder.decode(new byte[]{}, 144)).append((Object) sourcesText).append(']').toString();
        }
    }
}
