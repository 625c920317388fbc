/*
 * Supplies one menu item's note, icon, badge and task group. createNote builds a Note from decoded
 * texts, then sets its index and hint. getGroup lists three tasks, each pairing a decoded title
 * with a suspend action that finishes with true after a 700 ms delay. Only the first action does
 * anything else: before waiting, it rewrites the tag of the note it gets from the inherited
 * getNote.
 */
package app.ui.manager.tools.cards.core.card.cache;

import app.common.strings.concat.StringBuilderHelper;
import app.util.text.codec.impl.TextDecoder;
import app.core.feature.screens.home.pages.cache.MenuItem2;
import app.feature.home.tools.list.model.entity.ItemGroup;
import app.feature.home.tools.list.model.entity.Note;
import app.feature.home.tools.list.model.entity.Task;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.system.info.device.ValueProvider;

import com.almighty.expert.R;
import com.strings.codec.StringDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.List;

public final class DrawerMenu extends MenuItem2 {

    @Override
    public Note createNote() {
        // Arguments follow the Note constructor's order; two of the text slots are passed as empty
        // strings.
        Note note = new Note(1,
                TextDecoder.decode(new byte[]{}, 191),
                StringDecoder.decode(new byte[]{}, 82), "",
                TextDecoder.decode(new byte[]{}, 164),
                StringDecoder.decode(new byte[]{}, 47),
                StringDecoder.decode(new byte[]{}, 200),
                StringDecoder.decode(new byte[]{}, 246), "", false, 512, null);
        // Index and hint are set after construction rather than passed to the constructor.
        note.setIndex(2);
        note.setHint(TextDecoder.decode(new byte[]{}, 211));
        return note;
    }

    @Override
    public int getIcon() {
        return R.drawable.f0y;
    }

    @Override
    public int getBadge() {
        return R.drawable.bas;
    }

    @Override
    public ItemGroup getGroup() {
        // Tasks appear in the order they are added: the note-tag action, then the refresh action,
        // then the delayed action.
        List<Task> list = new ArrayList<>();
        // A local class, so it can reach DrawerMenu.this.getNote() when it runs.
        final class DrawerMenuNoteAction extends SuspendLambda
                implements Function1<Continuation<? super Boolean>, Object> {
            /**
             * Resume point: 0 means a fresh run, 1 means resumed after the delay, and any other
             * value is rejected.
             */
            public int label;

            @Override
            public final Object invokeSuspend(Object $result) {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.label) {
                    case 0: {
                        LazyFactory.throwOnFailure($result);
                        int count = ValueProvider.Companion.getValue();
                        Note note = DrawerMenu.this.getNote();
                        StringBuilder builder = new StringBuilder();
                        // The tag is built as decoded text with the device value appended, then
                        // decoded text, a random whole number from 15 to 25 inclusive, and more
                        // decoded text; for example a value of 3 and a draw of 18 yield that text
                        // with 3 and 18 in those places.
                        StringBuilderHelper.appendDecoded(new byte[]{}, 4, builder, count);
                        // The status text carries a random value between 15 and 25
                        note.setTag(builder.append(StringDecoder.decode(new byte[]{}, 91))
                                .append(RangesKt.random(new IntRange(15, 25), Random.Default))
                                .append(StringDecoder.decode(new byte[]{}, 145)).toString());
                        // Set before delaying so that resuming enters case 1 and does not rebuild
                        // the tag a second time.
                        this.label = 1;
                        if (LazyFactory.delay(700L, this) == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    case 1: {
                        // Rethrows any failure delivered when the coroutine resumes after the
                        // delay.
                        LazyFactory.throwOnFailure($result);
                        break;
                    }
                    default:
                        throw new IllegalStateException(TextDecoder.decode(new byte[]{}, 29));
                }
                // Reached either when the delay completes without suspending or on resumption.
                return Boolean.TRUE;
            }

            public DrawerMenuNoteAction(Continuation<? super DrawerMenuNoteAction> $completion) {
                // Arity 1, because the function takes only its continuation.
                super(1, (Continuation) $completion);
            }

            @Override
            public final Continuation<Unit> create(Continuation<?> $completion) {
                // Each call to create yields a new instance starting at label 0, so the shared
                // template is never advanced.
                return (Continuation<Unit>) (Continuation) new DrawerMenuNoteAction((Continuation) $completion);
            }

            @Override
            public final Object invoke(Continuation<? super Boolean> p1) {
                return ((DrawerMenuNoteAction) (Object) create(p1)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // Built with a null completion to serve as a template; invoke runs a fresh copy each time.
        list.add(new Task(TextDecoder.decode(new byte[]{}, 11), new DrawerMenuNoteAction(null)));
        list.add(new Task(StringDecoder.decode(new byte[]{}, 7), new DrawerMenuRefreshAction(null)));
        list.add(new Task(StringDecoder.decode(new byte[]{}, 214), new DrawerMenuDelayedAction(null)));
        // The group gets a decoded title, an empty second text and the three tasks.
        return new ItemGroup(TextDecoder.decode(new byte[]{}, 107), "", list);
    }
}
