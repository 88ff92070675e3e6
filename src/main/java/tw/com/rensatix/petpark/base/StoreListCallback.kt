/*
 * Delivers the store list to ok, replacing null with a new empty list so ok never receives null.
 */
package tw.com.rensatix.petpark.base

import tw.com.rensatix.petpark.data.StoreBean

class StoreListCallback(
    private val ok: (List<StoreBean>) -> Unit
) : (List<StoreBean>?) -> Unit {
    override fun invoke(storeList: List<StoreBean>?) {
        ok(
            storeList ?: mutableListOf()
        )
    }
}
