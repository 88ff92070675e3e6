/*
 * Function object forwarding a nearby-store list to the wrapped callback, with a null list
 * replaced by an empty ArrayList.
 */
package tw.com.rensatix.petpark.ui.shopping.viewmodel

import tw.com.rensatix.petpark.data.NearStore
import tw.com.rensatix.petpark.ui.shopping.SettingStoreListCallback

class NearStoreListHandler(
    private val ok: SettingStoreListCallback
) : (List<NearStore>?) -> Unit {

    override fun invoke(stores: List<NearStore>?) {
        ok(stores ?: ArrayList())
    }
}
