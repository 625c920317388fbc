/*
 * Card that finds leftover entries on storage, lists them and deletes them on request. isSupported
 * runs FilterPagesSuspend on the IO dispatcher: it scans storage, keeps entries whose package is
 * not enabled or whose age passes maxAgeMillis, sorts them with AgeComparator, stores the list in
 * pages and writes the count into the note hint. isVisible reads that list, so it reports true
 * only after a scan has found three or more entries. The second task from getGroup runs
 * ClearPagesSuspend, which deletes each stored entry, empties pages and writes the freed total
 * into the note.
 */
package app.ui.manager.tools.cards.core.card.cache;

import com.app.core.util.Logger;
import core.remote.sync.model.TriConsumer;
import app.lifecycle.AppHolder;
import app.pkginfo.FileUtils;
import app.pkginfo.PackageInfoHelper;
import app.pkginfo.AdInfo;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.text.build.impl.DecodedTextBuilder;
import app.util.text.codec.impl.TextDecoder;
import app.main.core.util.MediaFiles;
import app.core.feature.screens.home.pages.cache.MenuItem2;
import app.feature.home.tools.list.model.entity.Task;
import app.feature.home.tools.list.model.entity.AppEntry;
import app.feature.home.tools.list.model.entity.ItemGroup;
import app.feature.home.tools.list.model.entity.Note;
import app.main.feature.tools.clean.home.page.guide.dialog.ListObserver;

import android.graphics.Color;

import com.strings.codec.StringDecoder;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class CacheCleaner extends MenuItem2 {
    public static final String tag = StringDecoder.decode(new byte[] {}, 125);

    public static final Companion companion = new Companion(null);
    // Three days.
    public static final long maxAgeMillis = 259200000L;

    /**
     * Written from the IO dispatcher and read by callers such as isVisible, hence the
     * AtomicReference; it holds null before the first scan and again after each clear, and a
     * sorted list in between.
     */
    private final AtomicReference<List<AppEntry>> pages = new AtomicReference<>();

    @Override
    public Object isSupported(Object item, Continuation<? super Boolean> continuation) {
        return filterExpiredPages(continuation);
    }


    private Object filterExpiredPages(Continuation<? super Boolean> completion) {
        // Storage scanning and package lookups run on Dispatchers.getIO() rather than the calling
        // thread, and each call builds a fresh FilterPagesSuspend.
        return LazyFactory.withContext(Dispatchers.getIO(), new FilterPagesSuspend(null), completion);
    }

    private Object clearExpiredPages(Continuation<? super Unit> completion) {
        Object result = LazyFactory.withContext(Dispatchers.getIO(), new ClearPagesSuspend(null), completion);
        // The suspension marker must be passed up unchanged so the caller,
        // NotifyAfterDelaySuspend, can suspend and be resumed later; any finished result is mapped
        // to Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public ItemGroup getGroup() {
        // Three tasks in a fixed order; only the second changes anything, clearing the stored
        // entries and then waiting 700 ms, while the first and third only wait 700 ms and return
        // TRUE.
        ArrayList<Task> list = new ArrayList<>();
        list.add(new Task(TextDecoder.decode(new byte[]{}, 81), new DelaySuspend(null)));
        list.add(new Task(StringDecoder.decode(new byte[]{}, 152), new NotifyAfterDelaySuspend(null)));
        list.add(new Task(StringDecoder.decode(new byte[]{}, 216), new DelaySuspendB(null)));
        ItemGroup itemGroup = new ItemGroup(StringDecoder.decode(new byte[]{}, 16), "", list);
        return itemGroup;
    }

    @Override
    public Note createNote() {
        Note note = new Note(1, TextDecoder.decode(new byte[]{}, 51), TextDecoder.decode(new byte[]{}, 225), "",  StringDecoder.decode(new byte[]{}, 78), StringDecoder.decode(new byte[]{}, 34), TextDecoder.decode(new byte[]{}, 126), TextDecoder.decode(new byte[]{}, 144), "", false, 512, null);
        note.setIndex(18);
        return note;
    }

    @Override
    public Fragment makeTimedAction(TriConsumer<Fragment, Boolean, Boolean> callback) {
        return ListObserver.KEY_CATEGORY.create(callback);
    }

    @Override
    public boolean isVisible(Object item) {
        // Worked cases: with no scan yet the list is null and counts as size 0, so false; two
        // entries give false; three or more give true. The item argument is not used.
        List<AppEntry> pages = getPageList();
        Integer size = pages != null ? Integer.valueOf(pages.size()) : null;
        return (size != null ? size.intValue() : 0) >= 3;
    }

    /**
     * Returns the list from the latest scan, largest getInstallTime() first, or null when no scan
     * has run or the list was cleared.
     */
    public final List<AppEntry> getPageList() {
        return pages.get();
    }



    /**
     * Coroutine state machine: label 0 starts the clear, label 1 resumes after a clear that
     * suspended, and label 2 resumes after the 700 ms delay; every path ends with TRUE.
     */
    final class NotifyAfterDelaySuspend extends SuspendLambda implements Function1<Continuation<? super Boolean>, Object> {
        public int label;

        public NotifyAfterDelaySuspend(Continuation<? super NotifyAfterDelaySuspend> completion) {
            super(1, (Continuation) completion);
        }

        @Override
        public final Continuation<Unit> create(Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new NotifyAfterDelaySuspend((Continuation) completion);
        }

        @Override
        public final Object invoke(Continuation<? super Boolean> continuation) {
            // Each invoke builds a new instance at label 0 through create, so the object held by
            // the Task can be run more than once.
            return ((NotifyAfterDelaySuspend) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (label) {
                case 0:
                    LazyFactory.throwOnFailure(result);
                    Continuation<? super Unit> completion = this;
                    // label is advanced before the call so that, if the clear suspends, the
                    // resumed invokeSuspend lands in case 1 instead of starting the clear again.
                    label = 1;
                    if (clearExpiredPages(completion) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                    break;
                case 1:
                    LazyFactory.throwOnFailure(result);
                    break;

                case 2:
                    LazyFactory.throwOnFailure(result);
                    return Boolean.TRUE;
                default:
                    // Reached only if the state machine is resumed with a label it never sets.
                    throw new IllegalStateException(TextDecoder.decode(new byte[]{}, 247));
            }

            // Set before the delay so a resume after it goes to case 2 and returns TRUE directly.
            label = 2;
            if (LazyFactory.delay(700L, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
            return Boolean.TRUE;
        }

    }

    /**
     * Has no suspension point, so label 0 is its only valid state; the whole scan runs in one call
     * on the IO dispatcher.
     */
    final class FilterPagesSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
        public int label;

        public FilterPagesSuspend(Continuation<? super FilterPagesSuspend> completion) {
            super(2, (Continuation) completion);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new FilterPagesSuspend((Continuation) completion);
        }

        @Override
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Boolean> continuation) {
            return ((FilterPagesSuspend) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            switch (label) {
                case 0:
                    LazyFactory.throwOnFailure(result);
                    Iterable<AppEntry> apps = MediaFiles.INSTANCE.scanStorage();
                    Collection<AppEntry> stalePages = new ArrayList<>();
                    for (AppEntry entry : apps) {
                        boolean uninstalled = !PackageInfoHelper.INSTANCE.isAppEnabled(AppHolder.INSTANCE.getApplication(), entry.getPackageName());
                        // Age is measured from getVersionCode(), taken as a millisecond time.
                        // Example: now 1,000,000,000 and getVersionCode() 700,000,000 give
                        // 300,000,000, above 259,200,000, so the entry stays even if its app is
                        // enabled.
                        long age = System.currentTimeMillis() - entry.getVersionCode();
                        Logger.INSTANCE.d(StringDecoder.decode(new byte[]{}, 31),
                                TextDecoder.decode(new byte[]{}, 180) + uninstalled + TextDecoder.decode(new byte[]{}, 13) + age);
                        // An entry is kept when its app is gone or it is older than maxAgeMillis.
                        boolean keep = true;
                        // Only an entry whose app is enabled and whose age is at most maxAgeMillis
                        // is dropped; an age of exactly 259,200,000 ms still counts as recent.
                        if (!uninstalled && age <= maxAgeMillis) {
                            keep = false;
                        }
                        if (keep) {
                            stalePages.add(entry);
                        }
                    }
                    // sortedWith returns a new list; an empty scan stores an empty list rather
                    // than null, which isVisible reads as zero.
                    List<AppEntry> sortedPages = CollectionsKt.sortedWith(stalePages, new AgeComparator<AppEntry>());
                    // Replaces any earlier result entirely; isVisible and ClearPagesSuspend see
                    // this list from now on.
                    pages.set(sortedPages);
                    List<AppEntry> pageList = getPageList();
                    int count = pageList == null ? 0 : pageList.size();
                    String countStr = String.valueOf(count);
                    StringBuilder builder = new StringBuilder();
                    // The count string goes into the hint text and is then passed to
                    // highlightWords so the same digits get colored; for four entries both hold
                    // "4".
                    DecodedTextBuilder.appendCountPart(new byte[]{}, 68, builder, countStr);
                    String text = DecodedTextBuilder.finishDecoded(new byte[]{}, 9, builder);
                    // Color.parseColor throws IllegalArgumentException for text it cannot parse,
                    // which would end this coroutine with that exception after pages has already
                    // been set.
                    getNote().setHint(AdInfo.INSTANCE.highlightWords(text, new String[]{countStr},
                            Color.parseColor(TextDecoder.decode(new byte[]{}, 174))));
                    return Boolean.TRUE;
                default:
                    throw new IllegalStateException(TextDecoder.decode(new byte[]{}, 178));
            }
        }
    }


    /**
     * Deletes what the last scan stored; like FilterPagesSuspend it has no suspension point, so
     * only label 0 is valid.
     */
    final class ClearPagesSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public int label;

        public ClearPagesSuspend(Continuation<? super ClearPagesSuspend> completion) {
            super(2, (Continuation) completion);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new ClearPagesSuspend((Continuation) completion);
        }

        @Override
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
            return ((ClearPagesSuspend) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            switch (label) {
                case 0:
                    LazyFactory.throwOnFailure(result);
                    long clearedSize = 0;
                    // If no scan has run or the list was already cleared, nothing is deleted and
                    // the reported total is 0.
                    Iterable<AppEntry> pageList = getPageList();

                    if (pageList != null) {
                        for (AppEntry entry : pageList) {
                            // Deletes the path from getVersion(); only entries whose delete
                            // returns true add to the total, so failed deletes are left out of the
                            // reported figure.
                            boolean cleared = FileUtils.INSTANCE.delete(entry.getVersion());
                            if (cleared) {
                                // getInstallTime() is what gets summed. Example: values 1,000 and
                                // 2,500 with the second delete failing give 1,000.
                                clearedSize += entry.getInstallTime();
                            }
                        }
                    }

                    // Cleared even when some deletes failed, so isVisible turns false and a second
                    // run deletes nothing.
                    pages.set(null);

                    // formatSize turns the summed total into display text; that same string is
                    // both inserted into the note and highlighted below.
                    String sizeStr = String.valueOf(FileUtils.INSTANCE.formatSize(clearedSize));
                    StringBuilder builder = new StringBuilder();
                    DecodedTextBuilder.appendSizePart(new byte[]{}, 157, builder, sizeStr);
                    String text = DecodedTextBuilder.finishDecoded(new byte[]{}, 174, builder);
                    // Tag and note text are set after the clear; the hint written by the scan is
                    // left as it was.
                    getNote().setTag(StringDecoder.decode(new byte[]{}, 51));
                    getNote().setNote(AdInfo.INSTANCE.highlightWords(text, new String[]{sizeStr},
                            Color.parseColor(StringDecoder.decode(new byte[]{}, 169))));
                    return Unit.INSTANCE;
                default:
                    throw new IllegalStateException(TextDecoder.decode(new byte[]{}, 46));
            }
        }
    }

    /**
     * Holds no state; it only backs the static companion field.
     */
    public static final class Companion {


        private Companion() {
        }

        /**
         * Public entry that ignores its marker argument so the outer class can reach the private
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
