/*
 * Provides a lazily created singleton that runs submitted Runnables on a shared
 * ThreadPoolExecutor. The pool has one core thread per available processor, a maximum of twice
 * that, a 60-second keep-alive and an unbounded FIFO queue. Threads are named from a decoded
 * prefix plus a counter, and rejected tasks are only logged.
 */
package app.network;

import app.assets.crypto.Logger;
import app.util.text.codec.impl.TextDecoder;

import com.strings.codec.StringDecoder;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * <p>文件描述：任务执行器<p>
 */
public class TaskExecutor
{

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    private static final int CORE_POOL_SIZE = CPU_COUNT;

    private static final int MAX_POOL_SIZE = CORE_POOL_SIZE * 2;

    private static final int KEEP_ALIVE_SECONDS = 60;

    private static final BlockingQueue<Runnable> workQueue =
            new LinkedBlockingQueue<>();

    private static final ThreadFactory threadFactory = new ThreadFactory() {

        // Starts at 1 and is shared by every thread the pool creates, so the first thread gets
        // suffix 1, the second 2, and so on.
        private final AtomicInteger threadCount = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, TextDecoder.decode(new byte[]{}, 51) +
                    threadCount.getAndIncrement());
        }
    };

    /**
     * Logs the rejection and drops the Runnable without running it or throwing.
     */
    public static class RejectHandler implements RejectedExecutionHandler {
        private RejectHandler() {}

        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
            Logger.debug(StringDecoder.decode(new byte[]{}, 219), StringDecoder.decode(new byte[]{}, 214));
        }
    }

    private static TaskExecutor instance;

    /**
     * Static but assigned in the private constructor, so it exists only after the first
     * getInstance() call.
     */
    private static ExecutorService executor;

    private TaskExecutor() {
        initPool();
    }

    private void initPool() {
        executor =
                new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_SECONDS,
                        TimeUnit.SECONDS, workQueue, threadFactory,
                        new RejectHandler()) {
                    @Override
                    public void execute(Runnable command) {
                        super.execute(command);
                    }
                };
    }

    public static TaskExecutor getInstance() {
        if (null == instance) {
            instance = new TaskExecutor();
        }
        return instance;
    }

    public void submit(Runnable runnable) {
        // No Future is returned, so the caller gets no result or completion signal for the task.
        executor.execute(runnable);
    }

}
