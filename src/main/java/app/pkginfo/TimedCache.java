/*
 * Holds one value stamped with the time it was last set, and reports it as stale once the
 * configured timeout has passed. get and take both check expiry on each call, and set restarts the
 * timer.
 */
package app.pkginfo;

/** Holds a value that expires after a timeout; a timeout of 0 never expires. */
public class TimedCache<T> {
    private T value;
    private long timestamp;
    private long timeoutMillis;

    public TimedCache(long timeoutMillis) {
        // Negative timeouts are clamped to 0.
        long timeout = timeoutMillis <= 0 ? 0 : timeoutMillis;
        this.timeoutMillis = timeout;
    }

    public boolean isExpired() {
        long timeout = this.timeoutMillis;
        boolean expired = false;
        if (timeout == 0) {
            return false;
        }
        // Math.abs means a clock that has moved backward past the timeout also counts as expired.
        if (Math.abs(System.currentTimeMillis() - this.timestamp) > this.timeoutMillis) {
            expired = true;
        }
        return expired;
    }

    public final T get() {
        T result = null;
        // An expired value is cleared here, and null is returned.
        if (isExpired()) {
            this.value = null;
        } else {
            result = this.value;
        }
        return result;
    }

    public final T take() {
        T result;
        // Unlike get, an expired value is still returned once before it is cleared.
        if (isExpired()) {
            result = this.value;
            this.value = null;
        } else {
            result = this.value;
        }
        return result;
    }

    public final void set(T newValue) {
        this.value = newValue;
        this.timestamp = System.currentTimeMillis();
    }
}
