package app.core.runtime.util.concurrent.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** The coroutine helpers the download key-value store calls, handing on to the Kotlin libraries. */
object CoroutineUtils {
    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    fun createJob(): Job = Job()

    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)
}
