/*
 * Defines a menu card with fixed note texts and index 5, plus an action group of three suspend
 * tasks run from a list. The first task kills the background apps through ProcessManager and
 * writes a text built from the kill count into the card note's tag. The other two tasks only wait.
 * Each task pauses 700 ms and returns TRUE, so any progress shown for the group is paced by those
 * delays.
 */
package app.ui.manager.tools.cards.core.card.cache;

import app.tools.system.process.ProcessManager;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.util.text.codec.impl.TextDecoder;
import app.util.strings.builder.TextBuilder;
import app.core.feature.screens.home.pages.cache.MenuItem2;
import app.feature.home.tools.list.model.entity.ItemGroup;
import app.feature.home.tools.list.model.entity.Note;
import app.feature.home.tools.list.model.entity.Task;

import com.almighty.expert.R;
import com.strings.codec.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class MenuFeature extends MenuItem2 {
   @Override
   public Note createNote() {
      // 512 is the default-argument mask, the trailing null its marker.
      Note note = new Note(1, TextDecoder.decode(new byte[]{}, 228), StringDecoder.decode(new byte[]{}, 55), "", TextDecoder.decode(new byte[]{}, 175), TextDecoder.decode(new byte[]{}, 237), StringDecoder.decode(new byte[]{}, 24), StringDecoder.decode(new byte[]{}, 184), TextDecoder.decode(new byte[]{}, 187), false, 512, null);
      note.setIndex(5);
      note.setTag(StringDecoder.decode(new byte[]{}, 234));
      return note;
   }

   @Override
   public ItemGroup getGroup() {
      // Writes the returned count into the card's tag, then waits 700 ms.
      final class DelayedTextCoroutine extends SuspendLambda implements Function1<Continuation<? super Boolean>, Object> {
         public int state;

         @Override
         public final Object invokeSuspend(Object result) {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch(this.state) {
            case 0:
               LazyFactory.throwOnFailure(result);
               // The kill call sits in state 0 only, so resuming after the delay does not kill
               // apps a second time.
               int killed = ProcessManager.INSTANCE.killAllBackgroundApps();
               Note card = MenuFeature.this.getNote();
               StringBuilder builder = new StringBuilder();
               // The builder and the kill count are passed to TextBuilder.decodeInto, and the
               // decoded suffix is appended after whatever that call wrote.
               TextBuilder.decodeInto(new byte[]{}, 64, builder, killed);
               // setTag replaces the note's previous tag, including the one createNote set, with
               // the text that carries the count.
               card.setTag(builder.append(StringDecoder.decode(new byte[]{}, 241)).toString());
               this.state = 1;
               if (LazyFactory.delay(700L, this) == suspended) {
                  return suspended;
               }
               break;
            case 1:
               LazyFactory.throwOnFailure(result);
               break;
            default:
               throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 213));
            }

            return Boolean.TRUE;
         }

         public DelayedTextCoroutine(Continuation<? super DelayedTextCoroutine> completion) {
            super(1, (Continuation) completion);
         }

         @Override
         public final Continuation<Unit> create(Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new DelayedTextCoroutine((Continuation) completion);
         }

         @Override
         public final Object invoke(Continuation<? super Boolean> completion) {
            return ((DelayedTextCoroutine) (Object) this.create(completion)).invokeSuspend(Unit.INSTANCE);
         }
      }
      // Insertion order fixes task order: the kill step first, then ItemRefresher, then
      // ItemLoader.
      List tasks = (List)(new ArrayList());
      // A null completion is enough here: each instance only serves as a template, and invoke
      // makes a fresh one through create each time it runs.
      tasks.add(new Task(StringDecoder.decode(new byte[]{}, 178), (Function1)(new DelayedTextCoroutine((Continuation)null))));
      tasks.add(new Task(StringDecoder.decode(new byte[]{}, 65), (Function1)(new ItemRefresher((Continuation)null))));
      tasks.add(new Task(TextDecoder.decode(new byte[]{}, 107), (Function1)(new ItemLoader((Continuation)null))));
      // A new group, with new task instances, is built on every getGroup call, and its second text
      // is empty.
      return new ItemGroup(TextDecoder.decode(new byte[]{}, 137), "", tasks);
   }

   @Override
   public int getIcon() {
      return R.drawable.menu_feature_icon;
   }

   @Override
   public int getBadge() {
      return R.drawable.menu_feature_badge;
   }
}
