/*
 * Keeps a list of scan entries from an EntryStore and their summed size, and shows a card only
 * when that total exceeds 20 MiB. check runs ClearLoop on the IO dispatcher to rebuild the list
 * and total from the store and refresh the card's summary and details. The first card action,
 * SummaryTask, then removes those same entries from the store and subtracts their sizes. The list
 * and totalBytes are mutable state shared by ClearLoop, SummaryTask, the text builders and
 * shouldShow, so each reads whatever the last of them left behind.
 */
package app.ui.manager.tools.cards.core.card.cache;

import android.graphics.Color;

import app.base.runtime.kotlin.support.helpers.KotlinHelpers;
import app.pkginfo.FileUtils;
import app.pkginfo.SpanHelper;
import app.data.scan.cache.store.impl.EntryStore;
import app.data.scan.model.ScanEntry;
import app.strings.builder.core.impl.TextBuilders;
import com.strings.codec.StringDecoder;
import app.ui.home.item.cards.feature.check.CheckItem;
import app.ui.home.item.cards.feature.model.ActionGroup;
import app.ui.home.item.cards.feature.model.CardAction;
import app.ui.home.item.cards.feature.model.CardInfo;

import com.text.cipher.TextCipher;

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

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.List;

public final class Preconditions extends CheckItem {

    /**
     * 20 * 1024 * 1024 = 20,971,520 bytes; shouldShow needs a strictly larger total, so a total of
     * exactly 20 MiB hides the card.
     */
    public static final long LIMIT_BYTES = 20L * 1024 * 1024;

    public static final Companion COMPANION = new Companion(null);

    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, 174);

    /**
     * The store comes from ScanConfigHolder on the first getScope call and is reused after that.
     */
    private final Lazy scope = KotlinHelpers.lazy(ScanConfigHolder.INSTANCE);

    /**
     * Running sum of entry sizes: reset to 0 and refilled by ClearLoop, and reduced by
     * SummaryTask.
     */
    private long totalBytes;

    /**
     * Entries gathered by the last ClearLoop pass; SummaryTask walks this list but leaves it in
     * place.
     */
    private final List<ScanEntry> entries = new ArrayList<>();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    private EntryStore getScope() {
        return (EntryStore) this.scope.getValue();
    }

    /**
     * Joins the short-formatted totalBytes to its unit and passes it through the details text
     * builder. Every occurrence of that size string is then highlighted in a color from
     * Color.parseColor.
     */
    private final CharSequence buildDetails() {
        FileUtils fileUtils = FileUtils.INSTANCE;
        String size = Intrinsics.stringPlus(fileUtils.formatSizeShort(this.totalBytes), fileUtils.getSizeUnit(this.totalBytes));
        StringBuilder sb = new StringBuilder();
        TextBuilders.appendDetailsText(new byte[]{}, 100, sb, size);
        String text = TextBuilders.finishDetailsText(new byte[]{}, 9, sb);
        return SpanHelper.INSTANCE.highlightWords(text, new String[]{String.valueOf(size)}, Color.parseColor(StringDecoder.decode(new byte[]{}, 138)), true);
    }

    /**
     * Uses the same size formatting as buildDetails, with the summary builder and its own
     * highlight color; ClearLoop calls both again after each rescan so the card follows the new
     * total.
     */
    private final CharSequence buildSummary() {
        FileUtils fileUtils = FileUtils.INSTANCE;
        String size = Intrinsics.stringPlus(fileUtils.formatSizeShort(this.totalBytes), fileUtils.getSizeUnit(this.totalBytes));
        StringBuilder sb = new StringBuilder();
        TextBuilders.appendSummaryText(new byte[]{}, 36, sb, size);
        String text = TextBuilders.finishSummaryText(new byte[]{}, 185, sb);
        return SpanHelper.INSTANCE.highlightWords(text, new String[]{String.valueOf(size)}, Color.parseColor(TextCipher.decode(new byte[]{}, 10)), true);
    }

    @Override
    public CardInfo createCard() {
        // Summary and details are computed from totalBytes when the card is built; before any
        // check has run they show a total of zero.
        CardInfo card = new CardInfo(1, TextCipher.decode(new byte[]{}, 33), TextCipher.decode(new byte[]{}, 104), "", StringDecoder.decode(new byte[]{}, 146), buildSummary(), TextCipher.decode(new byte[]{}, 169), TextCipher.decode(new byte[]{}, 1), buildDetails(), false, 512, null);
        card.setSortOrder(11);
        card.setNote("");
        card.setTag(TextCipher.decode(new byte[]{}, 92));
        return card;
    }

    @Override
    public boolean shouldShow(Object item) {
        // The item argument is ignored: visibility depends only on the total left by the last
        // ClearLoop or SummaryTask run.
        return this.totalBytes > LIMIT_BYTES;
    }

    @Override
    public Object check(Object item, Continuation<? super Boolean> completion) {
        // Continuation that re-enters check() once withContext resumes
        final class CheckContinuation extends ContinuationImpl {
            /**
             * Holds the value or failure delivered on resumption; check reads it back as its
             * result.
             */
            public Object result;
            public int label;

            public CheckContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the top bit marks a resumption, so check reuses this continuation
                // instead of wrapping it again.
                label |= 0x80000000;
                // Re-enters check with a null item, which the body never reads.
                return Preconditions.this.check(null, this);
            }
        }
        CheckContinuation continuation;
        resume: {
            // A CheckContinuation is reused only when its top bit is set. Subtracting
            // Integer.MIN_VALUE clears that bit, for example 0x80000001 becomes 1, so the stored
            // label drives the branch below.
            if ((Object) completion instanceof CheckContinuation) {
                continuation = (CheckContinuation) (Object) completion;
                int state = continuation.label;
                if ((state & 0x80000000) != 0) {
                    continuation.label = state - Integer.MIN_VALUE;
                    break resume;
                }
            }
            // A first call, or a CheckContinuation without the flag, gets a new wrapper around the
            // caller's continuation.
            continuation = new CheckContinuation(completion);
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuation.label;
        // Runs ClearLoop through withContext; any exception reports false
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(TextCipher.decode(new byte[]{}, 254));
            }
            try {
                // On resumption, if throwOnFailure throws for the delivered result, the check
                // reports FALSE instead of propagating the exception.
                KotlinHelpers.throwOnFailure(result);
            } catch (Exception e) {
                return Boolean.FALSE;
            }
        } else {
            KotlinHelpers.throwOnFailure(result);
            try {
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                ClearLoop block = new ClearLoop(null);
                // The label is set before withContext so that a suspended call resumes in the
                // state-1 branch.
                continuation.label = 1;
                // Runs ClearLoop on the IO dispatcher. ClearLoop has no suspension point of its
                // own, so when it completes its result is TRUE.
                result = KotlinHelpers.withContext(dispatcher, block, continuation);
                if (result == suspended) {
                    return suspended;
                }
            } catch (Exception e) {
                return Boolean.FALSE;
            }
        }
        boolean cleared;
        try {
            // A non-Boolean result raises ClassCastException and a null one raises
            // NullPointerException on unboxing; both yield FALSE.
            cleared = (Boolean) result;
        } catch (Exception e) {
            return Boolean.FALSE;
        }
        return cleared;
    }

    /**
     * Builds three actions in a fixed order: SummaryTask, ClearTask and ShareTask. Each is a
     * suspend lambda that returns TRUE after a 700 ms pause, and only SummaryTask changes the
     * store.
     */
    @Override
    public ActionGroup createActions() {
        List<CardAction> arrayList = new ArrayList<>();
        // Removes every collected entry from the store, then waits briefly
        final class SummaryTask extends SuspendLambda implements Function1<Continuation<? super Boolean>, Object> {
            /**
             * 0 before the removals and delay, 1 once resumed after the delay.
             */
            public int label;

            public SummaryTask(Continuation<? super SummaryTask> completion) {
                super(1, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new SummaryTask((Continuation) completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(TextCipher.decode(new byte[]{}, 35));
                    }
                    KotlinHelpers.throwOnFailure(result);
                } else {
                    KotlinHelpers.throwOnFailure(result);
                    Preconditions owner = Preconditions.this;
                    // Removes each collected entry from the store and subtracts its size. For
                    // example, entries of 15 MiB and 8 MiB take a 23 MiB total down to 0, after
                    // which shouldShow returns false.
                    for (ScanEntry entry : owner.entries) {
                        owner.getScope().remove(entry);
                        owner.totalBytes = owner.totalBytes - entry.getSize();
                    }
                    // The removals happen before the pause, so the store is already updated even
                    // if the delay never resumes.
                    this.label = 1;
                    if (KotlinHelpers.delay(700L, this) == suspended) {
                        return suspended;
                    }
                }
                return Boolean.TRUE;
            }

            @Override
            public final Object invoke(Continuation<? super Boolean> completion) {
                return ((SummaryTask) (Object) create(completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
        String firstLabel = TextCipher.decode(new byte[]{}, 55);
        // Each action holds its own task built with a null completion; invoking it creates a fresh
        // copy per run.
        arrayList.add(new CardAction(firstLabel, new SummaryTask(null)));
        String secondLabel = TextCipher.decode(new byte[]{}, 205);
        arrayList.add(new CardAction(secondLabel, new ClearTask(null)));
        String thirdLabel = TextCipher.decode(new byte[]{}, 237);
        arrayList.add(new CardAction(thirdLabel, new ShareTask(null)));
        return new ActionGroup(TextCipher.decode(new byte[]{}, 39), "", arrayList);
    }

    @Override
    public int getImageRes() {
        return com.almighty.expert.R.drawable.card_image;
    }

    @Override
    public int getIconRes() {
        return com.almighty.expert.R.drawable.card_icon;
    }

    // Rebuilds the entry list and total size from the store and refreshes the card texts
    private final class ClearLoop extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
        public int label;

        /**
         * Appends the entry and adds its size to the running total. For example, a total of
         * 5,000,000 plus a 3,000,000-byte entry gives 8,000,000.
         */
        private static void addEntry(Preconditions owner, ScanEntry entry) {
            List<ScanEntry> list = owner.entries;
            list.add(entry);
            long total = owner.totalBytes;
            owner.totalBytes = entry.getSize() + total;
        }

        public ClearLoop(Continuation<? super ClearLoop> completion) {
            // Arity 2 matches Function2: the CoroutineScope receiver plus the continuation.
            super(2, (Continuation) completion);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new ClearLoop((Continuation) completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // There is no suspension point here, so only label 0 is ever valid.
            if (this.label != 0) {
                throw new IllegalStateException(TextCipher.decode(new byte[]{}, 75));
            }
            KotlinHelpers.throwOnFailure(result);
            // Clearing first makes each run a full rebuild; otherwise repeated checks would count
            // the same sizes twice.
            entries.clear();
            totalBytes = 0L;
            EntryStore store = getScope();
            Preconditions preconditions = Preconditions.this;
            // forEachEntry hands each entry to addEntry on the dispatcher thread that runs this
            // block.
            store.forEachEntry(entry -> addEntry(preconditions, entry));
            // Card texts are rebuilt from the new total on the card returned by the inherited
            // getCard.
            preconditions.getCard().setSummary(preconditions.buildSummary());
            preconditions.getCard().setDetails(preconditions.buildDetails());
            return Boolean.TRUE;
        }

        @Override
        public final Object invoke(CoroutineScope scope, Continuation<? super Boolean> completion) {
            return ((ClearLoop) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
