/*
 * Returns the API's getCategoryById result for the given store and category ids.
 */
package tw.com.rensatix.petpark.base

import app.network3.ShopApiService

suspend fun fetchCategoryProductsSuspend(
    api: ShopApiService,
    storeId: String,
    categoryId: String
) =
    api.getCategoryById(storeId, categoryId)
