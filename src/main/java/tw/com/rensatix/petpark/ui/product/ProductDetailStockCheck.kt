/*
 * Records a fast-inventory count on a product, then either continues the fast-inventory flow or
 * shows an out-of-stock alert.
 */
package tw.com.rensatix.petpark.ui.product

import kotlin.jvm.internal.Lambda
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ProductBean

class ProductDetailStockCheck(private val item: ProductBean, private val owner: ProductDetailFragment) : Lambda<Unit>(1), Function1<Number, Unit> {
    override fun invoke(it: Number) {
        // The item is marked done and given its count before the branch, so both paths leave it
        // updated.
        item.isGetFastInventoryDone = true
        item.fastInventory = it.toInt()
        // Counts of zero or below, such as 0 or -1, take the out-of-stock branch, and toInt
        // truncates any fraction.
        if (it.toInt() > 0) {
            owner.checkFastInventory(item, owner.viewModel, owner.navArgs.fromOnlineShopping, ProductDetailCloseLambda(owner))
        } else {
            owner.showAlertDialog(R.drawable.ic_information_orange, owner.resources.getString(R.string.product_oos))
        }
    }
}
