/*
 * Pairs an int code, an optional String label and an optional value of type T, and serves as a
 * result type. A code of UNSET (0) marks success, and ofValue builds such instances around a
 * value. The Companion's of and failure build instances with a given code and message but a null
 * value. The static block creates the Companion instance and sets SET to 1 and UNSET to 0, and the
 * Companion, DEFAULT and factory aliases share that instance. equals and hashCode cover all three
 * fields and handle a null label or value.
 */
package core.remote.sync.model;

import com.strings.codec.StringDecoder;

import app.util.strings.builder.TextBuilder;

import runtime.jvm.internal.ConstructorMarker;
import runtime.jvm.internal.Preconditions;

public final class Tagged<T> {
    /**
     * Assigned 0 in the static block; isSuccess and isUnset both compare code against it.
     */
    private static final int UNSET;
    public static final Companion companion;
    /**
     * Assigned 1 in the static block; the Companion's default-argument helpers use it as their
     * code.
     */
    private static final int SET;
    private int code;
    private String label;
    private T value;

    public Tagged(int code, String label, T value) {
        this.code = code;
        this.label = label;
        this.value = value;
    }

    // Each set bit of mask replaces the matching parameter with null.
    public Tagged(int code, String label, Object value, int mask, ConstructorMarker marker) {
        // Bit 1 is never consulted, so code is always passed through. Bit 2 nulls the label and
        // bit 4 nulls the value; for example, mask 4 keeps the label and drops the value.
        this(code, (mask & 2) != 0 ? (String) null : label, (T) ((mask & 4) != 0 ? null : value));
    }

    // Each set bit of mask keeps the source's current value for the matching parameter.
    public static Tagged copy$default(Tagged tagged, int code, String label, Object value, int mask, Object ignored) {
        // With mask 6, label and value are copied from tagged and only the new code is used.
        return tagged.copyWith((mask & 1) != 0 ? tagged.code : code, (mask & 2) != 0 ? tagged.label : label, (mask & 4) != 0 ? tagged.value : value);
    }

    public final T getValueRef() {
        return this.value;
    }

    public final int getCodeValue() {
        return this.code;
    }

    /**
     * Compares code with == and label and value with Preconditions.areEqual, so two nulls count as
     * equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Tagged)) {
            return false;
        }
        Tagged tagged = (Tagged) o;
        if (this.code != tagged.code) {
            return false;
        }
        if (!Preconditions.areEqual(this.label, tagged.label)) {
            return false;
        }
        if (!Preconditions.areEqual(this.value, tagged.value)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A null label or value adds 0; for example, code 1 with both null gives (1 * 31 + 0) * 31
        // + 0 = 961.
        int hashCode = Integer.hashCode(this.code);
        int result = hashCode * 31;
        String currentLabel = this.label;
        int valueHash = 0;
        int labelHash = 0;
        if (currentLabel != null) {
            labelHash = currentLabel.hashCode();
        }
        int result2 = (result + labelHash) * 31;
        T current = this.value;
        if (current != null) {
            valueHash = current.hashCode();
        }
        return result2 + valueHash;
    }

    public final String getLabelText() {
        return this.label;
    }

    public final Tagged<T> copyWith(int code, String label, T value) {
        // Always returns a new instance, leaving this one unchanged.
        return new Tagged(code, label, value);
    }

    public String toString() {
        // Appends the code and label between fixed text pieces, then hands the builder, the value
        // and the closing ')' to TextBuilder.appendClosing.
        StringBuilder sb = new StringBuilder().append(app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 101)).append(this.code).append(app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 196)).append(this.label).append(StringDecoder.decode(new byte[]{}, 43));
        return TextBuilder.appendClosing(sb, this.value, ')');
    }

    static {
        // Static initializers run in textual order, so the Companion, DEFAULT and factory aliases
        // declared below this block read companion only after it has been assigned here.
        Companion instance = new Companion((ConstructorMarker) null);
        companion = instance;
        SET = 1;
        UNSET = 0;
    }

    /** The companion under the names its callers use. */
    public static final Companion Companion = companion, DEFAULT = companion, factory = companion;

    /** A result holding a value: its code is unset (no error code). */
    public final boolean isSuccess() {
        // Decided by the code alone: ofValue(null) counts as a success, and so does an instance
        // built through failure or of with code 0.
        return this.code == UNSET;
    }

    public final T getData() {
        return this.value;
    }

    public final int getErrorCode() {
        return this.code;
    }

    public final String getErrorMessage() {
        return this.label;
    }

    public final T getValue() {
        return this.value;
    }

    public final boolean isUnset() {
        // Makes the same test as isSuccess.
        return this.code == UNSET;
    }

    public final void setValue(T value) {
        this.value = value;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }

    public static final int getSetValue() {
        return SET;
    }

    public static final int getUnsetValue() {
        return UNSET;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }

        // Bit 1 of mask selects the SET code, bit 2 the default label.
        public static Tagged of$default(Companion companion, int code, String label, int mask, Object ignored) {
            // With mask 3, code becomes SET (1) and the label becomes the fixed default text; the
            // result still has a null value because of supplies none.
            if ((mask & 1) != 0) {
                code = companion.getSet();
            }
            if ((mask & 2) != 0) {
                label = StringDecoder.decode(new byte[]{}, 204);
            }
            return companion.of(code, label);
        }

        public final <T> Tagged<T> of(int code, String label) {
            // Mask 4 makes the constructor null the value, so the instance carries only the code
            // and label.
            return new Tagged<>(code, label, null, 4, null);
        }

        // Bit 1 of mask selects the SET code.
        public static Tagged failure$default(Companion companion, int code, String message, int mask, Object ignored) {
            // Mask 1 replaces code with SET (1); the message is always taken as given.
            return companion.failure((mask & 1) != 0 ? companion.getSet() : code, message);
        }

        /** A result without value: the error code and message. */
        public final <T> Tagged<T> failure(int code, String message) {
            // Delegates to of, so the result has a null value and the given code and message.
            return of(code, message);
        }

        public final <T> Tagged<T> success(T value) {
            return ofValue(value);
        }

        public final <T> Tagged<T> ofValue(T value) {
            // Code comes from getUnset (0) and the label is a fixed text; the value is stored as
            // given, null included.
            return new Tagged(Tagged.companion.getUnset(), app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 34), value);
        }

        public final int getSet() {
            // Reads the static SET field through its accessor, so the result is 1 once the static
            // block has run.
            return Tagged.getSetValue();
        }

        public final int getUnset() {
            return Tagged.getUnsetValue();
        }
    }
}
