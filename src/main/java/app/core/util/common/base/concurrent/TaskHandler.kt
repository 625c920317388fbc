package app.core.util.common.base.concurrent

/** A step that a [TaskQueue] runs: does its work and answers whether the queue goes on. */
interface TaskHandler {
    suspend fun process(): Boolean
}
