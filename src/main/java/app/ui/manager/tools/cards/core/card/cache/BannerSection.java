/*
 * A menu entry built on MenuItem2 that makes a promotional note around the host app's own label
 * and supplies a group of two tasks. The title is read from AppInfo once in the constructor and
 * reused in createNote, both inside the note text and as the phrase to highlight. getGroup builds
 * a new ItemGroup on each call. Its first task rewrites the tag of the note from getNote and then
 * waits 700 ms. Its second task only waits 700 ms, and both tasks return true. getBadge and
 * getIcon supply the drawable resources for the entry.
 */
package app.ui.manager.tools.cards.core.card.cache;

import app.pkginfo.AdInfo;
import app.support.runtime.shared.common.coroutines.CoroutineHelpers;
import app.core.feature.screens.home.pages.cache.MenuItem2;
import app.feature.home.tools.list.model.entity.ItemGroup;
import app.feature.home.tools.list.model.entity.Note;
import app.feature.home.tools.list.model.entity.Task;
import app.support.builder.codec.strings.BuilderStrings;
import app.support.text.codec.strings.EncodedStrings;
import app.system.device.info.AppInfo;

import android.graphics.Color;

import com.almighty.expert.R;
import com.strings.codec.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BannerSection extends MenuItem2 {
    /**
     * The label AppInfo reports for this app's own package name. It is fixed at construction.
     */
    private final String title;

    public BannerSection() {
        AppInfo info = AppInfo.INSTANCE;
        this.title = info.getLabel(info.getPackageName());
    }

    @Override
    public Note createNote() {
        // The highlighted text is a decoded prefix followed by the title and a fixed trailing
        // character. highlightWords colours the title plus a decoded suffix in the parsed colour.
        Note promotion = new Note(4,
                EncodedStrings.decode(new byte[]{}, 245),
                EncodedStrings.decode(new byte[]{}, 244), "",
                EncodedStrings.decode(new byte[]{}, 9),
                StringDecoder.decode(new byte[]{}, 74),
                AdInfo.INSTANCE.highlightWords(BuilderStrings.appendAndFinish(new StringBuilder()
                        .append(EncodedStrings.decode(new byte[]{}, 254)), this.title, '\u949f'),
                        new String[]{Intrinsics.stringPlus(this.title,
                                StringDecoder.decode(new byte[]{}, 196))},
                        Color.parseColor(EncodedStrings.decode(new byte[]{}, 100))),
                StringDecoder.decode(new byte[]{}, 91), "", false,
                512, null);
        promotion.setIndex(14);
        // This is only the initial tag: when the first task of getGroup runs, it replaces the tag
        // on the note returned by getNote.
        promotion.setTag(
                EncodedStrings.decode(new byte[]{}, 59));
        return promotion;
    }

    @Override
    public int getBadge() {
        return R.drawable.banner_background;
    }

    @Override
    public int getIcon() {
        return R.drawable.banner_icon;
    }

    @Override
    public ItemGroup getGroup() {
        // Tasks run in the order they are added: first the tag-changing task, then the plain wait.
        List list = new ArrayList();
        // Shows a status line, then waits 700 ms before reporting success.
        final class BannerPromoAcquire extends SuspendLambda
                implements Function1<Continuation<? super Boolean>, Object> {
            /**
             * This field holds the resume point: 0 means not started, 1 means the delay has
             * finished, and any other value throws.
             */
            public int label;

            @Override
            public final Object invokeSuspend(Object obj) {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                if (i != 0) {
                    if (i != 1) {
                        throw new IllegalStateException(EncodedStrings.decode(new byte[]{}, 82));
                    }
                    CoroutineHelpers.throwOnFailure(obj);
                } else {
                    CoroutineHelpers.throwOnFailure(obj);
                    // The tag is changed before the delay, so the new tag is visible during the
                    // 700 ms wait. It changes only on first entry, with label 0.
                    BannerSection.this.getNote()
                            .setTag(EncodedStrings.decode(new byte[]{}, 27));
                    // The label is set before suspending so that the resumed call skips the tag
                    // change and the delay.
                    this.label = 1;
                    if (CoroutineHelpers.delay(700L, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                return Boolean.TRUE;
            }

            public BannerPromoAcquire(Continuation<? super BannerPromoAcquire> continuation) {
                super(1, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new BannerPromoAcquire((Continuation) continuation);
            }

            @Override
            public final Object invoke(Continuation<? super Boolean> continuation) {
                return ((BannerPromoAcquire) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // Both lambdas are built with a null completion. Run through invoke, each creates a fresh
        // instance with the caller's continuation, and that instance is the one that executes.
        list.add(new Task(EncodedStrings.decode(new byte[]{}, 250),
                new BannerPromoAcquire(null)));
        list.add(new Task(EncodedStrings.decode(new byte[]{}, 12),
                new BannerLoadContinuation(null)));
        // A new group and new task instances are created on every call, so callers do not share
        // lambda state.
        return new ItemGroup(EncodedStrings.decode(new byte[]{}, 13), "", list);
    }
}
