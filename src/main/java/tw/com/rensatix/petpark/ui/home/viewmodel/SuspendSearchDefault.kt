/*
 * Passes nullable-valued options to getProducts under "default"; the unchecked cast changes only
 * the static type, so null values still reach the call.
 */
package tw.com.rensatix.petpark.ui.home.viewmodel

import app.network3.ShopApiService

@JvmSuppressWildcards
suspend fun SuspendSearchDefault(
                                 shopApiService: ShopApiService,
                                 option: Map<String, @JvmSuppressWildcards Any?>): Any? {
    @Suppress("UNCHECKED_CAST")
    return shopApiService.getProducts("default", option as Map<String, Any>)
}
