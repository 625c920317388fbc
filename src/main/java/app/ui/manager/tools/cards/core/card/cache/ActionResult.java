/*
 * Collects DisplayItem entries from a lazily created AbstractLogger, keeps a running total of each
 * entry's getTimestampMillis value, and shows that total on a card. isSupported switches to the IO
 * dispatcher, where TrimLoopCoroutine clears and refills the list and total, then rewrites the
 * note's texts. isVisible shows the card only while the total is above 20 MiB. getGroup lists
 * three tasks: the first hands every collected entry to the logger's accept and subtracts its
 * value, and each task ends with a 700 ms pause. entries and totalBytes are the state shared by
 * all these paths, so text and visibility reflect whatever the last refill or release left.
 */
package app.ui.manager.tools.cards.core.card.cache;

import android.graphics.Color;

import app.base.common.items.processing.consumer.AbstractLogger;
import core.remote.sync.model.DisplayItem;
import app.pkginfo.FileUtils;
import app.pkginfo.AdInfo;
import app.util.strings.builder.TextBuilder;
import app.text.codec.bytes.impl.ByteStringDecoder;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.core.feature.screens.home.pages.cache.MenuItem2;
import app.feature.home.tools.list.model.entity.ItemGroup;
import app.feature.home.tools.list.model.entity.Note;
import app.feature.home.tools.list.model.entity.Task;

import com.almighty.expert.R;
import com.strings.codec.StringDecoder;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.List;

/**
 * 缓存条目卡片。
 * 收集缓存中的条目并累计其大小，
 * 累计超过 20MB 时需要清理。
 */
public final class ActionResult extends MenuItem2 {

    /**
     * 20 × 1024 × 1024 = 20,971,520. isVisible uses a strict comparison, so a total of exactly
     * this value keeps the card hidden.
     */
    public final static long MAX_TOTAL_BYTES = 20L * 1024 * 1024;

    public final static Companion INSTANCE_COMPANION = new Companion(null);

    public static final class Companion {
        private Companion() { /* no-op */ }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final static String LABEL = StringDecoder.decode(new byte[]{}, 202);

    /**
     * Lazy built from NameFilterSupplier.INSTANCE. resolveCache reads it through getValue and
     * casts it to AbstractLogger.
     */
    private final Lazy cacheLazy = LazyFactory.lazy(NameFilterSupplier.INSTANCE);
    /**
     * Invariant after a refill: totalBytes equals the sum of getTimestampMillis over these
     * entries.
     */
    private final List<DisplayItem> entries = new ArrayList<>();
    private long totalBytes;

    /**
     * Called once per item by the consume callback. For example, two items with 3,000,000 and
     * 5,000,000 leave totalBytes at 8,000,000.
     */
    private void addEntry(DisplayItem item) {
        entries.add(item);
        totalBytes += item.getTimestampMillis();
    }

    private AbstractLogger resolveCache() {
        return (AbstractLogger) cacheLazy.getValue();
    }

    /**
     * Formats totalBytes as a short number followed by its unit, places that text into a decoded
     * template, and highlights every occurrence of it with a parsed color. The result depends on
     * totalBytes at call time, so it is rebuilt after each refill.
     */
    private CharSequence buildSummary() {
        FileUtils fu = FileUtils.INSTANCE;

        // 加载的总数据量
        String loadedSizeUnit = Intrinsics.stringPlus(
                fu.formatSizeShort(totalBytes),
                fu.getSizeUnit(totalBytes));

        StringBuilder sb = new StringBuilder();
        TextBuilder.appendDecoded(new byte[]{}, 200, sb, loadedSizeUnit);
        String text = TextBuilder.finishDecoded(new byte[]{}, 206, sb);

        return AdInfo.INSTANCE.highlightWordsStyled(
                text,
                new String[]{String.valueOf(loadedSizeUnit)},
                Color.parseColor(StringDecoder.decode(new byte[]{}, 238)),
                true);
    }

    /**
     * Same size text as buildSummary, but with a different template and a color decoded through
     * ByteStringDecoder.
     */
    private CharSequence buildSubtitle() {
        FileUtils fu = FileUtils.INSTANCE;

        // 加载的总数据量
        String loadedSizeUnit = Intrinsics.stringPlus(
                fu.formatSizeShort(totalBytes),
                fu.getSizeUnit(totalBytes));
        StringBuilder sb = new StringBuilder();
        TextBuilder.appendDecoded(new byte[]{}, 144, sb, loadedSizeUnit);
        String text = TextBuilder.closeDecoded(new byte[]{}, 189, sb);

        return AdInfo.INSTANCE.highlightWordsStyled(
                text,
                new String[]{String.valueOf(loadedSizeUnit)},
                Color.parseColor(ByteStringDecoder.decode(new byte[]{}, 95)),
                true);
    }

    /**
     * A hand-written suspend state machine. Label 0 runs TrimLoopCoroutine on Dispatchers.IO and
     * returns COROUTINE_SUSPENDED if that suspends. Label 1 is the resumed call, which picks up
     * the stored result.
     */
    @Override
    public Object isSupported(Object data, Continuation<? super Boolean> continuation) {
        // 保存挂起前后状态的续体
        final class DoWorkContinuation extends ContinuationImpl {
            public Object result;
            public int label;

            public DoWorkContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the sign bit marks this continuation as resumed, so the instanceof check
                // below reuses it instead of wrapping it again. The reuse branch then clears the
                // bit.
                label |= Integer.MIN_VALUE;
                return ActionResult.this.isSupported(null, this);
            }
        }
        DoWorkContinuation state;
        if (continuation instanceof DoWorkContinuation
                && (((DoWorkContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (DoWorkContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new DoWorkContinuation(continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        // Only states 0 and 1 exist; any other label throws.
        if (label != 0 && label != 1) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 224));
        }
        if (label == 0) {
            // This first-entry failure check sits outside the try, so such a failure propagates
            // instead of becoming false.
            LazyFactory.throwOnFailure(result);
        }
        boolean done;
        try {
            if (label == 0) {
                state.label = 1;
                result = LazyFactory.withContext(
                        Dispatchers.getIO(),
                        new TrimLoopCoroutine(null),
                        state);
                if (result == suspended) {
                    return suspended;
                }
            } else {
                LazyFactory.throwOnFailure(result);
            }
            // TrimLoopCoroutine returns Boolean.TRUE, so a completed refill yields true.
            done = (Boolean) result;
        } catch (Exception e) {
            done = false;
        }
        return done;
    }

    @Override
    public Note createNote() {
        Note note = new Note(
                1,
                ByteStringDecoder.decode(new byte[]{}, 30),
                ByteStringDecoder.decode(new byte[]{}, 116),
                "",
                ByteStringDecoder.decode(new byte[]{}, 138),
                buildSummary(),
                ByteStringDecoder.decode(new byte[]{}, 172),
                StringDecoder.decode(new byte[]{}, 241),
                buildSubtitle(),
                false,
                512,
                null);
        note.setIndex(19);
        note.setExtra("");
        note.setNote(StringDecoder.decode(new byte[]{}, 38));
        return note;
    }

    @Override
    public boolean isVisible(Object consumer) {
        return totalBytes > MAX_TOTAL_BYTES;
    }

    @Override
    public ItemGroup getGroup() {
        // Three steps, listed in this order. Each one is a one-argument suspend lambda that
        // returns true.
        List<Task> pipeline = new ArrayList<>();

        // In state 0 it passes every entry to the logger's accept and subtracts its value. It then
        // sets label 1 before a 700 ms delay, so a resumed call only checks the result for
        // failure.
        final class ReleaseEntriesCoroutine extends SuspendLambda
                implements Function1<Continuation<? super Boolean>, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                if (state == 0) {
                    LazyFactory.throwOnFailure(result);
                    // 逐个交给缓存处理已收集的条目，并扣减累计大小
                    for (DisplayItem item : entries) {
                        resolveCache().accept(item);
                        totalBytes -= item.getTimestampMillis();
                    }
                    label = 1;
                    if (LazyFactory.delay(700L, this) == suspended) {
                        return suspended;
                    }
                } else {
                    if (state != 1) {
                        throw new IllegalStateException(ByteStringDecoder.decode(new byte[]{}, 161));
                    }
                    LazyFactory.throwOnFailure(result);
                }
                return Boolean.TRUE;
            }

            public ReleaseEntriesCoroutine(Continuation<? super ReleaseEntriesCoroutine> continuation) {
                super(1, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Continuation<?> continuation) {
                // Each create returns a fresh instance with label 0, so every invoke starts from
                // the loop.
                return (Continuation<Unit>) (Continuation) new ReleaseEntriesCoroutine((Continuation) continuation);
            }

            @Override
            public final Object invoke(Continuation<? super Boolean> continuation) {
                return ((ReleaseEntriesCoroutine) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        pipeline.add(new Task(StringDecoder.decode(new byte[]{}, 178), new ReleaseEntriesCoroutine(null)));
        pipeline.add(new Task(ByteStringDecoder.decode(new byte[]{}, 124), new TrimDelayCoroutine(null)));
        pipeline.add(new Task(StringDecoder.decode(new byte[]{}, 25), new RefreshDelayCoroutine(null)));

        return new ItemGroup(
                StringDecoder.decode(new byte[]{}, 97),
                "",
                pipeline);
    }

    @Override
    public int getIcon() {
        return R.drawable.card_cache_small;
    }

    @Override
    public int getBadge() {
        return R.drawable.card_cache_large;
    }

    /**
     * The two-argument lambda handed to withContext by isSupported. It has a single state and
     * never suspends.
     */
    private final class TrimLoopCoroutine extends SuspendLambda
            implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
        public int label;

        @Override
        public Object invokeSuspend(Object result) {
            if (label == 0) {
                LazyFactory.throwOnFailure(result);
                // Clearing first prevents double counting. Without it, refilling the same
                // 8,000,000 of entries twice would report 16,000,000.
                entries.clear();
                totalBytes = 0L;

                AbstractLogger it = ActionResult.this.resolveCache();
                it.consume(item -> ActionResult.this.addEntry(item));
                // Writes the rebuilt texts into the note returned by getNote, after the total is
                // final.
                ActionResult.this.getNote().setHint(buildSummary());
                ActionResult.this.getNote().setNote(buildSubtitle());
                return Boolean.TRUE;
            }
            throw new IllegalStateException(ByteStringDecoder.decode(new byte[]{}, 214));
        }
        public TrimLoopCoroutine(Continuation<? super TrimLoopCoroutine> continuation) { super(2, (Continuation) continuation);
        }
        @Override
        public Continuation<Unit> create(Object obj, Continuation<?> continuation) { return (Continuation<Unit>) (Continuation) new TrimLoopCoroutine((Continuation) continuation); }
        @Override
        public Object invoke(CoroutineScope scope, Continuation<? super Boolean> continuation) { return ((TrimLoopCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE); }
    }
}
