/*
 * Immutable value holding three non-null strings, name, kind and value, with equality, hashing and
 * a readable string form built from all three. The constructor and copy both reject null arguments
 * through Preconditions. copy$default lets a caller replace only some fields by passing a bit mask
 * that says which ones to keep from the source.
 */
package app.core.data.source.model.request.entity;

import com.strings.codec.StringDecoder;

import app.util.strings.builder.TextBuilder;
import app.util.text.codec.impl.TextDecoder;

import runtime.jvm.internal.Preconditions;

public final class TypedValue2 {

    private final String kind;

    private final String name;

    private final String value;

    public TypedValue2(String name, String kind, String value) {
        Preconditions.checkNotNullParameter(name, StringDecoder.decode(new byte[] {}, 32));
        Preconditions.checkNotNullParameter(kind, StringDecoder.decode(new byte[] {}, 128));
        Preconditions.checkNotNullParameter(value, TextDecoder.decode(new byte[] {}, 45));
        this.name = name;
        this.kind = kind;
        this.value = value;
    }

    // Copies source, taking each field whose bit is set in mask from source instead of the given value.
    public static TypedValue2 copy$default(TypedValue2 source, String name, String kind, String value, int mask, Object marker) {
        // Mask 5 (1|4) keeps the source's name and value, so only the passed kind is used. The
        // marker argument is never read.
        if ((mask & 1) != 0) {
            name = source.name;
        }
        if ((mask & 2) != 0) {
            kind = source.kind;
        }
        if ((mask & 4) != 0) {
            value = source.value;
        }
        return source.copy(name, kind, value);
    }

    public final String getType() {
        return this.kind;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TypedValue2)) {
            return false;
        }
        TypedValue2 typedValue2 = (TypedValue2) object;
        if (!Preconditions.areEqual(this.name, typedValue2.name)) {
            return false;
        }
        if (!Preconditions.areEqual(this.kind, typedValue2.kind)) {
            return false;
        }
        return Preconditions.areEqual(this.value, typedValue2.value);
    }

    @Override
    public int hashCode() {
        // The name hash is scaled by 31 and passed with kind and 31 to Outlines.hashStep, and
        // value's hash is then added. Equality compares all three fields, so equal objects hash
        // alike.
        int hash = this.name.hashCode() * 31;
        int mixed = app.util.strings.outline.Outlines.hashStep(this.kind, hash, 31);
        return this.value.hashCode() + mixed;
    }

    /**
     * The componentN accessors return name, kind and value in constructor order, which is also the
     * order that copy takes.
     */
    public final String component1() {
        return this.name;
    }

    public final String component2() {
        return this.kind;
    }

    public final String component3() {
        return this.value;
    }

    public final String getName() {
        return this.name;
    }

    public final TypedValue2 copy(String name, String kind, String value) {
        Preconditions.checkNotNullParameter(name, TextDecoder.decode(new byte[] {}, 106));
        Preconditions.checkNotNullParameter(kind, StringDecoder.decode(new byte[] {}, 92));
        Preconditions.checkNotNullParameter(value, TextDecoder.decode(new byte[] {}, 107));
        return new TypedValue2(name, kind, value);
    }

    @Override
    public String toString() {
        String prefix = TextDecoder.decode(new byte[] {}, 238);
        // Appends a decoded prefix, the name, a separator, the kind and another separator, then
        // passes value to TextBuilder.appendClosing with ')' as the closing character.
        return TextBuilder.appendClosing(new StringBuilder().append(prefix).append(this.name).append(TextDecoder.decode(new byte[] {}, 139)).append(this.kind).append(StringDecoder.decode(new byte[] {}, 160)), this.value, ')');
    }
}
