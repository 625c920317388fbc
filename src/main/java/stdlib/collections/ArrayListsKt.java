/*
 * Hands on to kotlin.collections.CollectionsKt (kotlin-stdlib): the app calls the Kotlin collection helpers
 * through this name; each method only forwards to the stdlib method named in its body.
 */
package stdlib.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ArrayListsKt {
    private ArrayListsKt() {
    }

    public static <T> List<T> toArrayList(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }

    public static <T> ArrayList<T> arrayListOf(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static <T> T random(Collection<? extends T> collection, kotlin.random.Random random) {
        return CollectionsKt.random(collection, random);
    }
}
