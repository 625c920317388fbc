/*
 * Immutable pair of an integer code and a non-null label, in the shape of a Kotlin data class.
 * Equality and hashing use both fields. copy and copyDefault build new instances and never change
 * the current one, and toString renders both values.
 */
package app.feature.main.settings.agreement;

import app.util.text.codec.impl.TextDecoder;
import app.util.strings.outline.Outlines;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class CodedLabel {
    private final int code;
    private final String label;

    public CodedLabel(int code, String label) {
        // Rejects a null label here, so hashCode and toString can use label without a null check.
        Intrinsics.checkNotNullParameter(
                label,
                TextDecoder.decode(new byte[]{}, 190)
        );
        this.code = code;
        this.label = label;
    }

    public final int getCode() {
        return code;
    }

    public final String getLabel() {
        return label;
    }

    // Falls back to this instance's values for arguments whose bit is set in mask.
    public static CodedLabel copyDefault(CodedLabel codedLabel, int i, String str, int mask, Object unused) {
        // Bit 1 of mask keeps the existing code and bit 2 keeps the existing label. For example,
        // mask 3 returns a copy equal to codedLabel, and mask 0 uses i and str as given.
        if ((mask & 1) != 0) {
            i = codedLabel.code;
        }
        if ((mask & 2) != 0) {
            str = codedLabel.label;
        }
        return codedLabel.copy(i, str);
    }

    /**
     * Returns the same field as getCode.
     */
    public final int getCodeValue() {
        return code;
    }

    public final CodedLabel copy(int code, String label) {
        Intrinsics.checkNotNullParameter(
                label,
                TextDecoder.decode(new byte[]{}, 248)
        );
        return new CodedLabel(code, label);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CodedLabel)) {
            return false;
        }
        CodedLabel that = (CodedLabel) other;
        // Compares the cheap int first and only then the labels.
        if (code != that.code) {
            return false;
        }
        if (!Intrinsics.areEqual(label, that.label)) {
            return false;
        }
        return true;
    }

    /**
     * Agrees with equals because it combines the same two fields. For example, code 2 and label
     * "a" (hash 97) give 2*31+97 = 159.
     */
    public int hashCode() {
        return ((code * 31) + label.hashCode());
    }

    public final String getLabelText() {
        return label;
    }

    /**
     * Writes the code between two decoded fragments, then passes the builder, the label and ')' to
     * Outlines.appendAndBuild and returns that result.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, 197))
                .append(code)
                .append(StringDecoder.decode(new byte[]{}, 65));
        return Outlines.appendAndBuild(stringBuilder, label, ')');
    }
}
