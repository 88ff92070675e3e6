/*
 * Acts on a fetched stock count for one product. It adds the product to the cart when stock is
 * available, otherwise it shows an out-of-stock alert.
 */
package tw.com.rensatix.petpark.ui.shopping

import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ProductBean

class ProductStockCheckLambda(
    private val host: ShoppingOnlineHomeFragment, private val item: ProductBean
) : Function1<Int, Unit> {
    override fun invoke(stock: Int) {
        // Zero and negative counts both take the alert branch. A positive count is passed on to
        // addProductToCart together with the item.
        if (stock > 0) {
            host.addProductToCart(
                stock,
                item
            )
        } else {
            val stringValue = host.getString(R.string.product_oos)

            host.showAlertDialog(
                R.drawable.ic_information_orange,
                stringValue
            )
        }
    }
}
