/*
 * Suspending wrapper that sends the captured ErrorLogBody through ShopApiService.logError and
 * returns its result.
 */
package tw.com.rensatix.petpark.base

import app.network3.ShopApiService
import tw.com.rensatix.petpark.data.ErrorLogBody

/**
 *  上傳錯誤 Log
 */
class SubmitErrorLogCoroutine(
    private val api: ShopApiService,
    private val body: ErrorLogBody
) {
    suspend operator fun invoke() = api.logError(body)
}
