/*
 * Turns a numeric stock result into an Int and passes it to onBuyProductClick, along with the
 * product held in the shared reference.
 */
package tw.com.rensatix.petpark.ui.record.order

import kotlin.jvm.internal.Ref
import tw.com.rensatix.petpark.data.ProductBean

class ProductStockCallback(private val fragment: BuyProductsFragment,
                           private val prod: Ref.ObjectRef<ProductBean>) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val it = (p1 as Number).toInt()
        fragment.onBuyProductClick(it, prod.element)
    }
}
