/*
 * Holds twenty string constants and a lookup that maps input strings to output strings, all
 * produced at run time by decode calls on byte arrays with an integer argument. LOOKUP and the
 * constants are set up once, in declaration order, when the class is initialized. Lookup.decode
 * checks its argument, picks a candidate by hashCode, confirms it with equals, and otherwise
 * returns one fixed fallback. Each call rebuilds its candidate key and result through fresh decode
 * calls, so nothing is cached between calls.
 */
package app.sources;

import app.util.text.codec.impl.TextDecoder;
import com.strings.codec.StringDecoder;
import runtime.jvm.internal.ConstructorMarker;
import runtime.jvm.internal.Preconditions;

public final class StringTable {
    /**
     * Shared instance built through the marker overload with null; the argument is never read and
     * only selects that constructor.
     */
    public static final Lookup LOOKUP = new Lookup(null);
    /**
     * Each constant is initialized once at class load, after LOOKUP; a decode call that throws
     * here fails class initialization, making every constant and LOOKUP unusable.
     */
    public static final String TEXT_00 = StringDecoder.decode(new byte[]{}, 38);

    public static final String TEXT_01 = TextDecoder.decode(new byte[]{}, 2);

    public static final String TEXT_02 = StringDecoder.decode(new byte[]{}, 12);

    public static final String TEXT_03 = TextDecoder.decode(new byte[]{}, 58);

    public static final String TEXT_04 = TextDecoder.decode(new byte[]{}, 18);

    public static final String TEXT_05 = TextDecoder.decode(new byte[]{}, 203);

    public static final String TEXT_06 = TextDecoder.decode(new byte[]{}, 233);

    public static final String TEXT_07 = TextDecoder.decode(new byte[]{}, 149);

    public static final String TEXT_08 = StringDecoder.decode(new byte[]{}, 210);

    public static final String TEXT_09 = TextDecoder.decode(new byte[]{}, 8);

    /**
     * TEXT_15 below repeats this exact call, TextDecoder with 242.
     */
    public static final String TEXT_10 = TextDecoder.decode(new byte[]{}, 242);

    public static final String TEXT_11 = TextDecoder.decode(new byte[]{}, 124);

    public static final String TEXT_12 = TextDecoder.decode(new byte[]{}, 229);

    public static final String TEXT_13 = TextDecoder.decode(new byte[]{}, 191);

    public static final String TEXT_14 = TextDecoder.decode(new byte[]{}, 11);

    public static final String TEXT_15 = TextDecoder.decode(new byte[]{}, 242);

    public static final String TEXT_16 = TextDecoder.decode(new byte[]{}, 10);

    public static final String TEXT_17 = TextDecoder.decode(new byte[]{}, 47);

    public static final String TEXT_18 = TextDecoder.decode(new byte[]{}, 114);

    public static final String TEXT_19 = TextDecoder.decode(new byte[]{}, 164);

    /**
     * Has no fields, so any instance behaves the same as LOOKUP.
     */
    public static final class Lookup {
        private Lookup() {}

        /**
         * Only delegates to the private constructor and ignores the marker, so the null passed by
         * LOOKUP is accepted.
         */
        public Lookup(ConstructorMarker constructorMarker) {
            this();
        }

        // Maps a known key to its value; any other key gets the default value.
        public final String decode(String str) {
            // Runs before str.hashCode(), which would otherwise throw NullPointerException for a
            // null key; the message text is itself a decode call.
            Preconditions.checkParameterNotNull(str, StringDecoder.decode(new byte[]{}, 23));
            // The twenty case hashes are distinct, so at most one case runs per key; the equals
            // inside it is what decides a match, since different strings can share a hash.
            switch (str.hashCode()) {
                case 2110130:
                    // Per call, only this case's candidate and, on a match, its result are
                    // decoded; the other cases cost nothing.
                    if (str.equals(TextDecoder.decode(new byte[]{}, 16))) {
                        return StringDecoder.decode(new byte[]{}, 24);
                    }
                    // break leaves the switch instead of falling through: a key with hashCode
                    // 2110130 that fails this equals skips every later case and reaches the final
                    // return.
                    break;
                case 2537604:
                    if (str.equals(TextDecoder.decode(new byte[]{}, 170))) {
                        return StringDecoder.decode(new byte[]{}, 123);
                    }
                    break;
                case 2664456:
                    if (str.equals(TextDecoder.decode(new byte[]{}, 216))) {
                        return TextDecoder.decode(new byte[]{}, 13);
                    }
                    break;
                case 69790:
                    if (str.equals(TextDecoder.decode(new byte[]{}, 70))) {
                        return StringDecoder.decode(new byte[]{}, 92);
                    }
                    break;
                case 305717133:
                    if (str.equals(StringDecoder.decode(new byte[]{}, 126))) {
                        // Same call, StringDecoder with 123, as the result for case 2537604, so
                        // two different keys map to one value.
                        return StringDecoder.decode(new byte[]{}, 123);
                    }
                    break;
                case 306014525:
                    if (str.equals(StringDecoder.decode(new byte[]{}, 216))) {
                        // Same call as the fallback at the end, StringDecoder with 59, so this key
                        // and any unknown key give matching results.
                        return StringDecoder.decode(new byte[]{}, 59);
                    }
                    break;
                case 306057004:
                    if (str.equals(TextDecoder.decode(new byte[]{}, 167))) {
                        return TextDecoder.decode(new byte[]{}, 205);
                    }
                    break;
                case 675785344:
                    if (str.equals(StringDecoder.decode(new byte[]{}, 134))) {
                        return StringDecoder.decode(new byte[]{}, 236);
                    }
                    break;
                case 899112444:
                    if (str.equals(TextDecoder.decode(new byte[]{}, 131))) {
                        return StringDecoder.decode(new byte[]{}, 25);
                    }
                    break;
                case 914632608:
                    if (str.equals(StringDecoder.decode(new byte[]{}, 94))) {
                        return TextDecoder.decode(new byte[]{}, 143);
                    }
                    break;
                case 914930000:
                    if (str.equals(TextDecoder.decode(new byte[]{}, 4))) {
                        return TextDecoder.decode(new byte[]{}, 137);
                    }
                    break;
                case 914972479:
                    if (str.equals(TextDecoder.decode(new byte[]{}, 101))) {
                        return TextDecoder.decode(new byte[]{}, 127);
                    }
                    break;
                case 1516967530:
                    if (str.equals(StringDecoder.decode(new byte[]{}, 129))) {
                        return TextDecoder.decode(new byte[]{}, 77);
                    }
                    break;
                case 1665536330:
                    if (str.equals(StringDecoder.decode(new byte[]{}, 90))) {
                        return TextDecoder.decode(new byte[]{}, 46);
                    }
                    break;
                case 1665578809:
                    if (str.equals(TextDecoder.decode(new byte[]{}, 52))) {
                        return TextDecoder.decode(new byte[]{}, 223);
                    }
                    break;
                case 1821341542:
                    if (str.equals(StringDecoder.decode(new byte[]{}, 221))) {
                        return StringDecoder.decode(new byte[]{}, 148);
                    }
                    break;
                case 1842989692:
                    if (str.equals(StringDecoder.decode(new byte[]{}, 151))) {
                        return StringDecoder.decode(new byte[]{}, 245);
                    }
                    break;
                case 1843287084:
                    if (str.equals(TextDecoder.decode(new byte[]{}, 130))) {
                        return TextDecoder.decode(new byte[]{}, 111);
                    }
                    break;
                case 1843329563:
                    if (str.equals(TextDecoder.decode(new byte[]{}, 59))) {
                        return StringDecoder.decode(new byte[]{}, 186);
                    }
                    break;
                case 1990778084:
                    if (str.equals(TextDecoder.decode(new byte[]{}, 152))) {
                        return TextDecoder.decode(new byte[]{}, 74);
                    }
                    break;
            }
            // Reached by any key with no matching case hash, and by a key whose hash matches but
            // whose equals check fails.
            return StringDecoder.decode(new byte[]{}, 59);
        }
    }
}
