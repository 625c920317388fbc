@file:JvmName("StatusFlows")

package app.core.monitor.device.component

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/** Flow.catch for the Java callers, which can't name a method called "catch". */
fun <T> catchErrors(flow: Flow<T>, action: suspend FlowCollector<T>.(Throwable) -> Unit): Flow<T> =
    flow.catch(action)
