/*
 * Calls searchProducts with the fixed first argument "default" and the given options, returning
 * the result untyped; ProductViewModel.searchProducts casts it.
 */
package tw.com.rensatix.petpark.ui.home.viewmodel

import app.network3.ShopApiService

@JvmSuppressWildcards
suspend fun SuspendPostDefault(
                               shopApiService: ShopApiService,
                               option: Map<String, @JvmSuppressWildcards Any>): Any? {
    return shopApiService.searchProducts("default", option)
}
