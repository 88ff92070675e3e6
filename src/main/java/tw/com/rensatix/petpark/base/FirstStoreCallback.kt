/*
 * Reduces a store lookup result to its first store, passing null to ok when the list is null or
 * empty.
 */
package tw.com.rensatix.petpark.base

import tw.com.rensatix.petpark.data.StoreBean

class FirstStoreCallback(
    private val ok: (StoreBean?) -> Unit
) : (List<StoreBean>?) -> Unit {
    override fun invoke(stores: List<StoreBean>?) {
        if (!stores.isNullOrEmpty()) {
            ok(stores[0])
        } else {
            ok(null)
        }
    }
}
