package tw.com.rensatix.petpark.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import tw.com.rensatix.petpark.data.ErrorLogBody

/**
 * Runs [block] with a timeout in a flow on the IO dispatcher, handles failures with
 * [TimeoutBlockCoroutine] and collects the result with [StateFlowCollector].
 *
 * @param timeout timeout in milliseconds for the request
 * @param block the suspending function producing [EmptyBean] response
 * @param errorLog callback for error logging with [ErrorLogBody]
 * @param onError callback for error messages
 * @param isLoadMore whether this is a load-more pagination request
 * @param loadMoreError callback for load-more specific errors
 * @param isStatueLayout whether the status layout is used for this request
 * @param isShowDialog whether loading dialog should be shown
 * @param complete completion callback
 * @param stillShowLoadingDialog whether the loading dialog stays shown
 * @param onOk success callback with the response data
 */
suspend fun ShopBaseViewModel.collectRequestFlow(
    timeout: Long,
    block: suspend CoroutineScope.() -> Any?,
    errorLog: (ErrorLogBody) -> Unit,
    onError: (String) -> Unit,
    isLoadMore: Boolean,
    loadMoreError: () -> Unit,
    isStatueLayout: Boolean,
    isShowDialog: Boolean,
    complete: () -> Unit,
    stillShowLoadingDialog: Boolean,
    onOk: (Any?) -> Unit
) {
    // flowOn moves only the request block to IO, while catch and collect run in the caller's
    // context. catch comes after flowOn, so failures thrown by the block go to
    // TimeoutBlockCoroutine and never reach StateFlowCollector. Exceptions thrown inside the
    // collector are not handled by this catch.
    flow<Any?> { TimeoutBlockCoroutine(timeout, block).collectWithTimeout(this) }
        .flowOn(Dispatchers.IO)
        .catch { HandleErrorCoroutine(this@collectRequestFlow, errorLog, onError, isLoadMore, loadMoreError, isStatueLayout, isShowDialog, complete, stillShowLoadingDialog).invoke(it) }
        .collect(StateFlowCollector(this, isStatueLayout, onOk, onError, isShowDialog, complete, stillShowLoadingDialog))
}
