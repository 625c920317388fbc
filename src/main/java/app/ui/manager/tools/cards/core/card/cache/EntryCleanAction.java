/*
 * A menu card that finds one app entry on storage and removes it. isSupported takes a package-name
 * key and calls findEntry, which scans MediaFiles storage on the IO dispatcher. On a match,
 * findEntry stores the AppEntry in cachedEntry and writes its label into the note's hint.
 * releaseEntry later reads and clears that same reference, calls FileUtils.delete, and writes the
 * resulting size text into the note. Of the three tasks in getGroup, only the middle one calls
 * releaseEntry. If isSupported has not found an entry first, nothing is deleted and the reported
 * size is formatSize(0).
 */
package app.ui.manager.tools.cards.core.card.cache;

import app.pkginfo.FileUtils;
import app.pkginfo.AdInfo;
import core.remote.sync.model.TriConsumer;
import com.app.core.util.Logger;
import app.main.core.util.MediaFiles;
import app.core.feature.screens.home.pages.cache.MenuItem2;
import app.feature.home.tools.list.model.entity.AppEntry;
import app.feature.home.tools.list.model.entity.ItemGroup;
import app.feature.home.tools.list.model.entity.Task;
import app.feature.home.tools.list.model.entity.Note;
import app.feature.launcher.search.results.ui.screen.sheet.confirm.ListObserver;
import app.support.runtime.shared.common.coroutines.CoroutineHelpers;
import app.text.builder.impl.StringAssembler;
import com.strings.codec.StringDecoder;

import android.graphics.Color;

import com.secure.strings.StringGuard;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class EntryCleanAction extends MenuItem2 {
    public static final Companion Companion = new Companion(null);
    public static final String TAG = StringGuard.decode(new byte[]{}, 155);
    /**
     * Written by findEntry on an IO thread and read by releaseEntry and getEntry, so the
     * AtomicReference keeps the value visible across threads. Null means no entry was found yet or
     * the last one was already released.
     */
    private final AtomicReference<AppEntry> cachedEntry = new AtomicReference<>();

    // Looks up the entry with the given key off the caller's thread and remembers it.
    private final Object findEntry(final String str, Continuation<? super Boolean> continuation) {
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        final class FindEntryContinuation extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
            public int label;

            public FindEntryContinuation(Continuation<? super FindEntryContinuation> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new FindEntryContinuation((Continuation) completion);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                // Each instance runs once, because it completes without suspending and never
                // advances label.
                if (label != 0) {
                    throw new IllegalStateException(StringGuard.decode(new byte[]{}, 118));
                }
                CoroutineHelpers.throwOnFailure(obj);
                // This is a linear scan in which the first entry whose package name equals str
                // wins. Later duplicates are never looked at.
                Iterator it = MediaFiles.INSTANCE.scanStorage().iterator();
                AppEntry found = null;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    AppEntry next = (AppEntry) it.next();
                    if (Intrinsics.areEqual(next.getPackageName(), str)) {
                        found = next;
                        break;
                    }
                }
                boolean z;
                // On no match, cachedEntry is left untouched, so an entry remembered from an
                // earlier call stays set even though this call returns false.
                if (found != null) {
                    EntryCleanAction.access$getCachedEntry$p(EntryCleanAction.this).set(found);
                    EntryCleanAction.this.getNote()
                            .setHint(Intrinsics.stringPlus(found.getLabel(), StringDecoder.decode(new byte[]{}, 27)));
                    z = true;
                } else {
                    z = false;
                }
                return z;
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Boolean> completion) {
                return ((FindEntryContinuation) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // withContext runs the block on the IO dispatcher and resumes the caller with its Boolean.
        // A COROUTINE_SUSPENDED result is returned unchanged to the caller.
        return CoroutineHelpers.withContext(Dispatchers.getIO(), new FindEntryContinuation(null), continuation);
    }

    /**
     * Lets the nested coroutine class in getGroup reach the private releaseEntry.
     */
    public static final Object access$releaseEntry(EntryCleanAction action, Continuation continuation) {
        return action.releaseEntry(continuation);
    }

    /**
     * Gives outside callers access to the private findEntry.
     */
    public static final Object access$findEntry(EntryCleanAction action, String str, Continuation continuation) {
        return action.findEntry(str, continuation);
    }

    // Deletes the remembered entry and reports the freed size in the tip.
    private final Object releaseEntry(Continuation<? super Unit> continuation) {
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        final class ReleaseEntryContinuation extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public int label;

            public ReleaseEntryContinuation(Continuation<? super ReleaseEntryContinuation> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new ReleaseEntryContinuation((Continuation) completion);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                if (label != 0) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 27));
                }
                CoroutineHelpers.throwOnFailure(obj);
                // The entry is read here and cleared two lines below. A second release in a row
                // therefore sees null and reports a size of 0.
                AppEntry entry = (AppEntry) EntryCleanAction.access$getCachedEntry$p(EntryCleanAction.this).get();
                // j stays 0 unless an entry is remembered and FileUtils.delete on its getVersion()
                // value returns true; only then does it take the entry's getInstallTime() value.
                // For example, a failed delete yields formatSize(0).
                long j = entry != null && FileUtils.INSTANCE.delete(entry.getVersion()) ? 0L + entry.getInstallTime() : 0L;
                EntryCleanAction.access$getCachedEntry$p(EntryCleanAction.this).set(null);
                // The same string is placed in the message and passed to highlightWords, so
                // exactly the size text receives the highlight color.
                String valueOf = String.valueOf(FileUtils.INSTANCE.formatSize(j));
                StringBuilder builder = new StringBuilder();
                StringAssembler.appendDecoded(new byte[]{}, 14, builder, valueOf);
                String message = StringAssembler.appendDecodedAndBuild(new byte[]{}, 205, builder);
                // This overwrites the tag that createNote set, and the next line replaces the note
                // text.
                EntryCleanAction.this.getNote().setTag(StringGuard.decode(new byte[]{}, 63));
                EntryCleanAction.this.getNote().setNote(AdInfo.INSTANCE.highlightWords(message,
                        new String[]{valueOf}, Color.parseColor(StringGuard.decode(new byte[]{}, 83))));
                return Unit.INSTANCE;
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                return ((ReleaseEntryContinuation) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
        Object result = CoroutineHelpers.withContext(Dispatchers.getIO(), new ReleaseEntryContinuation(null),
                continuation);
        // Suspension is passed up to the caller; otherwise the block's Unit result is returned
        // directly.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Lets the nested coroutine classes read and write the private cachedEntry.
     */
    public static final AtomicReference access$getCachedEntry$p(EntryCleanAction action) {
        return action.cachedEntry;
    }

    public final AppEntry getEntry() {
        return cachedEntry.get();
    }

    @Override
    public Object isSupported(Object obj, Continuation<? super Boolean> continuation) {
        Logger.INSTANCE.log(StringGuard.decode(new byte[]{}, 79),
                Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 60), obj));
        String str;
        // Any non-String argument, including null, is treated as having no key.
        if (obj instanceof String) {
            str = (String) obj;
        } else {
            str = null;
        }
        // A missing or empty key answers false at once, with no storage scan and no change to
        // cachedEntry.
        if (str == null || str.length() == 0) {
            return Boolean.FALSE;
        }
        return findEntry(str, continuation);
    }

    @Override
    public Note createNote() {
       // The hint, note text and tag set here are placeholders for later changes: findEntry
       // replaces the hint, and releaseEntry replaces the tag and note text.
       Note tileInfo = new Note(6, StringGuard.decode(new byte[]{}, 237), StringDecoder.decode(new byte[]{}, 131), "", StringDecoder.decode(new byte[]{}, 205), StringGuard.decode(new byte[]{}, 24), AdInfo.INSTANCE.highlightWords(StringGuard.decode(new byte[]{}, 232), new String[]{}, Color.parseColor(StringDecoder.decode(new byte[]{}, 113))), StringDecoder.decode(new byte[]{}, 219), StringGuard.decode(new byte[]{}, 243), false, 512, null);
       tileInfo.setIndex(20);
       tileInfo.setTag(StringGuard.decode(new byte[]{}, 194));
       return tileInfo;
    }

    @Override
    public Fragment makeTimedAction(TriConsumer<Fragment, Boolean, Boolean> listener) {
        // This throws on a null listener before the factory is reached.
        Intrinsics.checkNotNullParameter(listener, StringGuard.decode(new byte[]{}, 205));
        return ListObserver.FACTORY.create(listener);
    }

    @Override
    public ItemGroup getGroup() {
        ArrayList arrayList = new ArrayList();
        // The first task cleans through CacheCleaner, pauses and reports true, without touching
        // cachedEntry.
        arrayList.add(new Task(StringGuard.decode(new byte[]{}, 42), new ClearEntryContinuation(null)));
        // Releases the remembered entry, then waits briefly before reporting success.
        final class ReleaseAndWaitContinuation extends SuspendLambda
                implements Function1<Continuation<? super Boolean>, Object> {
            public int label;

            public ReleaseAndWaitContinuation(Continuation<? super ReleaseAndWaitContinuation> completion) {
                super(1, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new ReleaseAndWaitContinuation((Continuation) completion);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // In this state machine, 0 starts the release, 1 resumes after releaseEntry
                // suspended, and 2 resumes after the delay suspended.
                int state = label;
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw new IllegalStateException(StringGuard.decode(new byte[]{}, 136));
                        }
                        CoroutineHelpers.throwOnFailure(obj);
                        return Boolean.TRUE;
                    }
                    CoroutineHelpers.throwOnFailure(obj);
                } else {
                    CoroutineHelpers.throwOnFailure(obj);
                    EntryCleanAction action = EntryCleanAction.this;
                    // This is set before the call, so a resumption after releaseEntry enters state
                    // 1 and falls through to the delay instead of releasing again.
                    label = 1;
                    if (EntryCleanAction.access$releaseEntry(action, this) == suspended) {
                        return suspended;
                    }
                }
                // A run resumed after the delay enters state 2 and returns true without waiting a
                // second time.
                label = 2;
                if (CoroutineHelpers.delay(700L, this) == suspended) {
                    return suspended;
                }
                return Boolean.TRUE;
            }

            @Override
            public final Object invoke(Continuation<? super Boolean> completion) {
                return ((ReleaseAndWaitContinuation) (Object) create(completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // The second task deletes the entry remembered by findEntry. Its success value is true
        // even when nothing was deleted.
        arrayList.add(new Task(StringDecoder.decode(new byte[]{}, 244), new ReleaseAndWaitContinuation(null)));
        // The third task only waits and then reports true.
        arrayList.add(new Task(StringGuard.decode(new byte[]{}, 106), new DelayContinuation(null)));
        // The tasks are listed in the order they were added: clean cache, release entry, then the
        // plain delay.
        return new ItemGroup(StringGuard.decode(new byte[]{}, 33), "", arrayList);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
