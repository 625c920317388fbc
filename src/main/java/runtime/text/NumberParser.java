/*
 * Hands on to kotlin.text.StringsKt (kotlin-stdlib): the app's code calls the Kotlin string
 * functions (toIntOrNull, endsWith, indexOf, split, ...) through this class; each method below
 * only forwards to the StringsKt function named in its body. Methods that take a trailing
 * "mask" stand for the Kotlin "$default" bridges and fill in the library's defaults explicitly.
 */
package runtime.text;

import java.util.List;

import kotlin.text.StringsKt;

public final class NumberParser {

    private NumberParser() {
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }

    /** StringsKt.equals: the two texts are equal (both null counts as equal). */
    public static boolean getBoolean(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** StringsKt.startsWith with the "$default" mask: bit 2 = ignoreCase false. */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** StringsKt.contains with the "$default" mask: bit 2 = ignoreCase false. */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        return contains(text, other, ignoreCase, mask);
    }

    /** StringsKt.indexOf with the "$default" mask: bit 2 = startIndex 0, bit 4 = ignoreCase false. */
    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    /** StringsKt.split with the "$default" mask: bit 2 = ignoreCase false, bit 4 = limit 0. */
    public static List<String> split(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        if ((mask & 4) != 0) {
            limit = 0;
        }
        return StringsKt.split(text, delimiters, ignoreCase, limit);
    }
}
