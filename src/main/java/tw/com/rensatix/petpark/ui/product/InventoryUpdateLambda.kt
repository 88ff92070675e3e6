/*
 * Handles a fetched stock count for one search result and records the count on the item. A
 * positive count adds the item to the cart. Zero or below shows an out-of-stock alert and scrolls
 * the list back to the item's position.
 */
package tw.com.rensatix.petpark.ui.product

import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.data.ProductBean
import scroll.ScrollToPositionRunnable

class InventoryUpdateLambda(
    private val position: Int,
    private val item: ProductBean,
    private val fragment: SearchProductFragment
) : (Int) -> Unit {
    override fun invoke(inventory: Int) {
        item.isGetFastInventoryDone = true
        item.fastInventory = inventory

        if (inventory > 0) SearchProductFragment.addToCart(inventory, item, fragment)
        else {
            val errorMessage = fragment.resources.getString(R.string.product_oos)
            fragment.showAlertDialog(R.drawable.ic_information_orange, errorMessage)
            fragment.binding.dataRecycler.post(ScrollToPositionRunnable(position, 3, fragment))
        }
    }
}
