/*
 * Runs block under withTimeout and emits its result to the collector. Going past timeout
 * milliseconds throws TimeoutCancellationException, and nothing is emitted.
 */
package tw.com.rensatix.petpark.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.FlowCollector

class TimeoutBlockCoroutine(
    private val timeout: Long,
    private val block: suspend CoroutineScope.() -> Any?
) {
    suspend fun collectWithTimeout(flow: FlowCollector<Any?>) {
        withTimeout(timeout) {
            flow.emit(block())
        }
    }
}
