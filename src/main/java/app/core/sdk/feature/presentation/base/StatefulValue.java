/*
 * Holds an immutable triple of a value, a load state and a message, where only the value may be
 * null. equals, hashCode and toString cover all three fields. copy and copy$default build a new
 * instance with some fields replaced.
 */
package app.core.sdk.feature.presentation.base;

import app.core.sdk.feature.presentation.base.model.LoadState;
import app.util.strings.outline.Outlines;
import app.util.text.codec.impl.TextDecoder;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StatefulValue<T> {

    /**
     * May be null; BasePresenter puts its request here, and getRequest throws rather than return
     * null.
     */
    private final T value;

    private final String name;

    private final LoadState state;

    /**
     * The state and message are checked non-null and the value is not checked.
     */
    public StatefulValue(T t, LoadState loadState, String str) {
        Intrinsics.checkNotNullParameter(loadState, TextDecoder.decode(new byte[]{}, 41));
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 49));
        this.value = t;
        this.state = loadState;
        this.name = str;
    }

    public final T component1() {
        return this.value;
    }

    public final String component3() {
        return this.name;
    }

    public final LoadState component2() {
        return this.state;
    }

    /**
     * Bit 4 of the mask drops the given message and uses an empty one; the other bits are ignored
     * here.
     */
    public StatefulValue(Object obj, LoadState loadState, String str, int i, DefaultConstructorMarker constructorMarker) {
        this((T) obj, loadState, (i & 4) != 0 ? "" : str);
    }

    /**
     * Each set mask bit keeps that field from the original: 1 keeps the value, 2 the state, 4 the
     * message. For example, mask 5 keeps the value and message and takes the new state.
     */
    public static StatefulValue copy$default(StatefulValue statefulValue, Object obj, LoadState loadState, String str, int i, Object obj2) {
        if ((i & 1) != 0) {
            obj = statefulValue.value;
        }
        if ((i & 2) != 0) {
            loadState = statefulValue.state;
        }
        if ((i & 4) != 0) {
            str = statefulValue.name;
        }
        return statefulValue.copy(obj, loadState, str);
    }

    public final T getValue() {
        return this.value;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * The value and message are compared null-safely with areEqual, and the states by reference.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof StatefulValue)) {
                return false;
            }
            StatefulValue statefulValue = (StatefulValue) obj;
            if (!Intrinsics.areEqual(this.value, statefulValue.value) || this.state != statefulValue.state || !Intrinsics.areEqual(this.name, statefulValue.name)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        T t = this.value;
        // The result is (h(value)*31 + h(state))*31 + h(name), with a null value giving 0. So for
        // a null value the result is state.hashCode()*31 + name.hashCode().
        return this.name.hashCode() + ((this.state.hashCode() + ((t == null ? 0 : t.hashCode()) * 31)) * 31);
    }

    public final StatefulValue<T> copy(T t, LoadState loadState, String str) {
        Intrinsics.checkNotNullParameter(loadState, TextDecoder.decode(new byte[]{}, 183));
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 20));
        return new StatefulValue<>(t, loadState, str);
    }

    public final LoadState getState() {
        return this.state;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(TextDecoder.decode(new byte[]{}, 62));
        builder.append(this.value);
        builder.append(StringDecoder.decode(new byte[]{}, 158));
        builder.append(this.state);
        builder.append(TextDecoder.decode(new byte[]{}, 33));
        // The message goes last, closed by ')' after the labels for the value and state.
        return Outlines.appendAndBuild(builder, this.name, ')');
    }
}
