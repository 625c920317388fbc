package app.ui.manager.tools.cards.core.card.cache;

import app.util.text.codec.impl.TextDecoder;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.core.feature.screens.home.pages.cache.MenuItem2;
import app.feature.home.tools.list.model.entity.ItemGroup;
import app.feature.home.tools.list.model.entity.Note;
import app.feature.home.tools.list.model.entity.Task;
import com.strings.codec.StringDecoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class MenuProvider extends MenuItem2 {
    @Override // app.core.feature.screens.home.pages.cache.MenuItem2
    public int getIcon() {
        return com.almighty.expert.R.drawable.w6x;
    }

    @Override // app.core.feature.screens.home.pages.cache.MenuItem2
    public int getBadge() {
        return com.almighty.expert.R.drawable.qj7;
    }

    @Override // app.core.feature.screens.home.pages.cache.MenuItem2
    public Note createNote() {
        Note note = new Note(3, StringDecoder.decode(new byte[0], 130), TextDecoder.decode(new byte[0], 226), "", TextDecoder.decode(new byte[0], 185), StringDecoder.decode(new byte[0], 45), StringDecoder.decode(new byte[0], 199), TextDecoder.decode(new byte[0], 44), "", false, 512, null);
        note.setIndex(13);
        note.setExtra("");
        note.setTag(StringDecoder.decode(new byte[0], 206));
        return note;
    }

    // Each step waits 700 ms and then reports success.
    @Override // app.core.feature.screens.home.pages.cache.MenuItem2
    public ItemGroup getGroup() {
        List<Task> arrayList = new ArrayList<>();
        final class MenuItemDelayTask extends SuspendLambda implements Function1<Continuation<? super Boolean>, Object> {
            public int label;

            MenuItemDelayTask(Continuation<? super MenuItemDelayTask> continuation) {
                super(1, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new MenuItemDelayTask((Continuation) continuation);
            }

            @Override
            public final Object invoke(Continuation<? super Boolean> continuation) {
                return ((MenuItemDelayTask) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.label) {
                    case 0:
                        LazyFactory.checkResult(obj);
                        this.label = 1;
                        if (LazyFactory.delay(700L, this) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        LazyFactory.checkResult(obj);
                        break;
                    default:
                        throw new IllegalStateException(TextDecoder.decode(new byte[0], 191));
                }
                return Boolean.TRUE;
            }
        }
        arrayList.add(new Task(StringDecoder.decode(new byte[0], 135), new MenuItemDelayTask(null)));
        final class NoteDelayTask extends SuspendLambda implements Function1<Continuation<? super Boolean>, Object> {
            public int label;

            NoteDelayTask(Continuation<? super NoteDelayTask> continuation) {
                super(1, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new NoteDelayTask((Continuation) continuation);
            }

            @Override
            public final Object invoke(Continuation<? super Boolean> continuation) {
                return ((NoteDelayTask) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.label) {
                    case 0:
                        LazyFactory.checkResult(obj);
                        Note note = MenuProvider.this.getNote();
                        note.setTitle(StringDecoder.decode(new byte[0], 190));
                        note.setTag(StringDecoder.decode(new byte[0], 230));
                        this.label = 1;
                        if (LazyFactory.delay(700L, this) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        LazyFactory.checkResult(obj);
                        break;
                    default:
                        throw new IllegalStateException(TextDecoder.decode(new byte[0], 131));
                }
                return Boolean.TRUE;
            }
        }
        arrayList.add(new Task(TextDecoder.decode(new byte[0], 27), new NoteDelayTask(null)));
        final class MenuSectionDelayTask extends SuspendLambda implements Function1<Continuation<? super Boolean>, Object> {
            public int label;

            MenuSectionDelayTask(Continuation<? super MenuSectionDelayTask> continuation) {
                super(1, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new MenuSectionDelayTask((Continuation) continuation);
            }

            @Override
            public final Object invoke(Continuation<? super Boolean> continuation) {
                return ((MenuSectionDelayTask) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.label) {
                    case 0:
                        LazyFactory.checkResult(obj);
                        this.label = 1;
                        if (LazyFactory.delay(700L, this) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        LazyFactory.checkResult(obj);
                        break;
                    default:
                        throw new IllegalStateException(TextDecoder.decode(new byte[0], 33));
                }
                return Boolean.TRUE;
            }
        }
        arrayList.add(new Task(TextDecoder.decode(new byte[0], 146), new MenuSectionDelayTask(null)));
        return new ItemGroup(StringDecoder.decode(new byte[0], 125), "", arrayList);
    }
}
