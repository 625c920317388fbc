/*
 * Hands on to androidx.room.util.StringUtil (room-runtime 2.6.1) under the name the generated DAO code uses.
 */
package persistence.database.util;

import androidx.room.util.StringUtil;

public final class QueryStrings {

    private QueryStrings() {
    }

    public static void appendPlaceholders(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
