package app.core.util.common.base.concurrent

import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException

/**
 * A queue of steps that run one after another (the launch steps of a screen, the ad slots of a page):
 * [drain] runs each step in turn; a step that answers false (or fails) ends the queue and runs
 * [failureAction]; when every step answered true, [onFinished] runs.
 */
class TaskQueue {

    /** A step of this queue. */
    interface TaskHandler : app.core.util.common.base.concurrent.TaskHandler

    private val handlers = LinkedList<app.core.util.common.base.concurrent.TaskHandler>()

    var onFinished: Runnable? = null

    var failureAction: Runnable? = null

    fun enqueue(handler: app.core.util.common.base.concurrent.TaskHandler) {
        synchronized(handlers) { handlers.add(handler) }
    }

    fun addHandler(handler: app.core.util.common.base.concurrent.TaskHandler) = enqueue(handler)

    private fun next(): app.core.util.common.base.concurrent.TaskHandler? = synchronized(handlers) { handlers.poll() }

    /** Runs the queued steps in order until one answers false or the queue is empty. */
    suspend fun drain() {
        while (true) {
            val handler = next() ?: break
            val goOn = try {
                handler.process()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                false
            }
            if (!goOn) {
                synchronized(handlers) { handlers.clear() }
                failureAction?.run()
                return
            }
        }
        onFinished?.run()
    }

    /** The continuation a step resumes with its answer; answers after the first are dropped. */
    open class TaskContinuation(private val delegate: Continuation<in Boolean>) : Continuation<Boolean> {
        private val resumed = AtomicBoolean(false)

        override val context: CoroutineContext
            get() = delegate.context

        override fun resumeWith(result: Result<Boolean>) {
            if (resumed.compareAndSet(false, true)) {
                delegate.resumeWith(result)
            }
        }
    }

    /** The same answer-once continuation, as the host-bound steps hand it to their blocks. */
    class ListObserver(delegate: Continuation<in Boolean>) : TaskContinuation(delegate)

    class QueueFactory {
        fun newQueue(): TaskQueue = TaskQueue()
    }

    companion object {
        @JvmField
        val factory = QueueFactory()

        @JvmStatic
        fun newQueue(): TaskQueue = factory.newQueue()
    }
}
