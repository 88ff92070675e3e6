/*
 * Handles a stock count for one product. It stores the count on the product, then adds the product
 * to the cart when stock is positive or warns that it is out of stock.
 */
package tw.com.rensatix.petpark.ui.shopping

import com.chad.library.adapter.base.BaseQuickAdapter
import app.adapter.task.NotifyItemTask
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.databinding.FragmentOnlineShoppingHomeBinding

class InventoryCheckLambda(
    private val item: ProductBean,
    private val fragment: ShoppingOnlineHomeFragment,
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int
) : (Int) -> Unit {
    override fun invoke(stock: Int) {
        item.apply {
            isGetFastInventoryDone = true
            fastInventory = stock
        }
        // A stock of zero or less takes the out-of-stock path.
        if (stock > 0) {
            fragment.addProductToCart(stock, item)
        } else {
            val message = fragment.resources.getString(R.string.product_oos)
            // After the alert, a NotifyItemTask for this row's position is posted to the populate
            // layout.
            fragment.showAlertDialog(R.drawable.ic_information_orange, message)
            (fragment.binding as FragmentOnlineShoppingHomeBinding).populateLl.post(
                NotifyItemTask(adapter, position, 4)
            )
        }
    }
}
