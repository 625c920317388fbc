/*
 * Pairs a name with a block in the JVM form of a Kotlin suspend function returning Boolean, plus a
 * mutable state number. The constants 1, 2 and 3 are named idle, loading and done. The constructor
 * sets idle, and setState overwrites it. State is left out of equals, hashCode, copy and toString,
 * so two tasks with the same name and block are equal in any state, and a copy always restarts as
 * idle.
 */
package app.feature.home.tools.list.model.entity;

import com.strings.codec.StringDecoder;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import runtime.jvm.internal.ConstructorMarker;
import runtime.jvm.internal.Preconditions;

public final class Task {
    /**
     * Single shared instance; the Companion class declares nothing but its two constructors.
     */
    public static final Companion Companion = new Companion(null);
    public static final int STATE_DONE = 3;
    public static final int STATE_IDLE = 1;
    public static final int STATE_LOADING = 2;
    private final Function1<Continuation<? super Boolean>, Object> block;
    private final String name;
    private int state;

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker constructorMarker) {
            this();
        }
    }

    public Task(String str, Function1<? super Continuation<? super Boolean>, ? extends Object> clickListener) {
        Preconditions.checkNotNull(str, app.util.text.codec.bytes.ByteDecoder.decode(new byte[]{}, 252));
        Preconditions.checkNotNull(clickListener, StringDecoder.decode(new byte[]{}, 178));
        this.name = str;
        // The cast only narrows the wildcard type of the argument to the field's exact type;
        // nothing is converted at run time.
        this.block = (Function1<Continuation<? super Boolean>, Object>) clickListener;
        // Every task starts out as STATE_IDLE.
        this.state = 1;
    }

    public final Function1<Continuation<? super Boolean>, Object> getBlock() {
        return this.block;
    }

    /**
     * Any int is stored; nothing limits it to the three STATE values.
     */
    public final void setState(int i) {
        this.state = i;
    }

    public final int getState() {
        return this.state;
    }

    public final String getName() {
        return this.name;
    }

    // Every bit set in i replaces the matching argument with the current value of task.
    public static Task copyDefault(Task task, String str, Function1 clickListener, int i, Object obj) {
        // Bit 1 maps to name and bit 2 to block. For example, a mask of 2 keeps task's block under
        // the name given in str.
        if ((i & 1) != 0) {
            str = task.name;
        }
        if ((i & 2) != 0) {
            clickListener = task.block;
        }
        return task.copy(str, clickListener);
    }

    public final String component1() {
        return this.name;
    }

    /**
     * The new task comes from the constructor, so its state is idle even when this task is loading
     * or done.
     */
    public final Task copy(String str, Function1<? super Continuation<? super Boolean>, ? extends Object> clickListener) {
        Preconditions.checkNotNull(str, StringDecoder.decode(new byte[]{}, 221));
        Preconditions.checkNotNull(clickListener, StringDecoder.decode(new byte[]{}, 185));
        return new Task(str, clickListener);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Task)) {
            return false;
        }
        Task task = (Task) other;
        if (!Preconditions.areEqual(this.name, task.name)) {
            return false;
        }
        if (!Preconditions.areEqual(this.block, task.block)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For a name hash of 3 and a block hash of 5 the result is 3*31+5 = 98. Because state is
        // not included, changing it leaves this value unchanged while the task sits in a
        // hash-based collection.
        return (this.name.hashCode() * 31) + this.block.hashCode();
    }

    public final Function1<Continuation<? super Boolean>, Object> getBlockValue() {
        return this.block;
    }

    @Override
    public String toString() {
        // Only name and block appear in the text; state is not shown.
        return app.util.text.codec.bytes.ByteDecoder.decode(new byte[]{}, 111) + this.name + app.util.text.codec.bytes.ByteDecoder.decode(new byte[]{}, 204) + this.block + ')';
    }
}
