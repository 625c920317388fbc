/*
 * Hands on to kotlin-stdlib: the shared empty list (kotlin.collections.CollectionsKt.emptyList()).
 */
package runtime.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyListHolder {

    public static final List EMPTY = CollectionsKt.emptyList();

    private EmptyListHolder() {
    }
}
