/*
 * Receives a quick inventory count for one cart product and records it on the item. It then either
 * continues the fragment's inventory check or shows the out-of-stock alert.
 */
package tw.com.rensatix.petpark.ui.cart

import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ProductBean

class CheckProductInventory(
    private val item: ProductBean,
    private val fragment: MyCartFragment
) : (Number) -> Unit {

    override fun invoke(qty: Number) {
        val amount = qty.toInt()

        // The item is marked done and given the count before the branch, so both fields are set
        // even when the product is out of stock.
        item.isGetFastInventoryDone = true
        item.fastInventory = amount

        // Qty 3.7 truncates to 3 and goes on to checkFastInventory, with RefreshCartAfterFail as
        // its fallback. A qty of 0 or below shows the alert.
        if (amount > 0) {
            fragment.checkFastInventory(
                item,
                fragment.cartViewModel,
                fragment.cartViewModel.currentCartType.value == 1,
                RefreshCartAfterFail(fragment)
            )
        } else {
            fragment.showAlertDialog(R.drawable.ic_information_orange, fragment.resources.getString(R.string.product_oos))
        }
    }
}
