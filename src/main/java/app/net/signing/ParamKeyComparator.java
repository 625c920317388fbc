/*
 * Gives request parameters a fixed order by key, so the signed query does not depend on insertion
 * order.
 */
package app.net.signing;

import java.util.Comparator;

import kotlin.Pair;

// Orders pairs by key; null pairs go last.
public final class ParamKeyComparator implements Comparator<Pair<String, String>> {
    @Override
    public int compare(Pair<String, String> pair1, Pair<String, String> pair2) {
        if (pair1 == null && pair2 == null) {
            return 0;
        }
        if (pair1 == null) {
            return 1;
        }
        if (pair2 == null) {
            return -1;
        }
        // String.compareTo orders by UTF-16 code units, so uppercase keys sort before lowercase
        // ones.
        return pair1.getFirst().compareTo(pair2.getFirst());
    }
}
