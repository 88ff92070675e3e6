/*
 * Handles one product's fast inventory total: a positive total adds that quantity to the cart, and
 * zero or less shows an out-of-stock alert and refreshes the row.
 */
package tw.com.rensatix.petpark.ui.product

import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ProductBean

class FastInventoryResultAction(
    private val position: Int,
    private val item: ProductBean,
    private val fragment: ProductListFragment,
) : (Int) -> Unit {
    override fun invoke(total: Int) {
        item.isGetFastInventoryDone = true
        item.fastInventory = total
        if (total > 0) {
            fragment.addToCart(total, item)
        } else {
            val msg = fragment.resources.getString(R.string.product_oos)
            fragment.showAlertDialog(R.drawable.ic_information_orange, msg)
            // The row refresh is queued on the recycler view rather than run at once.
            fragment.binding.dataRecycler.post {
                fragment.adapter.notifyItemChanged(position)
            }
        }
    }
}
