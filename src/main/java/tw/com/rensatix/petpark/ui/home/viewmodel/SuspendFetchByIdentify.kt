/*
 * Suspends on getBlockByIdentifier with the given identifier and returns the result untyped,
 * leaving any cast to the caller.
 */
package tw.com.rensatix.petpark.ui.home.viewmodel

import app.network3.ShopApiService

@JvmSuppressWildcards
suspend fun SuspendFetchByIdentify(
                                   shopApiService: ShopApiService,
                                   identify: String): Any? {
    return shopApiService.getBlockByIdentifier(identify)
}
