package app.toolkit.core.ext.lang.number;

import java.math.BigDecimal;

/** Number formatting for display. */
public final class LazyFactory {
    private LazyFactory() {
    }

    /** Plain decimal text without trailing zeros: 57.0 gives "57", 57.50 gives "57.5". */
    public static String format(double value) {
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }
}
