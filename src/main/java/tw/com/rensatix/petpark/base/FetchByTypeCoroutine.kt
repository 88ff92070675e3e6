/*
 * Suspending shorthand that calls getCustomerAttributeMetadata with type and returns its result.
 */
package tw.com.rensatix.petpark.base

import app.network3.ShopApiService

suspend fun ShopApiService.fetchByType(type: String) =
    getCustomerAttributeMetadata(type)
