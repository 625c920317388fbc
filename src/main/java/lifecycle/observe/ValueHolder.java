/*
 * Holds an optional value and an optional name, tagged by three flags that each concrete subclass
 * fixes. The private constructor lets only the nested NamedHolder, NullableHolder and
 * NonNullHolder extend it. Callers read getValue and getName, and use hasValue to tell whether a
 * value is present.
 */
package lifecycle.observe;

import com.strings.codec.StringDecoder;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.annotations.Nullable;

import runtime.jvm.internal.Preconditions;

public abstract class ValueHolder<T> {

    private final T value;
    private final String name;


    /**
     * Private, so only the nested subclasses can call it; both arguments are stored as given.
     */
    private ValueHolder(@Nullable T value, @Nullable String name) {
        this.value = value;
        this.name = name;
    }

    public final T getValue() {
        return value;
    }

    public final String getName() {
        return name;
    }

    /**
     * A holder built with a null value, such as new NullableHolder(), reports false here.
     */
    public boolean hasValue() {
        return value != null;
    }

    public abstract boolean isReadOnly();


    public abstract boolean isWritable();


    public abstract boolean isConstant();


    /**
     * The only kind that carries a name, and the only one whose isWritable returns true.
     */
    public static final class NamedHolder<T> extends ValueHolder<T> {

        public NamedHolder(@NonNull String name, @Nullable T value) {
            super(value, name);
            Preconditions.checkNotNullParameter(name, StringDecoder.decode(new byte[]{}, 23));
        }

        /** A named state without a value (the Kotlin callers' one-argument form). */
        public NamedHolder(@NonNull String name) {
            this(name, null);
        }

        /** Kotlin default-argument form: bit 2 of the mask leaves the value out (null). */
        public NamedHolder(String name, T value, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            // Example: mask 3 gives 3 & 2 = 2, so the value becomes null; mask 1 gives 0, so the
            // value is kept.
            this(name, (mask & 2) != 0 ? null : value);
        }

        /**
         * Stays false, since nothing in the class assigns it.
         */
        private boolean readOnly;

        @Override
        public boolean isReadOnly() {
            return readOnly;
        }

        private final boolean writable = true;

        @Override
        public boolean isWritable() {
            return writable;
        }

        private boolean constant;

        @Override
        public boolean isConstant() {
            return constant;
        }

    }

    /**
     * Always read-only and never named; the no-argument form holds null.
     */
    public static final class NullableHolder<T> extends ValueHolder<T> {

        public NullableHolder(@Nullable T value) {
            super(value, null);
        }

        public NullableHolder() {
            this(null);
        }

        private final boolean readOnly = true;

        @Override
        public boolean isReadOnly() {
            return readOnly;
        }

        private boolean writable;

        @Override
        public boolean isWritable() {
            return writable;
        }

        private boolean constant;

        @Override
        public boolean isConstant() {
            return constant;
        }

    }

    /**
     * Reports itself as constant; it stores its value with no name, like NullableHolder.
     */
    public static final class NonNullHolder<T> extends ValueHolder<T> {

        public NonNullHolder(@NonNull T value) {
            super(value, null);
        }

        private boolean readOnly;

        @Override
        public boolean isReadOnly() {
            return readOnly;
        }

        private boolean writable;

        @Override
        public boolean isWritable() {
            return writable;
        }

        private final boolean constant = true;

        @Override
        public boolean isConstant() {
            return constant;
        }

    }

}
