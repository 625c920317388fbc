/*
 * An immutable value object of two ints with component accessors, copy, a text form, and equality
 * and hashing that both use the two fields.
 */
package app.module.settings.value.provider;

import app.util.text.codec.bytes.ByteDecoder;
import app.util.strings.builder.TextBuilder;

public final class IntPair {
    private final int first;
    private final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public final int component1() {
        return this.first;
    }

    public final int component2() {
        return this.second;
    }

    public final int getFirst() {
        return this.first;
    }

    public final int getSecond() {
        return this.second;
    }

    public final IntPair copy(int first, int second) {
        return new IntPair(first, second);
    }

    /**
     * 按掩码选择参数或原值后复制：位 1 对应 first，位 2 对应 second。
     */
    public static IntPair copyWithDefaults(IntPair pair, int first, int second, int mask, Object marker) {
        // A set bit keeps the pair's own field and a clear bit takes the argument; example: on
        // (1,2) with first 9, second 4 and mask 1, the result is (1,4). marker is ignored.
        return pair.copy((mask & 1) != 0 ? pair.first : first, (mask & 2) != 0 ? pair.second : second);
    }

    @Override
    public String toString() {
        // TextBuilder appends second and then the closing parenthesis before building the string.
        return TextBuilder.appendAndBuild(new StringBuilder()
                .append(ByteDecoder.decode(new byte[]{}, 158)).append(this.first)
                .append(ByteDecoder.decode(new byte[]{}, 234)),
                this.second, ')');
    }

    @Override
    public int hashCode() {
        // Example: (2,5) hashes to 2*31+5 = 67; overflow wraps silently, and pairs with equal
        // fields get equal hashes, as equals requires.
        return (this.first * 31) + this.second;
    }

    @Override
    public boolean equals(Object right) {
        if (this == right) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false before any field is read.
        if (!(right instanceof IntPair)) {
            return false;
        }
        IntPair it = (IntPair) right;
        if (this.first != it.first) {
            return false;
        }
        return this.second == it.second;
    }
}
