/*
 * Hands on to Kotlin library functions (kotlin-stdlib, kotlinx-coroutines-core): the app's code
 * calls
 * MapsKt.mapCapacity, MapsKt.mapOf
 * through this class; each method below only forwards to the library function named in its body. Methods that take a "mask" and a marker stand for the Kotlin
 * "$default" bridges and fill in the library's default arguments explicitly.
 */
package app.support.collection.map.helper.factory;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapFactory {

    private MapFactory() {
    }

    public static <K, V> Map<K, V> createMap(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
