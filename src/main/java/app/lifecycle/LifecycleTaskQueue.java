/*
 * Queues Runnables and runs them on whichever thread triggers a drain. enqueue drains at once
 * while the owner is RESUMED, and the inner observer drains on each onStart and onResume. An
 * AtomicBoolean lets only one thread drain at a time, while a lock on the list guards each add and
 * poll. refresh re-registers the observer when the owner hands out a different Lifecycle object.
 */
package app.lifecycle;

import androidx.lifecycle.DefaultLifecycleObserver;
import app.common.shared.util.internal.statics.LazyFactory;
import app.util.text.codec.impl.TextDecoder;

import com.strings.codec.StringDecoder;

import runtime.jvm.internal.Preconditions;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 生命周期任务队列
 * <p>
 * 负责生命周期任务队列与调度
 * <ul>
 *   <li><b>核心作用</b>：宿主处于 RESUMED 时入队即执行，否则等待生命周期回调时再执行</li>
 * </ul>
 * </p>
 */
public final class LifecycleTaskQueue {
    private final LifecycleOwner owner;
    private final LinkedList<Runnable> taskQueue;
    private final AtomicBoolean running;
    /**
     * Weakly remembers the Lifecycle it was last added to, so refresh can tell when the owner's
     * Lifecycle changed.
     */
    private final OwnerObserver observer;

    /**
     * 创建队列并监听宿主生命周期
     *
     * @param owner 宿主生命周期所有者
     */
    public LifecycleTaskQueue(LifecycleOwner owner) {
        super();
        Preconditions.checkNotNull(owner, StringDecoder.decode(new byte[]{}, 99));
        this.taskQueue = new LinkedList<>();
        this.running = new AtomicBoolean(false);
        this.observer = new OwnerObserver();
        this.owner = owner;
        // addObserver brings a new observer up to the owner's current state, so building the queue
        // for an owner that has already started fires onStart and drains at once.
        registerObserver(owner);
    }

    /**
     * 从队列 taskQueue 中取出并执行所有待处理的任务，直到队列为空
     */
    private final void drainQueue() {
        // 空队列时直接返回
        synchronized (taskQueue) {
            if (taskQueue.isEmpty()) return;
        }

        // Tasks run in insertion order and outside the lock, so a task may enqueue more work. That
        // enqueue's own drain attempt loses the flag check, and this loop polls the new task
        // instead.
        Runnable task = null;
        do {
            try {
                synchronized (taskQueue) {
                    task = taskQueue.poll();    // 加锁出队
                }
            } catch (Exception unused) {
                // 出队异常时结束循环
                task = null;
            }
            if (task != null) task.run();
        } while (task != null);
    }

    /**
     * Static accessor through which OwnerObserver reaches the private tryDrain.
     */
    public static final void triggerDrain(LifecycleTaskQueue queue) {
        queue.tryDrain();
    }

    /**
     * 尝试启动 drainQueue()
     * 线程安全：compareAndSet 标识排斥调用
     * <ul>
     *   <li>通过 AtomicBoolean 确保同一时间仅有一个线程执行消费</li>
     *   <li>消费完成后重置标志位，允许后续新任务的消费</li>
     * </ul>
     */
    private final void tryDrain() {
        // 标志位为 false 时置为 true 并进入消费，否则直接返回
        if (running.compareAndSet(false, true)) {
            drainQueue();
            // 还原标志位
            running.compareAndSet(true, false);
        }
    }

    /**
     * 监听宿主生命周期状态
     */
    private final void registerObserver(LifecycleOwner owner) {
        Lifecycle lifecycle = owner.getLifecycle();
        Preconditions.checkResultNotNull(lifecycle, StringDecoder.decode(new byte[]{}, 206));
        lifecycle.addObserver(this.observer);
        observer.setLifecycle(lifecycle);
    }

    /**
     * 宿主的 Lifecycle 变化时重新注册监听，并在 RESUMED 时尝试执行队列
     */
    public final void refresh() {
        Lifecycle lifecycle = owner.getLifecycle();
        Preconditions.checkResultNotNull(lifecycle, TextDecoder.decode(new byte[]{}, 5));
        // Nothing happens while the owner still returns the Lifecycle registered last. Otherwise
        // the observer joins the new one, and waiting tasks run if the owner is already RESUMED.
        if (!Preconditions.isSame(lifecycle, observer.getLifecycle())) {
            registerObserver(owner);
            if (isOwnerResumed()) tryDrain();
        }
    }

    /**
     * 任务入队，宿主处于 RESUMED 时立即尝试执行
     *
     * @param task 待执行的任务
     */
    public final void enqueue(Runnable task) {
        Preconditions.checkNotNull(task, StringDecoder.decode(new byte[]{}, 144));
        synchronized (taskQueue) {    // 临界区保护
            taskQueue.add(task);
        }
        // 若当前处于 RESUMED 状态，立即尝试消费
        if (isOwnerResumed()) tryDrain();
    }

    /**
     * 判断宿主生命周期是否已恢复
     *
     * @return 宿主生命周期状态是否已达到 {@link Lifecycle.State#RESUMED}
     */
    public final boolean isOwnerResumed() {
        // RESUMED is the highest state, so this holds only in RESUMED. A task added while merely
        // STARTED waits for the next onStart or onResume.
        return owner.getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0;
    }

    /**
     * 生命周期监听器，并为 {@link LifecycleTaskQueue} 提供当前监听的 Lifecycle
     */
    public final class OwnerObserver implements DefaultLifecycleObserver {
        private WeakReference<Lifecycle> lifecycleRef;

        @Override
        public void onCreate(LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onCreate(owner);
        }

        @Override
        public void onStart(LifecycleOwner owner) {
            Preconditions.checkNotNull(owner, StringDecoder.decode(new byte[]{}, 71));
            DefaultLifecycleObserver.super.onStart(owner);
            // Draining on start as well means queued tasks can run before the owner reaches
            // RESUMED.
            LifecycleTaskQueue.triggerDrain(LifecycleTaskQueue.this);
        }

        @Override
        public void onResume(LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onResume(owner);
            LifecycleTaskQueue.triggerDrain(LifecycleTaskQueue.this);
        }

        @Override
        public void onPause(LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onPause(owner);
        }

        /**
         * Stop and destroy only check their arguments and neither drain nor clear the queue.
         */
        @Override
        public void onStop(LifecycleOwner owner) {
            Preconditions.checkNotNull(this, "this");
            Preconditions.checkNotNull(owner, "owner");
        }

        @Override
        public void onDestroy(LifecycleOwner owner) {
            Preconditions.checkNotNull(this, "this");
            Preconditions.checkNotNull(owner, "owner");
        }

        /**
         * Null clears and drops the old reference; any other value replaces it with a fresh weak
         * reference.
         */
        public final void setLifecycle(Lifecycle lifecycle) {
            if (lifecycle != null) {
                this.lifecycleRef = new WeakReference<>(lifecycle);
            } else {
                WeakReference<Lifecycle> reference = this.lifecycleRef;
                if (reference != null) reference.clear();
                this.lifecycleRef = null;
            }

        }

        public final Lifecycle getLifecycle() {
            WeakReference<Lifecycle> reference = this.lifecycleRef;
            return reference != null ? reference.get() : null;
        }

    }

}
