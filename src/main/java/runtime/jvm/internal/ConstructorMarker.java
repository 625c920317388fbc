/*
 * Stands for kotlin.jvm.internal.DefaultConstructorMarker (kotlin-stdlib): the marker type of
 * the synthetic "default arguments" constructors. Like the library class it is never
 * instantiated; callers only pass null for it.
 */
package runtime.jvm.internal;

public final class ConstructorMarker {

    private ConstructorMarker() {
    }
}
