package app.base.core.settings.store.prefs;

import java.util.concurrent.atomic.AtomicInteger;

/** Hands out the fragment tags of the tool-run pages (ProfileFragment's PAGE_TAG): each call a new one. */
public final class AppSettings {
    private static final AtomicInteger lastTag = new AtomicInteger();

    private AppSettings() {
    }

    public static String nextTag() {
        return "page-" + lastTag.incrementAndGet();
    }
}
