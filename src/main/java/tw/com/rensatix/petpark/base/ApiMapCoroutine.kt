/*
 * Wraps the shipments request so that calling this object runs getMyShipments with the stored map.
 */
package tw.com.rensatix.petpark.base

import app.network3.ShopApiService

class ApiMapCoroutine(val api: ShopApiService, val map: Map<String, String>) {
    suspend operator fun invoke(): Any? {
        return api.getMyShipments(map)
    }

}
