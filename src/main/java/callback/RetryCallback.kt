/*
 * Implementers reload their content each time onRetry is called.
 */
package callback

/**
 * 重新載入（重試）的回呼。
 */
interface RetryCallback {
    fun onRetry()
}
