/*
 * Runs the suspending block with the given scope as its receiver, then emits its single result,
 * null included, to the collector.
 */
package tw.com.rensatix.petpark.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** `flow { }` 收集區塊：執行 suspend 後 [kotlinx.coroutines.flow.FlowCollector.emit]。 */
suspend fun FlowCollector<Any?>.emitBlockResult(
    scope: CoroutineScope,
    block: suspend CoroutineScope.() -> Any?
) {
    val out = block(scope)
    emit(out)
}
