/*
 * Handles the fast inventory count fetched for a product. It stores the count on the item and
 * passes a positive count to the fragment's add-to-cart. A count of zero or less shows an
 * out-of-stock alert instead.
 */
package tw.com.rensatix.petpark.ui.shopping

import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ProductBean

class FastInventoryCallback(
    private val item: ProductBean,
    private val fragment: ShoppingOnlineHomeFragment,
    private val position: Int
) : Function1<Int, Unit> {
    override fun invoke(fastInventory: Int) {
        item.isGetFastInventoryDone = true
        item.fastInventory = fastInventory
        if (fastInventory > 0) {
            fragment.addProductToCart(fastInventory, item)
        } else {
            fragment.showAlertDialog(R.drawable.ic_information_orange, fragment.resources.getString(R.string.product_oos))
            // Posting through picIv queues the row refresh on that view's message queue; target 0
            // selects bottomAdapter.
            fragment.binding.picIv.post(AdapterItemRefresher(fragment, position, 0))
        }
    }
}
