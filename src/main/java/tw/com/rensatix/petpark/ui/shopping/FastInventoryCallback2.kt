/*
 * Applies a SKU-keyed fast-inventory lookup to a list of products, then posts a follow-up action
 * to the UI. An empty map marks every product done with zero stock. Otherwise each entry is also
 * copied into the view model's inventory map, and each product takes its SKU's count, or zero when
 * the SKU is absent. The action is run later through a post on the picture view.
 */
package tw.com.rensatix.petpark.ui.shopping

import android.view.View
import tw.com.rensatix.petpark.data.FunctionBiConsumer
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.databinding.FragmentOnlineShoppingHomeBinding
import tw.com.rensatix.petpark.ui.product.ActionRunnable

class FastInventoryCallback2(
    private val data: List<ProductBean>,
    private val fragment: ShoppingOnlineHomeFragment,
    private val action: Function0<Unit>
) : Function1<Map<String, Int>, Unit> {

    override fun invoke(inventory: Map<String, Int>) {
        val products = data
        if (inventory.isEmpty()) {
            for (bean in products) {
                bean.isGetFastInventoryDone = true
                bean.fastInventory = 0
            }
        } else {
            val putCallback = InventoryPutCallback(fragment)
            // Each map entry is handed to InventoryPutCallback, which writes it into the view
            // model's inventory map.
            inventory.forEach(FunctionBiConsumer(12, putCallback))
            for (bean in products) {
                // Example: with the map {A=3}, a product with sku A gets 3 and one with sku B gets
                // 0.
                bean.fastInventory = if (inventory[bean.sku] != null) inventory[bean.sku] else 0
                bean.isGetFastInventoryDone = true
            }
        }
        val picIv: View = (fragment.binding as FragmentOnlineShoppingHomeBinding).picIv
        // Posting defers the action to the view's message queue instead of running it inside this
        // callback.
        picIv.post(ActionRunnable(2, action))
    }

}
