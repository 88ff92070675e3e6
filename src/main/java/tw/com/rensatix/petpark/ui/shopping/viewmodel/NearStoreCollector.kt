/*
 * Adds each non-null store of a lookup result to the view model's nearStores, then calls ok.
 */
package tw.com.rensatix.petpark.ui.shopping.viewmodel

import tw.com.rensatix.petpark.data.NearStore
import tw.com.rensatix.petpark.ui.shopping.SettingStoreListLambda

class NearStoreCollector(
    private val ok: SettingStoreListLambda,
    private val viewModel: StoreSearchViewModel
) : (List<NearStore>?) -> Unit {

    override fun invoke(stores: List<NearStore>?) {
        if (!stores.isNullOrEmpty()) {
            stores.forEach { store ->
                if (store != null) viewModel.nearStores.add(store)
            }
        }
        // ok gets the received list, not nearStores; null becomes empty.
        ok(stores ?: ArrayList())
    }
}
