/*
 * Keeps a process-wide key-value map that is wiped completely 8000 ms after the most recent put,
 * and each entry can be read only once. put restarts the timer for a single ClearTask and then
 * writes under the write lock. ClearTask runs on a Handler bound to the worker thread's looper and
 * empties the map under the same write lock. get reads under the read lock and, on a hit, calls
 * remove, so a second get for the same key returns null. The single instance is built on the first
 * call to Companion.getInstance or getShared, so AppComponentHolder's worker thread must be
 * available by then.
 */
package app.core.util.common.base.concurrent;

import android.os.Handler;
import android.os.HandlerThread;

import app.pkginfo.AppComponentHolder;
import app.util.text.codec.impl.TextDecoder;

import com.strings.codec.StringDecoder;

import runtime.jvm.internal.ConstructorMarker;
import runtime.jvm.internal.Preconditions;

import java.util.HashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class TimedCache {
    /**
     * Both static fields point to the same Companion object.
     */
    public static final Companion companion = new Companion(null);
    public static final Companion Companion = companion;

    private static TimedCache instance;
    /**
     * The delay counts from the latest put, not from when each entry was stored.
     */
    public static final long CLEAR_DELAY_MS = 8000L;
    private final HashMap<Object, Object> cache;
    private final ReentrantReadWriteLock lock;
    private final Handler handler;
    private final ClearTask clearTask;

    private TimedCache() {
        this.cache = new HashMap<Object, Object>(16);
        // 可重入读写锁
        this.lock = new ReentrantReadWriteLock();

        HandlerThread workerThread = AppComponentHolder.INSTANCE.getWorkerThread();
        // The handler uses the worker thread's looper, so ClearTask runs on that thread rather
        // than on the thread that called put.
        this.handler = new Handler(workerThread.getLooper());
        this.clearTask = new ClearTask();
    }

    public /* synthetic */ TimedCache(ConstructorMarker $constructor_marker) {
        this();
    }

    private final void scheduleClear() {
        // Dropping the pending task before posting keeps at most one clear queued. For puts at 0 s
        // and 5 s, the map is cleared at 13 s, not at 8 s.
        this.handler.removeCallbacks(this.clearTask);
        this.handler.postDelayed(this.clearTask, CLEAR_DELAY_MS);
    }

    /**
     * 存入缓存，每次存入都会重新计时，到期后清空全部缓存
     *
     * @param key   唯一的Key值
     * @param value 任意类型数据
     */
    public final void put(Object key, Object value) {
        Preconditions.checkNotNullParameter(key, TextDecoder.decode(new byte[]{}, 116));
        Preconditions.checkNotNullParameter(value, TextDecoder.decode(new byte[]{}, 74));

        // The timer restarts before the value is written, so the countdown includes the entry
        // stored by this call.
        scheduleClear();
        final ReentrantReadWriteLock.WriteLock writeLock = this.lock.writeLock();
        writeLock.lock();
        try {
            this.cache.put(key, value);
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * 读取缓存，读取到后即移除该项
     *
     * @param key key值
     * @return 若无则返回null
     */
    public final Object get(Object key) {
        Preconditions.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 38));

        Object cacheKey;
        final ReentrantReadWriteLock.ReadLock readLock = this.lock.readLock();
        readLock.lock();
        try {
            // Holds the stored value for key, or null when there is none.
            cacheKey = this.cache.get(key);
        } finally {
            readLock.unlock();
        }
        // put rejects null values, so null here can only mean a miss, and only hits lead to
        // removal.
        if (cacheKey != null) {
            // remove takes the write lock on its own, after the read lock above has been released.
            this.remove(key);
        }
        return cacheKey;
    }

    /**
     * 删除缓存
     *
     * @param key key值
     */
    public final void remove(Object key) {
        Preconditions.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 203));

        final ReentrantReadWriteLock.WriteLock writeLock = this.lock.writeLock();
        writeLock.lock();
        try {
            this.cache.remove(key);
        } finally {
            writeLock.unlock();
        }
    }

    public static final class Companion {

        /**
         * Creates the instance on the first call and stores it through setInstance; later calls
         * return that same object.
         */
        public final TimedCache getInstance() {
            if (TimedCache.getInstance() == null) {
                TimedCache.setInstance(new TimedCache(null));
            }
            TimedCache cache = TimedCache.getInstance();
            Preconditions.checkNotNull(cache);
            return cache;
        }

        private Companion() {
        }

        public /* synthetic */ Companion(ConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * As an inner class, ClearTask reaches the outer instance's lock and map through getLock and
     * getCache.
     */
    public final class ClearTask implements Runnable {
        @Override
        public void run() {
            final ReentrantReadWriteLock.WriteLock writeLock = TimedCache.getLock(TimedCache.this).writeLock();
            writeLock.lock();
            try {
                // Removes every entry, including ones stored just before the delay ran out.
                TimedCache.getCache(TimedCache.this).clear();
            } finally {
                writeLock.unlock();
            }
        }

        public ClearTask() {
            Preconditions.checkNotNullParameter(TimedCache.this, TextDecoder.decode(new byte[]{}, 104));
        }
    }

    public static final ReentrantReadWriteLock getLock(TimedCache timedCache) {
        return timedCache.lock;
    }

    public static final TimedCache getInstance() {
        return TimedCache.instance;
    }

    public static final void setInstance(TimedCache instance) {
        TimedCache.instance = instance;
    }

    public static final HashMap getCache(TimedCache timedCache) {
        return timedCache.cache;
    }

    public static final TimedCache getShared() {
        return TimedCache.companion.getInstance();
    }
}
