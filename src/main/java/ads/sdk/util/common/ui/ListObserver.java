package ads.sdk.util.common.ui;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** The ad views that watch the list (feed) they sit in; an ad view that closes stops watching. */
public final class ListObserver {
    private static final Set<Object> OBSERVERS = Collections.synchronizedSet(
            Collections.newSetFromMap(new WeakHashMap<Object, Boolean>()));

    private ListObserver() {
    }

    public static void remove(Object observer) {
        OBSERVERS.remove(observer);
    }
}
