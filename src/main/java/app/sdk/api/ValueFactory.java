/*
 * Maps an int id to an immutable TypedValue holding a type, a flag and a value. TypedValue exposes
 * each field through two getters (getType and getKind, getValue and getLevel, isFlag and
 * isEnabled), compares and hashes by all three fields, and builds new instances rather than
 * mutating.
 */
package app.sdk.api;

import com.strings.codec.StringDecoder;

import app.util.text.codec.bytes.ByteDecoder;
import app.util.strings.builder.TextBuilder;

public interface ValueFactory {

    TypedValue createValue(int id);

    final class TypedValue {
        private final int type;
        private final boolean flag;
        private final int value;

        public TypedValue(int type, boolean flag, int value) {
            this.type = type;
            this.flag = flag;
            this.value = value;
        }

        public final int getType() {
            return type;
        }

        public final int getValue() {
            return value;
        }

        public final boolean isFlag() {
            return flag;
        }

        // Each bit set in mask keeps the corresponding field of base instead of the given argument.
        public static TypedValue copyWithDefaults(TypedValue base, int type, boolean flag, int value, int mask, Object unused) {
            // For mask 5, type and value come from base and only flag comes from the argument, so
            // a base of (1, false, 9) with arguments (7, true, 3) yields (1, true, 9).
            return base.copyWith((mask & 1) != 0 ? base.type : type, (mask & 2) != 0 ? base.flag : flag, (mask & 4) != 0 ? base.value : value);
        }

        public final int getKind() {
            return type;
        }

        public final int getLevel() {
            return value;
        }

        @Override
        public boolean equals(Object o) {
            // The same instance is equal at once; otherwise all three fields must match, and null
            // or any other type gives false.
            if (this != o) {
                if (o instanceof TypedValue) {
                    TypedValue other = (TypedValue) o;
                    if (type == other.type && flag == other.flag && value == other.value) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int h = type * 31;
            int flagBit = flag ? 1 : 0;
            // Computes (type*31 + flagBit)*31 + value; type 2, flag true, value 5 gives
            // (62+1)*31+5 = 1958, so equal values hash alike.
            return (h + (flagBit != 0 ? 1 : flagBit)) * 31 + value;
        }

        public final TypedValue copyWith(int type, boolean flag, int value) {
            return new TypedValue(type, flag, value);
        }

        public final boolean isEnabled() {
            return flag;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder()
                    .append(ByteDecoder.decode(new byte[]{}, 232))
                    .append(type)
                    .append(ByteDecoder.decode(new byte[]{}, 246))
                    .append(flag)
                    .append(StringDecoder.decode(new byte[]{}, 6))
                    .append(value);
            // The three fields sit between decoded labels, and the result comes from
            // TextBuilder.decodeWith over the builder.
            return TextBuilder.decodeWith(new byte[]{}, 214, builder);
        }
    }
}
