package app.ui.manager.tools.cards.core.card.cache;

import app.base.lib.core.util.tools.FileHelper;
import app.pkginfo.SpanHelper;
import app.common.callback.listener.StateListener;
import com.app.core.util.Logger;
import app.feature.tools.data.EntryRepository;
import app.feature.tools.panel.quick.action.base.BaseAction;
import app.feature.tools.panel.quick.action.model.FileEntry;
import app.feature.tools.panel.quick.action.model.KsSplashAgent;
import app.feature.tools.panel.quick.action.model.SectionItem;
import app.feature.tools.panel.quick.action.model.TileInfo;
import app.feature.tools.panel.quick.action.status.observer.simple.StatusObserver;
import app.support.runtime.shared.common.coroutines.CoroutineHelpers;
import app.text.builder.impl.StringAssembler;
import com.strings.codec.StringDecoder;

import android.graphics.Color;

import com.secure.strings.StringGuard;

import ext.ui.state.StateHolder;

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

public final class EntryCleanAction extends BaseAction {
    public static final Companion Companion = new Companion(null);
    public static final String TAG = StringGuard.decode(new byte[]{}, 155);
    private final AtomicReference<FileEntry> cachedEntry = new AtomicReference<>();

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
                if (label != 0) {
                    throw new IllegalStateException(StringGuard.decode(new byte[]{}, 118));
                }
                CoroutineHelpers.throwOnFailure(obj);
                Iterator it = EntryRepository.INSTANCE.getEntries().iterator();
                FileEntry found = null;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    FileEntry next = (FileEntry) it.next();
                    if (Intrinsics.areEqual(next.getKey(), str)) {
                        found = next;
                        break;
                    }
                }
                boolean z;
                if (found != null) {
                    EntryCleanAction.access$getCachedEntry$p(EntryCleanAction.this).set(found);
                    EntryCleanAction.this.getMTip()
                            .setHint(Intrinsics.stringPlus(found.getTitle(), StringDecoder.decode(new byte[]{}, 27)));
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
        return CoroutineHelpers.withContext(Dispatchers.getIO(), new FindEntryContinuation(null), continuation);
    }

    public static final Object access$releaseEntry(EntryCleanAction action, Continuation continuation) {
        return action.releaseEntry(continuation);
    }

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
                FileEntry entry = (FileEntry) EntryCleanAction.access$getCachedEntry$p(EntryCleanAction.this).get();
                long j = entry != null && FileHelper.INSTANCE.delete(entry.getPath()) ? 0L + entry.getSize() : 0L;
                EntryCleanAction.access$getCachedEntry$p(EntryCleanAction.this).set(null);
                String valueOf = String.valueOf(FileHelper.INSTANCE.formatSize(j));
                StringBuilder builder = new StringBuilder();
                StringAssembler.appendDecoded(new byte[]{}, 14, builder, valueOf);
                String message = StringAssembler.appendDecodedAndBuild(new byte[]{}, 205, builder);
                EntryCleanAction.this.getMTip().setTitle(StringGuard.decode(new byte[]{}, 63));
                EntryCleanAction.this.getMTip().setContent(SpanHelper.INSTANCE.highlight(message,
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
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static final AtomicReference access$getCachedEntry$p(EntryCleanAction action) {
        return action.cachedEntry;
    }

    public final FileEntry getEntry() {
        return cachedEntry.get();
    }

    @Override
    public Object lookup(Object obj, Continuation<? super Boolean> continuation) {
        Logger.INSTANCE.log(StringGuard.decode(new byte[]{}, 79),
                Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 60), obj));
        String str;
        if (obj instanceof String) {
            str = (String) obj;
        } else {
            str = null;
        }
        if (str == null || str.length() == 0) {
            return Boolean.FALSE;
        }
        return findEntry(str, continuation);
    }

    @Override
    public TileInfo createTileInfo() {
       TileInfo tileInfo = new TileInfo(6, StringGuard.decode(new byte[]{}, 237), StringDecoder.decode(new byte[]{}, 131), "", StringDecoder.decode(new byte[]{}, 205), StringGuard.decode(new byte[]{}, 24), SpanHelper.INSTANCE.highlight(StringGuard.decode(new byte[]{}, 232), new String[]{}, Color.parseColor(StringDecoder.decode(new byte[]{}, 113))), StringDecoder.decode(new byte[]{}, 219), StringGuard.decode(new byte[]{}, 243), false, 512, null);
       tileInfo.setSortOrder(20);
       tileInfo.setGroupKey(StringGuard.decode(new byte[]{}, 194));
       return tileInfo;
    }

    @Override
    public StateHolder observe(StateListener<StateHolder, Boolean, Boolean> listener) {
        Intrinsics.checkNotNullParameter(listener, StringGuard.decode(new byte[]{}, 205));
        return StatusObserver.Companion.create(listener);
    }

    @Override
    public KsSplashAgent buildSections() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new SectionItem(StringGuard.decode(new byte[]{}, 42), new ClearEntryContinuation(null)));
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
                    label = 1;
                    if (EntryCleanAction.access$releaseEntry(action, this) == suspended) {
                        return suspended;
                    }
                }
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
        arrayList.add(new SectionItem(StringDecoder.decode(new byte[]{}, 244), new ReleaseAndWaitContinuation(null)));
        arrayList.add(new SectionItem(StringGuard.decode(new byte[]{}, 106), new DelayContinuation(null)));
        return new KsSplashAgent(StringGuard.decode(new byte[]{}, 33), "", arrayList);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
