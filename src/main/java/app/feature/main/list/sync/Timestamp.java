/*
 * Keeps one process-wide, mutable sync interval in milliseconds, reached through a lazily created
 * shared instance. The static getInstance and the companion both resolve to the same Lazy, and
 * TimestampInit builds the instance on first access. SyncTask reads the interval as its delay
 * between runs.
 */
package app.feature.main.list.sync;

import app.base.runtime.kotlin.support.helpers.KotlinHelpers;
import app.core.text.codec.cipher.StringCipher;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Timestamp {

    public static final Companion companion = new Companion(null);
    /**
     * Nothing is constructed at class load; the first getValue call runs TimestampInit to create
     * the shared instance.
     */
    private static final Lazy<Timestamp> instanceHolder = KotlinHelpers.lazy(TimestampInit.INSTANCE);
    public static final String TAG = StringCipher.decrypt(new byte[]{}, 66);
    //600s
    private long intervalMillis = 600000L;

    public static final Lazy getInstanceHolder() {
        return instanceHolder;
    }

    public Timestamp() {
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private final Timestamp getSessionStore() {
            return instanceHolder.getValue();
        }

        public final Timestamp getInstance() {
            return getSessionStore();
        }

    }

    public final void setIntervalMillis(long j) {
        intervalMillis = j;
    }

    public final long getIntervalMillis() {
        return intervalMillis;
    }

    public static final Timestamp getInstance() {
        return companion.getInstance();
    }
}
