/*
 * Bundles the service and map into a suspend call for filtered orders, always passing "default"
 * first.
 */
package tw.com.rensatix.petpark.ui.member.viewmodel

import app.network3.ShopApiService

class ApiRequestSuspendLambda(
    private val api: ShopApiService,
    private val map: Map<String, Any>
) {
    suspend operator fun invoke() = api.getMyOrdersFiltered("default", map)
}
