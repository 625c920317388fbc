/*
 * Thread-safe registry that stores callbacks of type CB in an ArrayMap keyed by hash code.
 * register and unregister add or drop entries, size reports the count, and dispatch passes each
 * stored callback to a Consumer. Every method locks on the map itself, so calls from different
 * threads run one at a time.
 */
package EvreZa.ILiI1IILL.ILlI1I1Ill1IL.I1LIliLliLIl.routing;

import android.util.ArrayMap;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;

public final class CallbackRegistry<CB> {
    // Callbacks are keyed by their hash code, so only one per hash is kept.
    private final ArrayMap<Integer, CB> callbacks = new ArrayMap();

    /**
     * Calls the consumer on each stored callback while holding the map lock, in the map's index
     * order rather than registration order. An Exception from one callback is printed and the loop
     * moves on to the next. A null consumer or an Error is rethrown unchanged through sneakyThrow.
     */
    public final void dispatch(Consumer<CB> consumer) {
        try {
            Intrinsics.checkNotNullParameter(consumer, StringDecoder.decode(new byte[]{}, 61));
            synchronized (this.callbacks) {
                int i = this.callbacks.size();
                int m = i - 1;
                int j = 0;
                // On an empty map m is -1, so the loop body never runs.
                if(0 <= m)
                    do {
                        CB item = this.callbacks.valueAt(j);
                        try {
                            consumer.accept(item);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        j++;
                    }while(j <= m);
                return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void register(CB callback) {
        synchronized (this.callbacks) {
            // A null callback is stored under key 0. When the hash is already in use, the earlier
            // entry stays and the new callback is dropped.
            int i = callback != null ? callback.hashCode() : 0;
            if (!this.callbacks.containsKey(i))
                this.callbacks.put(i, callback);
            return;
        }
    }

    public final void unregister(CB callback) {
        synchronized (this.callbacks) {
            int i = callback != null ? callback.hashCode() : 0;
            // Removes whatever entry has this hash, even if a different object with the same hash
            // code registered it.
            if (this.callbacks.containsKey(i))
                this.callbacks.remove(Integer.valueOf(i));
            return;
        }
    }

    public final int size() {
        synchronized (this.callbacks) {
            return this.callbacks.size();
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
