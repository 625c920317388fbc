/*
 * Hands on to kotlin.collections.CollectionsKt (kotlin-stdlib): the app's code calls the Kotlin
 * collection functions (arrayListOf, listOf, toList, toMutableList, random) through this class;
 * each method below only forwards to the CollectionsKt function named in its body.
 */
package runtime.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

public final class ArrayListsKt {

    private ArrayListsKt() {
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static <T> List<T> toArrayList(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }

    public static <T> T random(Collection<? extends T> collection, Random random) {
        return CollectionsKt.random(collection, random);
    }
}
