/*
 * Holds items in a non-blocking ConcurrentLinkedQueue so several threads can add, poll, check and
 * remove items without taking locks. Both offer and add append to the tail, and poll takes from
 * the head.
 */
package app.ads.display.impl.tag;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class ConcurrentQueue<T> {
    public static final Companion Companion = new Companion(null);
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, 155);
    private final ConcurrentLinkedQueue<T> items = new ConcurrentLinkedQueue<>();

    /**
     * Returns null when the queue is empty rather than waiting for an item.
     */
    public final T poll() {
        return this.items.poll();
    }

    public final void offer(T t) {
        // ConcurrentLinkedQueue rejects null elements, so a null item throws NullPointerException.
        this.items.add(t);
    }

    public final boolean isNotEmpty() {
        return this.items.size() > 0;
    }

    public final boolean contains(T t) {
        return this.items.contains(t);
    }

    public final int size() {
        return this.items.size();
    }

    public final void add(T t) {
        this.items.add(t);
    }

    public final boolean remove(T t) {
        // Removes only the first element equal to t and reports whether one was found.
        return this.items.remove(t);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
